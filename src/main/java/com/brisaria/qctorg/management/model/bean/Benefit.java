package com.brisaria.qctorg.management.model.bean;

/**
 * 商户收益实体
 */

public class Benefit {
}

package com.brisaria.qctorg.workbench.model.bean;

/**
 * 自助机：调用方只传递它，不读字段
 */
public class Selfmachine {
}

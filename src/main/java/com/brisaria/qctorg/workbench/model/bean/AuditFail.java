package com.brisaria.qctorg.workbench.model.bean;

/**
 * 商户审核失败信息
 */
public class AuditFail {
}

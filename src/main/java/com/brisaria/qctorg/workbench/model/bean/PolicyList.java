package com.brisaria.qctorg.workbench.model.bean;

/**
 * 可选政策（自助机导入时选择）：调用方只传递它，不读字段
 */
public class PolicyList {
}

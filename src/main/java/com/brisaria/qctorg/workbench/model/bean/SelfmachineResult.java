package com.brisaria.qctorg.workbench.model.bean;

/**
 * 自助机导入结果：调用方只传递它，不读字段
 */
public class SelfmachineResult {
}

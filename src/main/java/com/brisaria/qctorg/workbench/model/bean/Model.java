package com.brisaria.qctorg.workbench.model.bean;

/**
 * 终端型号（自助机导入时选择）：调用方只传递它，不读字段
 */
public class Model {
}

/*
 * Carries one operation-history entry: the operation's type and coded status, its message, a long
 * time, and the sub-agent it concerns. It is Serializable, and every field is a String or a long.
 * Apart from that it only stores and returns values through accessors.
 */
package com.brisaria.qctorg.management.model.bean;

import java.io.Serializable;

/**
 * 获取操作历史接口
 */

public class DailyHistory implements Serializable {
//    操作类型
    private String operateType;
//    操作类型编码：
//          01 审核
//         02 锁定
//         03 解锁
//         04 编辑
//         05 停用
//         06 启用
//         07 分配设备
//         08 提现审核
    private String operateStatus;

    public String getOperateType() {
        return operateType;
    }

    public void setOperateType(String operateType) {
        this.operateType = operateType;
    }

    /**
     * Returns the raw two-digit code string, e.g. "04". It is kept as a String so the leading zero
     * survives, and no code here maps it to a label.
     */
    public String getOperateStatus() {
        return operateStatus;
    }

    public void setOperateStatus(String operateStatus) {
        this.operateStatus = operateStatus;
    }

    //    操作信息
    private String operateMsg;
    //   操作时间
    private long operateTime;
    //   子代理商名称
    private String subAgentName;
    //   子代理商手机号
    private String subAgentCode;

    public String getOperateMsg() {
        return operateMsg;
    }

    public void setOperateMsg(String operateMsg) {
        this.operateMsg = operateMsg;
    }

    /**
     * Reads 0 until a value is set, because it is a primitive long rather than a nullable object.
     */
    public long getOperateTime() {
        return operateTime;
    }

    public void setOperateTime(long operateTime) {
        this.operateTime = operateTime;
    }

    public String getSubAgentName() {
        return subAgentName;
    }

    public void setSubAgentName(String subAgentName) {
        this.subAgentName = subAgentName;
    }

    public String getSubAgentCode() {
        return subAgentCode;
    }

    public void setSubAgentCode(String subAgentCode) {
        this.subAgentCode = subAgentCode;
    }
}

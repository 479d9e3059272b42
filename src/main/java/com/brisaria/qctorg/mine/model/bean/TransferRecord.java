/*
 * Plain data for one allocation record: who moved devices to whom, how many, when, and which
 * serial numbers. Type, status and the revoke flag are coded strings, so callers compare them with
 * equals against values such as "02" or "Y" rather than parsing them as numbers. The devices are
 * given both as a first-to-last SN span and as a full list.
 */
package com.brisaria.qctorg.mine.model.bean;

import java.util.List;

/**
 * 调拨（划拨、回拨）记录
 */
public class TransferRecord {
    private int allocationId;// 调拨id
    private String allocationType;// 类型 01出库 02划拨 03回拨 04配置 05退库
    private String allocationStatus;// 状态 0撤销 1正常
    private String canBack;// 可否撤销 Y/N
    private String fromUserName;// 划出方
    private String toUserName;// 划拨/回拨对象
    private String beginSn;// 起始SN
    private String endSn;// 结束SN
    private int allocationCount;// 数量
    private long creTime;// 时间
    /**
     * Null until set; the getter returns the field itself, so changes to the returned list affect
     * this record.
     */
    private List<String> snList;// SN明细

    public int getAllocationId() {
        return allocationId;
    }

    public void setAllocationId(int allocationId) {
        this.allocationId = allocationId;
    }

    public String getAllocationType() {
        return allocationType;
    }

    public void setAllocationType(String allocationType) {
        this.allocationType = allocationType;
    }

    public String getAllocationStatus() {
        return allocationStatus;
    }

    public void setAllocationStatus(String allocationStatus) {
        this.allocationStatus = allocationStatus;
    }

    public String getCanBack() {
        return canBack;
    }

    public void setCanBack(String canBack) {
        this.canBack = canBack;
    }

    public String getFromUserName() {
        return fromUserName;
    }

    public void setFromUserName(String fromUserName) {
        this.fromUserName = fromUserName;
    }

    public String getToUserName() {
        return toUserName;
    }

    public void setToUserName(String toUserName) {
        this.toUserName = toUserName;
    }

    public String getBeginSn() {
        return beginSn;
    }

    public void setBeginSn(String beginSn) {
        this.beginSn = beginSn;
    }

    public String getEndSn() {
        return endSn;
    }

    public void setEndSn(String endSn) {
        this.endSn = endSn;
    }

    public int getAllocationCount() {
        return allocationCount;
    }

    public void setAllocationCount(int allocationCount) {
        this.allocationCount = allocationCount;
    }

    public long getCreTime() {
        return creTime;
    }

    public void setCreTime(long creTime) {
        this.creTime = creTime;
    }

    public List<String> getSnList() {
        return snList;
    }

    public void setSnList(List<String> snList) {
        this.snList = snList;
    }
}

/*
 * Holds one row of the activity record list that EventRecordActivity pages through: name, time,
 * task status, reward amount and remark. Every field but taskStatus is a string. taskStatus is a
 * boxed Integer that stays null when unset, so code comparing it with 0, 1 or 2 must handle null
 * first.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 活动记录
 */
public class EventRecordParam {
    //    活动名称
    private String activityName;
    //    活动时间
    private String eventTime;
    //    任务状态 0进行中 1完成 2失败
    private Integer taskStatus;
    //    奖励金额
    private String eventMoney;
    //    备注
    private String remark;

    public String getActivityName() {
        return activityName;
    }

    public void setActivityName(String activityName) {
        this.activityName = activityName;
    }

    public String getEventTime() {
        return eventTime;
    }

    public void setEventTime(String eventTime) {
        this.eventTime = eventTime;
    }

    public Integer getTaskStatus() {
        return taskStatus;
    }

    public void setTaskStatus(Integer taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getEventMoney() {
        return eventMoney;
    }

    public void setEventMoney(String eventMoney) {
        this.eventMoney = eventMoney;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}

/*
 * Holds the progress of one activity rule: which rule it is, how progress is counted, and the
 * target, per-day, finished and day counts. The counts and the type are boxed Integer values. Any
 * that was never set stays null and throws if it is unboxed into an int, so callers must check for
 * null before comparing or doing arithmetic.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 活动规则进度
 */
public class EventCount {
    //    规则 A用户数 B活跃用户数 C激活用户数 E交易额
    private String userOfDefault;
    //    类型 0累计 1连续 3当天
    private Integer type;
    //    目标数
    private Integer endCount;
    //    每天要求数
    private Integer totalCount;
    //    已完成数
    private Integer finishCount;
    //    当天数
    private Integer days;

    public String getUserOfDefault() {
        return userOfDefault;
    }

    public void setUserOfDefault(String userOfDefault) {
        this.userOfDefault = userOfDefault;
    }

    public Integer getType() {
        return type;
    }

    public void setType(Integer type) {
        this.type = type;
    }

    public Integer getEndCount() {
        return endCount;
    }

    public void setEndCount(Integer endCount) {
        this.endCount = endCount;
    }

    public Integer getTotalCount() {
        return totalCount;
    }

    public void setTotalCount(Integer totalCount) {
        this.totalCount = totalCount;
    }

    public Integer getFinishCount() {
        return finishCount;
    }

    public void setFinishCount(Integer finishCount) {
        this.finishCount = finishCount;
    }

    public Integer getDays() {
        return days;
    }

    public void setDays(Integer days) {
        this.days = days;
    }
}

/*
 * Holds an activity's registration data: the boxed Integer id submitted when signing up, and the
 * activity image address.
 */
package com.brisaria.qctorg.management.model.bean;

/**
 * 活动报名信息
 */
public class EventRegistration {
    //    活动id，报名时提交
    private Integer id;
    //    活动图片地址
    private String activityImg;

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public String getActivityImg() {
        return activityImg;
    }

    public void setActivityImg(String activityImg) {
        this.activityImg = activityImg;
    }
}

/*
 * Groups one activity's detail: a status code, the registration whose id is sent when signing up,
 * and a list of EventCount progress entries, one per rule. It is the payload type of
 * getEventSuccess in the Event view interface. Nothing is filled by default, so the list and the
 * registration stay null until they are set.
 */
package com.brisaria.qctorg.management.model.bean;

import java.util.List;

/**
 * 活动详情：报名状态、报名信息和各项规则的进度
 */
public class EventRecordEntity {
    //    报名状态：N、R、S
    private String eventStatus;
    //    报名信息
    private EventRegistration eventRegistration;
    //    各项规则的进度
    private List<EventCount> eventCountList;

    public String getEventStatus() {
        return eventStatus;
    }

    public void setEventStatus(String eventStatus) {
        this.eventStatus = eventStatus;
    }

    public EventRegistration getEventRegistration() {
        return eventRegistration;
    }

    public void setEventRegistration(EventRegistration eventRegistration) {
        this.eventRegistration = eventRegistration;
    }

    public List<EventCount> getEventCountList() {
        return eventCountList;
    }

    public void setEventCountList(List<EventCount> eventCountList) {
        this.eventCountList = eventCountList;
    }
}

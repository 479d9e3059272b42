/*
 * Checks the event screen in its two states, a running event with per-rule progress and an open
 * event waiting for sign-up, and the event records screen with its date filter. The running state
 * comes from the default answer to the schedule request; the sign-up test overrides that answer
 * with eventStatus N before routing.
 */
package com.brisaria.qctorg.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.management.view.activity.EventRecordActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EventTest extends LedgerTest {

    private static final String EVENT = "/qct-app/v1/eventRecord/getEventSchedule";

    @Test
    public void aRunningEventShowsTheProgressOfEachRule() throws Exception {
        Activity event = route("/qctorg/eventsuccessactivity");
        // The success panel appears only once the schedule answer has been bound, so the test
        // waits for it before reading any rule text.
        assertTrue(waitUntil(() -> event.findViewById(R.id.event_success).isShown(), 5000));
        assertEquals("用户数（%）", text(event, R.id.trade));
        assertEquals("1、累计用户数：50（已累计：15，当天：10）", text(event, R.id.user_count));
        assertEquals("交易额（100%）", text(event, R.id.count));
        assertTrue(event.findViewById(R.id.progress1).isShown());
        assertTrue(event.findViewById(R.id.progress4).isShown());
        assertFalse(event.findViewById(R.id.progress2).isShown());
        assertFalse(event.findViewById(R.id.event_sign_fail).isShown());
    }

    @Test
    public void anOpenEventIsSignedUpFor() throws Exception {
        answer(EVENT, "{\"respCode\":\"00\",\"data\":{\"eventStatus\":\"N\",\"eventRegistration\":{\"id\":7,\"activityImg\":\"/event/7.png\"}}}");
        Activity event = route("/qctorg/eventsuccessactivity");
        // With eventStatus N, the sign-up panel is shown in place of the success panel.
        assertTrue(waitUntil(() -> event.findViewById(R.id.event_sign_fail).isShown(), 5000));
        assertFalse(event.findViewById(R.id.event_success).isShown());
        // Signing up sends applicationEvent and then switches to the success panel on the same
        // screen, without starting another activity.
        click(event, R.id.btn_activity);
        assertTrue(asked("/qct-app/v1/eventRecord/applicationEvent"));
        assertTrue(waitUntil(() -> event.findViewById(R.id.event_success).isShown(), 5000));
    }

    @Test
    public void recordsListForTheChosenDates() throws Exception {
        Activity event = route("/qctorg/eventsuccessactivity");
        click(event, R.id.head_right_fl);
        Intent next = nextStarted();
        assertEquals(EventRecordActivity.class.getName(), next.getComponent().getClassName());
        Activity records = follow(next);
        assertEquals("本月", text(records, R.id.merchant_head_right_tv));
        assertTrue(shows(records, "新商户激活活动|完成|2024-05-01|100.00元|已发放"));

        // Clearing the recorded requests first means the later asked check proves that the date
        // pick itself sent queryPage.
        server.clearRequests();
        click(records, R.id.merchant_head_right);
        pickDates();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Confirming the untouched picker chooses today as both start and end, and the label joins
        // the two with 至.
        assertEquals(today + " 至 " + today, text(records, R.id.merchant_head_time_tv));
        assertTrue(asked("/qct-app/v1/eventRecord/queryPage"));
    }
}

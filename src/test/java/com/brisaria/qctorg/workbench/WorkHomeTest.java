/*
 * Tests the workbench home inside MainActivity as an agent: the month and custom date ranges
 * reload the figures from STAT, and marquee notices open screens chosen by their tips. workbench()
 * waits until the trade amount shows ￥12,580.50, the figure from the default STAT reply, so each
 * test starts from loaded figures. A notice whose tips carry a "1|" prefix before the target opens
 * that target's screen, and one without the prefix opens nothing.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.mine.view.activity.MassageActivity;
import com.brisaria.qctorg.workbench.view.activity.MerchantActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WorkHomeTest extends AppTest {

    private static final String STAT = "/qct-app/v1/stat/queryStatToDay";

    private Activity workbench() {
        signedIn("AGENT");
        Activity main = start(MainActivity.class, null);
        assertTrue(waitUntil(() -> "￥12,580.50".equals(text(main, R.id.trade_money)), 5000));
        return main;
    }

    @Test
    public void monthAndCustomRangesReloadTheFigures() {
        Activity main = workbench();
        // Today is formatted with the same yyyy-MM-dd pattern the screen shows, so the range text
        // can be built from it.
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // Primed before the tab click, so the month reload returns 99 and the amount becomes
        // ￥99.00.
        answer(STAT, "{\"respCode\":\"00\",\"data\":{\"tradeTotalAmount\":\"99\",\"tradeTotalCount\":1}}");
        click(main, R.id.workbench_tab_month);
        assertTrue(main.findViewById(R.id.workbench_tab_month_tv).isSelected());
        // substring(0, 8) keeps "yyyy-MM-", so adding "01" gives the month's first day; the range
        // is shown as that day, a newline, then today.
        assertEquals(today.substring(0, 8) + "01\n" + today, text(main, R.id.workhome_time_tv));
        assertTrue(waitUntil(() -> "￥99.00".equals(text(main, R.id.trade_money)), 5000));

        // Cleared so that asked(STAT) below proves the custom range sent its own request.
        server.clearRequests();
        click(main, R.id.workhome_time_ll);
        // Confirming the picker with its default choice sets a one-day range from today to today,
        // which selects the time label.
        ShadowDialog.getLatestDialog().findViewById(R.id.date_picker_confirm).performClick();
        idle();
        assertEquals(today + "\n" + today, text(main, R.id.workhome_time_tv));
        assertTrue(main.findViewById(R.id.workhome_time_tv).isSelected());
        assertTrue(asked(STAT));
    }

    @Test
    public void noticesOpenTheMessageAndMerchantScreens() {
        // Both tips start with "1|", which these tests pair with opening the named screen.
        answer("/qct-app/v1/notice/queryOneOfAppByLable", "{\"respCode\":\"00\",\"data\":["
                + "{\"noticeId\":1,\"content\":\"系统升级\",\"tips\":\"1|消息中心\"},"
                + "{\"noticeId\":2,\"content\":\"新商户已入网\",\"tips\":\"1|商户管理\"}]}");
        Activity main = workbench();
        ViewGroup marquee = main.findViewById(R.id.workbench_marqueeView);
        assertTrue(waitUntil(() -> marquee.getChildCount() == 2, 5000));
        marquee.getChildAt(0).performClick();
        assertEquals(MassageActivity.class.getName(), nextStarted().getComponent().getClassName());
        marquee.getChildAt(1).performClick();
        Intent next = nextStarted();
        assertEquals(MerchantActivity.class.getName(), next.getComponent().getClassName());
        // The merchant screen gets the notice itself as an extra.
        assertNotNull(next.getExtras().get("notice"));
    }

    @Test
    public void aNoticeWithoutATargetOpensNothing() {
        // These tips have no "1|" prefix, so the tap should start nothing.
        answer("/qct-app/v1/notice/queryOneOfAppByLable",
                "{\"respCode\":\"00\",\"data\":[{\"noticeId\":1,\"content\":\"系统升级\",\"tips\":\"消息中心\"}]}");
        Activity main = workbench();
        ViewGroup marquee = main.findViewById(R.id.workbench_marqueeView);
        assertTrue(waitUntil(() -> marquee.getChildCount() == 1, 5000));
        marquee.getChildAt(0).performClick();
        // No activity was started, so the notice had no effect.
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}

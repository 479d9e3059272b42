/*
 * Opens merchant statistics from its workbench tile and checks the totals, the sub-agent list and
 * its search, and the jump to lost merchants. The search reply is set before searching, so the
 * list afterwards holds only that agent. The lost-merchant list opens with type "AWAY".
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.MchTotalActivity;

import org.junit.Test;

public class MchStatisticsTest extends AppTest {

    @Test
    public void statisticsShowTheAgentsAndOpenTheLostMerchants() throws Exception {
        // Opening from the tile also gives the screen its first totals and sub-agent rows.
        Activity stats = fromTile(R.id.workhome_statistics_mch);
        assertTrue(waitUntil(() -> "12".equals(text(stats, R.id.tv_mch_statistic_total)), 5000));
        assertEquals("agent001", text(stats, R.id.tv_mch_statistic_my_name));
        ViewGroup list = stats.findViewById(R.id.lrev_mch_statistics);
        assertTrue(waitUntil(() -> texts(laidOut(list)).contains("李四"), 5000));
        // Shares are shown as percentages with two decimals.
        assertTrue(texts(list).contains("25.00%"));

        answer("/qct-app/v1/agent/getSubAgentRunOffData", "{\"respCode\":\"00\",\"data\":[{\"agentName\":\"王五\",\"mchCount\":4}]}");
        type(stats, R.id.et_mch_statistic, "王五");
        click(stats, R.id.ll_mch_statistic_search);
        // Waiting for the old row to go, rather than for the new one to appear, confirms the list
        // was replaced and not added to.
        assertTrue(waitUntil(() -> !texts(laidOut(list)).contains("李四"), 5000));
        assertTrue(texts(list).contains("王五"));

        click(stats, R.id.ll_mch_statistic_away);
        Intent next = nextStarted();
        assertEquals(MchTotalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AWAY", next.getStringExtra("type"));
        Activity away = follow(next);
        ViewGroup rows = away.findViewById(R.id.lrev_mch_total);
        assertTrue(waitUntil(() -> texts(laidOut(rows)).contains("示例便利店"), 5000));
        // The lost list is titled 流失商户, found anywhere in its window.
        assertTrue(texts(away.getWindow().getDecorView()).contains("流失商户"));
    }
}

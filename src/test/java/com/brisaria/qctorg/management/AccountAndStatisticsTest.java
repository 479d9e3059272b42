/*
 * Opens the account-entry and statistics screens and checks their first load, the date pick that
 * reloads them, and the scope picker on statistics. fromLedger reaches each screen for a role and
 * an entry id, and pickDates makes the date choice. Before each pick the request record is
 * cleared, so the asserts that follow see only the reload.
 */
package com.brisaria.qctorg.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.management.view.activity.StatisticsActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class AccountAndStatisticsTest extends LedgerTest {

    private static final String TRADE_TOTAL = "/qct-app/v1/stat/queryStatTradeMonthApp";

    @Test
    public void accountEntriesShowTheMonthTotalAndTheEntries() throws Exception {
        Activity account = fromLedger("AGENT", R.id.manage_head_account);
        // The label is the current month as yyyy-MM, and substring(5) keeps just the MM part for
        // the month total line.
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, text(account, R.id.account_time_tv));
        assertTrue(shows(account, month.substring(5) + "月入账：1,200.00元"));
        assertTrue(shows(account, "分润收益|月结|￥1,200.00|2024-05-0"));

        // Clearing the record means the asserts below only see requests sent after the new dates
        // are picked.
        server.clearRequests();
        click(account, R.id.account_time_ll);
        pickDates();
        assertTrue(asked("/qct-app/v1/inAccountRecord/getStac"));
        assertTrue(asked("/qct-app/v1/inAccountRecord/getRecordList"));
    }

    @Test
    public void statisticsShowTotalsAndCardFiguresForARange() throws Exception {
        Activity stats = fromLedger("AGENT", R.id.manage_statistics_ll);
        assertTrue(waitUntil(() -> "¥56000.00".equals(text(stats, R.id.statistics_deal_acount)), 5000));
        assertEquals("120", text(stats, R.id.statistics_deal_total));
        assertEquals("30000.00", text(stats, R.id.credit_num));
        assertTrue(shows(stats, "云闪付|笔数：|20|金额：|¥5000.00"));

        server.clearRequests();
        click(stats, R.id.statistics_time_ll);
        pickDates();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // With both ends picked as today, the label shows the start and end dates on two lines.
        assertEquals(today + "\n" + today, text(stats, R.id.statistics_time_tv));
        assertTrue(asked(TRADE_TOTAL));
        assertTrue(asked("/qct-app/v1/stat/queryStatCardApp"));
    }

    @Test
    public void onlyAgentsPickTheScope() throws Exception {
        StatisticsActivity agent = (StatisticsActivity) fromLedger("AGENT", R.id.manage_statistics_ll);
        // An agent starts with the WHOLE scope. Picking the this-level item in the popup sets
        // SELF, updates the label and reloads the trade totals.
        assertEquals("WHOLE", agent.getFlag());
        click(agent, R.id.statistics_type_ll);
        server.clearRequests();
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.stat_type_this).performClick();
        idle();
        assertEquals("本级", text(agent, R.id.statistics_type_tv));
        assertEquals("SELF", agent.getFlag());
        assertTrue(asked(TRADE_TOTAL));

        StatisticsActivity sales = (StatisticsActivity) fromLedger("SALES", R.id.manage_statistics_ll);
        // Sales users get no scope control and no flag at all.
        assertFalse(sales.findViewById(R.id.statistics_type_ll).isShown());
        assertNull(sales.getFlag());
    }
}

/*
 * Drives the earnings screens through the helpers of LedgerTest under Robolectric. It covers the
 * ledger summary and its links to the monthly screens, and the share-profit list with search,
 * month picking and paging. It also covers the cash-back list, and the retry prompt each list
 * screen shows when its first page comes back without data. A test swaps a server answer with
 * answer before the action that sends that request, and reads results back as on-screen text
 * joined by "|".
 */
package com.brisaria.qctorg.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.qctorg.R;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.brisaria.qctorg.management.view.activity.BenefitActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class EarningsTest extends LedgerTest {

    private static final String SHARE_LIST = "/qct-app/v1/stat/queryListMonthShareStatApp";
    /**
     * A success code with no data body; aFailedFirstPageOffersARetry relies on this answer making
     * every listed screen show its retry prompt.
     */
    private static final String NO_DATA = "{\"respCode\":\"00\"}";

    /** A page of sub-agents: rows named 代理0.. of one month. */
    private static String page(int pageNo, int rows, int total) {
        StringBuilder list = new StringBuilder();
        for (int i = 0; i < rows; i++) {
            // Row names join the page number and row index with no separator, so page(1, 20, 21)
            // yields 代理10 up to 代理119 and page(2, 1, 21) yields the single row 代理20; total is sent
            // as rowsCount.
            list.append(i == 0 ? "" : ",").append("{\"agentName\":\"代理").append(pageNo).append(i)
                    .append("\",\"shareAmount\":\"10.00\",\"statMonthDate\":\"2024-05\"}");
        }
        return "{\"respCode\":\"00\",\"data\":{\"pageNo\":" + pageNo + ",\"rowsCount\":" + total + ",\"list\":[" + list + "]}}";
    }

    @Test
    public void summaryShowsBothTotalsAndOpensTheMonthlyScreens() throws Exception {
        Activity earnings = fromLedger("AGENT", R.id.manage_earn_ll);
        // The wait is needed because the totals arrive after the screen opens; the expected text
        // is grouped by thousands, so an ungrouped 1234567.00 would fail.
        assertTrue(waitUntil(() -> "1,234,567.00".equals(text(earnings, R.id.earnings_benefit_num)), 5000));
        assertEquals("8,800.00", text(earnings, R.id.earnings_return_num));

        click(earnings, R.id.earnings_benefit_btn);
        assertTrue(shows(follow(nextStarted()), "李四"));
        click(earnings, R.id.earnings_return_btn);
        assertTrue(shows(follow(nextStarted()), "李四|800.00"));
    }

    @Test
    public void shareProfitByMonthSearchesPicksAMonthAndPages() throws Exception {
        BenefitActivity benefit = (BenefitActivity) route("/qctorg/benefit");
        assertTrue(shows(benefit, "张三|1200.00|A0001|2024-05"));
        assertTrue(waitUntil(() -> "3600.00".equals(text(benefit, R.id.benefit_head_acount)), 5000));
        assertTrue(shows(benefit, "李四|1500.00|A0002|2024-05"));

        // The only row in this answer has no amount, so once the search runs, the earlier row
        // showing 1500.00 must be gone.
        answer(SHARE_LIST, "{\"respCode\":\"00\",\"data\":{\"pageNo\":1,\"rowsCount\":1,\"list\":[{\"agentName\":\"李四\"}]}}");
        // The surrounding spaces check that getVal holds the trimmed name; typing a lone space
        // afterwards leaves getVal null, which clears the filter.
        search(benefit, R.id.benefit_search_et, " 李四 ");
        assertEquals("李四", benefit.getVal());
        assertTrue(waitUntil(() -> !shown(benefit).contains("李四|1500.00"), 5000));
        type(benefit, R.id.benefit_search_et, " ");
        assertNull(benefit.getVal());

        // a month is picked; the list then has a second page to load when scrolled to its end
        answer(SHARE_LIST, page(1, 20, 21));
        click(benefit, R.id.benefit_head_time_ll);
        pickDates();
        String month = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        assertEquals(month, text(benefit, R.id.benefit_head_time));
        // Confirming the untouched picker chooses the current month, which becomes the label as
        // yyyy-MM and the query start as that month followed by -01.
        assertEquals(month + "-01", benefit.getBeginTime());
        assertTrue(shows(benefit, "代理10"));

        answer(SHARE_LIST, page(2, 1, 21));
        RecyclerView list = benefit.findViewById(R.id.benefit_lrev);
        // Scrolling past the 20 loaded rows loads the next page; the inner adapter counts only
        // data rows, so 20 from page 1 plus 1 from page 2 gives 21.
        list.scrollToPosition(21);
        RecyclerView.Adapter rows = ((LRecyclerViewAdapter) list.getAdapter()).getInnerAdapter();
        assertTrue(waitUntil(() -> rows.getItemCount() == 21, 5000));
    }

    @Test
    public void cashBackByMonthShowsItsOwnFigures() throws Exception {
        Activity back = route("/qctorg/return");
        assertTrue(asked("/qct-app/v1/stat/queryStatMchApp"));
        assertTrue(shows(back, "张三|600.00|A0001"));
        assertEquals("1800.00", text(back, R.id.return_head_acount));
        assertTrue(shows(back, "李四|800.00|A0002"));
    }

    @Test
    public void aFailedFirstPageOffersARetry() throws Exception {
        String[][] screens = {{"/qctorg/benefit", SHARE_LIST}, {"/qctorg/return", "/qct-app/v1/stat/queryListMonthStatApp"},
                {"/qctorg/enteraccount", "/qct-app/v1/inAccountRecord/getRecordList"},
                {"/qctorg/withdrawhistory", "/qct-app/v1/withdrawRecord/getRecordList"},
                {"/qctorg/red", "/qct-app/v5/unfinished/queryListRecordForm"}};
        for (String[] screen : screens) {
            answer(screen[1], NO_DATA);
            // The route path is passed as the assertion message, so a failure names the screen
            // that did not show the retry prompt.
            assertTrue(screen[0], shows(route(screen[0]), "网络不给力，点击重试"));
        }
    }
}

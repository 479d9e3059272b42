/*
 * Checks the daily settlement screens reached from the ledger or by route: the hub, the
 * share-profit and cash-back switch lists, the reason dialog, the refusal when the account's own
 * daily is off, and the history list. Each switch test picks a tab of the screen's ViewPager,
 * waits for the stored base info, clicks the first row and works with the dialog that holds the
 * reason field. The modify request is sent only after a valid submit, and the tests check its
 * absence otherwise.
 */
package com.brisaria.qctorg.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.management.view.activity.DailyBenefitActivity;
import com.brisaria.qctorg.management.view.activity.DailyHistoryActivity;
import com.brisaria.qctorg.management.view.activity.DailyReturnActivity;

import org.junit.Test;

public class DailyTest extends LedgerTest {

    private static final String LIST = "/qct-app/v1/agent/queryListDaily";
    private static final String MODIFY = "/qct-app/v1/agent/modifyDailyOfApp";
    private static final String BASE_INFO = "/qct-app/v1/user/queryBasicData";

    /** The list of one tab of a daily screen, after switching to it. */
    private View tab(Activity daily, int pager, int position) {
        ((ViewPager) daily.findViewById(pager)).setCurrentItem(position);
        // The fragment at the same index as the tab is taken as that tab's page, so the pager must
        // have created it by then.
        idle();
        View page = ((FragmentActivity) daily).getSupportFragmentManager().getFragments().get(position).getView();
        // Both switch screens share this helper, and the pager id decides which list id to look
        // up.
        return page.findViewById(pager == R.id.daily_benefit_vp ? R.id.daily_benefit_lrev : R.id.daily_return_lrev);
    }

    /** Clicks a row of a tab, once the account's base info is in, and returns the reason dialog it opened. */
    private Dialog switchRow(View list) {
        // The row click decides from the stored base info, so the test waits for it first; the
        // last test covers a click without it.
        assertTrue(waitUntil(() -> ObjectUtils.getObject(new BaseInfo()) != null, 5000));
        clickRow(list, 0);
        // This is null when no reason dialog shows, which the refusal test relies on.
        return dialogWith(R.id.et_edit_daily);
    }

    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    @Test
    public void theHubOpensBothSwitchScreens() throws Exception {
        Activity daily = fromLedger("AGENT", R.id.manage_daily_ll);
        click(daily, R.id.daily_benefit_btn);
        assertEquals(DailyBenefitActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(daily, R.id.daily_return_btn);
        assertEquals(DailyReturnActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void shareProfitIsSwitchedOnAndOffWithAReason() throws Exception {
        Activity daily = route("/qctorg/dailybenefit");
        assertTrue(shows(daily, "李四"));
        assertTrue(shows(daily, "立即开通"));
        // Tab 0 lists rows that are still off, so its dialog asks to switch on, and submit needs
        // no reason.
        Dialog on = switchRow(tab(daily, R.id.daily_benefit_vp, 0));
        assertEquals("确认要开通日结分润吗？", dialogText(on, R.id.tv_edit_daily_title));
        click(on, R.id.btn_edit_daily_submit);
        assertTrue(asked(MODIFY));
        assertTrue(toasted("日结开通成功"));

        // Tab 1 lists rows that are on, and closing one needs a reason typed into the dialog
        // before submit.
        Dialog off = switchRow(tab(daily, R.id.daily_benefit_vp, 1));
        assertTrue(shows(daily, "关闭日结"));
        ((TextView) off.findViewById(R.id.et_edit_daily)).setText("业务调整");
        // The record is cleared so the modify check sees the second request, not the first one.
        server.clearRequests();
        click(off, R.id.btn_edit_daily_submit);
        assertTrue(asked(MODIFY));
        assertTrue(toasted("日结关闭成功"));

        // A search reloads the list, and the header's right button opens the history with type 1
        // for share profit.
        search(daily, R.id.daily_benefit_et, "李四");
        assertTrue(asked(LIST));
        click(daily, R.id.head_right_fl);
        Intent history = nextStarted();
        assertEquals(DailyHistoryActivity.class.getName(), history.getComponent().getClassName());
        assertEquals("1", history.getStringExtra("type"));
    }

    @Test
    public void closingNeedsAReason() throws Exception {
        Activity daily = route("/qctorg/dailybenefit");
        Dialog off = switchRow(tab(daily, R.id.daily_benefit_vp, 1));
        ((TextView) off.findViewById(R.id.et_edit_daily)).setText("  ");
        click(off, R.id.btn_edit_daily_submit);
        assertTrue(toasted("请输入原因！"));
        assertTrue(off.isShowing());
        assertFalse(server.requests().contains(MODIFY));
    }

    @Test
    public void cashBackIsSwitchedOnWithItsOwnWording() throws Exception {
        Activity daily = route("/qctorg/dailyreturn");
        assertTrue(shows(daily, "李四"));
        Dialog on = switchRow(tab(daily, R.id.daily_return_vp, 0));
        assertEquals("确认要开通日结返现吗？", dialogText(on, R.id.tv_edit_daily_title));
        click(on, R.id.btn_edit_daily_submit);
        assertTrue(asked(MODIFY));
    }

    @Test
    public void switchingOnIsRefusedWhileTheAccountsOwnDailyIsOff() throws Exception {
        // The account's own cash-back daily is OFF, so switching a sub-agent's cash back on is
        // refused.
        answer(BASE_INFO, "{\"respCode\":\"00\",\"data\":{\"shareDailyStatus\":\"ON\",\"cashDailyStatus\":\"OFF\"}}");
        Activity daily = route("/qctorg/dailyreturn");
        assertTrue(shows(daily, "李四"));
        // No reason dialog opens; a refusal dialog with a submit button appears instead.
        assertNull(switchRow(tab(daily, R.id.daily_return_vp, 0)));
        Dialog refused = dialogWith(R.id.submit);
        assertNotNull(refused);
        assertEquals("当前账号未开通返现日结功能", dialogText(refused, R.id.title));
        assertFalse(server.requests().contains(MODIFY));
    }

    @Test
    public void historyListsFiltersByStatusAndSearches() throws Exception {
        signedIn("AGENT");
        // Type 2 selects the cash-back history, which the header title reflects.
        Activity history = start(DailyHistoryActivity.class, new Intent().putExtra("type", "2"));
        assertEquals("返现日结记录", text(history, R.id.head_title));
        assertTrue(shows(history, "李四"));
        assertTrue(shows(history, "关闭成功|A0002|2024-05-0"));
        assertTrue(shows(history, "关闭原因：业务调整"));

        click(history, R.id.ll_history_type);
        PopupWindow screen = shadowOf(app).getLatestPopupWindow();
        RecyclerView grid = screen.getContentView().findViewById(R.id.rev_device_screen);
        // The status grid fills asynchronously with three items. Clicking the third sets the
        // closed label, dismisses the popup and reloads the sub-agent list.
        assertTrue(waitUntil(() -> grid.getChildCount() == 3, 3000));
        server.clearRequests();
        grid.getChildAt(2).performClick();
        idle();
        assertFalse(screen.isShowing());
        assertEquals("关闭", text(history, R.id.tv_history_type));
        assertTrue(asked("/qct-app/v1/agent/getSubAgentDaily"));

        search(history, R.id.et_history_search, "李四");
        // After the search, both the typed name and the chosen status 2 stay on the activity for
        // the next load.
        assertEquals("李四", ((DailyHistoryActivity) history).getSubAgentName());
        assertEquals("2", ((DailyHistoryActivity) history).getOperateStatus());
    }

    @Test
    public void aRowTappedWithoutTheBaseInfoOffersNoSwitch() throws Exception {
        // With the base-info request failing, a row click opens the share-profit refusal dialog
        // and never the reason dialog.
        failWith(BASE_INFO, "x");
        Activity daily = route("/qctorg/dailybenefit");
        assertTrue(shows(daily, "李四"));
        assertTrue(asked(BASE_INFO));
        idle();
        clickRow(tab(daily, R.id.daily_benefit_vp, 0), 0);
        assertEquals("当前账号未开通分润日结功能", dialogText(dialogWith(R.id.submit), R.id.title));
        assertNull(dialogWith(R.id.et_edit_daily));
    }
}

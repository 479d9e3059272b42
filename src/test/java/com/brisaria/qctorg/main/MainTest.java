/*
 * Checks the main screen after a real login or a stored sign-in. It covers the figures each bottom
 * tab loads, which cards show for each role and user level, and the dialogs shown at start.
 * loginTo logs in through the launcher, asserts that MainActivity is next, resets the dialog
 * record and follows the intent, so each test sees only the dialogs the main screen opens.
 * closeDialogs dismisses whatever is showing so the tab views can be checked.
 */
package com.brisaria.qctorg.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.workbench.view.activity.MchTotalActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class MainTest extends AppTest {

    private static final String BASE_INFO = "/qct-app/v1/user/queryBasicData";

    /** Logs in from the launcher screen as this role and follows on to the main screen. */
    private Activity loginTo(String role) throws Exception {
        Activity login = launch();
        click(login, "SALES".equals(role) ? R.id.login_sales : R.id.login_agent);
        type(login, R.id.login_account_et, "agent001");
        type(login, R.id.login_account_pws, "Abc@12345");
        // The agreement may already be ticked by an earlier login in the same test, and clicking
        // it again would untick it.
        if (!login.findViewById(R.id.login_agree).isSelected()) {
            click(login, R.id.login_agree);
        }
        click(login, R.id.login_btn);
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // The record is reset before following, so dialogs from the login screen are not counted
        // as the main screen's.
        ShadowDialog.reset();
        return follow(next);
    }

    private void closeDialogs() {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            dialog.dismiss();
        }
        idle();
    }

    @Test
    public void eachTabShowsItsData() throws Exception {
        Activity main = loginTo("AGENT");
        closeDialogs();
        // The figures arrive asynchronously and are shown formatted, with thousands separators, a
        // currency sign or the 万 suffix, so each value is awaited.
        assertTrue(waitUntil(() -> "￥12,580.50".equals(text(main, R.id.trade_money)), 5000));
        assertEquals("3", text(main, R.id.item_workbench_add));
        assertTrue(waitUntil(() -> "123.45万".equals(text(main, R.id.workhome_total_benefit)), 5000));
        assertEquals("8,800.00", text(main, R.id.workhome_total_return));
        assertTrue(main.findViewById(R.id.workhome_facilitator).isShown());

        click(main, R.id.main_tab_manage);
        // The selected state sits on the tab's text view, not on the tab itself.
        assertTrue(main.findViewById(R.id.main_tab_manage).findViewById(R.id.bottomtab_tv).isSelected());
        assertTrue(waitUntil(() -> "1,200.50元".equals(text(main, R.id.manage_benefit_balance)), 5000));
        assertTrue(main.findViewById(R.id.manage_fee_ql).isShown());

        click(main, R.id.main_tab_mine);
        assertTrue(waitUntil(() -> "张三".equals(text(main, R.id.mine_mch_name)), 5000));
        assertEquals("13800000000", text(main, R.id.mine_phone));
        assertTrue(waitUntil(() -> main.findViewById(R.id.mine_see).isShown(), 5000));
    }

    @Test
    public void feeAndProfitCardsOnlyForLevelOne() throws Exception {
        // Level 2 with a share balance of 1 still shows the balance, as 1.00元, but hides the fee
        // and profit cards.
        answer("/qct-app/v2/agent/getManageData", "{\"respCode\":\"00\",\"data\":{\"userLevel\":\"2\",\"shareBalance\":\"1\"}}");
        signedIn("AGENT");
        Activity main = start(MainActivity.class, null);
        click(main, R.id.main_tab_manage);
        assertTrue(waitUntil(() -> "1.00元".equals(text(main, R.id.manage_benefit_balance)), 5000));
        assertFalse(main.findViewById(R.id.manage_fee_ql).isShown());
        assertFalse(main.findViewById(R.id.manage_profit_ql).isShown());
    }

    @Test
    public void salesUsersGetTheSalesTab() throws Exception {
        Activity main = loginTo("SALES");
        closeDialogs();
        // For SALES the facilitator card is hidden and the rp button is disabled. The manage tab
        // shows the statistics entry and has no benefit card in its layout at all, so that lookup
        // is null.
        assertFalse(main.findViewById(R.id.workhome_facilitator).isShown());
        assertFalse(main.findViewById(R.id.workhome_rp).isEnabled());
        click(main, R.id.main_tab_manage);
        assertTrue(main.findViewById(R.id.manage_statistics_ll).isShown());
        assertNull(main.findViewById(R.id.manage_benefit_ql));
    }

    @Test
    public void agentReminderConfirmRecordsTheAgreement() throws Exception {
        loginTo("AGENT");
        // Confirming the agent reminder posts the agreement record and closes the dialog.
        Dialog warn = dialogWith(R.id.warn_confirm_btn);
        warn.findViewById(R.id.warn_confirm_btn).performClick();
        assertTrue(asked("/qct-app/v1/agreeRecord/add"));
        assertFalse(warn.isShowing());
    }

    @Test
    public void agentReminderClosedIsNotShownAgain() throws Exception {
        loginTo("AGENT");
        // Closing the reminder instead sends no record, and the second login must not show the
        // reminder again.
        dialogWith(R.id.warn_close_btn).findViewById(R.id.warn_close_btn).performClick();
        assertFalse(server.requests().contains("/qct-app/v1/agreeRecord/add"));

        loginTo("AGENT");
        assertNull(dialogWith(R.id.warn_close_btn));
    }

    @Test
    public void lostMerchantNoticeShowsTheCount() throws Exception {
        // A runOffMchCount of 2 brings up the lost-merchant notice, with that count in its text.
        answer(BASE_INFO, "{\"respCode\":\"00\",\"data\":{\"account\":\"agent001\",\"mobile\":\"13800000000\",\"runOffMchCount\":2}}");
        loginTo("SALES");
        Dialog away = dialogWith(R.id.tv_away_num);
        assertTrue(((TextView) away.findViewById(R.id.tv_away_num)).getText().toString().startsWith("您有2个商户流失了"));
        // Confirming the notice closes it and opens MchTotalActivity with type AWAY.
        away.findViewById(R.id.away_confirm_btn).performClick();
        assertFalse(away.isShowing());
        Intent next = nextStarted();
        assertEquals(MchTotalActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("AWAY", next.getStringExtra("type"));
    }

    @Test
    public void updateDialogWhenANewerVersionIsOut() throws Exception {
        // Version 9 is enough to bring up the update dialog after a sales login, and the dialog
        // text comes from description.
        answer("/qct-open/app/queryOneApp", "{\"respCode\":\"00\",\"data\":{\"versionCode\":\"9\",\"description\":\"修复已知问题\",\"downloadUrl\":\"http://127.0.0.1/app.apk\",\"forceFlag\":\"N\"}}");
        loginTo("SALES");
        assertTrue(waitUntil(() -> dialogWith(R.id.versionchecklib_version_dialog_cancel) != null, 5000));
        View dialogText = dialogWith(R.id.versionchecklib_version_dialog_cancel).findViewById(R.id.tv_msg);
        assertEquals("修复已知问题", ((TextView) dialogText).getText().toString());
    }
}

/*
 * Covers withdrawing earnings and the withdrawal history. It checks the withdraw screen's figures,
 * amount checks and confirmation, the history list with its month filter and per-row retry, and
 * the detail screen with its own retry. A withdrawal goes from the amount field to a confirmation
 * dialog, then to the WITHDRAW request and the result panel. A retry starts from a failed history
 * row or the detail screen's button and reaches the rewithdraw dialog, whose confirmation sends
 * RETRY. Server answers are the defaults except where a test overrides one.
 */
package com.brisaria.qctorg.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.management.view.activity.HistoryDetailActivity;
import com.brisaria.qctorg.management.view.activity.WithdrawActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class WithdrawTest extends LedgerTest {

    private static final String WITHDRAW = "/qct-app/v1/withdrawRecord/withdraw";
    private static final String RETRY = "/qct-app/v1/withdrawRecord/restartWithdraw";

    /**
     * Reads a text view inside a dialog, for the checks on the confirmation, retry and month
     * dialogs.
     */
    private static String dialogText(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** Confirms a retry in its dialog and waits for the request. */
    private void confirmRetry() {
        Dialog retry = dialogWith(R.id.rewithdraw_btn);
        // Both retry paths lead to the same failed 468.00 withdrawal, so one helper checks its
        // amount and masked card for either path.
        assertEquals("468.00", dialogText(retry, R.id.rewithdraw_amount));
        assertEquals("6222 **** **** 0123", dialogText(retry, R.id.rewithdraw_bank));
        click(retry, R.id.rewithdraw_btn);
        assertTrue(asked(RETRY));
    }

    private Activity withdrawScreen() throws Exception {
        signedIn("AGENT");
        // Opens the screen directly with accountType 1; a non-empty bank text is the sign that the
        // account data has been bound.
        Activity withdraw = start(WithdrawActivity.class, new Intent().putExtra("accountType", "1"));
        assertTrue(waitUntil(() -> text(withdraw, R.id.withdraw_bank).length() > 0, 5000));
        return withdraw;
    }

    @Test
    public void aCardWithdrawsItsWholeBalance() throws Exception {
        Activity withdraw = fromLedger("AGENT", R.id.manage_return_withdraw);
        // The cash-back tile passes accountType 2, which the screen labels as cash-back earnings.
        assertEquals("2", withdraw.getIntent().getStringExtra("accountType"));
        assertEquals("返现收益", text(withdraw, R.id.withdraw_type));
        assertTrue(waitUntil(() -> "6222 **** **** 0123".equals(text(withdraw, R.id.withdraw_bank)), 5000));
        assertEquals("可提现金额1,200.50元", text(withdraw, R.id.withdraw_benefit));
        assertEquals("2.00元/笔", text(withdraw, R.id.withdraw_fee));
        assertEquals("6.00%", text(withdraw, R.id.withdraw_taxes));

        click(withdraw, R.id.withdraw_all_btn);
        // The all button fills in the plain balance 1200.50, while the label and the confirmation
        // dialog show it grouped as 1,200.50.
        assertEquals("1200.50", text(withdraw, R.id.withdraw_amount_et));
        click(withdraw, R.id.withdraw_btn);
        Dialog confirm = dialogWith(R.id.withdraw_close);
        assertEquals("1,200.50", dialogText(confirm, R.id.withdraw_amount));
        click(confirm, R.id.withdraw_btn);
        // Only confirming in the dialog sends WITHDRAW; the result panel then shows the grouped
        // amount with 元.
        assertTrue(asked(WITHDRAW));
        assertTrue(waitUntil(() -> withdraw.findViewById(R.id.withdraw_result).isShown(), 5000));
        assertEquals("1,200.50元", text(withdraw, R.id.withdraw_result_amount));
    }

    @Test
    public void theAmountIsCheckedBeforeTheConfirmation() throws Exception {
        Activity withdraw = withdrawScreen();
        // Each case is refused with a toast before the confirmation: an empty field, zero, and
        // 1200.51, which is expected to exceed the available balance.
        String[][] cases = {{"", "请输入提现金额"}, {"0", "提现金额必须大于0"}, {"1200.51", "提现金额不能大于可提现金额"}};
        for (String[] amountAndMessage : cases) {
            type(withdraw, R.id.withdraw_amount_et, amountAndMessage[0]);
            click(withdraw, R.id.withdraw_btn);
            assertEquals(amountAndMessage[1], lastToast());
        }
        // Three decimal places are refused by the field itself, which stays empty; after all these
        // attempts neither a confirmation dialog nor a WITHDRAW request exists.
        type(withdraw, R.id.withdraw_amount_et, "12.345");
        assertEquals("", text(withdraw, R.id.withdraw_amount_et));
        assertNull(dialogWith(R.id.withdraw_close));
        assertFalse(server.requests().contains(WITHDRAW));
    }

    @Test
    public void historyShowsTotalsStatusesAndRetriesAFailedRow() throws Exception {
        Activity history = fromLedger("AGENT", R.id.manage_withdraw_history);
        assertTrue(shows(history, "1,500.00元"));
        assertTrue(shows(history, "分润提现|￥938.00|2024-05-0"));
        assertTrue(shows(history, "提现成功"));
        assertTrue(shows(history, "返现提现|￥468.00"));
        assertTrue(shows(history, "提现失败|失败原因：银行卡状态异常|重新提现"));

        RecyclerView list = history.findViewById(R.id.withdraw_history_lrev);
        // Position 0 is the refresh header, so adapter positions 1 and 2 hold the first two
        // withdrawals, the succeeded one and the failed one.
        View succeeded = list.findViewHolderForAdapterPosition(1).itemView;
        View failed = list.findViewHolderForAdapterPosition(2).itemView;
        assertFalse(succeeded.findViewById(R.id.item_withdraw_history_fail_btn).isShown());
        // Only the failed row shows a retry button; clicking it fetches getAccountData first, and
        // only then does the retry dialog open.
        failed.findViewById(R.id.item_withdraw_history_fail_btn).performClick();
        assertTrue(asked("/qct-app/v1/withdrawRecord/getAccountData"));
        assertTrue(waitUntil(() -> dialogWith(R.id.rewithdraw_btn) != null, 5000));
        confirmRetry();
    }

    @Test
    public void historyIsFilteredByMonth() throws Exception {
        Activity history = fromLedger("AGENT", R.id.manage_withdraw_history);
        click(history, R.id.withdraw_history_time_ll);
        Dialog month = dialogWith(R.id.btn_date_affirm);
        String now = new SimpleDateFormat("yyyy-MM", Locale.CHINA).format(new Date());
        // The month dialog opens preset to the current month; once the field is cleared,
        // confirming is refused with a toast.
        assertEquals(now, dialogText(month, R.id.et_date_start));
        ((TextView) month.findViewById(R.id.et_date_start)).setText("");
        click(month, R.id.btn_date_affirm);
        assertEquals("请选择日期", lastToast());

        // After the start field is clicked, confirming applies the current month to the label and
        // sends stacWithdraw with it.
        click(month, R.id.et_date_start);
        server.clearRequests();
        click(month, R.id.btn_date_affirm);
        assertEquals(now, text(history, R.id.withdraw_history_time));
        assertTrue(asked("/qct-app/v1/withdrawRecord/stacWithdraw"));

        click(history, R.id.withdraw_history_time_ll);
        // The all button removes the month filter, and the label reads 全部.
        click(dialogWith(R.id.btn_date_all), R.id.btn_date_all);
        assertEquals("全部", text(history, R.id.withdraw_history_time));
    }

    @Test
    public void detailShowsTheWithdrawalAndRetriesIt() throws Exception {
        Activity history = fromLedger("AGENT", R.id.manage_withdraw_history);
        // Row 1 is the second withdrawal, the failed one, whose id W1002 travels to the detail
        // screen as the withdrawId extra.
        clickRow(history.findViewById(R.id.withdraw_history_lrev), 1);
        Intent next = nextStarted();
        assertEquals("W1002", next.getStringExtra("withdrawId"));
        Activity detail = follow(next);
        assertTrue(waitUntil(() -> "提现失败".equals(text(detail, R.id.history_detail_status)), 5000));
        assertEquals("￥468.00", text(detail, R.id.history_detail_amount));
        assertEquals("失败原因：银行卡状态异常", text(detail, R.id.history_detail_fail_tv));
        assertTrue(shows(detail, "W1002|提现时间|2024-05-0"));
        assertTrue(shows(detail, "提现金额|500.00元|手续费|2.00元|税率|6.00%"));

        click(detail, R.id.history_detail_btn);
        assertTrue(waitUntil(() -> dialogWith(R.id.rewithdraw_btn) != null, 5000));
        // Clearing requests before the retry lets the last check show that getRecordInfo was sent
        // again, so the detail reloads after retrying.
        server.clearRequests();
        confirmRetry();
        assertTrue(asked("/qct-app/v1/withdrawRecord/getRecordInfo"));
    }

    @Test
    public void aDetailThatCannotBeReadOffersARetry() throws Exception {
        // A success code with no data makes the detail screen show its retry prompt instead of the
        // withdrawal fields.
        answer("/qct-app/v1/withdrawRecord/getRecordInfo", "{\"respCode\":\"00\"}");
        signedIn("AGENT");
        Activity detail = start(HistoryDetailActivity.class, new Intent().putExtra("withdrawId", "W1002"));
        assertTrue(shows(detail, "网络不给力，点击重试"));
    }
}

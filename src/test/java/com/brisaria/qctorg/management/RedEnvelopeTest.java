/*
 * Exercises the red-envelope wallet: its balance, list and friend-help panel, cash-out with its
 * amount check, and the withdrawal records with their date filter. It also opens the share page
 * from the workbench dialog. The cash-out test overrides the agent info answer with a bank card so
 * the masked card and the bank name can be checked; the other tests run on the default answers.
 */
package com.brisaria.qctorg.management;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.management.view.activity.RedEnvelopeActivity;
import com.brisaria.qctorg.management.view.activity.RedEnvelopeCashActivity;
import com.brisaria.qctorg.management.view.activity.RedShareActivity;

import org.junit.Test;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class RedEnvelopeTest extends LedgerTest {

    private static final String HELP = "/qct-app/v5/unfinished/proportionUser";
    private static final String CASH_OUT = "/qct-app/v5/unfinished/getWithdrawals";

    @Test
    public void walletShowsBalanceListsAndHelpsAFriend() throws Exception {
        Activity red = route("/qctorg/red");
        assertTrue(waitUntil(() -> "88.00元".equals(text(red, R.id.wallet)), 5000));
        assertEquals("好友助力可加快红包提现", text(red, R.id.content));
        assertTrue(shows(red, "新人红包|8.00元"));

        // Clicking watch switches the same screen to the help panel, so the new title is read from
        // the same activity.
        click(red, R.id.watch);
        assertEquals("好友助力情况", text(red, R.id.red_title));
        assertTrue(shows(red, "M0001|机器绑定—3次"));

        click(red, R.id.button_red);
        assertEquals("请输入助力服务商号！", lastToast());
        // An empty helper code is refused with a toast before any request, so HELP never appears
        // among the recorded requests.
        assertFalse(server.requests().contains(HELP));
        type(red, R.id.propo_Code, "A0002");
        // Requests are cleared here, so queryOneWallet appearing afterwards shows that the wallet
        // was read again after the successful help.
        server.clearRequests();
        click(red, R.id.button_red);
        assertTrue(toasted("助力成功！"));
        assertTrue(asked("/qct-app/v5/unfinished/queryOneWallet"));
    }

    @Test
    public void cashOutNeedsAnAmountThenReturnsToTheWallet() throws Exception {
        answer("/qct-app/v1/agent/queryInfoMe", "{\"respCode\":\"00\",\"data\":{\"bankNo\":\"6222021234567890123\",\"bankName\":\"中国工商银行\"}}");
        Activity red = route("/qctorg/red");
        assertTrue(waitUntil(() -> "88.00元".equals(text(red, R.id.wallet)), 5000));
        click(red, R.id.red_cash);
        Intent next = nextStarted();
        assertEquals(RedEnvelopeCashActivity.class.getName(), next.getComponent().getClassName());
        Activity cash = follow(next);
        assertEquals("88.00", text(cash, R.id.redwallet));
        assertTrue(shows(cash, "5元|10元|20元"));
        // The 19-digit card number from the overridden answer is shown with only its first four
        // and last four digits, with the middle masked in groups.
        assertTrue(shows(cash, "6222 **** **** 0123|开户行|中国工商银行"));
        assertTrue(cash.findViewById(R.id.Helper).isShown());
        assertTrue(cash.findViewById(R.id.trade).isShown());

        click(cash, R.id.btn_auth_result);
        // Without a chosen amount the button only toasts, and CASH_OUT is never sent.
        assertEquals("请选择提现金额", lastToast());
        assertFalse(server.requests().contains(CASH_OUT));
        cash.findViewById(1).performClick(); // the amount buttons are numbered 0, 1, 2
        idle();
        // Once an amount is chosen, the same button sends CASH_OUT, toasts success and starts
        // RedEnvelopeActivity again.
        click(cash, R.id.btn_auth_result);
        assertTrue(asked(CASH_OUT));
        assertTrue(toasted("提现成功"));
        assertEquals(RedEnvelopeActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void recordsListForTheChosenDates() throws Exception {
        signedIn("AGENT");
        // The cash screen is started directly with the balance under the String extra, so the test
        // reaches the records link without going through the wallet.
        Activity cash = start(RedEnvelopeCashActivity.class, new Intent().putExtra("String", "88.00"));
        click(cash, R.id.red_record);
        Activity records = follow(nextStarted());
        assertEquals("本月", text(records, R.id.red_record_time_tv));
        assertTrue(shows(records, "示例商户|10.00|2024-05-0"));
        assertTrue(shows(records, "成功"));

        server.clearRequests();
        click(records, R.id.record_time);
        pickDates();
        String today = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA).format(new Date());
        // The range label puts start and end on two lines, unlike the event records screen, which
        // joins them with 至 on one line.
        assertEquals(today + "\n" + today, text(records, R.id.red_record_time_tv));
        assertTrue(asked("/qct-app/v5/unfinished/getWithdrawRecord"));
    }

    @Test
    public void theWorkbenchOffersTheSharePageWithTheUsersToken() throws Exception {
        signedIn("AGENT");
        start(MainActivity.class, null);
        // The workbench opens this dialog by itself after MainActivity starts, so the test waits
        // for it before clicking.
        assertTrue(waitUntil(() -> dialogWith(R.id.transparentButton) != null, 5000));
        click(dialogWith(R.id.transparentButton), R.id.transparentButton);
        Intent next = nextStarted();
        assertEquals(RedShareActivity.class.getName(), next.getComponent().getClassName());
        WebView page = follow(next).findViewById(R.id.red_webview);
        // The page loaded in the WebView must carry the signed-in user's token in its URL.
        assertTrue(shadowOf(page).getLastLoadedUrl().contains("token=standin-token-0001"));
    }
}

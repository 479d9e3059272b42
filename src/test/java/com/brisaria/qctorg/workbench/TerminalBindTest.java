/*
 * Tests binding and unbinding terminals from the terminals tab of a merchant's info screen.
 * terminalsTab() signs in as an agent, opens merchant M0001 and waits until row SN000111 shows;
 * dialog() waits for the named dialog to be on top, since a loading dialog may come first.
 * submit() clicks the dialog's submit button and idles, so the requests, dialogs and toasts it
 * triggers happen before the assertions. The flows covered are an empty SN rejected, a scanned SN
 * bound after the policy dialog, a merchant needing certification failing the face check, and an
 * unbind with an SMS code.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.view.activity.CodeScanActivity;
import com.brisaria.qctorg.workbench.view.activity.MchInfoAcctivity;
import com.brisaria.qctorg.workbench.view.dialog.AddTerminalDialog;
import com.brisaria.qctorg.workbench.view.dialog.JoinPolicyMsgDialog;
import com.brisaria.qctorg.workbench.view.dialog.UnBindTerminalDialog;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

public class TerminalBindTest extends TerminalSteps {

    /**
     * Requested before BIND; its reply's cert flag decides whether the face check runs before
     * binding.
     */
    private static final String NEED_CERT = "/qct-app/v5/unfinished/needCert";
    private static final String BIND = "/qct-app/v1/device/editBindTerminal";

    /** The merchant's info with its terminals tab, as opened from the merchant list. */
    private Activity terminalsTab() {
        signedIn("AGENT");
        Activity info = start(MchInfoAcctivity.class, new Intent().putExtra("mchNo", "M0001"));
        // The terminal list loads asynchronously into the pager, so this waits up to 5000 ms for
        // the known row.
        assertTrue(waitUntil(() -> texts(info.findViewById(R.id.mchinfo_vp)).contains("SN000111"), 5000));
        return info;
    }

    private void submit(Dialog dialog) {
        dialog.findViewById(R.id.submit).performClick();
        // Idling runs the request and its follow-up dialogs and toasts before the caller asserts.
        idle();
    }

    @Test
    public void aScannedSnIsBoundAfterJoiningThePolicyWhenNoCertificationIsNeeded() {
        Activity info = terminalsTab();
        click(info, R.id.mchterminal_btn);
        AddTerminalDialog add = dialog(AddTerminalDialog.class);
        submit(add);
        assertTrue(toasted("请输入SN号"));
        // An empty SN is rejected before any request, so the policy endpoint is never called.
        assertFalse(server.requests().contains("/qct-app/v1/device/joinPolicyMsg"));

        add.findViewById(R.id.addterminal_scan).performClick();
        Intent scan = nextStarted();
        assertEquals(CodeScanActivity.class.getName(), scan.getComponent().getClassName());
        // Feeds back a scan result as if CodeScanActivity had finished with code 1000, which fills
        // the dialog's SN field.
        shadowOf(info).receiveResult(scan, 1000, new Intent().putExtra("sncode", "SN000113"));
        idle();
        assertEquals("SN000113", ((TextView) add.findViewById(R.id.addterminal_et)).getText().toString());

        submit(add);
        // The policy dialog comes after the first submit; confirming it continues to NEED_CERT and
        // then BIND.
        submit(dialog(JoinPolicyMsgDialog.class));
        assertTrue(asked(NEED_CERT));
        assertTrue(asked(BIND));
        assertTrue(toasted("添加成功"));
        assertFalse(add.isShowing());
    }

    @Test
    public void aMerchantNeedingCertificationFailsTheFaceCheckAndIsNotBound() {
        // With hasChoosePolicy "N" this test submits no policy dialog, so the first submit goes
        // straight to the certification step.
        answer("/qct-app/v1/device/joinPolicyMsg", "{\"respCode\":\"00\",\"data\":{\"hasChoosePolicy\":\"N\"}}");
        // cert true starts the face verification, here with willNumber "1" and the trade number
        // F0001.
        answer(NEED_CERT, "{\"respCode\":\"00\",\"data\":{\"cert\":true,\"willNumber\":\"1\",\"init\":{\"outTradeNo\":\"F0001\"}}}");
        Activity info = terminalsTab();
        click(info, R.id.mchterminal_btn);
        AddTerminalDialog add = dialog(AddTerminalDialog.class);
        ((TextView) add.findViewById(R.id.addterminal_et)).setText("SN000113");
        submit(add);
        // the will check, then the body check: with no face before a camera both report the failure
        assertTrue(toasted("未检测到人脸"));
        // A second attempt with willNumber "2" and a new trade number goes through the same check.
        answer(NEED_CERT, "{\"respCode\":\"00\",\"data\":{\"cert\":true,\"willNumber\":\"2\",\"init\":{\"outTradeNo\":\"F0002\"}}}");
        // Clears PromptToast's static lastShowMsg, and the test counts the shown toasts instead of
        // using toasted(), because the expected message repeats the first one.
        ReflectionHelpers.setStaticField(PromptToast.class, "lastShowMsg", null);
        int shown = shadowOf(app).getShownToasts().size();
        submit(add);
        assertTrue(waitUntil(() -> shadowOf(app).getShownToasts().size() > shown, 5000));
        assertEquals("未检测到人脸", lastToast());
        // A failed face check never reaches the bind request and leaves the add dialog open.
        assertFalse(server.requests().contains(BIND));
        assertTrue(add.isShowing());
    }

    @Test
    public void aTerminalIsUnboundWithTheSmsCode() {
        Activity info = terminalsTab();
        // The unbind button sits in the terminal's row inside the tab.
        info.findViewById(R.id.item_mchterminal_unbind).performClick();
        UnBindTerminalDialog unbind = dialog(UnBindTerminalDialog.class);
        submit(unbind);
        // Submitting without a code is rejected with a toast before any unbind request.
        assertTrue(toasted("请输入验证码"));

        // Requests the SMS code, which the code field is then filled in for before the second
        // submit.
        unbind.findViewById(R.id.unbind_terminal_tbtn).performClick();
        assertTrue(asked("/qct-app/v1/device/getUnbindSmsCode"));
        assertTrue(toasted("验证码已发送"));
        ((TextView) unbind.findViewById(R.id.unbind_terminal_et)).setText("123456");
        submit(unbind);
        assertTrue(asked("/qct-app/v1/device/editUnbindTerminal"));
        assertTrue(toasted("解绑成功"));
    }
}

/*
 * Opens the terminal detail screen by tid as an agent and checks what it shows for an activated
 * terminal and for an unbound one. detail() waits until the SN field starts with "SN", which marks
 * the detail reply as shown. The first test primes no reply, and the second primes a reply with no
 * merchant data.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.TerminalDetailActivity;

import org.junit.Test;

public class TerminalDetailTest extends AppTest {

    private static final String DETAIL = "/qct-app/v1/device/queryOneDeviceDetailApp";

    private Activity detail(int tid) {
        signedIn("AGENT");
        Activity detail = start(TerminalDetailActivity.class, new Intent().putExtra("tid", tid));
        // The SN field is filled only from the reply, so its "SN" prefix marks the load as done.
        assertTrue(waitUntil(() -> text(detail, R.id.terminal_sn_num).startsWith("SN"), 5000));
        return detail;
    }

    @Test
    public void anActivatedTerminalShowsItsMerchantAndTradeAndThePhoneDials() {
        Activity detail = detail(11);
        assertEquals("示例便利店", text(detail, R.id.terminal_mch_name));
        assertEquals("SN000111", text(detail, R.id.terminal_sn_num));
        assertEquals("示例厂商", text(detail, R.id.terminal_brand));
        assertEquals("已激活", text(detail, R.id.terminal_status));
        // The trade amount is shown with a thousands separator and two decimals.
        assertEquals("1,520.50", text(detail, R.id.terminal_order_acount));
        assertEquals("激活返现政策", text(detail, R.id.terminal_policy));
        assertTrue(detail.findViewById(R.id.terminal_isactivate).isShown());

        click(detail, R.id.terminal_mch_phone_ll);
        // Tapping the phone row starts ACTION_DIAL with a tel: URI, so the dialer opens without
        // placing the call.
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:13800000000", dial.getData().toString());
    }

    @Test
    public void anUnboundTerminalHidesTheMerchantAndActivation() {
        // Only deviceId, deviceSn and activateStatus "1" are given; with no merchant data the
        // status reads unbound and both the bind and the activation sections are hidden.
        answer(DETAIL, "{\"respCode\":\"00\",\"data\":{\"deviceId\":12,\"deviceSn\":\"SN000112\",\"activateStatus\":\"1\"}}");
        Activity detail = detail(12);
        assertEquals("未绑定", text(detail, R.id.terminal_status));
        assertFalse(detail.findViewById(R.id.terminal_isBind).isShown());
        assertFalse(detail.findViewById(R.id.terminal_isactivate).isShown());
    }
}

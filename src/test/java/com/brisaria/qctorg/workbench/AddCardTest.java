/*
 * Tests AddCardActivity, started for merchant M0001, which fills the holder's ID and phone from
 * the merchant and adds a credit card once a verify code is given. Submitting first needs a card
 * number. A good submit runs the BIN lookup, then bankCardCert, and then finishes. When the lookup
 * fails, its message is toasted, no cert request is sent and the screen stays open.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.AddCardActivity;

import org.junit.Test;

public class AddCardTest extends AppTest {

    /**
     * Whether this path was requested shows whether a card was submitted.
     */
    private static final String CERT = "/qct-app/v2/merchant/bankCardCert";

    @Test
    public void aCreditCardIsAddedWithTheMerchantsHolder() {
        Activity add = start(AddCardActivity.class, new Intent().putExtra("mchNo", "M0001"));
        // The holder data arrives asynchronously, so the test waits before using the form.
        assertTrue(waitUntil(() -> "110101199001011234".equals(text(add, R.id.addcard_cardid)), 5000));
        assertEquals("13600000000", text(add, R.id.addcard_phone));
        click(add, R.id.addcard_btn);
        assertTrue(toasted("请输入信用卡卡号"));

        type(add, R.id.addcard_num, "6225880000000000");
        click(add, R.id.addcard_timebtn);
        // The code button asks the server to send a code for this card.
        assertTrue(asked("/qct-app/v1/merchant/sendCodeForAddCard"));
        assertTrue(toasted("验证码已发送"));
        type(add, R.id.addcard_verify, "123456");
        click(add, R.id.addcard_btn);
        // The BIN lookup comes before the cert request.
        assertTrue(asked("/qct-app/v1/cardbin/query"));
        assertTrue(asked(CERT));
        assertTrue(toasted("添加成功"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void aCardTheBinLookupRefusesIsNotSubmitted() {
        // failWith makes the lookup fail with this message, which the screen then toasts.
        failWith("/qct-app/v1/cardbin/query", "卡号有误");
        Activity add = start(AddCardActivity.class, new Intent().putExtra("mchNo", "M0001"));
        assertTrue(waitUntil(() -> "13600000000".equals(text(add, R.id.addcard_phone)), 5000));
        type(add, R.id.addcard_num, "6225880000000000");
        type(add, R.id.addcard_verify, "123456");
        click(add, R.id.addcard_btn);
        assertTrue(toasted("卡号有误"));
        assertFalse(server.requests().contains(CERT));
        assertFalse(add.isFinishing());
    }
}

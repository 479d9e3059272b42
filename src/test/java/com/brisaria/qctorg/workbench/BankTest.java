/*
 * Exercises the bank picker, the two branch pickers and the typed-branch form. It covers choosing
 * a bank through a name filter, searching branches once two characters are typed, and entering a
 * branch by hand. Picked values come back through the activity result with codes 2000 and 2001.
 * The hand-typed branch is posted on the default EventBus instead, so that test registers itself
 * as a subscriber for its own duration only. Lists are tapped through a helper that lays them out
 * first, since a ListView that has not been laid out has no children to click.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.view.activity.BankActivity;
import com.brisaria.qctorg.workbench.view.activity.EditSubBankActivity;
import com.brisaria.qctorg.workbench.view.activity.MchSubBankActivity;
import com.brisaria.qctorg.workbench.view.activity.SubBankActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;

public class BankTest extends AppTest {

    /**
     * Branch search endpoint; it must not be asked after one character and must be asked after
     * two.
     */
    private static final String SCREEN = "/qct-app/v5/unfinished/queryMccScreen";

    /**
     * Set by onSubBank when the edit screen posts its branch; stays null unless this object is
     * registered.
     */
    private SubBank posted;

    /**
     * Called by EventBus for each SubBank posted while this test object is registered.
     */
    @Subscribe
    public void onSubBank(SubBank subBank) {
        posted = subBank;
    }

    @Test
    public void aBankIsFoundByNameAndReturned() {
        Activity bank = start(BankActivity.class, null);
        ListView list = bank.findViewById(R.id.bank_lrev);
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 3, 5000));
        type(bank, R.id.bank_et, "建设");
        // The count is checked right after typing, with no wait, as the filter narrows three banks
        // to one.
        assertEquals(1, list.getAdapter().getCount());
        tap(list, 0);
        // The result code and the serialized Bank extra are what the calling screen receives.
        assertEquals(2000, shadowOf(bank).getResultCode());
        assertEquals("CCB", ((Bank) shadowOf(bank).getResultIntent().getSerializableExtra("bank")).getBankCode());
        assertTrue(bank.isFinishing());
    }

    @Test
    public void branchSearchStartsAtTwoCharactersAndReturnsTheBranch() {
        Activity sub = start(MchSubBankActivity.class, new Intent().putExtra("bankCode", "ICBC"));
        type(sub, R.id.bank_et, "西");
        // A short wait that must run out: one character must not start a search.
        assertFalse(waitUntil(() -> server.requests().contains(SCREEN), 300));
        type(sub, R.id.bank_et, "西单");
        assertTrue(asked(SCREEN));
        ListView list = sub.findViewById(R.id.bank_lrev);
        assertTrue(waitUntil(() -> list.getAdapter().getCount() == 1, 5000));
        tap(list, 0);
        assertEquals(2001, shadowOf(sub).getResultCode());
        SubBank picked = (SubBank) shadowOf(sub).getResultIntent().getSerializableExtra("subBank");
        assertEquals("102100000030", picked.getPayBankNo());
    }

    @Test
    public void aTypedBranchIsPostedAndCodesOver16AreRefused() throws Exception {
        Activity sub = start(SubBankActivity.class, new Intent().putExtra("bankCode", "ICBC").putExtra("cityCode", "1100"));
        assertTrue(waitUntil(() -> ((ListView) sub.findViewById(R.id.bank_lrev)).getAdapter().getCount() == 2, 5000));
        click(sub, R.id.head_right_fl);
        Activity edit = follow(nextStarted());
        assertTrue(edit instanceof EditSubBankActivity);
        EventBus.getDefault().register(this);
        try {
            type(edit, R.id.editsubbank_name_et, "工商银行某支行");
            // Seventeen digits, one more than the sixteen allowed, so submit is refused and the
            // screen stays open.
            type(edit, R.id.editsubbank_code_et, "12345678901234567");
            click(edit, R.id.editsubbank_btn);
            assertTrue(toasted("请输入正确的联行号！"));
            assertFalse(edit.isFinishing());

            // Exactly sixteen digits passes.
            type(edit, R.id.editsubbank_code_et, "1234567890123456");
            click(edit, R.id.editsubbank_btn);
            assertEquals("1234567890123456", posted.getPayBankNo());
            assertEquals("工商银行某支行", posted.getBankName());
            assertTrue(edit.isFinishing());
            // Submitting also finishes the branch list that opened the edit screen.
            assertTrue(sub.isFinishing());
        } finally {
            // Unregistering in finally keeps this object from receiving posts in later tests, even
            // when an assertion fails.
            EventBus.getDefault().unregister(this);
        }
    }

    /** Taps row i of a list, as laid out on screen. */
    private void tap(ListView list, int i) {
        // Measuring and laying out at a fixed 1080 by 1920 makes the ListView create its row
        // views; without it getChildAt returns null.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        list.getChildAt(i).performClick();
        // Lets the click's work, such as setting the result and finishing, run before the caller
        // asserts.
        idle();
    }
}

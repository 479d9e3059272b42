/*
 * Walks the add-facilitator screen through its four pager pages: basic account fields, settlement
 * card, rates, and cashback policies, ending with the add request and the screen finishing. Other
 * tests check that typed rates and cashback amounts survive leaving and returning without a
 * reload. They also check that page checks keep the user on the current page, and that a cashback
 * above its limit is cut back. The pager's current page is read after each button to tell whether
 * a step was accepted. List rows and the card form come from FacilitatorSteps.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;

import org.junit.Test;

public class FacilitatorAddTest extends FacilitatorSteps {

    /**
     * Request sent when the last page is submitted.
     */
    private static final String ADD = "/qct-app/v2/agent/add";
    /**
     * Agent rate configuration, whose answer fills the rate fields; one test makes it fail.
     */
    private static final String RATE = "/qct-app/v1/agentShareConfig/queryOneAgentRateConfig";

    /**
     * Each test starts the screen fresh after signing in as an agent.
     */
    private Activity open() {
        signedIn("AGENT");
        return start(AddFacilitatorActivity.class, null);
    }

    /**
     * An index that advances after a button shows the page accepted its input; an unchanged one
     * shows it was refused.
     */
    private int page(Activity add) {
        return ((ViewPager) add.findViewById(R.id.add_facilitator_vp)).getCurrentItem();
    }

    @Test
    public void aFacilitatorIsAddedThroughItsFourPages() throws Exception {
        Activity add = open();
        type(add, R.id.facilitator_name_et, "华北服务商");
        type(add, R.id.facilitator_account_et, "north01");
        type(add, R.id.facilitator_password_et, "Abc@12345");
        click(add, R.id.facilitator_btn);
        assertEquals(1, page(add));

        // Fills the card page's fields, whose ids start with facilitator_card, through the shared
        // steps.
        fillCard(add, "facilitator_card");
        click(add, R.id.facilitator_card_btn);
        assertEquals(2, page(add));

        // the rates come from the agent's own configuration, as percents
        assertEquals("0.60", text(add, R.id.facilitator_rate_credit_t1_et));
        click(add, R.id.facilitator_rate_but);
        assertEquals(3, page(add));

        ListView policies = add.findViewById(R.id.facilitator_policy_lv);
        // The policy list loads asynchronously, so the adapter can still be null when first read.
        assertTrue(waitUntil(() -> policies.getAdapter() != null && policies.getAdapter().getCount() == 1, 5000));
        click(add, R.id.facilitator_policy_submit);
        assertTrue(asked(ADD));
        assertTrue(toasted("数据已提交"));
        assertTrue(add.isFinishing());
    }

    @Test
    public void typedRatesAndCashbacksStayWhenTheUserComesBack() {
        Activity add = open();
        ListView policies = add.findViewById(R.id.facilitator_policy_lv);
        assertTrue(waitUntil(() -> policies.getAdapter() != null && policies.getAdapter().getCount() == 1, 5000));
        assertTrue(waitUntil(() -> "0.60".equals(text(add, R.id.facilitator_rate_credit_t1_et)), 5000));
        // Overwrites the configured rate so the return can show the typed value kept rather than
        // reloaded.
        type(add, R.id.facilitator_rate_credit_t1_et, "0.70");
        TextView amount = row(policies, 0).findViewById(R.id.item_facilitator_policy_amount);
        // Setting the row's text directly plays the part of typing into the amount field; idle
        // lets the change be processed.
        amount.setText("50");
        idle();
        // Clears the record so that any request caused by coming back can be seen.
        server.clearRequests();

        leaveAndReturn(add);
        // No request within the short wait: nothing is reloaded on return.
        assertFalse(waitUntil(() -> !server.requests().isEmpty(), 1000));
        assertEquals("0.70", text(add, R.id.facilitator_rate_credit_t1_et));
        assertEquals("50", ((TextView) row(policies, 0).findViewById(R.id.item_facilitator_policy_amount)).getText().toString());
    }

    @Test
    public void theBasicPageNeedsNameAccountAndPassword() {
        Activity add = open();
        type(add, R.id.facilitator_name_et, "华北服务商");
        type(add, R.id.facilitator_account_et, "north01");
        click(add, R.id.facilitator_btn);
        // Without a password, page 0 refuses and the password prompt is the last toast.
        assertEquals("请输入登录密码", lastToast());
        assertEquals(0, page(add));
    }

    @Test
    public void ratesMustLieWithin0To100() {
        // without the agent's own rates the fields carry no input filter; the check still holds
        failWith(RATE, "费率配置不存在");
        Activity add = open();
        ViewGroup tabs = (ViewGroup) ((ViewGroup) add.findViewById(R.id.add_facilitator_tab)).getChildAt(0);
        // Jumps straight to page 2 through its tab, skipping pages 0 and 1 and their checks.
        tabs.getChildAt(2).performClick();
        idle();
        assertTrue(asked(RATE));
        // 120 is over the limit of 100; the field takes it, so the button's own check must refuse
        // it.
        type(add, R.id.facilitator_rate_credit_t1_et, "120");
        click(add, R.id.facilitator_rate_but);
        assertEquals("请输入正确费率", lastToast());
        assertEquals(2, page(add));
    }

    @Test
    public void theCashbackIsCappedAtItsLimit() {
        Activity add = open();
        ListView policies = add.findViewById(R.id.facilitator_policy_lv);
        assertTrue(waitUntil(() -> policies.getAdapter() != null && policies.getAdapter().getCount() == 1, 5000));
        TextView amount = row(policies, 0).findViewById(R.id.item_facilitator_policy_amount);
        // 150 exceeds the limit of 100, so the field is rewritten to 100 and a toast names the
        // limit.
        amount.setText("150");
        idle();
        assertEquals("100", amount.getText().toString());
        assertEquals("返现金额不能大于100", lastToast());
    }
}

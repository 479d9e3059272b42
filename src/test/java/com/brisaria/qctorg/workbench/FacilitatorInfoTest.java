/*
 * Tests the facilitator info screen and the three editors it opens. A shared helper signs in,
 * starts the info screen for facilitator A1001 and waits for its name. The tests then read the
 * masked personal fields, the formatted rates, and the card and policy tabs. The editor tests
 * follow each started intent into the next screen, change fields, submit to the modify endpoint
 * and inspect the request map. The basic editor sends full values though masked ones are shown,
 * the rate editor's filter clears an over-limit rate, and the policy editor serializes each row's
 * amount into a JSON list.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorBasicActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorPolicyActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorRateActivity;
import com.brisaria.qctorg.workbench.view.activity.FacilitatorInfoActivity;

import org.junit.Test;

public class FacilitatorInfoTest extends FacilitatorSteps {

    /**
     * Endpoint that every save on these screens calls.
     */
    private static final String MODIFY = "/qct-app/v2/agent/modify";

    /** The info screen of facilitator A1001, once its details and policies are shown. */
    private Activity info() {
        signedIn("AGENT");
        Activity info = start(FacilitatorInfoActivity.class, new Intent()
                .putExtra("facilitatorId", "A1001").putExtra("agentId", "A1001").putExtra("isPerfect", false));
        // Waiting on the name shows the details have arrived before any other field is read.
        assertTrue(waitUntil(() -> "华东服务商".equals(text(info, R.id.facilitator_info_name_tv)), 5000));
        return info;
    }

    @Test
    public void theFourTabsShowTheFacilitatorAndItsPolicySaves() {
        Activity info = info();
        // The legal name is shown masked, keeping only its last character.
        assertEquals("*四", text(info, R.id.facilitator_info_legal_name_tv));
        // The mobile keeps its first three and last four digits, with the middle four masked.
        assertEquals("139****5678", text(info, R.id.facilitator_info_legal_mobile_tv));
        // Rates show three decimal places here, while the add screen's rate fields show two.
        assertEquals("0.600", text(info, R.id.facilitator_rate_credit_t1_tv));
        assertEquals("80.00", text(info, R.id.facilitator_rate_benefit));
        assertEquals("对私", text(info, R.id.facilitator_card_info_type));
        assertEquals("北京市北京市", text(info, R.id.facilitator_card_info_bank_city_tv));

        ListView policies = info.findViewById(R.id.facilitator_policy_info_lv);
        assertEquals(1, policies.getAdapter().getCount());
        // The policy label joins the policy name and its number in brackets.
        assertEquals("激活返现(P01)", ((TextView) row(policies, 0).findViewById(R.id.pos_name)).getText().toString());
        // The policy tab's save button sends the modify request straight from this screen.
        click(info, R.id.facilitator_policy_info_but);
        assertTrue(asked(MODIFY));
        assertTrue(toasted("信息已提交"));

        click(info, R.id.facilitator_card_info_btn);
        Intent card = nextStarted();
        // The card screen receives the whole facilitator as one JSON string, so the card number is
        // looked for inside it.
        assertTrue(card.getStringExtra("facilitator").contains("6222020200112233445"));
    }

    @Test
    public void basicInfoIsEditedWithoutSendingTheMaskedValues() throws Exception {
        Activity info = info();
        click(info, R.id.facilitator_info_btn);
        EditFacilitatorBasicActivity edit = follow(nextStarted());
        // The editor displays the masked mobile as it was received.
        assertEquals("139****5678", text(edit, R.id.edit_facilitator_legal_mobile_et));

        type(edit, R.id.edit_facilitator_name_et, "");
        click(edit, R.id.edit_facilitator_btn);
        assertEquals("请输入服务商名称", lastToast());

        type(edit, R.id.edit_facilitator_name_et, "华东服务商二部");
        type(edit, R.id.edit_facilitator_legal_name_et, "李四");
        click(edit, R.id.edit_facilitator_btn);
        assertTrue(asked(MODIFY));
        assertEquals("华东服务商二部", edit.getMap().get("agentName"));
        // Though the field shows the masked mobile, the full number is sent.
        assertEquals("13912345678", edit.getMap().get("legalMobile"));
        assertEquals("310101199001011234", edit.getMap().get("legalIdentityCard"));
        assertTrue(toasted("信息已提交"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void ratesAreEditedWithinTheirLimits() throws Exception {
        Activity info = info();
        click(info, R.id.facilitator_rate_but);
        EditFacilitatorRateActivity edit = follow(nextStarted());
        assertEquals("0.600", text(edit, R.id.edit_facilitator_rate_credit_t1_et));
        // The charge block stays hidden for this facilitator.
        assertFalse(edit.findViewById(R.id.edit_facilitator_rate_charge_ll).isShown());

        // the decimal filter refuses a rate above 100
        type(edit, R.id.edit_facilitator_rate_credit_t1_et, "120");
        assertEquals("费率不能超过100%", lastToast());
        // The refused input leaves the field empty rather than clipped to 100.
        assertEquals("", text(edit, R.id.edit_facilitator_rate_credit_t1_et));

        type(edit, R.id.edit_facilitator_rate_credit_t1_et, "0.55");
        click(edit, R.id.edit_facilitator_rate_but);
        assertTrue(asked(MODIFY));
        assertEquals("0.55", edit.getMap().get("creditT1Rate"));
        // feeScale is sent as 0 alongside the rate.
        assertEquals("0", edit.getMap().get("feeScale"));
        assertTrue(toasted("信息已提交"));
    }

    @Test
    public void policyAmountsAreEditedAndSent() throws Exception {
        signedIn("AGENT");
        Facilitator facilitator = new Facilitator();
        facilitator.setAgentId("A1001");
        // The editor is reached through its ARouter path with a facilitator object that has only
        // agentId set.
        ARouter.getInstance().build("/qctorg/editfacilitatorpolicy").withObject("facilitator", facilitator).navigation();
        EditFacilitatorPolicyActivity edit = follow(nextStarted());
        ListView policies = edit.findViewById(R.id.edit_facilitator_policy_info_lv);
        assertTrue(waitUntil(() -> policies.getAdapter() != null && policies.getAdapter().getCount() == 1, 5000));
        ((TextView) row(policies, 0).findViewById(R.id.item_facilitator_policy_amount)).setText("60");
        idle();
        click(edit, R.id.edit_facilitator_policy_info_but);
        assertTrue(asked(MODIFY));
        // Each row becomes an object with policy number and amount as strings, inside a JSON
        // array.
        assertEquals("[{\"policyNo\":\"P01\",\"rewardMoney\":\"60\"}]", edit.getMap().get("policyListJson"));
        assertTrue(toasted("信息已提交"));
        assertTrue(edit.isFinishing());
    }
}

/*
 * Covers the two settlement-card forms for a facilitator: editing an existing card, and completing
 * one reached from a prompt dialog. The edit screen is started with a facilitator serialized to
 * JSON in an extra. The test checks its displayed fields, its empty-name check, the switch to a
 * public account, and the request map it sends. The add screen is filled through
 * FacilitatorSteps.fillCard, and its branch number is read from the sent map.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.alibaba.fastjson.JSON;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorCardActivity;
import com.brisaria.qctorg.workbench.view.activity.EditFacilitatorCardActivity;
import com.brisaria.qctorg.workbench.view.dialog.EditCardDialog;

import org.junit.Test;

public class FacilitatorCardTest extends FacilitatorSteps {

    /**
     * A private-account facilitator whose card fields the edit screen displays; province and city
     * are joined into one label there.
     */
    private Facilitator facilitator() {
        Facilitator facilitator = new Facilitator();
        facilitator.setAgentId("A1001");
        facilitator.setBankNo("6222020200112233445");
        facilitator.setBankName("中国工商银行");
        facilitator.setBankProvinceName("北京市");
        facilitator.setBankCityName("北京市");
        facilitator.setBranchName("中国工商银行北京西单支行");
        facilitator.setAccountType("PRIVATE");
        facilitator.setAccountName("李四");
        facilitator.setSettleIdNumber("310101199001011234");
        facilitator.setSettleMobile("13912345678");
        return facilitator;
    }

    @Test
    public void theSettlementCardIsEditedAsAPublicAccount() {
        signedIn("AGENT");
        EditFacilitatorCardActivity edit = start(EditFacilitatorCardActivity.class,
                new Intent().putExtra("facilitator", JSON.toJSONString(facilitator())));
        assertEquals("北京市北京市", text(edit, R.id.edit_facilitator_card_bank_city_tv));
        assertTrue(edit.findViewById(R.id.edit_facilitator_card_type_private).isSelected());

        // Emptying the account name makes submit refuse with a prompt.
        type(edit, R.id.edit_facilitator_card_account_name, "");
        click(edit, R.id.edit_facilitator_card_btn);
        assertEquals("请输入开户名", lastToast());

        type(edit, R.id.edit_facilitator_card_account_name, "华东科技有限公司");
        click(edit, R.id.edit_facilitator_card_type_public);
        // Switching to a public account hides one block of the form; the mobile number is then
        // left out of the request.
        assertFalse(edit.findViewById(R.id.edit_facilitator_card_account_ll).isShown());
        click(edit, R.id.edit_facilitator_card_btn);
        assertTrue(asked("/qct-app/v2/agent/modify"));
        // The map read here is checked for the parameters the submit sent; accountType follows the
        // selected type.
        assertEquals("PUBLIC", edit.getMap().get("accountType"));
        assertNull(edit.getMap().get("settleMobile"));
        assertTrue(toasted("信息已提交"));
        assertTrue(edit.isFinishing());
    }

    @Test
    public void theDialogLeadsToCompletingTheCard() throws Exception {
        signedIn("AGENT");
        Activity main = start(MainActivity.class, null);
        // The dialog is built on a signed-in main screen; its submit closes it and starts the
        // add-card screen.
        EditCardDialog dialog = new EditCardDialog(main);
        dialog.show();
        dialog.findViewById(R.id.submit).performClick();
        assertFalse(dialog.isShowing());
        AddFacilitatorCardActivity add = follow(nextStarted());

        // Asking for a branch before a bank is chosen is refused, because the branch list is
        // opened with the bank's code.
        click(add, R.id.add_facilitator_card_bank_subname_ll);
        assertEquals("请先选择开户银行", lastToast());
        fillCard(add, "add_facilitator_card");
        click(add, R.id.add_facilitator_card_btn);
        assertTrue(asked("/qct-app/v2/agent/modifyMe"));
        // The branch number comes from the branch row that fillCard picked.
        assertEquals("102100000030", add.getMap().get("branchNo"));
        assertTrue(toasted("信息已提交"));
        assertTrue(add.isFinishing());
    }
}

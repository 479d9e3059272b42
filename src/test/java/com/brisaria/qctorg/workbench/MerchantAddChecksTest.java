/*
 * Checks what the settlement and qualification steps require of a merchant by its category. `step`
 * answers the draft query with a given category and legal person, opens draft U1002 and switches
 * to a tab, then each test works the form and reads the toasts. Branch and photo results are
 * delivered through `receiveResult` and the shared `photo` helper. Saves are checked through
 * `sent()`, the last JSON the loader logged.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.view.activity.MchSubBankActivity;

import org.junit.Test;

/** What the settlement and qualification steps ask of a merchant by its category. */
public class MerchantAddChecksTest extends MerchantAddSteps {

    /** A draft with nothing saved yet for the step, of a merchant of this category. */
    private Activity step(String category, int page) {
        // The draft names legal person 李四, whose ID number later has to reach the saved settlement
        // data.
        answer(QUERY, "{\"respCode\":\"00\",\"data\":{\"mchCategory\":\"" + category + "\",\"legalName\":\"李四\","
                + "\"legalCertificateNo\":\"110101198001011111\",\"userMobile\":\"13900000000\"}}");
        Activity add = add("U1002");
        ((ViewGroup) ((ViewGroup) add.findViewById(R.id.authentication_tab)).getChildAt(0)).getChildAt(page).performClick();
        idle();
        // Confirms the tab read back the draft before the test relies on its fields.
        assertTrue(asked(QUERY));
        return add;
    }

    @Test
    public void aSmallMerchantSettlesToItsLegalPersonAtTheBankOfItsCard() {
        Activity add = step("C", 1);
        assertTrue(waitUntil(() -> "李四".equals(text(add, R.id.settlement_account_name)), 5000));
        // Category C offers no choice of settlement type, and the card holder's ID cannot be
        // edited.
        assertFalse(add.findViewById(R.id.settlement_type_ll).isShown());
        assertFalse(add.findViewById(R.id.settlement_account_cardid_et).isEnabled());

        click(add, R.id.settlement_bank_subname_ll);
        // The branch cannot be chosen until a bank is set.
        assertEquals("请先选择开户银行", lastToast());
        answer("/qct-app/v1/cardbin/query", MchInfoTest.CMB);
        EditText card = add.findViewById(R.id.settlement_bank_num);
        card.setText("6225880000000000");
        // The focus listener is called directly with `false` to act as the number field losing
        // focus, which starts the card-bin lookup.
        card.getOnFocusChangeListener().onFocusChange(card, false);
        assertTrue(waitUntil(() -> "招商银行".equals(text(add, R.id.settlement_bank_name_tv)), 5000));
        click(add, R.id.settlement_btn);
        assertEquals("请选择开户支行", lastToast());

        click(add, R.id.settlement_bank_subname_ll);
        Intent branches = nextStarted();
        assertEquals(MchSubBankActivity.class.getName(), branches.getComponent().getClassName());
        assertEquals("CMB", branches.getStringExtra("bankCode"));
        SubBank branch = new SubBank();
        branch.setBankName("招商银行北京分行");
        branch.setPayBankNo("308100005019");
        // The branch list's answer is simulated with result code 2001 and a `SubBank` under
        // "subBank"; its pay-bank number becomes the saved branch code.
        shadowOf(add).receiveResult(branches, 2001, new Intent().putExtra("subBank", branch));
        click(add, R.id.settlement_btn);
        assertTrue(asked(SAVE));
        // The settlement ID saved for a category C merchant is the legal person's.
        assertTrue(sent().contains("\"settleIdNumber\":\"110101198001011111\"") && sent().contains("\"branchCode\":\"308100005019\""));
    }

    @Test
    public void anotherPersonSettlingForALicensedMerchantNeedsPapers() {
        Activity add = step("AB", 1);
        assertTrue(waitUntil(() -> add.findViewById(R.id.settlement_type_ll).isShown(), 5000));
        // A licensed AB merchant is offered a choice, with private settlement selected first.
        assertTrue(add.findViewById(R.id.settlement_type_private).isSelected());
        type(add, R.id.settlement_bank_num, "6225880000000000");
        type(add, R.id.settlement_bank_name_tv, "招商银行");
        type(add, R.id.settlement_bank_subname_tv, "招商银行北京分行");
        type(add, R.id.settlement_account_name, "王五");
        type(add, R.id.settlement_account_cardid_et, "110101199001012222");
        type(add, R.id.settlement_account_phone_et, "13700000000");
        click(add, R.id.settlement_btn);
        // The holder 王五 is not the legal person 李四, so saving asks for the holder's ID card and an
        // authorisation.
        assertEquals("结算人不是法人，请上传结算人身份证和授权书", lastToast());

        click(add, R.id.settlement_type_public);
        assertFalse(add.findViewById(R.id.settlement_account_ll).isShown());
        // Public settlement hides both the holder fields and their photo slots.
        assertFalse(add.findViewById(R.id.settlement_img_ll).isShown());
    }

    @Test
    public void theHandHeldPhotoIsCheckedAliveAgainstTheIdCard() throws Exception {
        Activity add = step("C", 2);
        photo(add, R.id.qualification_card_head);
        // The hand-held photo is refused until the front of the ID card is in.
        assertTrue(toasted("请先上传身份证人像面"));
        photo(add, R.id.qualification_card_front);
        photo(add, R.id.qualification_card_head);
        assertTrue(asked("/qct-open/splive/agentBase64Check"));
        assertTrue(toasted("活体检测通过"));

        // A live check reply with flag "N" marks the hand-held photo as failed.
        answer("/qct-open/splive/agentBase64Check", "{\"respCode\":\"00\",\"data\":{\"liveSsn\":\"LS9\",\"liveCheckFlag\":\"N\"}}");
        photo(add, R.id.qualification_card_head);
        assertTrue(toasted("活体检测未通过，请重新拍摄手持身份证照片"));
        photo(add, R.id.qualification_card_back);
        click(add, R.id.qualification_btn);
        // The failed check also blocks saving the step, even once the back of the card is in.
        assertEquals("手持身份证照片未通过活体检测，请重新拍摄", lastToast());
        // Category C is not asked for a business license.
        assertFalse(add.findViewById(R.id.qualification_license).isShown());
    }
}

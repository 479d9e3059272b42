/*
 * Checks the merchant detail screen reached from the merchant list: its header figures, the pager
 * of terminals and cards, the rate form and the settlement-card form. `info()` opens the screen
 * for merchant M0001 as an agent and waits for the name, and most tests start from there. Canned
 * replies for the rate query, the card-bin lookup and the user data are set before the screen
 * opens, so its first requests get them. Submissions are checked by the endpoint asked and the
 * toast shown.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.activity.AddCardActivity;
import com.brisaria.qctorg.workbench.view.activity.MchInfoAcctivity;
import com.brisaria.qctorg.workbench.view.activity.MerchantActivity;
import com.brisaria.qctorg.workbench.view.activity.MchSubBankActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

public class MchInfoTest extends AppTest {

    /**
     * The rate query; tests override its reply to set account type, settlement type and fees.
     */
    private static final String PARAM = "/qct-app/v1/merchant/queryParam";
    /**
     * Card-bin reply naming 招商银行 with code CMB, shared with the add-merchant checks.
     */
    static final String CMB = "{\"respCode\":\"00\",\"data\":{\"bankName\":\"招商银行\",\"bankCode\":\"CMB\"}}";

    private Activity info() {
        signedIn("AGENT");
        // The merchant number goes in the "mchNo" extra, the same extra the list row passes on.
        Activity info = start(MchInfoAcctivity.class, new Intent().putExtra("mchNo", "M0001"));
        // The merchant name appearing marks the detail data as loaded.
        assertTrue(waitUntil(() -> "示例便利店".equals(text(info, R.id.mchinfo_name)), 5000));
        return info;
    }

    @Test
    public void aMerchantOpensWithItsTerminalsAndCards() throws Exception {
        signedIn("AGENT");
        Activity merchants = start(MerchantActivity.class, null);
        // The click target is the row's inner layout, found under the row holding the merchant's
        // name.
        row(merchants.findViewById(R.id.merchant_lrev), "示例便利店").findViewById(R.id.item_merchant_ll).performClick();
        Intent next = nextStarted();
        assertEquals("M0001", next.getStringExtra("mchNo"));
        Activity info = follow(next);
        assertTrue(waitUntil(() -> "赵六".equals(text(info, R.id.mchinfo_corporate)), 5000));
        assertEquals("898100000000001", text(info, R.id.mchinfo_num));
        // The trade amount is shown with thousands grouping and two decimals.
        assertEquals("1,520.50", text(info, R.id.mchinfo_deal_acount));
        View page = info.findViewById(R.id.mchinfo_vp);
        // The pager holds both the terminal list, with serial SN000111, and the card list, with
        // its bank.
        assertTrue(waitUntil(() -> texts(page).contains("SN000111") && texts(page).contains("招商银行"), 5000));

        click(info, R.id.card_btn);
        next = nextStarted();
        assertEquals(AddCardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("M0001", next.getStringExtra("mchNo"));
    }

    @Test
    public void ratesOfAD0MerchantAreSubmittedAfterConfirming() {
        Activity info = info();
        // the defaults (D0 debit 0.60) come first, then the merchant's own rates
        assertTrue(waitUntil(() -> "0.55".equals(text(info, R.id.mchrate_settlement_debit_D0_et)), 5000));
        assertEquals("0.50", text(info, R.id.mchrate_settlement_debit_et));
        assertTrue(info.findViewById(R.id.mchrate_type_d0).isSelected());
        // With the D0 fee right in force by default, the D0 cost field is editable.
        assertTrue(info.findViewById(R.id.rate_settlement_debit_cost_D0_et).isEnabled());

        click(info, R.id.mchrate_type_t1);
        // Picking T1 hides the D0 rate block, and picking D0 brings it back.
        assertFalse(info.findViewById(R.id.mchrate_D0_ll).isShown());
        click(info, R.id.mchrate_type_d0);
        assertTrue(info.findViewById(R.id.mchrate_D0_ll).isShown());

        click(info, R.id.settlement_btn);
        // Submitting first shows a confirm dialog; only its submit button sends the rates.
        ShadowDialog.getLatestDialog().findViewById(R.id.submit).performClick();
        assertTrue(asked("/qct-app/v1/merchant/modifyMerchantMessageParam"));
        assertTrue(toasted("提交成功"));
    }

    @Test
    public void typedRatesStayWhenTheUserComesBack() {
        Activity info = info();
        assertTrue(waitUntil(() -> "0.55".equals(text(info, R.id.mchrate_settlement_debit_D0_et)), 5000));
        type(info, R.id.mchrate_settlement_debit_et, "0.58");
        // Requests are cleared so any rate query made on return can be seen.
        server.clearRequests();

        leaveAndReturn(info);
        // The wait is meant to run out: a full second passes with no new rate query, so the typed
        // value is kept rather than reloaded.
        assertFalse(waitUntil(() -> server.requests().contains(PARAM), 1000));
        assertEquals("0.58", text(info, R.id.mchrate_settlement_debit_et));
    }

    @Test
    public void publicAccountsAreT1AndTheD0FeeNeedsItsRight() {
        // A public account with D0 set in its data is still shown as T1, with both D0 blocks
        // hidden.
        answer(PARAM, "{\"respCode\":\"00\",\"data\":{\"accountType\":\"PUBLIC\",\"settleType\":\"D0\",\"debitT1Rate\":0.005}}");
        Activity pub = info();
        assertTrue(waitUntil(() -> pub.findViewById(R.id.mchrate_type_t1).isSelected(), 5000));
        assertFalse(pub.findViewById(R.id.ll_mchrate_d0).isShown());
        assertFalse(pub.findViewById(R.id.mchrate_D0_ll).isShown());

        // Turning the user's D0 fee right off, for a private D0 merchant, leaves the stored fee of
        // 3 on view but not editable.
        answer("/qct-app/v1/user/queryBasicData", "{\"respCode\":\"00\",\"data\":{\"creditD0FeeAuth\":\"OFF\"}}");
        answer(PARAM, "{\"respCode\":\"00\",\"data\":{\"accountType\":\"PRIVATE\",\"settleType\":\"D0\",\"creditD0Fee\":\"3\"}}");
        Activity noRight = info();
        assertTrue(waitUntil(() -> "3".equals(text(noRight, R.id.rate_settlement_debit_cost_D0_et)), 5000));
        assertFalse(noRight.findViewById(R.id.rate_settlement_debit_cost_D0_et).isEnabled());
    }

    @Test
    public void aNewSettlementCardGetsItsBankFromTheBinAndATypedBranch() throws Exception {
        answer("/qct-app/v1/cardbin/query", CMB);
        Activity info = info();
        assertTrue(waitUntil(() -> "中国工商银行北京西单支行".equals(text(info, R.id.settlement_bank_subname_tv)), 5000));
        View number = info.findViewById(R.id.mchsettlement_bank_num);
        // Focus enters the number field and then moves to the account name; the bank is looked up
        // once the number field loses focus.
        number.requestFocus();
        type(info, R.id.mchsettlement_bank_num, "6225880000000000");
        info.findViewById(R.id.mchsettlement_account_name).requestFocus();
        assertTrue(waitUntil(() -> "招商银行".equals(text(info, R.id.mchsettlement_bank_name_tv)), 5000));
        // A new bank clears the branch kept from the old card.
        assertEquals("", text(info, R.id.settlement_bank_subname_tv));
        click(info, R.id.mchsettlement_btn);
        assertTrue(toasted("请选择开户支行"));

        click(info, R.id.settlement_bank_subname_ll);
        Intent next = nextStarted();
        assertEquals(MchSubBankActivity.class.getName(), next.getComponent().getClassName());
        // The branch list is opened for the bank code from the card-bin reply.
        assertEquals("CMB", next.getStringExtra("bankCode"));
        Activity branches = follow(next);
        // The header's right button opens a form for typing a branch that is not in the list.
        click(branches, R.id.head_right_fl);
        Activity typed = follow(nextStarted());
        type(typed, R.id.editsubbank_name_et, "招商银行北京分行");
        type(typed, R.id.editsubbank_code_et, "308100005019");
        click(typed, R.id.editsubbank_btn);
        // The typed name and code become the settlement branch on the detail screen.
        assertEquals("招商银行北京分行", text(info, R.id.settlement_bank_subname_tv));

        click(info, R.id.mchsettlement_btn);
        assertTrue(asked("/qct-app/v1/merchant/modifySettleAccountUserApp"));
        assertTrue(toasted("修改成功"));
    }

    @Test
    public void aPhotoOfTheNewCardIsUploadedAndReadForItsNumber() throws Exception {
        answer("/qct-app/v1/cardbin/query", CMB);
        Activity info = info();
        assertTrue(waitUntil(() -> "中国工商银行".equals(text(info, R.id.mchsettlement_bank_name_tv)), 5000));
        click(info, R.id.mchsettlement_bank_front_rl);
        // The popup's "phone" item picks from the album, as in the shared photo helper.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.phone).performClick();
        Intent pick = nextStarted();
        File image = File.createTempFile("card", ".png");
        // A blank 40×40 PNG is enough to go through upload and recognition.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(asked("/qct-open/file/fileUploadWithImg"));
        // The picked photo is uploaded first and then sent for bank-card recognition, whose result
        // replaces the bank and fills in the number.
        assertTrue(asked("/qct-open/splive/bankCardOcr"));
        assertTrue(waitUntil(() -> "招商银行".equals(text(info, R.id.mchsettlement_bank_name_tv)), 5000));
        assertEquals("6225880000000000", text(info, R.id.mchsettlement_bank_num));
    }
}

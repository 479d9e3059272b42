/*
 * Robolectric tests for the settlement card screen opened from the Mine tab and for the editor it
 * leads to, checked against stubbed server answers. settle() waits for the info request and for
 * the bank name to be bound, so every test starts from a loaded card. editor() builds on settle()
 * by pressing the edit button and following the started intent. Any stub that changes an answer is
 * set with answer() before the screen opens, because the screen sends its request as it opens.
 * Picker results come back through receiveResult with codes 2000 and 2001, and the photo and code
 * steps are judged by the requests made and the toasts shown.
 */
package com.brisaria.qctorg.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.widget.PopupWindow;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.mine.view.activity.i.IEditSettle;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.view.activity.BankActivity;
import com.brisaria.qctorg.workbench.view.activity.MchSubBankActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

/** The settlement card, and its editing with pickers, photos and a verify code. */
public class SettleTest extends MineScreens {

    /**
     * settle() asserts this request was made, and levelOneAgentsCannotEditTheCard overrides its
     * answer.
     */
    private static final String INFO = "/qct-app/v1/agent/queryInfoMe";
    /**
     * The upload path must appear after a readable card photo and must not appear after an
     * unreadable one.
     */
    private static final String UPLOAD = "/qct-open/file/fileUploadWithImg";

    /**
     * Opens the screen as an AGENT and returns only after the card data has been bound.
     */
    private Activity settle() throws Exception {
        Activity settle = fromMineTab("AGENT", R.id.mine_settlementInfo);
        assertTrue(asked(INFO));
        // The wait keys on the bank name because the default answer and the level-one stub both
        // carry 中国工商银行, so one wait serves both.
        assertTrue(waitUntil(() -> "中国工商银行".equals(text(settle, R.id.settle_bank_name_tv)), 5000));
        return settle;
    }

    /**
     * Returns the editor that is started from the card screen's edit button, and follows that
     * intent as the running activity.
     */
    private Activity editor() throws Exception {
        Activity settle = settle();
        click(settle, R.id.settle_info_btn);
        return follow(nextStarted());
    }

    @Test
    public void theSettlementCardIsShownMasked() throws Exception {
        Activity settle = settle();
        // Masking keeps the first and last four digits of the card, only the last character of the
        // name, the first and last four characters of the ID, and the first three and last four
        // digits of the phone, so 13800000000 becomes 138****0000.
        assertEquals("6222 **** **** 4567", text(settle, R.id.settle_bank_num));
        assertEquals("北京市北京市", text(settle, R.id.settle_bank_city_tv));
        assertEquals("中国工商银行北京西单支行", text(settle, R.id.settle_bank_subname_tv));
        assertEquals("对私", text(settle, R.id.settle_account_type));
        assertEquals("*三", text(settle, R.id.settle_account_name));
        assertEquals("1101**********1234", text(settle, R.id.settle_account_cardid_tv));
        assertEquals("138****0000", text(settle, R.id.settle_account_phone_tv));
        assertTrue(settle.findViewById(R.id.settle_info_btn).isShown());
    }

    @Test
    public void levelOneAgentsCannotEditTheCard() throws Exception {
        // With agentLevel 1 and accountType PUBLIC, the type reads 对公, and both the account block
        // and the edit button are hidden.
        answer(INFO, "{\"respCode\":\"00\",\"data\":{\"agentLevel\":\"1\",\"bankName\":\"中国工商银行\",\"accountType\":\"PUBLIC\"}}");
        Activity settle = settle();
        assertEquals("对公", text(settle, R.id.settle_account_type));
        assertFalse(settle.findViewById(R.id.settle_account_ll).isShown());
        assertFalse(settle.findViewById(R.id.settle_info_btn).isShown());
    }

    @Test
    public void bankCityAndBranchAreLookedUpAndPicked() throws Exception {
        // The BIN lookup answers 中国建设银行 for whatever number is typed.
        answer("/qct-app/v1/cardbin/query", "{\"respCode\":\"00\",\"data\":{\"bankName\":\"中国建设银行\",\"bankCode\":\"CCB\"}}");
        Activity edit = editor();
        // The editor starts with the full, unmasked card number.
        assertEquals("6222020200001234567", text(edit, R.id.edit_settle_card_bank_num));
        // A new number triggers the BIN lookup, which replaces the bank name and clears the
        // branch.
        type(edit, R.id.edit_settle_card_bank_num, "6217000010001234567");
        assertTrue(waitUntil(() -> "中国建设银行".equals(text(edit, R.id.edit_settle_card_bank_name_tv)), 5000));
        assertEquals("", text(edit, R.id.edit_settle_card_bank_subname_tv));

        click(edit, R.id.edit_settle_card_bank_name_ll);
        Intent banks = nextStarted();
        assertEquals(BankActivity.class.getName(), banks.getComponent().getClassName());
        Bank bank = new Bank();
        bank.setBankName("中国工商银行");
        bank.setBankCode("ICBC");
        // The bank picker's result uses code 2000 and carries a Bank under the "bank" extra.
        shadowOf(edit).receiveResult(banks, 2000, new Intent().putExtra("bank", bank));
        assertEquals("中国工商银行", text(edit, R.id.edit_settle_card_bank_name_tv));

        click(edit, R.id.edit_settle_card_bank_subname_ll);
        Intent branches = nextStarted();
        assertEquals(MchSubBankActivity.class.getName(), branches.getComponent().getClassName());
        // The branch picker is given the bank code picked just before (ICBC), not the CCB code
        // from the lookup.
        assertEquals("ICBC", branches.getStringExtra("bankCode"));
        SubBank branch = new SubBank();
        branch.setBankName("中国工商银行北京西单支行");
        // The branch result uses code 2001 and carries a SubBank under "subBank".
        shadowOf(edit).receiveResult(branches, 2001, new Intent().putExtra("subBank", branch));
        assertEquals("中国工商银行北京西单支行", text(edit, R.id.edit_settle_card_bank_subname_tv));
        // a branch typed in by hand comes by EventBus
        branch.setBankName("中国工商银行北京复兴门支行");
        EventBus.getDefault().post(branch);
        // The check follows post() directly, so the screen has to apply the branch before post()
        // returns.
        assertEquals("中国工商银行北京复兴门支行", text(edit, R.id.edit_settle_card_bank_subname_tv));

        click(edit, R.id.edit_settle_card_bank_city_ll);
        PopupWindow cities = shadowOf(app).getLatestPopupWindow();
        // Opening the city popup is what requests the address list.
        assertTrue(asked("/qct-app/v1/address/all"));
        // idle() runs pending main-thread work, so the address answer is bound to the picker
        // before OK is pressed and OK picks 北京市北京市.
        idle();
        cities.getContentView().findViewById(R.id.box_btn_ok).performClick();
        assertEquals("北京市北京市", text(edit, R.id.edit_settle_card_bank_city_tv));
    }

    @Test
    public void aCardPhotoIsUploaded() throws Exception {
        Activity edit = editor();
        click(edit, R.id.edit_settle_card_bank_front);
        // The R.id.phone entry of the sheet picks from the album, and its result is a file Uri.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.phone).performClick();
        Intent pick = nextStarted();
        File image = File.createTempFile("card", ".png");
        // A real 40×40 PNG is written so that the picked file decodes.
        ImageIO.write(new BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", image);
        shadowOf(edit).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(image)));
        assertTrue(asked(UPLOAD));
        // The uploaded front image is stored in the editor's map under bankCardFrontImg; the test
        // waits up to 5000 ms for it.
        assertTrue(waitUntil(() -> ((IEditSettle) edit).getMap().get("bankCardFrontImg") != null, 5000));

        // a photo that cannot be read: no upload, and the loading dialog closes
        click(edit, R.id.edit_settle_card_bank_back);
        // The camera entry's result names the file by a "url" extra, which here points to a path
        // that does not exist.
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.camera).performClick();
        Intent capture = nextStarted();
        // Clearing the recorded requests and dialogs means the checks below see only what this
        // result causes.
        server.clearRequests();
        ShadowDialog.reset();
        shadowOf(edit).receiveResult(capture, Activity.RESULT_OK, new Intent().putExtra("url", "/no/such.jpg"));
        assertEquals("上传失败", lastToast());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
        assertFalse(server.requests().contains(UPLOAD));
    }

    @Test
    public void theEditIsConfirmedWithACode() throws Exception {
        Activity edit = editor();
        click(edit, R.id.edit_settle_card_type_public);
        assertTrue(edit.findViewById(R.id.edit_settle_card_type_public).isSelected());
        // Choosing the public account type hides the account block.
        assertFalse(edit.findViewById(R.id.edit_settle_card_account_ll).isShown());
        // An empty account name is refused with 请输入开户名 when submitting.
        type(edit, R.id.edit_settle_card_account_name, "");
        click(edit, R.id.edit_settle_card_btn);
        assertEquals("请输入开户名", lastToast());

        type(edit, R.id.edit_settle_card_account_name, "示例商贸有限公司");
        click(edit, R.id.edit_settle_card_btn);
        // A valid form is not sent at once; it first shows the code section with the masked phone.
        assertTrue(edit.findViewById(R.id.edit_settle_verify_ll).isShown());
        assertEquals("验证码将发送至138****0000", text(edit, R.id.tv_settle_verify_phone));
        click(edit, R.id.edit_settle_verify_timebtn);
        assertTrue(toasted("验证码已发送"));
        click(edit, R.id.edit_settle_name_btn);
        // Confirming without a code is refused before any request is made.
        assertEquals("请输入验证码", lastToast());
        type(edit, R.id.edit_settle_verify_et, "123456");
        click(edit, R.id.edit_settle_name_btn);
        // With a code, modifyMe is sent, the success toast shows and the editor finishes.
        assertTrue(asked("/qct-app/v1/agent/modifyMe"));
        assertTrue(toasted("修改成功"));
        assertTrue(edit.isFinishing());
    }
}

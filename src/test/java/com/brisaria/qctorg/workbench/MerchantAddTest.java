/*
 * Walks the add-merchant flow: draft U1001 through its four steps, the progress screen's timer,
 * the checks on the first step, signing the agreement, and a refused save. Each step reads back
 * the saved draft, and saving moves the pager one page on. `sent()` yields the last step JSON
 * logged, so each save's fields can be checked. The progress timer is stopped by hand in the first
 * test because the finished screen is never destroyed there.
 */
package com.brisaria.qctorg.workbench;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.workbench.view.widget.roundUtil.RoundActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.TimerTask;

/** Adding a merchant in four steps: each step reads back what was saved and sends it again. */
public class MerchantAddTest extends MerchantAddSteps {

    @Test
    public void aDraftIsCompletedThroughItsFourSteps() {
        Activity add = add("U1001");
        // The first step is filled from the saved draft, with the MCC shown by name.
        assertTrue(waitUntil(() -> "张三".equals(text(add, R.id.merchantinfo_name_et)), 5000));
        assertEquals("餐馆", text(add, R.id.merchantinfo_mcc_tv));
        click(add, R.id.merchantinfo_btn);
        assertTrue(waitUntil(() -> page(add) == 1, 5000));
        // Step one sends the merchant name and the signature file id kept in the draft.
        assertTrue(sent().contains("\"mchName\":\"示例早餐店\"") && sent().contains("\"signFileId\":\"S1\""));

        assertTrue(waitUntil(() -> "中国工商银行北京西单支行".equals(text(add, R.id.settlement_bank_subname_tv)), 5000));
        click(add, R.id.settlement_btn);
        assertTrue(waitUntil(() -> page(add) == 2, 5000));
        assertTrue(sent().contains("\"branchCode\":\"102100000030\"") && sent().contains("\"accountType\":\"PRIVATE\""));

        // the license is asked of merchants with one (category AB)
        assertTrue(waitUntil(() -> add.findViewById(R.id.qualification_license).isShown(), 5000));
        // The qualification step also fetches the agreement it sends back.
        assertTrue(asked("/qct-app/v1/unfinished/agreement"));
        click(add, R.id.qualification_btn);
        assertTrue(waitUntil(() -> page(add) == 3, 5000));
        // The agreement photos are sent as one comma-joined string of ids.
        assertTrue(sent().contains("\"liveSsn\":\"LS1001\"") && sent().contains("\"agreementPhoto\":\"A1,A2,A3\""));

        assertTrue(waitUntil(() -> "0.52".equals(text(add, R.id.rate_settlement_debit_et)), 5000));
        // The progress screen is started before submitting, so the test can see that submitting
        // finishes it too.
        Activity round = start(RoundActivity.class, null);
        click(add, R.id.settlement_submit_btn);
        assertTrue(toasted("信息已提交!"));
        // Rates typed as percentages are sent as fractions: 0.52 shown becomes "0.0052" sent.
        assertTrue(sent().contains("\"debitT1Rate\":\"0.0052\"") && sent().contains("\"settleType\":\"D0\""));
        assertTrue(add.isFinishing());
        assertTrue(round.isFinishing());
        // Robolectric does not destroy a finished activity, which would stop the progress timer
        ReflectionHelpers.<Timer>getField(round, "updateTimer").cancel();
    }

    @Test
    public void theProgressStepsOnTheUiThreadUntilTheScreenIsDestroyed() throws Exception {
        // `setup()` takes the screen through create, start and resume, which starts its timer.
        ActivityController<RoundActivity> controller = Robolectric.buildActivity(RoundActivity.class).setup();
        RoundActivity round = controller.get();
        // A progress value of 30 is set through reflection so the first step is due on the next
        // tick.
        ReflectionHelpers.setField(round, "currentValue", 30f);
        // the timer's ticks change the steps only when the UI thread runs them
        Thread.sleep(600);
        assertEquals("1", text(round, R.id.sub_ing_btn1));
        idle();
        // After idling, the first step shows a tick in place of its number.
        assertEquals("√", text(round, R.id.sub_ing_btn1));

        controller.pause().stop().destroy();
        Timer timer = ReflectionHelpers.getField(round, "updateTimer");
        // `java.util.Timer` throws `IllegalStateException` when scheduling after it has been
        // cancelled, so this proves destroying the screen cancelled its timer.
        assertThrows(IllegalStateException.class, () -> timer.schedule(new TimerTask() {
            @Override
            public void run() {
            }
        }, 0));
    }

    @Test
    public void theFirstStepReadsTheIdCardAndAsksForEachField() throws Exception {
        // Opened from the tile, the screen starts without a draft, so each field has to be
        // supplied.
        Activity add = fromTile(R.id.workhome_add_mch);
        click(add, R.id.merchantinfo_btn);
        // The front of the ID card is the first thing required.
        assertEquals("请上传身份证人像面", lastToast());
        photo(add, R.id.merchantinfo_card_front);
        // The front photo is sent for certificate recognition, which fills in name and ID number.
        assertTrue(asked("/qct-open/splive/certificateOcr"));
        assertTrue(waitUntil(() -> "张三".equals(text(add, R.id.merchantinfo_name_et)), 5000));
        assertEquals("110101199001011234", text(add, R.id.merchantinfo_card_id_et));
        click(add, R.id.merchantinfo_btn);
        assertEquals("请上传身份证国徽面", lastToast());
        photo(add, R.id.merchantinfo_card_back);
        // The back of the card gives the expiry date as yyyyMMdd.
        assertTrue(waitUntil(() -> "20400101".equals(text(add, R.id.merchantinfo_card_end_et)), 5000));
        click(add, R.id.merchantinfo_btn);
        assertEquals("请输入商户名称", lastToast());
        // All refusals are caught on the screen, and no save is sent.
        assertFalse(server.requests().contains(SAVE));
    }

    @Test
    public void theAgreementIsSignedAndTheSignatureUploaded() throws Exception {
        Activity add = add(null);
        click(add, R.id.merchantinfo_sign_ll);
        Intent toSign = nextStarted();
        Activity agreement = follow(toSign);
        click(agreement, R.id.mch_sign_btn);
        // Confirming the dialog signs, and the screen then shows its second button.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok).performClick();
        idle();
        assertTrue(agreement.findViewById(R.id.mch_sign_btn_two).isShown());
        click(agreement, R.id.sign_suc_btn);
        assertTrue(agreement.isFinishing());
        // The signature result is relayed by hand; the add screen uploads it and marks the
        // agreement signed.
        shadowOf(add).receiveResult(toSign, shadowOf(agreement).getResultCode(), shadowOf(agreement).getResultIntent());
        assertTrue(asked(UPLOAD));
        assertTrue(waitUntil(() -> "已签署".equals(text(add, R.id.merchantinfo_sign_tv)), 5000));

        // signing again starts from the signature made
        click(add, R.id.merchantinfo_sign_ll);
        // Signing again passes the earlier signature under "bitmap1".
        assertNotNull(nextStarted().getStringExtra("bitmap1"));
    }

    @Test
    public void aRefusedSaveKeepsTheStep() {
        // The save endpoint replies with an error message, which is shown as a toast.
        failWith(SAVE, "商户名称已存在");
        Activity add = add("U1001");
        assertTrue(waitUntil(() -> "张三".equals(text(add, R.id.merchantinfo_name_et)), 5000));
        click(add, R.id.merchantinfo_btn);
        assertTrue(toasted("商户名称已存在"));
        // A refused save leaves the pager on the first step.
        assertEquals(0, page(add));
    }
}

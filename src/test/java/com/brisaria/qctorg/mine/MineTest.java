/*
 * Tests the mine tab and the screens it opens: password change, the service phone, agreement
 * pages, the unread-notice dot, the message list with its type filter and read marks, message
 * detail, and feedback. It also covers the policy page, the hiding of rows for SALES, and the
 * safety screen's version check, account closing and logout. Read notices are kept through
 * ObjectUtils under the key noticeId as a list of Notice objects, which the tests both seed and
 * read back. MineScreens supplies fromMineTab and row, which finds a list's rows by a view they
 * contain.
 */
package com.brisaria.qctorg.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.login.view.activity.LoginActivity;
import com.brisaria.qctorg.main.view.activity.MainActivity;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.view.activity.MassageDetailActivity;
import com.brisaria.qctorg.mine.view.activity.i.IMassage;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

/** The mine tab's own actions, messages, feedback, policy and safety. */
public class MineTest extends MineScreens {

    /**
     * The notice list request, overridden in the unread-dot test and checked again after the
     * message filter changes.
     */
    private static final String NOTICES = "/qct-app/v1/notice/queryListOfApp";

    private Activity mineTab() {
        signedIn("AGENT");
        Activity main = start(MainActivity.class, null);
        click(main, R.id.main_tab_mine);
        // Waiting for the merchant name ensures the tab's data is bound before a test clicks
        // anything on it.
        assertTrue(waitUntil(() -> "张三".equals(text(main, R.id.mine_mch_name)), 5000));
        return main;
    }

    /** Fills in and sends the password dialog the screen opened; the login screen comes next. */
    private void changePassword() {
        Dialog amend = dialogWith(R.id.amend_btn);
        click(amend, R.id.amend_btn);
        // Sending before any code is entered is refused with a toast, so the steps run in order:
        // request the code, fill in the code and the new password, then send.
        assertEquals("请输入验证码", lastToast());
        click(amend, R.id.amend_verify_tv);
        assertTrue(toasted("验证码已发送"));
        ((TextView) amend.findViewById(R.id.amend_verify_et)).setText("123456");
        ((TextView) amend.findViewById(R.id.amend_new_et)).setText("Abc@54321");
        click(amend, R.id.amend_btn);
        assertTrue(asked("/qct-app/v1/user/modifyPwd"));
        // A successful modifyPwd request is followed by the login screen; the tab test also
        // expects its own activity to be finishing.
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void changePasswordFromTheTabEndsOnTheLoginScreen() {
        Activity main = mineTab();
        click(main, R.id.mine_change_password);
        changePassword();
        assertTrue(main.isFinishing());
    }

    @Test
    public void theServicePhoneShownIsTheOneDialled() {
        Activity main = mineTab();
        assertEquals("400-000-0000", text(main, R.id.mine_service_phone_tv));
        click(main, R.id.mine_service_phone);
        click(dialogWith(R.id.submit), R.id.submit);
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The dial intent carries the number shown on the tab under the tel scheme, and
        // ACTION_DIAL opens the dialer without placing the call.
        assertEquals("tel:400-000-0000", dial.getDataString());
    }

    @Test
    public void usageAndPrivacyPagesOpenFromTheTab() throws Exception {
        Activity main = mineTab();
        click(main, R.id.mine_userage);
        assertEquals("用户协议", text(follow(nextStarted()), R.id.head_title));
        click(main, R.id.mine_protocol);
        assertEquals("隐私协议", text(follow(nextStarted()), R.id.head_title));
    }

    /**
     * Builds the read record stored under noticeId: Notice objects with only their ids set.
     */
    private static List<Notice> read(int... ids) {
        List<Notice> list = new ArrayList<>();
        for (int id : ids) {
            Notice notice = new Notice();
            notice.setNoticeId(id);
            list.add(notice);
        }
        return list;
    }

    @Test
    public void theUnreadDotStaysWhileAnyNoticeIsUnread() {
        answer(NOTICES, "{\"respCode\":\"00\",\"data\":{\"pageNo\":1,\"rowsCount\":2,\"list\":[{\"noticeId\":2},{\"noticeId\":1}]}}");
        // The server lists notices 2 and 1 but only 1 is recorded as read, so the unread dot must
        // become visible.
        ObjectUtils.saveObject(read(1), "noticeId");
        Activity main = mineTab();
        assertTrue(waitUntil(() -> main.findViewById(R.id.mine_see).getVisibility() == View.VISIBLE, 3000));

        ObjectUtils.saveObject(read(1, 2), "noticeId");
        // Switching tabs away and back makes the tab check the stored list again; with both 1 and
        // 2 now read, the dot becomes invisible.
        click(main, R.id.main_tab_work);
        click(main, R.id.main_tab_mine);
        assertTrue(waitUntil(() -> main.findViewById(R.id.mine_see).getVisibility() == View.INVISIBLE, 3000));
    }

    @Test
    public void messagesListFilterAndReadMarks() throws Exception {
        Activity list = fromMineTab("AGENT", R.id.mine_massage);
        ViewGroup rows = list.findViewById(R.id.massage_lrev);
        assertTrue(waitUntil(() -> row(rows, R.id.item_massage_type, 0) != null, 5000));
        View first = row(rows, R.id.item_massage_type, 0);
        assertEquals("系统升级公告", ((TextView) first.findViewById(R.id.item_massage_type)).getText().toString());
        assertEquals(View.VISIBLE, first.findViewById(R.id.item_massage_see).getVisibility());

        server.clearRequests();
        // Choosing system messages in the popup relabels the header, sets the notice label to 2
        // and requests the list again.
        click(list, R.id.massage_head_right_ll);
        shadowOf(app).getLatestPopupWindow().getContentView().findViewById(R.id.massage_type_system).performClick();
        assertEquals("系统消息", text(list, R.id.massage_head_right_tv));
        assertEquals("2", ((IMassage) list).getNoticeLabel());
        assertTrue(asked(NOTICES));

        row(rows, R.id.item_massage_type, 0).performClick();
        assertEquals(MassageDetailActivity.class.getName(), nextStarted().getComponent().getClassName());
        // Opening a message records its id as read; the first row here is notice 1, which is
        // stored first in the list.
        assertEquals(1, ObjectUtils.getListObject(new Notice(), "noticeId").get(0).getNoticeId());
        // A fresh instance of the list screen reads the stored ids, so the same row's unread mark
        // is now invisible.
        Activity again = start(list.getClass(), null);
        assertTrue(waitUntil(() -> row(again.findViewById(R.id.massage_lrev), R.id.item_massage_see, 0) != null, 5000));
        View seen = row(again.findViewById(R.id.massage_lrev), R.id.item_massage_see, 0);
        assertEquals(View.INVISIBLE, seen.findViewById(R.id.item_massage_see).getVisibility());
    }

    @Test
    public void aMessageShowsItsTitleAndBody() throws Exception {
        Activity list = fromMineTab("AGENT", R.id.mine_massage);
        ViewGroup rows = list.findViewById(R.id.massage_lrev);
        assertTrue(waitUntil(() -> row(rows, R.id.item_massage_type, 0) != null, 5000));
        row(rows, R.id.item_massage_type, 0).performClick();
        Activity detail = follow(nextStarted());
        assertTrue(waitUntil(() -> "系统升级公告".equals(text(detail, R.id.head_title)), 5000));
        WebView body = detail.findViewById(R.id.massagedetail_wv);
        // The body is loaded as HTML data with a base URL rather than by address, so the check
        // reads the data that was passed in.
        assertTrue(shadowOf(body).getLastLoadDataWithBaseURL().data.contains("期间暂停服务"));
    }

    @Test
    public void feedbackCountsAndSubmits() throws Exception {
        Activity feedback = fromMineTab("AGENT", R.id.mine_feedback);
        type(feedback, R.id.feedback_et, "  很好用 ");
        // The input has 6 characters, but only the 3 between the surrounding spaces are counted
        // against the limit of 50.
        assertEquals("3/50", text(feedback, R.id.feedback_num));
        click(feedback, R.id.feedback_btn);
        assertTrue(asked("/qct-app/v1/feedBack/addFeedBack"));
        assertTrue(toasted("意见已提交"));
        // After submitting, the screen toasts and then finishes by itself.
        assertTrue(feedback.isFinishing());
    }

    @Test
    public void policyShowsRatesCapsAndRewards() throws Exception {
        Activity policy = fromMineTab("AGENT", R.id.mine_policy);
        // Waiting on the first rate shows the policy answer has been bound; rates are not all
        // shown to two places, as the online-pay rate of 0.625% shows.
        assertTrue(waitUntil(() -> "0.55%".equals(text(policy, R.id.policy_debit_rate_t1)), 5000));
        assertEquals("25元", text(policy, R.id.policy_debit_cap_t1));
        assertEquals("0.625%", text(policy, R.id.policy_olpay_rate_t1));
        assertEquals("10.00%", text(policy, R.id.policy_rate_charge));
        // The first row of the reward list that holds a title is the first reward, read through
        // row after the list is laid out.
        View reward = row(policy.findViewById(R.id.policy_return_lv), R.id.item_policy_title, 0);
        assertEquals("激活返现", ((TextView) reward.findViewById(R.id.item_policy_title)).getText().toString());
        assertEquals("99元", ((TextView) reward.findViewById(R.id.item_policy_money)).getText().toString());
    }

    @Test
    public void policyAndSettlementAreNotOfferedToSales() {
        signedIn("SALES");
        Activity main = start(MainActivity.class, null);
        click(main, R.id.main_tab_mine);
        // For SALES both rows exist in the tab but are not shown.
        assertFalse(main.findViewById(R.id.mine_policy).isShown());
        assertFalse(main.findViewById(R.id.mine_settlementInfo).isShown());
    }

    @Test
    public void safetyChangesThePassword() throws Exception {
        Activity safety = fromMineTab("AGENT", R.id.mine_safety);
        // The test waits until the screen has stored the base info before opening the password
        // dialog.
        assertTrue(waitUntil(() -> ObjectUtils.getObject(new BaseInfo()) != null, 5000));
        click(safety, R.id.safety_change_password);
        changePassword();
    }

    @Test
    public void safetyVersionRowChecksForUpdates() throws Exception {
        // The answer offers a non-forced update with versionCode 9, and the check is expected to
        // show the update dialog with its cancel button.
        answer("/qct-open/app/queryOneApp", "{\"respCode\":\"00\",\"data\":{\"versionCode\":\"9\",\"description\":\"修复已知问题\",\"downloadUrl\":\"http://127.0.0.1/app.apk\",\"forceFlag\":\"N\"}}");
        Activity safety = fromMineTab("AGENT", R.id.mine_safety);
        assertEquals("1.0.0", text(safety, R.id.safety_version));
        // the check asks with the account of the stored base info
        assertTrue(waitUntil(() -> ObjectUtils.getObject(new BaseInfo()) != null, 5000));
        // Clearing Robolectric's recorded dialogs first means the dialog found afterwards was
        // opened by the click.
        ShadowDialog.reset();
        click(safety, R.id.ll_safety_version);
        assertTrue(waitUntil(() -> dialogWith(R.id.versionchecklib_version_dialog_cancel) != null, 5000));
    }

    @Test
    public void safetyCloseAccountAndLogOut() throws Exception {
        Activity safety = fromMineTab("AGENT", R.id.mine_safety);
        click(safety, R.id.safety_off);
        // Closing the account only toasts that the request was submitted; logout then opens the
        // login screen and clears the stored user's token to an empty string.
        assertEquals("已提交申请", lastToast());
        click(safety, R.id.safety_logout);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals("", ObjectUtils.getObject(new User()).getToken());
    }
}

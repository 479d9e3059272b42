/*
 * Drives the login screen end to end against the server. It covers account and code logins, the
 * input checks made before any request, remembered credentials, and the weak-password path through
 * SetPasswordActivity to BindTelActivity. It also covers the privacy dialog, the agreement pages
 * and routing with no token. accountLogin picks a role, types the account and password and ticks
 * the agreement, leaving the login tap to each test. Stored state is read back through
 * ObjectUtils.getObject for User and BaseInfo.
 */
package com.brisaria.qctorg.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;

import com.brisaria.qctorg.AppTest;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.login.view.activity.BindTelActivity;
import com.brisaria.qctorg.login.view.activity.LoginActivity;
import com.brisaria.qctorg.login.view.activity.ProtocolActivity;
import com.brisaria.qctorg.login.view.activity.SetPasswordActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class LoginTest extends AppTest {

    private static final String LOGIN = "/qct-app/v1/user/login";
    private static final String BASE_INFO = "/qct-app/v1/user/queryBasicData";

    /**
     * The role is a view id, login_agent or login_sales, and clicking it selects that role.
     */
    private Activity accountLogin(int role, String account, String password) throws Exception {
        Activity login = launch();
        click(login, role);
        type(login, R.id.login_account_et, account);
        type(login, R.id.login_account_pws, password);
        click(login, R.id.login_agree);
        return login;
    }

    @Test
    public void accountLoginStoresTheUserAndBaseInfo() throws Exception {
        // Abc@12345 passes the complexity rule, so login goes on to fetch the base info instead of
        // opening SetPasswordActivity.
        Activity login = accountLogin(R.id.login_agent, "agent001", "Abc@12345");
        click(login, R.id.login_remember);
        click(login, R.id.login_btn);

        assertTrue(asked(LOGIN));
        assertTrue(asked(BASE_INFO));
        // The base info is stored only after the second request is answered, so the test waits for
        // it before reading anything back.
        assertTrue(waitUntil(() -> ObjectUtils.getObject(new BaseInfo()) != null, 3000));
        User user = ObjectUtils.getObject(new User());
        assertEquals("standin-token-0001", user.getToken());
        assertEquals("AGENT", user.getAppType());
        assertEquals("agent001", user.getAccount());
        // The stored User keeps the password exactly as typed.
        assertEquals("Abc@12345", user.getPassword());
        assertEquals("13800000000", ObjectUtils.getObject(new BaseInfo()).getMobile());

        // remembered: the next start fills the password in again
        Activity again = start(LoginActivity.class, null);
        assertEquals("agent001", text(again, R.id.login_account_et));
        assertEquals("Abc@12345", text(again, R.id.login_account_pws));
        // The role chosen last time comes back as the selected one.
        assertTrue(again.findViewById(R.id.login_agent).isSelected());
    }

    @Test
    public void withoutRememberThePasswordIsNotFilledAgainAndSalesIsKept() throws Exception {
        Activity login = accountLogin(R.id.login_sales, "sales001", "Abc@12345");
        // No remember tap here, yet the role must still be saved as SALES.
        click(login, R.id.login_btn);
        assertTrue(asked(BASE_INFO));
        assertTrue(waitUntil(() -> ObjectUtils.getObject(new User()) != null, 3000));
        assertEquals("SALES", ObjectUtils.getObject(new User()).getAppType());

        Activity again = start(LoginActivity.class, null);
        assertEquals("sales001", text(again, R.id.login_account_et));
        // The account is filled in again even without remember; only the password field stays
        // empty.
        assertEquals("", text(again, R.id.login_account_pws));
        assertTrue(again.findViewById(R.id.login_sales).isSelected());
    }

    @Test
    public void theChecksComeBeforeAnyRequest() throws Exception {
        Activity login = launch();
        // Each tap finds one missing input, in the order account, password, agreement, and shows
        // its toast; none of them lets the login request go out.
        click(login, R.id.login_btn);
        assertEquals("请输入账号", lastToast());
        type(login, R.id.login_account_et, "agent001");
        click(login, R.id.login_btn);
        assertEquals("请输入密码", lastToast());
        type(login, R.id.login_account_pws, "Abc@12345");
        click(login, R.id.login_btn);
        assertEquals("请先阅读并同意用户协议及隐私协议！", lastToast());
        assertFalse(server.requests().contains(LOGIN));
    }

    @Test
    public void aWeakPasswordOpensSetPassword() throws Exception {
        // abc12345 has only lower-case letters and digits, so after login the complexity check
        // opens SetPasswordActivity and the base info is never requested.
        Activity login = accountLogin(R.id.login_agent, "agent001", "abc12345");
        click(login, R.id.login_btn);
        Intent next = nextStarted();
        assertEquals(SetPasswordActivity.class.getName(), next.getComponent().getClassName());
        // The title extra carries the weak-password reason that the next screen shows as its
        // title.
        assertTrue(next.getStringExtra("title").contains("弱密码"));
        assertFalse(server.requests().contains(BASE_INFO));
    }

    @Test
    public void smsLoginGetsACodeThenLogsIn() throws Exception {
        // the code login has no password, so the complexity check sends it on to set one
        Activity login = launch();
        // Tapping login_type switches to the phone-code login, and its label changes to match.
        click(login, R.id.login_type);
        assertEquals("手机验证码登录", text(login, R.id.login_type_lab));
        click(login, R.id.login_phone_verify_btn);
        assertEquals("请输入手机号", lastToast());

        type(login, R.id.login_phone_tel_et, "13800000000");
        click(login, R.id.login_phone_verify_btn);
        assertTrue(asked("/qct-app/v1/user/getTelCode"));
        // After the code request the button disables itself and shows a countdown ending in s; the
        // wait covers the asynchronous answer.
        assertTrue(waitUntil(() -> !login.findViewById(R.id.login_phone_verify_btn).isEnabled(), 3000));
        assertTrue(text(login, R.id.login_phone_verify_btn).endsWith("s"));

        type(login, R.id.login_phone_verify_et, "123456");
        click(login, R.id.login_agree);
        click(login, R.id.login_btn);
        // The code login stores the user with loginType 2 and the phone number as tel.
        assertEquals(SetPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        User user = ObjectUtils.getObject(new User());
        assertEquals("2", user.getLoginType());
        assertEquals("13800000000", user.getTel());
    }

    @Test
    public void aServerFailureShowsItsMessage() throws Exception {
        // The login answer fails with this description, which must appear as a toast and must
        // leave no User stored.
        failWith(LOGIN, "账号或密码错误");
        Activity login = accountLogin(R.id.login_agent, "agent001", "Abc@12345");
        click(login, R.id.login_btn);
        assertTrue(toasted("账号或密码错误"));
        assertNull(ObjectUtils.getObject(new User()));
    }

    @Test
    public void setPasswordChecksThenGoesOnToBindPhone() throws Exception {
        signedIn("AGENT");
        // An empty mobile in the base info is the case this test expects to lead on to
        // BindTelActivity.
        answer(BASE_INFO, "{\"respCode\":\"00\",\"data\":{\"account\":\"agent001\",\"mobile\":\"\"}}");
        Intent intent = new Intent().putExtra("title", "系统检测您的密码为弱密码");
        Activity set = start(SetPasswordActivity.class, intent);
        assertEquals("系统检测您的密码为弱密码", text(set, R.id.title));

        // Two failing cases come first: mismatched entries, then matching entries that fail the
        // complexity rule. Each of them only shows a toast.
        type(set, R.id.setpwd_pwd_et, "Abc@12345");
        type(set, R.id.setpwd_confpwd_et, "Abc@1234");
        click(set, R.id.setpwd_btn);
        assertEquals("两次输入的密码不一致", lastToast());
        type(set, R.id.setpwd_pwd_et, "abc12345");
        type(set, R.id.setpwd_confpwd_et, "abc12345");
        click(set, R.id.setpwd_btn);
        assertTrue(lastToast().startsWith("密码至少包含"));

        type(set, R.id.setpwd_pwd_et, "Abc@12345");
        type(set, R.id.setpwd_confpwd_et, "Abc@12345");
        click(set, R.id.setpwd_btn);
        assertTrue(asked("/qct-app/v1/user/setPassword"));
        Intent next = nextStarted();
        assertEquals(BindTelActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void bindPhoneSendsTheCodeAndBinds() throws Exception {
        signedIn("AGENT");
        Activity bind = start(BindTelActivity.class, null);
        click(bind, R.id.bind_verify_tv);
        assertEquals("请输入手机号", lastToast());
        // The number is typed with spaces and the code request is still sent, so the check accepts
        // the spaces.
        type(bind, R.id.bind_phone_et, "138 0000 0000");
        click(bind, R.id.bind_verify_tv);
        assertTrue(asked("/qct-app/v1/user/sendCodeAddMobile"));
        type(bind, R.id.bind_verify_et, "123456");
        click(bind, R.id.bind_btn);
        assertTrue(asked("/qct-app/v1/user/addMobile"));
        assertTrue(toasted("手机号已绑定"));
    }

    @Test
    public void privacyDialogShowsUntilConfirmed() throws Exception {
        launch();
        // The privacy dialog is the latest dialog on first launch. After it is confirmed and the
        // record is reset, a second launch shows none, so the confirmation lasts across launches.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.prolicy_confirm).performClick();
        assertFalse(dialog.isShowing());

        ShadowDialog.reset();
        launch();
        assertNull(ShadowDialog.getLatestDialog());
    }

    @Test
    public void usageAndPrivacyPagesOpen() throws Exception {
        Activity login = launch();
        click(login, R.id.login_userage);
        Intent usage = nextStarted();
        // The type extra picks which agreement ProtocolActivity shows; userage gives the usage
        // agreement title.
        assertEquals("userage", usage.getStringExtra("type"));
        Activity page = follow(usage);
        assertEquals(ProtocolActivity.class, page.getClass());
        assertEquals("用户协议", text(page, R.id.head_title));

        click(login, R.id.login_protocol);
        assertEquals("隐私协议", text(follow(nextStarted()), R.id.head_title));
    }

    @Test
    public void weChatLoginEndsAtTheSdk() throws Exception {
        Activity login = launch();
        click(login, R.id.wx_login_btn);
        // The client that the SDK needs is not installed here, so this login path stops at the
        // toast.
        assertEquals("您还未安装微信客户端", lastToast());
    }

    @Test
    public void aRouteWithoutTokenLandsOnTheLoginScreen() throws Exception {
        // A route built while no token is stored must end on LoginActivity instead of the
        // bind-phone page.
        com.alibaba.android.arouter.launcher.ARouter.getInstance().build("/qctorg/bindTel").navigation();
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
    }
}

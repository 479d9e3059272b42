/*
 * Login screen with two modes, account plus password or phone plus verification code, chosen by
 * the selected state of loginType. A role button (sales or agent) and an agreement toggle also
 * have to be set before login. Selected states and field texts act as the form model:
 * LoginPresenter reads them through the ILogin getters when Login or getTelCode runs. A saved
 * User, if ObjectUtils returns one, prefills the account, password, role and agreement. After a
 * successful login, BaseInfoPresenter fetches the profile, and getBaseInfoSuccess routes to
 * /qctorg/main or to /qctorg/bindTel depending on whether a mobile is set.
 */
package com.brisaria.qctorg.login.view.activity;

import android.content.SharedPreferences;
import android.graphics.Paint;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.jpush.android.api.JPushInterface;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.GetDeviceId;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.TimeButton;
import com.brisaria.qctorg.login.presenter.LoginPresenter;
import com.brisaria.qctorg.login.view.activity.i.ILogin;
import com.brisaria.qctorg.login.view.dialog.ProlicyDialog;
import com.brisaria.qctorg.wxapi.WeChatUtil;

public class LoginActivity extends BaseActivity implements ILogin, IBaseInfo {

    @BindView(R.id.login_sales)
    Button loginSales;
    @BindView(R.id.login_agent)
    Button loginAgent;
    @BindView(R.id.login_account_et)
    EditText loginAccountEt;
    @BindView(R.id.login_account_pws)
    EditText loginAccountPws;
    @BindView(R.id.login_account_ll)
    LinearLayout loginAccountLl;
    @BindView(R.id.login_phone_tel_et)
    EditText loginPhoneTelEt;
    @BindView(R.id.login_phone_verify_et)
    EditText loginPhoneVerifyEt;
    @BindView(R.id.login_phone_ll)
    LinearLayout loginPhoneLl;
    @BindView(R.id.login_type_lab)
    TextView loginTypeLab;
    @BindView(R.id.login_type)
    TextView loginType;
    @BindView(R.id.login_phone_verify_btn)
    TimeButton loginPhoneVerifyBtn;
    @BindView(R.id.login_account_pwd_hide)
    LinearLayout loginAccountPwdHide;
    @BindView(R.id.login_remember)
    LinearLayout loginRemember;
    @BindView(R.id.login_account_close)
    LinearLayout loginAccountClose;
    @BindView(R.id.login_phone_close)
    LinearLayout loginPhoneClose;
    @BindView(R.id.login_agree)
    LinearLayout loginAgree;
    @BindView(R.id.wx_login_btn)
    TextView wxLoginBtn;


    private LoginPresenter presenter;
    private AndroidNextInputs inputs;
    private BaseInfoPresenter baseInfoPresenter;
    /**
     * Push registration id, refreshed in onCreate and again before each login; it is passed to
     * Login and also returned by getRegistrationId.
     */
    private String registrationId;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).init();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        //极光推送
        JPushInterface.setDebugMode(true);
        registrationId = JPushInterface.getRegistrationID(this);
        Log.e("1099", "run:--------->registrationId: " + registrationId);
        JPushInterface.init(this);

        initView();
        initPresenter();

        // The value defaults to true when the key is absent, so a fresh install shows the policy
        // dialog; nothing in this class writes the key.
        SharedPreferences preferences = getSharedPreferences("isFirstUse", MODE_PRIVATE);
        Boolean isFirstUse = preferences.getBoolean("isFirstProtocol", true);

        if (isFirstUse) {
            new ProlicyDialog(this).show();
        }
    }

    private void initView() {
        // Both branches below start in account mode; they differ only in whether saved values
        // prefill the fields and the role.
        User sp = ObjectUtils.getObject(new User());
        if (sp != null) {
            loginType.setSelected(false);
            loginType.setText("切换手机验证码登录");
            loginAccountLl.setVisibility(View.VISIBLE);
            loginPhoneLl.setVisibility(View.GONE);
            loginTypeLab.setText("账号密码登录");

            loginAccountEt.setText(sp.getAccount());
            // An isForget of "0" means "remember", the same mapping isFroget produces when
            // loginRemember is selected, so the saved password is filled in only then.
            if ("0".equals(sp.getIsForget())) {
                loginAccountPws.setText(sp.getPassword());
                loginRemember.setSelected(true);
            } else {
                loginRemember.setSelected(false);
            }

            // Maps the saved app type to a tab index; an unrecognised or null type falls back to
            // the agent tab.
            if ("SALES".equals(sp.getAppType())) {
                setTab(0);
            } else if ("AGENT".equals(sp.getAppType())) {
                setTab(1);
            } else if ("ORG".equals(sp.getAppType())) {
                setTab(2);
            } else {
                setTab(1);
            }
        } else {
            loginType.setSelected(false);
            loginType.setText("切换手机验证码登录");
            loginTypeLab.setText("账号密码登录");
            loginAccountLl.setVisibility(View.VISIBLE);
            loginPhoneLl.setVisibility(View.GONE);
            setTab(1);
        }
        // Deselected means the password is masked, matching the toggle logic in
        // onLoginAccountPwdHideClicked.
        loginAccountPwdHide.setSelected(false);

        // The clear button is visible only while its field has focus; the phone field below
        // follows the same pattern.
        loginAccountEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    loginAccountClose.setVisibility(View.VISIBLE);
                }else {
                    loginAccountClose.setVisibility(View.GONE);
                }
            }
        });

        loginPhoneTelEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
                if (hasFocus){
                    loginPhoneClose.setVisibility(View.VISIBLE);
                }else {
                    loginPhoneClose.setVisibility(View.GONE);
                }
            }
        });

        loginType.getPaint().setFlags(Paint.UNDERLINE_TEXT_FLAG);//下划线
        // Agreement is restored as checked only when the saved value is exactly "Y"; otherwise the
        // user must tick it again.
        if (sp != null && !RxDataTool.isNullString(sp.getIsAgree()) && "Y".equals(sp.getIsAgree())){
            loginAgree.setSelected(true);
        }else {
            loginAgree.setSelected(false);
        }
    }

    private void initPresenter() {
        presenter = new LoginPresenter(this);
    }

    /**
     * A fresh validator is built on every call because the required fields depend on the current
     * mode: account and password when loginType is deselected, phone and code when it is selected.
     * inputs stays null until the first call, and loginBtn always calls this before test().
     */
    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        if (!loginType.isSelected()) {
            inputs.add(loginAccountEt, new Scheme[]{StaticScheme.Required().msg("请输入账号")});

            inputs.add(loginAccountPws, new Scheme[]{StaticScheme.Required().msg("请输入密码")});
        } else {
            inputs.add(loginPhoneTelEt, new Scheme[]{StaticScheme.Required().msg("登录手机号不能为空")});

            inputs.add(loginPhoneVerifyEt, new Scheme[]{StaticScheme.Required().msg("请输入验证码")});
        }

        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(LoginActivity.this, message, false).show();
            }
        });
    }

    @OnClick({R.id.login_agent, R.id.login_sales})
    public void loginUser(View view) {
        // Only the sales and agent buttons are wired here, so a user can pick index 0 or 1 only.
        switch (view.getId()) {
            case R.id.login_sales:
                setTab(0);
                break;
            case R.id.login_agent:
                setTab(1);
                break;
        }
    }


    @OnClick({R.id.wx_login_btn})
    public void wxLoginBtn() {
        new WeChatUtil(this).getWXWUserInfo("login");
    }

    @OnClick(R.id.login_type)
    public void loginType() {
        if (loginType.isSelected()) {
            loginType.setSelected(false);
            loginType.setText("切换手机验证码登录");
            loginAccountLl.setVisibility(View.VISIBLE);
            loginPhoneLl.setVisibility(View.GONE);
            loginTypeLab.setText("账号密码登录");
        } else {
            loginType.setSelected(true);
            loginType.setText("切换账号密码登录");
            loginAccountLl.setVisibility(View.GONE);
            loginPhoneLl.setVisibility(View.VISIBLE);
            loginTypeLab.setText("手机验证码登录");
        }
        // The validator is rebuilt so that the next test() checks the fields of the mode just
        // shown.
        inputsCheck();
    }

    @OnClick(R.id.login_phone_close)
    public void onLoginPhoneCloseClicked() {
        loginPhoneTelEt.setText("");
    }

    @OnClick(R.id.login_account_close)
    public void onLoginAccountCloseClicked() {
        loginAccountEt.setText("");
    }

    @OnClick(R.id.login_account_pwd_hide)
    public void onLoginAccountPwdHideClicked() {
        // Selected means the password shows as plain text; deselecting masks it again.
        if (loginAccountPwdHide.isSelected()) {
            loginAccountPwdHide.setSelected(false);
            loginAccountPws.setTransformationMethod(PasswordTransformationMethod.getInstance());
        } else {
            loginAccountPwdHide.setSelected(true);
            loginAccountPws.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
        }
    }

    @OnClick(R.id.login_phone_verify_btn)
    public void loginPhoneVerifyBtn() {
        // Only an empty field is rejected here; the presenter reads the number itself through
        // getTel.
        if ("".equals(loginPhoneTelEt.getText().toString()) || loginPhoneTelEt.getText().toString() == null) {
            PromptToast.makeText(this, "请输入手机号", false).show();
            return;
        }
        // getCodeSuccess or getCodeFail report the result of this request.
        presenter.getTelCode();
    }

    @OnClick(R.id.login_remember)
    public void loginRemember() {
        if (loginRemember.isSelected()) {
            loginRemember.setSelected(false);
        } else {
            loginRemember.setSelected(true);
        }
    }

    @OnClick(R.id.login_agree)
    public void onLoginAgreeClicked() {
        if (loginAgree.isSelected()){
            loginAgree.setSelected(false);
        }else{
            loginAgree.setSelected(true);
        }
    }

    @OnClick(R.id.login_protocol)
    public void loginProtocol() {
        // greenChannel makes ARouter skip its interceptors for this route, so the policy page
        // opens even before login; loginUserage does the same with type=userage.
        ARouter.getInstance().build("/qctorg/prlicy")
                .withString("type", "protocol")
                .greenChannel()
                .navigation();
    }

    @OnClick(R.id.login_userage)
    public void loginUserage() {
        ARouter.getInstance().build("/qctorg/prlicy")
                .withString("type", "userage")
                .greenChannel()
                .navigation();
    }

    @OnClick(R.id.login_btn)
    public void loginBtn() {
        //极光推送
        JPushInterface.setDebugMode(true);
        // The id is fetched again right before login so the presenter gets the current value
        // rather than the one captured in onCreate.
        registrationId = JPushInterface.getRegistrationID(this);
        Log.e("1099", "run:--------->registrationId: " + registrationId);
        JPushInterface.init(this);

        inputsCheck();
        // Checks run in a fixed order: required fields, then agreement, then role. Only the first
        // failure is shown, and Login runs only if all three pass.
        if (inputs.test()) {
            if (!loginAgree.isSelected()){
                PromptToast.makeText(this, "请先阅读并同意用户协议及隐私协议！", false).show();
                return;
            }
            if (!loginSales.isSelected() && !loginAgent.isSelected()) {
                PromptToast.makeText(this, "请选择登录角色！", false).show();
                return;
            }
            presenter.Login(registrationId);
        }
    }

    @Override
    public String getAppType() {
        // Returns null when neither role is selected; loginBtn rejects that state before Login
        // runs.
        String type = null;
        if (loginSales.isSelected()) {
            type = "SALES";
        } else if (loginAgent.isSelected()) {
            type = "AGENT";
        }
        return type;
    }

    @Override
    public String getLoginType() {
        // "1" means account/password mode and "2" means phone/code mode, both taken from
        // loginType's selected state.
        String type;
        if (!loginType.isSelected()) {
            type = "1";
        } else {
            type = "2";
        }
        return type;
    }

    @Override
    public String isAgree() {
        String type;
        if (loginAgree.isSelected()){
            type = "Y";
        } else {
            type = "N";
        }
        return type;
    }

    @Override
    public String getRegistrationId() {
        return registrationId;
    }

    @Override
    public String getMobileSerialNum() {
        return GetDeviceId.getDeviceId(LoginActivity.this);
    }

    @Override
    public String getAccount() {
        // Trimmed, so leading or trailing spaces in the field never reach the presenter; the
        // password, phone and code getters below trim as well.
        return loginAccountEt.getText().toString().trim();
    }

    @Override
    public String getPassword() {
        return loginAccountPws.getText().toString().trim();
    }

    @Override
    public String getTel() {
        return loginPhoneTelEt.getText().toString().trim();
    }

    @Override
    public String getInputCode() {
        return loginPhoneVerifyEt.getText().toString().trim();
    }

    @Override
    public String isFroget() {
        // "0" means remember and "1" means forget, the same convention initView uses when it reads
        // the saved isForget.
        String type;
        if (loginRemember.isSelected()) {
            type = "0";
        } else {
            type = "1";
        }
        return type;
    }

    @Override
    public void loginSuccess() {
        // A new presenter is created on each success, and the base info it fetches decides where
        // navigation goes.
        baseInfoPresenter = new BaseInfoPresenter(this);
        baseInfoPresenter.getBaseInfo();
    }

    @Override
    public void loginFail() {

    }

    @Override
    public void getCodeSuccess() {
        // strateThread is started only after the code was sent, so a failure leaves the button as
        // it was.
        loginPhoneVerifyBtn.strateThread();
    }

    @Override
    public void getCodeFail() {
        PromptToast.makeText(this, "验证码发送失败", false).show();
    }

    /**
     * Clears both role buttons before selecting one; an index other than 0 or 1, such as 2 for
     * "ORG" in initView, leaves neither selected.
     */
    private void setTab(int index) {
        loginSales.setSelected(false);
        loginAgent.setSelected(false);

        switch (index) {
            case 0:
                loginSales.setSelected(true);
                break;
            case 1:
                loginAgent.setSelected(true);
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                // Back exits the whole app through ViewManager, and returning true stops the
                // default back handling from also running.
                ViewManager.getInstance().exitApp(this);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {
        // A non-empty mobile goes to the main screen; an empty or null one goes to the
        // phone-binding screen first. Both routes pass from=login.
        if (baseInfo.getMobile() != null && !"".equals(baseInfo.getMobile()) && baseInfo.getMobile() != ""){
            ARouter.getInstance().build("/qctorg/main").withString("from", "login").navigation();
        } else {
            ARouter.getInstance().build("/qctorg/bindTel").withString("from", "login").navigation();
        }
    }

    @Override
    public void getBaseInfFail() {

    }
}

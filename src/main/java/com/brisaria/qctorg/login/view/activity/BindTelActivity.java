/*
 * Binds a phone number to the current account in two steps: requesting a verification code for the
 * typed number, then submitting the number with the code. Both actions go through
 * UserInfoPresenter, which reads its inputs back through getTelephone and getInputCode. Because of
 * that, the phone and inputCode fields must be filled in before each presenter call. A successful
 * bind routes to /qctorg/main with from=login, and a failed code request or a presenter error only
 * shows a toast.
 */
package com.brisaria.qctorg.login.view.activity;

import android.os.Bundle;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.BaseResponse;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.common.widget.TimeButton;
import com.brisaria.qctorg.mine.presenter.UserInfoPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IUserInfo;

public class BindTelActivity extends AppCompatActivity implements IUserInfo, IBaseInfo {

    @BindView(R.id.bind_title)
    TextView bindTitle;
    @BindView(R.id.bind_phone_et)
    EditText bindPhoneEt;
    @BindView(R.id.bind_verify_et)
    EditText bindVerifyEt;
    @BindView(R.id.bind_verify_tv)
    TimeButton bindVerifyTv;
    @BindView(R.id.bind_phone_tv)
    TextView bindPhoneTv;
    private UserInfoPresenter presenter;
    /**
     * Phone number with every space removed, handed to the presenter through getTelephone; it
     * stays null until the first code request or bind attempt.
     */
    private String phone;
    /**
     * Code typed by the user; only codeBindOk sets it, so it is null during a code request.
     */
    private String inputCode;
    /**
     * Validator built once in onCreate; it covers both fields, so the bind button needs a phone
     * and a code.
     */
    private AndroidNextInputs inputs;
    private BaseInfoPresenter baseInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bind_tel);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).init();
        QMUIStatusBarHelper.setStatusBarDarkMode(this);

        // ButterKnife.bind above must run first, because inputsCheck registers the bound EditTexts
        // and would otherwise receive nulls.
        initPresenter();
        inputsCheck();
    }

    private void initPresenter() {
        presenter = new UserInfoPresenter(this);
        baseInfoPresenter = new BaseInfoPresenter(this);
    }

    private void inputsCheck() {
        inputs = new AndroidNextInputs();

        inputs.add(bindPhoneEt, new Scheme[]{StaticScheme.Required().msg("请输入手机号")});

        inputs.add(bindVerifyEt, new Scheme[]{StaticScheme.Required().msg("请输入验证码")});

        // Failing Required checks report their message through this display, which shows it as a
        // toast built on the application context.
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(Utils.getContext(), message, false).show();
            }
        });
    }

    @OnClick(R.id.bind_verify_tv)
    public void bindVerify() {
        if (bindPhoneEt.getText().toString() != null && !"".equals(bindPhoneEt.getText().toString())) {
            // Spaces are stripped before sending, e.g. "123 4567" becomes "1234567".
            phone = bindPhoneEt.getText().toString().replace(" ", "");
            // The presenter pulls the number through getTelephone, so the assignment above has to
            // come first.
            presenter.GetAddTelCode();
        } else {
            PromptToast.makeText(Utils.getContext(), "请输入手机号", false).show();
        }
    }

    @OnClick(R.id.bind_btn)
    public void codeBindOk() {
        // test() stops the bind when either field is empty, and the display shows that field's
        // prompt.
        if (!inputs.test()) {
            return;
        }
        inputCode = bindVerifyEt.getText().toString();
        // The phone is read again here because the user may have edited it after requesting the
        // code.
        phone = bindPhoneEt.getText().toString().replace(" ", "");
        presenter.AddMobile();
    }

    @Override
    public String getTelephone() {
        return phone;
    }

    @Override
    public String getInputCode() {
        return inputCode;
    }

    @Override
    public void getCodeSuccess() {
        PromptToast.makeText(this, "验证码已发送", true).show();
        // strateThread is called only once the server reports the code as sent, so a failed
        // request leaves the button untouched.
        bindVerifyTv.strateThread();
    }

    @Override
    public void getCodeFail() {
        PromptToast.makeText(Utils.getContext(), "验证码发送失败", false).show();
    }

    @Override
    public void modifyTelSuccess() {
        PromptToast.makeText(this, "手机号已绑定", true).show();
        // This is the same route LoginActivity takes for accounts that already have a mobile, so
        // both paths end on the main screen.
        ARouter.getInstance().build("/qctorg/main").withString("from", "login").navigation();
    }

    @Override
    public void modifyTelFail() {

    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {

    }

    @Override
    public void getBaseInfFail() {

    }

    @Override
    public String getUrl() {
        return null;
    }

    @Override
    public String getFileType() {
        return null;
    }

    @Override
    public void upLoadSuccess(BaseResponse<String> url) {

    }

    @Override
    public void upLoadFail() {

    }

    @Override
    public void modifyHeadImgSuccess() {

    }

    @Override
    public void modifyHeadImgFail() {

    }

    @Override
    public String getHeadImg() {
        return null;
    }

    @Override
    public void showLoad() {

    }

    @Override
    public void dissLoad() {

    }

    @Override
    public void httmError(Throwable e) {

    }

    @Override
    public void initLoad() {

    }

    @Override
    public void showFail(String error) {
        // Shows whatever error text the presenter passes in, without changing it.
        PromptToast.makeText(Utils.getContext(), error, false).show();
    }
}

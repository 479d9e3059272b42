/*
 * Lets the user set a new password and then decides where to go next. The button handler checks
 * three things in order: both fields are filled, the two entries match, and the password passes
 * LoginPresenter.isPswComplex. It stops at the first failure with a toast, and only after all
 * three pass does SetPwdPresenter submit. On success the cached User takes the new password and
 * base info is fetched. That callback opens either the main screen or the phone-binding screen,
 * both tagged from=login, and then finishes this screen.
 */
package com.brisaria.qctorg.login.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.login.presenter.LoginPresenter;
import com.brisaria.qctorg.login.presenter.SetPwdPresenter;
import com.brisaria.qctorg.login.view.activity.i.ISetPwd;

/**
 * 设置密码（弱密码登录后进入），成功后按基本信息进入首页或绑定手机号
 */
public class SetPasswordActivity extends BaseActivity implements ISetPwd {

    @BindView(R.id.setpwd_head)
    HeadView setpwdHead;
    @BindView(R.id.setpwd_pwd_et)
    EditText setpwdPwdEt;
    @BindView(R.id.setpwd_confpwd_et)
    EditText setpwdConfpwdEt;
    @BindView(R.id.title)
    TextView sign;

    private SetPwdPresenter presenter;
    private AndroidNextInputs inputs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_set_password);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initView();
        initPresenter();
    }

    private void initView() {
        setpwdHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // The heading text comes from the caller through the "title" extra. Without that extra the
        // TextView shows no text.
        sign.setText(getIntent().getStringExtra("title"));

        // Both fields are registered as required. The MessageDisplay below turns any failure
        // message into a toast instead of marking the field.
        inputs = new AndroidNextInputs();
        inputs.add(setpwdPwdEt, StaticScheme.Required().msg("请输入新密码"));
        inputs.add(setpwdConfpwdEt, StaticScheme.Required().msg("请再次输入新密码"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(SetPasswordActivity.this, message, false).show();
            }
        });
    }

    private void initPresenter() {
        presenter = new SetPwdPresenter(this);
    }

    @OnClick(R.id.setpwd_btn)
    public void setpwdBtn() {
        // test() runs the required checks set up in initView and reports failures itself, so the
        // handler only has to return.
        if (!inputs.test()) {
            return;
        }
        if (!getPassword().equals(getRepeatPwd())) {
            PromptToast.makeText(this, "两次输入的密码不一致", false).show();
            return;
        }
        // 8 is the length argument to the complexity check. The toast text states the rule the
        // user has to meet.
        if (!LoginPresenter.isPswComplex(getPassword(), 8)) {
            PromptToast.makeText(this, "密码至少包含数字、字母、特殊字符三种且不得小于8位", false).show();
            return;
        }
        presenter.setPassword();
    }

    @Override
    public String getPassword() {
        // The value is trimmed, so leading or trailing spaces are neither compared with the repeat
        // field nor saved to the cached User.
        return setpwdPwdEt.getText().toString().trim();
    }

    @Override
    public String getRepeatPwd() {
        return setpwdConfpwdEt.getText().toString().trim();
    }

    @Override
    public void setPwdSuccess() {
        // Only a User that can already be loaded is updated. If none loads, nothing is cached, but
        // base info is still requested.
        User user = ObjectUtils.getObject(new User());
        if (user != null) {
            user.setPassword(getPassword());
            ObjectUtils.saveObject(user);
        }
        PromptToast.makeText(this, "密码设置成功", true).show();
        presenter.getBaseInfo();
    }

    @Override
    public void setPwdFail() {

    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {
        // A null or empty mobile opens the bind screen instead of the main one. Both routes carry
        // from=login, which is what makes MainActivity show its arrival notices.
        if (baseInfo.getMobile() != null && !"".equals(baseInfo.getMobile())) {
            ARouter.getInstance().build("/qctorg/main").withString("from", "login").navigation();
        } else {
            ARouter.getInstance().build("/qctorg/bindTel").withString("from", "login").navigation();
        }
        finish();
    }

    @Override
    public void getBaseInfFail() {

    }
}

/*
 * Account and security screen. Changing the password runs through an AmendDialog: its code button
 * calls presenter.getCode, and its submit stores the code and new password in fields, exposed by
 * the getters, before presenter.amendPwd runs. Success on either request is reported back to the
 * same dialog. Logging out and a successful password change both close all activities and open
 * LoginActivity; the other rows check for updates, open the pattern lock screen by route, or only
 * show a toast.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.utils.UpdateUtil;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.login.view.activity.LoginActivity;
import com.brisaria.qctorg.mine.presenter.SafetyPresenter;
import com.brisaria.qctorg.mine.view.activity.i.ISafety;
import com.brisaria.qctorg.mine.view.dialog.AmendDialog;

public class SafetyActivity extends BaseActivity implements ISafety {
    @BindView(R.id.safety_head)
    HeadView safetyHead;
    @BindView(R.id.safety_version)
    TextView safetyVersion;
    private SafetyPresenter presenter;

    private String inputCode;
    private String newPws;
    private AmendDialog amendDialog;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_safety);
        ButterKnife.bind(this);
        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)
                .init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        initPresenter();
    }

    private void initView() {
        safetyHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();
        // Shows the app's version name on the row that also triggers the update check.
        safetyVersion.setText(Utils.getVersionName());
    }

    private void initPresenter() {
        presenter = new SafetyPresenter(this);
    }



    @OnClick(R.id.safety_change_password)
    public void safetyChangePassword() {

        // A fresh dialog is made on each tap; the field points at the latest one, which
        // getCodeSuccess and amendPwdSuccess act on.
        amendDialog = new AmendDialog(this, R.style.dialog, new AmendDialog.OnCloseListener() {
            @Override
            public void onClick(String inputCode, String newPws) {
                // Stored before amendPwd so that getInputCode and getNewPwd return this
                // submission's values.
                SafetyActivity.this.inputCode = inputCode;
                SafetyActivity.this.newPws = newPws;
                presenter.amendPwd();
            }

            @Override
            public void getCode() {
                presenter.getCode();
            }
        });
        amendDialog.show();

    }

    @OnClick(R.id.safety_off)
    public void onSafetyOffClicked() {
        // Only shows a confirmation toast; no request is made here.
        PromptToast.makeText(this,"已提交申请",true).show();
    }

    @OnClick(R.id.safety_login_type)
    public void safetyLoginType() {
        // Opens the screen registered under this ARouter path, passing no extras.
        ARouter.getInstance().build("/qctorg/patternlocker").navigation();

    }

    @OnClick(R.id.safety_version)
    public void onSafetyVersionClicked() {
        new UpdateUtil(this).checkUpdate();
    }

    @OnClick(R.id.safety_logout)
    public void safetyLogout() {
        // Blanks the stored token and saves the user. A save failure is only printed, and the
        // activities are still closed and the login screen still opened.
        User user = ObjectUtils.getObject(new User());
        user.setToken("");
        try {
            ObjectUtils.saveObject(user);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Closes the activities ViewManager tracks, then starts LoginActivity as the new screen.
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public String getInputCode() {
        return inputCode;
    }

    @Override
    public String getNewPwd() {
        return newPws;
    }


    @Override
    public void getCodeSuccess() {
        PromptToast.makeText(this, "验证码已发送", true).show();
        // Starts the dialog's timer once the code has been sent.
        amendDialog.startTime();
    }

    @Override
    public void getCodeFail() {
        PromptToast.makeText(this, "验证码获取失败", false).show();
    }

    @Override
    public void amendPwdSuccess() {
        amendDialog.dismiss();
        PromptToast.makeText(this, "修改成功", true).show();
        // After a password change the user is sent back to login, the same way as on logout.
        ViewManager.getInstance().finishAllActivity();
        startActivity(new Intent(this, LoginActivity.class));
    }

    @Override
    public void amendPwdFail() {
        PromptToast.makeText(this, "修改失败", false).show();
    }
}

/*
 * Shows why a merchant's application was rejected and lets the user cancel that merchant. onCreate
 * reads the merchant number from the intent, builds the presenter and asks it for the audit
 * result, which comes back through getAuditFailSuccess or getAuditFailFail. The button sends a
 * cancel request. mchLogoutSuccess shows a toast and closes the screen, while mchLogoutFail shows
 * a toast and leaves the screen open.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.AuditFail;
import com.brisaria.qctorg.workbench.presenter.AuditFailPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IAuditFail;

/**
 * 审核失败：显示失败原因，可注销该商户
 */
public class AuditFailActivity extends BaseActivity implements IAuditFail {

    @BindView(R.id.auditfail_head)
    HeadView auditfailHead;
    @BindView(R.id.auditfail_tv)
    TextView auditfailTv;
    @BindView(R.id.auditfail_btn)
    TextView auditfailBtn;

    private AuditFailPresenter presenter;
    private String mchNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_auditfail);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // This is read before the presenter is created, so getMchNo already returns it when
        // getAuditFail runs. It is null if the intent carries no "mchNo" extra.
        mchNo = getIntent().getStringExtra("mchNo");
        auditfailHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        presenter = new AuditFailPresenter(this);
        presenter.getAuditFail();
    }

    @OnClick(R.id.auditfail_btn)
    public void auditfailBtn() {
        presenter.mchLogout();
    }

    @Override
    public String getMchNo() {
        return mchNo;
    }

    @Override
    public void mchLogoutSuccess() {
        PromptToast.makeText(this, "商户已注销", true).show();
        finish();
    }

    @Override
    public void mchLogoutFail() {
        PromptToast.makeText(this, "注销失败", false).show();
    }

    @Override
    public void getAuditFailSuccess(AuditFail audit) {
        // Only the audit remark from the result is shown; the rest of the AuditFail object is not
        // used here.
        auditfailTv.setText(audit.getAuditRemark());
    }

    @Override
    public void getAuditFailFail() {

    }
}

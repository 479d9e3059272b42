/*
 * Shows one terminal's details loaded through TerminalDetailPresenter. The terminal is chosen
 * either by a string "id" extra, parsed and passed straight to getTerminal(int), or by an int
 * "tid" extra kept in deviceId and exposed through getDeviceId for the no-argument getTerminal.
 * getTerminalSuccess fills every field and uses the activation status to decide whether the
 * merchant and activation sections show. Tapping the merchant phone row opens the dialer with the
 * number shown.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.Terminal;
import com.brisaria.qctorg.workbench.presenter.TerminalDetailPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.ITerminalDetail;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 终端详情：商户、终端信息、激活与交易、政策和打赏；点商户电话拨号
 */
public class TerminalDetailActivity extends BaseActivity implements ITerminalDetail {

    @BindView(R.id.terminal_head)
    HeadView terminalHead;
    @BindView(R.id.terminal_mch_num)
    TextView terminalMchNum;
    @BindView(R.id.terminal_mch_name)
    TextView terminalMchName;
    @BindView(R.id.terminal_mch_phone)
    TextView terminalMchPhone;
    @BindView(R.id.terminal_bind_time)
    TextView terminalBindTime;
    @BindView(R.id.terminal_num)
    TextView terminalNum;
    @BindView(R.id.terminal_sn_num)
    TextView terminalSnNum;
    @BindView(R.id.terminal_brand)
    TextView terminalBrand;
    @BindView(R.id.terminal_model)
    TextView terminalModel;
    @BindView(R.id.terminal_type)
    TextView terminalType;
    @BindView(R.id.terminal_status)
    TextView terminalStatus;
    @BindView(R.id.terminal_standard)
    TextView terminalStandard;
    @BindView(R.id.terminal_activate_time)
    TextView terminalActivateTime;
    @BindView(R.id.terminal_activate_money)
    TextView terminalActivateMoney;
    @BindView(R.id.terminal_order_num)
    TextView terminalOrderNum;
    @BindView(R.id.terminal_order_acount)
    TextView terminalOrderAcount;
    @BindView(R.id.terminal_isactivate)
    LinearLayout terminalIsactivate;
    @BindView(R.id.terminal_isBind)
    LinearLayout terminalIsBind;
    @BindView(R.id.terminal_reward)
    TextView terminalReward;
    @BindView(R.id.terminal_policy)
    TextView terminalPolicy;

    private TerminalDetailPresenter presenter;
    /**
     * Set only on the "tid" path; on the "id" path it stays 0.
     */
    private int deviceId;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terminaldetail);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        terminalHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        presenter = new TerminalDetailPresenter(this);
        // 列表进入时带 tid；推送进入时带字符串 id
        String id = getIntent().getStringExtra("id");
        // Integer.parseInt throws NumberFormatException if the extra is not a decimal integer.
        if (id != null) {
            presenter.getTerminal(Integer.parseInt(id));
        } else {
            // Defaults to 0 when the extra is absent.
            deviceId = getIntent().getIntExtra("tid", 0);
            presenter.getTerminal();
        }
    }

    @OnClick(R.id.terminal_mch_phone_ll)
    public void terminalMchPhoneLl() {
        // ACTION_DIAL opens the dialer with the number filled in but does not place the call. The
        // number comes from the displayed text, so it is whatever getTerminalSuccess last set.
        Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + terminalMchPhone.getText().toString()));
        startActivity(intent);
    }

    @Override
    public void getTerminalSuccess(Terminal terminal) {
        // One formatter, in the yyyy-MM-dd HH:mm:ss pattern, serves both the bind time and the
        // activation time.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        terminalMchNum.setText(terminal.getMchCode());
        terminalMchName.setText(terminal.getMchName());
        terminalMchPhone.setText(terminal.getUserMobile());
        terminalBindTime.setText(format.format(terminal.getBindTime()));
        terminalNum.setText(terminal.getTerminalNo());
        terminalSnNum.setText(terminal.getDeviceSn());
        terminalBrand.setText(terminal.getVendorName());
        terminalModel.setText(terminal.getModelName());
        terminalType.setText(terminal.getDeviceType());
        terminalStandard.setText(terminal.getStandardStatus());
        terminalActivateTime.setText(format.format(terminal.getActivateTime()));
        // Both money values go through RxDataTool.getAmountValue; the other fields are shown as
        // returned.
        terminalActivateMoney.setText(RxDataTool.getAmountValue(terminal.getFeePayable()));
        terminalOrderNum.setText(terminal.getTradeOrderCount());
        terminalOrderAcount.setText(RxDataTool.getAmountValue(terminal.getSumTradeNum()));
        terminalReward.setText(terminal.getRewardAmount());
        terminalPolicy.setText(terminal.getPolicyTitle());

        // 状态同列表："1" 未绑定、"2" 未激活，其余为已激活；未绑定不显示商户，未激活不显示激活信息
        if ("1".equals(terminal.getActivateStatus())) {
            terminalStatus.setText("未绑定");
            terminalIsBind.setVisibility(View.GONE);
            terminalIsactivate.setVisibility(View.GONE);
        } else if ("2".equals(terminal.getActivateStatus())) {
            terminalStatus.setText("未激活");
            terminalIsBind.setVisibility(View.VISIBLE);
            terminalIsactivate.setVisibility(View.GONE);
        } else {
            terminalStatus.setText("已激活");
            terminalIsBind.setVisibility(View.VISIBLE);
            terminalIsactivate.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void getTerminalFail() {

    }

    @Override
    public int getDeviceId() {
        return deviceId;
    }
}

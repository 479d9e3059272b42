/*
 * Shows one withdrawal record, fetched by the id passed in the launching intent under
 * "withdrawId", and lets a failed one be submitted again. onCreate binds the views and builds the
 * VaryViewHelper, then getDetail asks HistoryDetailPresenter for the record. The presenter answers
 * through getHistoryDetailSuccess or getHistoryDetailFail and gets its inputs from the interface
 * getters. A resubmission runs as a chain: the button fetches the wallet, getWalletSuccess opens
 * ReWithdrawDialog, its confirm calls presenter.reWithdraw, and reWithdrawSuccess reloads the
 * detail. The loaded Withdraw is cached because getAccountType and the dialog read it later.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.model.bean.Withdraw;
import com.brisaria.qctorg.management.presenter.HistoryDetailPresenter;
import com.brisaria.qctorg.management.view.activity.i.IHistoryDetail;
import com.brisaria.qctorg.management.view.dialog.ReWithdrawDialog;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 提现详情：金额、状态、失败原因、时间、手续费和税率；提现失败的可以重新提交
 */
public class HistoryDetailActivity extends BaseActivity implements IHistoryDetail {

    @BindView(R.id.history_detail_head)
    HeadView historyDetailHead;
    @BindView(R.id.history_detail_amount)
    TextView historyDetailAmount;
    @BindView(R.id.history_detail_status)
    TextView historyDetailStatus;
    @BindView(R.id.history_detail_fail_tv)
    TextView historyDetailFailTv;
    @BindView(R.id.history_detail_fail_ll)
    LinearLayout historyDetailFailLl;
    @BindView(R.id.history_detail_serial)
    TextView historyDetailSerial;
    @BindView(R.id.history_detail_withdrws_time)
    TextView historyDetailWithdrwsTime;
    @BindView(R.id.history_detail_rewithdraw_time)
    TextView historyDetailRewithdrawTime;
    @BindView(R.id.history_detail_rewithdraw_time_ll)
    LinearLayout historyDetailRewithdrawTimeLl;
    @BindView(R.id.history_detail_withdraw_amount)
    TextView historyDetailWithdrawAmount;
    @BindView(R.id.history_detail_adjust_amount)
    TextView historyDetailAdjustAmount;
    @BindView(R.id.history_detail_adjust_cause)
    TextView historyDetailAdjustCause;
    @BindView(R.id.history_detail_adjust_ll)
    LinearLayout historyDetailAdjustLl;
    @BindView(R.id.history_detail_fee)
    TextView historyDetailFee;
    @BindView(R.id.history_detail_taxes)
    TextView historyDetailTaxes;
    @BindView(R.id.history_detail_btn)
    Button historyDetailBtn;

    private HistoryDetailPresenter presenter;
    private VaryViewHelper helper;
    private String withdrawId;
    /**
     * Set only in getHistoryDetailSuccess; getAccountType and the resubmit dialog dereference it,
     * so a detail must have loaded before either runs.
     */
    private Withdraw withdraw;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_detail);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Null when the extra is missing; the value is only stored here and read back through
        // getWithdrawId.
        withdrawId = getIntent().getStringExtra("withdrawId");

        historyDetailHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // Built before getDetail so that the load callbacks can switch the area supplied by
        // getVaryView.
        helper = new VaryViewHelper.Builder().build(this);

        presenter = new HistoryDetailPresenter(this);
        getDetail();
    }

    /**
     * Shared by the first load, the reGetData retry hook and the reload after a successful
     * resubmission.
     */
    private void getDetail() {
        showLoad();
        presenter.getWithdrawDetail();
    }

    /**
     * 重新提现
     */
    @OnClick(R.id.history_detail_btn)
    public void onViewClicked() {
        // Fetches the wallet first; the dialog is opened only from getWalletSuccess, so a failed
        // wallet request never opens it.
        presenter.getWallet();
    }

    @Override
    public String getWithdrawId() {
        return withdrawId;
    }

    @Override
    public void getHistoryDetailSuccess(Withdraw withdraw) {
        this.withdraw = withdraw;
        // Switches the vary area to the content view before the fields are filled.
        helper.showDataView();
        // One formatter serves both timestamps; format receives the long values as milliseconds
        // since the epoch, and Locale.CHINA fixes the output regardless of device settings.
        SimpleDateFormat sf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);

        // The headline shows withdrawRealAmount, while the rows below show the requested amount,
        // fee and tax rate separately.
        historyDetailAmount.setText("￥" + RxDataTool.getAmountValue(withdraw.getWithdrawRealAmount()));
        historyDetailSerial.setText(withdraw.getWithdrawId());
        historyDetailWithdrwsTime.setText(sf.format(withdraw.getWithdrawTime()));
        historyDetailWithdrawAmount.setText(RxDataTool.getAmountValue(withdraw.getWithdrawAmount()) + "元");
        historyDetailFee.setText(RxDataTool.getAmountValue(withdraw.getWithdrawFee()) + "元");
        historyDetailTaxes.setText(RxDataTool.getPercentValue(withdraw.getTaxRate()) + "%");

        // 重提过才有重提时间
        if (withdraw.getRsWithdrawTime() == 0) {
            historyDetailRewithdrawTimeLl.setVisibility(View.GONE);
        } else {
            historyDetailRewithdrawTimeLl.setVisibility(View.VISIBLE);
            historyDetailRewithdrawTime.setText(sf.format(withdraw.getRsWithdrawTime()));
        }

        // The adjustment row appears only when the adjust amount string is non-empty; its remark
        // is shown unchanged.
        if (RxDataTool.isNullString(withdraw.getAdjustAmount())) {
            historyDetailAdjustLl.setVisibility(View.GONE);
        } else {
            historyDetailAdjustLl.setVisibility(View.VISIBLE);
            historyDetailAdjustAmount.setText(RxDataTool.getAmountValue(withdraw.getAdjustAmount()) + "元");
            historyDetailAdjustCause.setText(withdraw.getAdjustRemark());
        }

        // 状态同提现记录：只有提现失败(F)可以重新提交
        String status = String.valueOf(withdraw.getWithdrawStatus());
        // Both optional views are hidden before the switch, so a reload after resubmitting does
        // not keep the button or reason row left over from an earlier F state.
        historyDetailFailLl.setVisibility(View.GONE);
        historyDetailBtn.setVisibility(View.GONE);
        switch (status) {
            case "S":
                historyDetailStatus.setText("提现成功");
                break;
            case "F":
                historyDetailStatus.setText("提现失败");
                historyDetailFailLl.setVisibility(View.VISIBLE);
                historyDetailFailTv.setText("失败原因：" + withdraw.getPayrollRemark());
                historyDetailBtn.setVisibility(View.VISIBLE);
                break;
            case "N":
                historyDetailStatus.setText("已驳回");
                // A rejection shows its reason row only when a remark exists, unlike F, which
                // shows the row unconditionally.
                if (!RxDataTool.isNullString(withdraw.getPayrollRemark())) {
                    historyDetailFailLl.setVisibility(View.VISIBLE);
                    historyDetailFailTv.setText("驳回原因：" + withdraw.getPayrollRemark());
                }
                break;
            case "W":
                historyDetailStatus.setText("待提现确认");
                break;
            case "I":
                historyDetailStatus.setText("提现中");
                break;
            case "R":
                historyDetailStatus.setText("重提中");
                break;
            default:
                historyDetailStatus.setText("状态未知");
                break;
        }
    }

    @Override
    public void getHistoryDetailFail() {
        // Switches the vary area to its no-network view; reGetData is the path back into
        // getDetail.
        helper.showNoNteworkView();
    }

    @Override
    public String getAccountType() {
        // Reads the cached record, so it is valid only after getHistoryDetailSuccess has run.
        return withdraw.getAccountType();
    }

    @Override
    public void getWalletSuccess(Wallet wallet) {
        // The dialog gets both the record and the freshly fetched wallet; its callback only
        // triggers presenter.reWithdraw, and that call's success reloads this screen.
        new ReWithdrawDialog(this, withdraw, wallet, new ReWithdrawDialog.OnClickListener() {
            @Override
            public void reWithdraw() {
                presenter.reWithdraw();
            }
        }).show();
    }

    @Override
    public void getWalletFail() {

    }

    @Override
    public void reWithdrawSuccess() {
        // 重新提交后刷新状态
        getDetail();
    }

    @Override
    public void reWithdrawFail() {

    }

    @Override
    public View getVaryView() {
        // Supplies the scroll view as the region the VaryViewHelper manages.
        return findViewById(R.id.history_detail_sv);
    }

    @Override
    public void reGetData() {
        getDetail();
    }
}

/*
 * Withdraws money from one of the earnings accounts named by the "accountType" intent extra. The
 * wallet (bank card, balance, fee, tax rate) is fetched from WithdrawPresenter in every onStart
 * and cached. The withdraw button checks the typed amount against it and opens WithdrawDialog. The
 * dialog's confirm calls presenter.withdraw, which can read the amount and account type through
 * the interface getters, and withdrawSuccess then reveals the result panel.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.NumberDecimalFilter;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.LastEditText;
import com.brisaria.qctorg.management.model.bean.Wallet;
import com.brisaria.qctorg.management.presenter.WithdrawPresenter;
import com.brisaria.qctorg.management.view.activity.i.IWithdraw;
import com.brisaria.qctorg.management.view.dialog.WithdrawDialog;

/**
 * 提现。accountType：1分润 2返现 3返利 4通讯服务费，与管理页的四张卡片对应
 */
public class WithdrawActivity extends BaseActivity implements IWithdraw {

    @BindView(R.id.withdraw_head)
    HeadView withdrawHead;
    @BindView(R.id.withdraw_bank)
    TextView withdrawBank;
    @BindView(R.id.withdraw_amount_et)
    LastEditText withdrawAmountEt;
    @BindView(R.id.withdraw_benefit)
    TextView withdrawBenefit;
    @BindView(R.id.withdraw_result)
    LinearLayout withdrawResult;
    @BindView(R.id.withdraw_result_amount)
    TextView withdrawResultAmount;
    @BindView(R.id.withdraw_result_bank)
    TextView withdrawResultBank;
    @BindView(R.id.withdraw_fee)
    TextView withdrawFee;
    @BindView(R.id.withdraw_type)
    TextView withdrawType;
    @BindView(R.id.withdraw_taxes)
    TextView withdrawTaxes;

    private WithdrawPresenter presenter;
    private String accountType;
    private Wallet wallet;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_withdraw);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // Kept as a string; initView maps it to a label and getAccountType hands it to the
        // presenter.
        accountType = getIntent().getStringExtra("accountType");

        initView();
        initPresenter();
    }

    /**
     * Fetching in onStart refreshes the balance each time the screen becomes visible again, not
     * just once.
     */
    @Override
    protected void onStart() {
        super.onStart();
        presenter.getWallet();
    }

    private void initView() {
        withdrawHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        // Anything other than 2, 3 or 4, including a missing extra, is labelled as profit-share
        // earnings.
        if ("2".equals(accountType)) {
            withdrawType.setText("返现收益");
        } else if ("3".equals(accountType)) {
            withdrawType.setText("返利收益");
        } else if ("4".equals(accountType)) {
            withdrawType.setText("通讯服务费收益");
        } else {
            withdrawType.setText("分润收益");
        }
        // 金额最多两位小数
        withdrawAmountEt.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(2, false)});
        // The result panel stays hidden until withdrawSuccess.
        withdrawResult.setVisibility(View.GONE);
    }

    private void initPresenter() {
        presenter = new WithdrawPresenter(this);
    }

    @OnClick(R.id.withdraw_all_btn)
    public void onWithdrawAllBtnClicked() {
        // Before the wallet arrives, this button does nothing.
        if (wallet != null) {
            withdrawAmountEt.setText(RxDataTool.format2Decimals(wallet.getBalance()));
        }
    }

    /**
     * 金额合规（大于0且不超过可提现金额）才弹出确认框
     */
    @OnClick(R.id.withdraw_btn)
    public void onWithdrawBtnClicked() {
        // The checks run in order, so an empty field reports the first message even though later
        // checks would also fail.
        String amount = getWithdrawAmount();
        if (RxDataTool.isNullString(amount)) {
            showFail("请输入提现金额");
        } else if (RxDataTool.compare(amount, "0") <= 0) {
            showFail("提现金额必须大于0");
        } else if (wallet == null || RxDataTool.compare(amount, wallet.getBalance()) > 0) {
            showFail("提现金额不能大于可提现金额");
        } else {
            new WithdrawDialog(this, amount, wallet, new WithdrawDialog.OnClickListener() {
                @Override
                public void withdraw() {
                    presenter.withdraw();
                }
            }).show();
        }
    }

    @OnClick(R.id.withdraw_result_btn)
    public void onWithdrawResultBtnClicked() {
        finish();
    }

    @Override
    public void getWalletSuccess(Wallet wallet) {
        // Cached for the withdraw-all button, the validation and withdrawSuccess, which reads the
        // bank number from it.
        this.wallet = wallet;
        withdrawBank.setText(RxDataTool.formatCard(wallet.getBankNo()));
        withdrawBenefit.setText("可提现金额" + RxDataTool.getAmountValue(wallet.getBalance()) + "元");
        withdrawFee.setText(RxDataTool.getAmountValue(wallet.getWithdrawFee()) + "元/笔");
        withdrawTaxes.setText(RxDataTool.getPercentValue(wallet.getTaxRate()) + "%");
    }

    @Override
    public void getWalletFail() {

    }

    @Override
    public String getAccountType() {
        return accountType;
    }

    @Override
    public void withdrawSuccess() {
        // The amount shown is read again from the input field at this moment.
        withdrawResultAmount.setText(RxDataTool.getAmountValue(getWithdrawAmount()) + "元");
        withdrawResultBank.setText(RxDataTool.formatCard(wallet.getBankNo()));
        withdrawResult.setVisibility(View.VISIBLE);
    }

    @Override
    public void withdrawFail() {

    }

    @Override
    public String getWithdrawAmount() {
        // The trimmed text is what the validation, the dialog and the presenter use; the filter
        // set in initView limits it to two decimals.
        return withdrawAmountEt.getText().toString().trim();
    }
}

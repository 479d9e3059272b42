/*
 * Dashboard screen showing four balance cards, each with a running total and a current balance,
 * plus shortcuts to other management screens. The presenter is created in onCreateView and asked
 * for the figures in onStart and setData. Its success callback fills the cards, and it shows the
 * fee and profit cards only when the user level is "1". Each withdraw button opens the same
 * withdraw route and passes an accountType string to say which account. The other shortcuts open
 * their own routes with no extras.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.layout.QMUILinearLayout;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.management.model.bean.ManageData;
import com.brisaria.qctorg.management.presenter.ManagePresenter;
import com.brisaria.qctorg.management.view.fragment.i.IManage;

public class ManagementFragment extends BaseFragment implements IManage {

    @BindView(R.id.manage_status_view)
    View manageStatusView;

    @BindView(R.id.manage_benefit_balance_total)
    TextView manageBenefitBalanceTotal;
    @BindView(R.id.manage_benefit_balance)
    TextView manageBenefitBalance;
    @BindView(R.id.manage_benefit_ql)
    QMUILinearLayout manageBenefitQl;

    @BindView(R.id.manage_return_balance_total)
    TextView manageReturnBalanceTotal;
    @BindView(R.id.manage_return_balance)
    TextView manageReturnBalance;
    @BindView(R.id.manage_return_ql)
    QMUILinearLayout manageReturnQl;

    @BindView(R.id.manage_fee_balance_total)
    TextView manageFeeBalanceTotal;
    @BindView(R.id.manage_fee_balance)
    TextView manageFeeBalance;
    @BindView(R.id.manage_fee_ql)
    QMUILinearLayout manageFeeQl;

    @BindView(R.id.manage_profit_balance_total)
    TextView manageProfitBalanceTotal;
    @BindView(R.id.manage_profit_balance)
    TextView manageProfitBalance;
    @BindView(R.id.manage_profit_ql)
    QMUILinearLayout manageProfitQl;
    @BindView(R.id.manage_btn_ql)
    QMUILinearLayout manageBtnQl;
    Unbinder unbinder;


    private ManagePresenter presenter;
    /**
     * Keeps the latest response handed to getBenefitTotalSuccess.
     */
    private ManageData benefitTotal;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_management, null, false);
        StatusBarUtils.with(getActivity()).init();
        unbinder = ButterKnife.bind(this, view);

        initView();
        initPresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests the figures every time the fragment starts, including on return from a screen
        // opened by these buttons.
        presenter.getBenefitTotal();
    }

    @Override
    public void setData() {
        super.setData();
        // Switches the status bar to light mode each time setData runs, then reloads the figures
        // as onStart does.
        QMUIStatusBarHelper.setStatusBarLightMode(getHoldingActivity());
        presenter.getBenefitTotal();
    }


    /***
     * 初始化View
     */
    private void initView() {
        // The spacer view is sized to the status-bar height, so the content below it is pushed
        // down by exactly that height.
        ViewGroup.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                QMUIStatusBarHelper.getStatusbarHeight(getContext()));
        manageStatusView.setLayoutParams(layoutParams);

        // All five cards get the same 6dp corner radius, 5dp shadow elevation and 0.35 shadow
        // alpha.
        manageBenefitQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 6),
                QMUIDisplayHelper.dp2px(getContext(), 5), 0.35f);
        manageReturnQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 6),
                QMUIDisplayHelper.dp2px(getContext(), 5), 0.35f);
        manageFeeQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 6),
                QMUIDisplayHelper.dp2px(getContext(), 5), 0.35f);
        manageProfitQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 6),
                QMUIDisplayHelper.dp2px(getContext(), 5), 0.35f);
        manageBtnQl.setRadiusAndShadow(QMUIDisplayHelper.dp2px(getContext(), 6),
                QMUIDisplayHelper.dp2px(getContext(), 5), 0.35f);
    }

    /***
     * MVP init
     */
    private void initPresenter() {
        presenter = new ManagePresenter(this);
    }


    @OnClick(R.id.manage_benefit_withdraw)
    public void onManageBenefitWithdrawClicked() {
        // The accountType codes are 1 for benefit, 2 for return, 4 for fee and 3 for profit, so
        // fee and profit do not follow the card order.
        ARouter.getInstance().build("/qctorg/withdraw")
                .withString("accountType", "1")
                .navigation();
    }
    @OnClick(R.id.manage_return_withdraw)
    public void onManageReturnWithdrawClicked() {
        ARouter.getInstance().build("/qctorg/withdraw")
                .withString("accountType", "2")
                .navigation();
    }

    @OnClick(R.id.manage_fee_withdraw)
    public void onManageFeeWithdrawClicked() {
        ARouter.getInstance().build("/qctorg/withdraw")
                .withString("accountType", "4")
                .navigation();
    }

    @OnClick(R.id.manage_profit_withdraw)
    public void onManageProfitWithdrawClicked() {
        ARouter.getInstance().build("/qctorg/withdraw")
                .withString("accountType", "3")
                .navigation();
    }

    /**
     * These route-only navigations pass no extras, unlike the withdraw buttons.
     */
    @OnClick(R.id.manage_head_account)
    public void onManageHeadAccountClicked() {
        ARouter.getInstance().build("/qctorg/enteraccount")
                .navigation();
    }

    @OnClick(R.id.manage_withdraw_history)
    public void onManageWithdrawHistoryClicked() {
        ARouter.getInstance().build("/qctorg/withdrawhistory")
                .navigation();
    }

    @OnClick(R.id.manage_earn_ll)
    public void onManageEarnLlClicked() {
        ARouter.getInstance().build("/qctorg/earning")
                .navigation();
    }

    @OnClick(R.id.manage_daily_ll)
    public void onManageDailyLlClicked() {
        ARouter.getInstance().build("/qctorg/daily")
                .navigation();
    }

    @OnClick(R.id.manage_statistics_ll)
    public void onManageStatisticsLlClicked() {
        ARouter.getInstance().build("/qctorg/statistics")
                .navigation();
    }


    @OnClick(R.id.manage_red)
    public void onManageRedClicked() {
        ARouter.getInstance().build("/qctorg/red")
                .navigation();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Bindings are released in onDestroyView, so the bound view fields are set to null
        // whenever the view hierarchy is torn down.
        unbinder.unbind();
    }


    @Override
    public void getBenefitTotalSuccess(ManageData manageData) {

        benefitTotal = manageData;

        // Totals are shown as bare formatted amounts, while current balances get the yuan suffix.
        manageBenefitBalanceTotal.setText(RxDataTool.getAmountValue(manageData.getShareTotalAmount()));
        manageBenefitBalance.setText(RxDataTool.getAmountValue(manageData.getShareBalance())+"元");

        manageReturnBalanceTotal.setText(RxDataTool.getAmountValue(manageData.getCashTotalAmount()));
        manageReturnBalance.setText(RxDataTool.getAmountValue(manageData.getCashBalance())+"元");

        // Comparing from the literal sends a null user level to the else branch, which hides the
        // fee and profit cards without filling them.
        if ("1".equals(manageData.getUserLevel())) {
            manageFeeQl.setVisibility(View.VISIBLE);
            manageProfitQl.setVisibility(View.VISIBLE);

            manageFeeBalance.setText(RxDataTool.getAmountValue(manageData.getSimBalance())+"元");
            manageProfitBalance.setText(RxDataTool.getAmountValue(manageData.getRebateBalance())+"元");

            manageFeeBalanceTotal.setText(RxDataTool.getAmountValue(manageData.getSimTotalAmount()));
            manageProfitBalanceTotal.setText(RxDataTool.getAmountValue(manageData.getRebateTotalAmount()));
        } else {
            // GONE removes the hidden cards from layout entirely, so the remaining cards close up
            // the space.
            manageFeeQl.setVisibility(View.GONE);
            manageProfitQl.setVisibility(View.GONE);
        }

    }

    @Override
    public void getBenefitTotalFail() {

    }
}

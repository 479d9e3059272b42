/*
 * Shows the rate and fee policy. Each onStart asks PolicyPresenter for it, and the callback either
 * fills the rate fields, a capped amount and a list, or switches to the no-network view. Rates are
 * printed as percentages through double2percent, while the cap uses a plain number format.
 * reGetData lets the retry path fetch again.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.MyListView;
import com.brisaria.qctorg.mine.model.bean.Policy;
import com.brisaria.qctorg.mine.presenter.PolicyPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IPolicy;
import com.brisaria.qctorg.mine.view.adapter.ListAdapter;

import java.text.DecimalFormat;

public class PolicyActivity extends BaseActivity implements IPolicy {

    @BindView(R.id.policy_head)
    HeadView policyHead;
    @BindView(R.id.policy_debit_rate_t1)
    TextView policyDebitRateT1;
    @BindView(R.id.policy_debit_cap_t1)
    TextView policyDebitCapT1;
    @BindView(R.id.policy_credit_rate_t1)
    TextView policyCreditRateT1;
    @BindView(R.id.policy_olpay_rate_t1)
    TextView policyOlpayRateT1;
    @BindView(R.id.policy_debit_rate_d0)
    TextView policyDebitRateD0;
    @BindView(R.id.policy_credit_rate_d0)
    TextView policyCreditRateD0;
    @BindView(R.id.policy_olpay_rate_d0)
    TextView policyOlpayRateD0;
    @BindView(R.id.policy_return_lv)
    MyListView policyReturnLv;
    @BindView(R.id.policy_sw)
    ScrollView policySw;
    @BindView(R.id.policy_rate_charge)
    TextView policyRateCharge;
    @BindView(R.id.policy_rate_benefit)
    TextView policyRateBenefit;
    private PolicyPresenter presenter;
    VaryViewHelper helper;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_policy);
        ButterKnife.bind(this);
        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)
                .init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        policyHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();


        helper = new VaryViewHelper.Builder()
                .build(this);

        presenter = new PolicyPresenter(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Fetched on every start, so the figures are refreshed whenever the screen returns.
        presenter.getPolicy();
    }

    @Override
    public void getPolicySuccess(Policy policy) {
        // The data view goes up before any field is filled; every value comes from
        // policy.getConfig(), and the list adapter comes from policy.getList().
        helper.showDataView();
        // "0.##" prints at most two decimals and drops trailing zeros: 5.0 gives "5", 2.5 gives
        // "2.5", 2.456 gives "2.46".
        DecimalFormat dff = new DecimalFormat("0.##");
        policyDebitRateT1.setText(double2percent(policy.getConfig().getDebitT1Rate()));
        policyDebitCapT1.setText(dff.format(policy.getConfig().getDebitT1Cap()) + "元");
        policyCreditRateT1.setText(double2percent(policy.getConfig().getCreditT1Rate()));
        policyOlpayRateT1.setText(double2percent(policy.getConfig().getOlpayT1Rate()));
        policyDebitRateD0.setText(double2percent(policy.getConfig().getDebitD0Rate()));
        policyCreditRateD0.setText(double2percent(policy.getConfig().getCreditD0Rate()));
        policyOlpayRateD0.setText(double2percent(policy.getConfig().getOlpayD0Rate()));
        policyRateCharge.setText(double2percent(policy.getConfig().getFeeScale()));
        policyRateBenefit.setText(double2percent(policy.getConfig().getShareScale()));

        // A new adapter is built for each response, so a second success replaces the list rather
        // than adding to it.
        ListAdapter listAdapter = new ListAdapter(this, policy.getList());
        policyReturnLv.setAdapter(listAdapter);
    }

    @Override
    public void getPolicyFail() {
        helper.showNoNteworkView();
    }


    /**
     * The % pattern multiplies by 100 and keeps two to three decimals: 0.006 gives "0.60%",
     * 0.00605 gives "0.605%", 0.0055 gives "0.55%".
     */
    private String double2percent(double fee) {
        return new DecimalFormat("0.00#%").format(fee);
    }

    /**
     * Returns the scroll view as the content area named by the vary-view interface.
     */
    @Override
    public View getVaryView() {
        return policySw;
    }

    /**
     * Retry path: simply repeats the request, since there is no paging state to reset.
     */
    @Override
    public void reGetData() {
        presenter.getPolicy();
    }
}

/*
 * Edits and submits one merchant's terminal rates: percent boxes for debit, credit and olpay under
 * T1 and D0 settlement, a debit cap and a D0 credit fee. Loading runs as a chain in which base
 * info decides whether the D0 fee box is editable, the default rates fill every box, and the
 * merchant's own rates then overwrite them and set the D0/T1 selection. Rates are shown as
 * percents by double2percent, and the getters turn the typed percents back into fractions with
 * percent2String for the presenter. A confirmed submit calls setRate, and a success reloads the
 * merchant's rates.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.dialog.CommomDialog;
import com.brisaria.qctorg.common.dialog.TipDialog;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.widget.CustomScrollViewPager;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.presenter.MchSetRatePresenter;
import com.brisaria.qctorg.workbench.view.fragment.i.IMchSetRate;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

/**
 * 设置商户终端费率
 */
public class MchSetRateFragment extends BaseFragment implements IMchSetRate, IBaseInfo {


    @BindView(R.id.ll_mchrate_d0)
    LinearLayout llMchrateD0;
    @BindView(R.id.mchrate_type_d0)
    LinearLayout mchrateTypeD0;
    @BindView(R.id.mchrate_type_t1)
    LinearLayout mchrateTypeT1;
    @BindView(R.id.mchrate_D0_ll)
    LinearLayout mchrateD0Ll;
    @BindView(R.id.mchrate_settlement_debit_et)
    EditText mchrateSettlementDebitEt;
    @BindView(R.id.mchrate_settlement_capping_et)
    EditText mchrateSettlementCappingEt;
    @BindView(R.id.mchrate_settlement_credit_et)
    EditText mchrateSettlementCreditEt;
    @BindView(R.id.mchrate_settlement_olpay_et)
    EditText mchrateSettlementOlpayEt;
    @BindView(R.id.mchrate_settlement_debit_D0_et)
    EditText mchrateSettlementDebitD0Et;
    @BindView(R.id.mchrate_settlement_credit_D0_et)
    EditText mchrateSettlementCreditD0Et;
    @BindView(R.id.mchrate_settlement_olpay_D0_et)
    EditText mchrateSettlementOlpayD0Et;
    @BindView(R.id.rate_settlement_debit_cost_D0_et)
    EditText rateSettlementDebitCostD0Et;
    @BindView(R.id.rate_settlement_debit_cost_D0_ll)
    LinearLayout rateSettlementDebitCostD0Ll;


    Unbinder unbinder;

    /**
     * Set only by the three-argument constructor; when the fragment is rebuilt through the empty
     * constructor it is null and position is 0.
     */
    private CustomScrollViewPager pager;
    private int position;
    /**
     * Kept across recreation through onSaveInstanceState under "mchNo".
     */
    private String mchNo;
    private MchSetRatePresenter presenter;
    private BaseInfoPresenter baseInfoPresenter;
    /**
     * A default object until getBaseInfoSuccess replaces it; its getCreditD0FeeAuth decides
     * between an editable and a read-only D0 fee box.
     */
    private BaseInfo baseInfo = new BaseInfo();
    /**
     * Set by getMchInfoRateSuccess; while it is false every onStart restarts the load chain, so a
     * step that failed is retried on the next start.
     */
    private boolean rateLoaded;

    public MchSetRateFragment(CustomScrollViewPager pager, int position, String mchNo) {
        this.pager = pager;
        this.position = position;
        this.mchNo = mchNo;
    }

    public MchSetRateFragment() {
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The constructor value wins; the saved value is used only when the empty constructor left
        // mchNo null.
        if (savedInstanceState != null && mchNo == null) {
            mchNo = savedInstanceState.getString("mchNo");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("mchNo", mchNo);
    }

    @Override
    public void setObject(Object item) {
        super.setObject(item);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root  = inflater.inflate(R.layout.fragment_mchsetrate, null, false);
        if (pager != null) {
            // Registers the inflated view with the pager for this page; skipped when the fragment
            // was rebuilt without a pager.
            pager.setObjectForPosition(root, position);
        }
        unbinder = ButterKnife.bind(this, root);
        initView();
        return root;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Each start runs the load chain until this merchant's rates have loaded: base info, then
        // default rates, then this merchant's rates. Each step is started by the previous success;
        // once loaded, a return to this screen keeps unsaved input.
        if (!rateLoaded) baseInfoPresenter.getBaseInfo();
    }

    private void initView() {
        // 设置默认值
        mchrateTypeD0.setSelected(true);
        mchrateTypeT1.setSelected(false);
        mchrateD0Ll.setVisibility(View.VISIBLE);

        presenter = new MchSetRatePresenter(this);
        baseInfoPresenter = new BaseInfoPresenter(this);
        mchrateSettlementCappingEt.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean hasFocus) {
            }
        });
    }

    @OnClick(R.id.mchrate_type_d0)
    public void mchrateTypeD0() {
        // D0 and T1 are kept mutually exclusive; getD0Flag reads only the D0 state, and the D0
        // boxes show only while D0 is selected.
        if (!mchrateTypeD0.isSelected()) {
            mchrateTypeD0.setSelected(true);
            mchrateTypeT1.setSelected(false);
            mchrateD0Ll.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.mchrate_type_t1)
    public void mchrateTypeT1() {
        if (!mchrateTypeT1.isSelected()) {
            mchrateTypeD0.setSelected(false);
            mchrateTypeT1.setSelected(true);
            mchrateD0Ll.setVisibility(View.GONE);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * 结算按钮
     */
    @OnClick(R.id.settlement_btn)
    public void settlementBtn() {
        // Nothing is sent until the user confirms; setRate runs only from the positive button.
        CommomDialog commomDialog = new CommomDialog(getContext(),
                R.style.dialog,
                "是否提交修改",
                1,
                new CommomDialog.OnCloseListener() {
                    @Override
                    public void onClick(Dialog dialog, boolean confirm) {
                        if (confirm) {
                            presenter.setRate();
                            dialog.dismiss();
                        }
                    }
                }).setNegativeButton("取消").setPositiveButton("提交");
        commomDialog.show();
    }

    /**
     * 商户入网号
     * @return
     */
    @Override
    public String getMchNo() {
        return this.mchNo;
    }


    /**
     * 获取费率类型
     * @return
     */
    @Override
    public String getD0Flag() {
        // Every state without D0 selected, including a forced T1 for a PUBLIC account, reports
        // "T1".
        return mchrateTypeD0.isSelected() ? "D0" : "T1";
    }

    /**
     * 借记卡T1费率
     * @return
     */
    @Override
    public String getDebitT1Rate() {
        String rate = mchrateSettlementDebitEt.getText().toString().trim();
        // Example: "60" typed in the box is returned as the fraction 0.6; an empty or unparsable
        // box gives null.
        return percent2String(rate);
    }

    /**
     * 贷记卡T1费率
     * @return
     */
    @Override
    public String getCreditT1Rate() {
        String rate = mchrateSettlementCreditEt.getText().toString().trim();
        return percent2String(rate);
    }

    /**
     * 全民付T1费率
     * @return
     */
    @Override
    public String getOlpayT1Rate() {
        String rate = mchrateSettlementOlpayEt.getText().toString().trim();
        return percent2String(rate);
    }

    /**
     * 全民付D0费率
     * @return
     */
    @Override
    public String getOlpayD0Rate() {
        String rate = mchrateSettlementOlpayD0Et.getText().toString().trim();
        return percent2String(rate);
    }

    @Override
    public String getDebitT1Cap() {
        // Passed through as typed, without the percent conversion that the rate getters apply.
        return mchrateSettlementCappingEt.getText().toString().trim();
    }


    @Override
    public String getDebitD0Rate() {
        String rate = mchrateSettlementDebitD0Et.getText().toString().trim();
        return percent2String(rate);
    }

    @Override
    public String getCreditD0Rate() {
        String rate = mchrateSettlementCreditD0Et.getText().toString().trim();
        return percent2String(rate);
    }

    @Override
    public String getCreditD0Fee() {
        // The box is sent only when the fee is editable; otherwise the result is "0" whatever the
        // read-only box shows.
        if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
            return rateSettlementDebitCostD0Et.getText().toString().trim();
        } else {
            return "0";
        }
    }

    /**
     * 获取终端费率数据成功
     * @param merchant
     */
    @Override
    public void getMchInfoRateSuccess(Merchant merchant) {
        // Set first, so a later onStart keeps what the user has typed instead of reloading.
        rateLoaded = true;
        mchrateSettlementDebitEt.setText(double2percent(merchant.getDebitT1Rate()));
        mchrateSettlementCappingEt.setText(merchant.getDebitT1Cap() + "");
        mchrateSettlementCreditEt.setText(double2percent(merchant.getCreditT1Rate()));
        mchrateSettlementOlpayEt.setText(double2percent(merchant.getOlpayT1Rate()));
        // A PUBLIC account hides the D0 block and forces T1, and its D0 boxes keep the defaults
        // filled by getRateSuccess.
        if ("PUBLIC".equals(merchant.getAccountType())) {
             // 对公
            llMchrateD0.setVisibility(View.GONE);
            mchrateTypeD0.setSelected(false);
            mchrateTypeT1.setSelected(true);
            mchrateD0Ll.setVisibility(View.GONE);
        } else {
             // 对私
            llMchrateD0.setVisibility(View.VISIBLE);
            // For other accounts the D0 block is shown and settleType picks D0 or T1; only D0
            // refills the D0 boxes from the merchant.
            if ("D0".equals(merchant.getSettleType())) {
                mchrateTypeD0.setSelected(true);
                mchrateTypeT1.setSelected(false);
                mchrateD0Ll.setVisibility(View.VISIBLE);
                mchrateSettlementDebitD0Et.setText(double2percent(merchant.getDebitD0Rate()));
                mchrateSettlementCreditD0Et.setText(double2percent(merchant.getCreditD0Rate()));
                mchrateSettlementOlpayD0Et.setText(double2percent(merchant.getOlpayD0Rate()));
                // With the fee authorised the box is editable; without it, a positive fee is shown
                // read-only and a zero fee hides the row.
                if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
                    rateSettlementDebitCostD0Ll.setVisibility(View.VISIBLE);
                    rateSettlementDebitCostD0Et.setText(merchant.getCreditD0Fee() +"");
                } else {
                    Double d0Fee = RxDataTool.stringToDouble(merchant.getCreditD0Fee());
                    if (d0Fee > 0.0) {
                        rateSettlementDebitCostD0Ll.setVisibility(View.VISIBLE);
                        rateSettlementDebitCostD0Et.setText(merchant.getCreditD0Fee() +"");
                        rateSettlementDebitCostD0Et.setEnabled(false);
                    } else {
                        rateSettlementDebitCostD0Ll.setVisibility(View.GONE);
                    }

                }
            } else {
                mchrateTypeD0.setSelected(false);
                mchrateTypeT1.setSelected(true);
                mchrateD0Ll.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public void getMchInfoRateFail() {
        // rateLoaded stays false, so the next onStart runs the whole chain again.
        PromptToast.makeText(getContext(), "获取数据失败",false).show();
    }

    @Override
    public void setRateSuccess() {
        PromptToast.makeText(getContext(), "提交成功",true).show();
        // Reloads the merchant's rates so the boxes are refilled after the submit.
        presenter.getMchSetRate();
    }

    @Override
    public void setRateFail() {
        PromptToast.makeText(getContext(), "修改失败",false).show();
    }

    @Override
    public void getRateSuccess(Rate rate) {
        // Rate values arrive as strings and are parsed before formatting, while the Merchant
        // values are passed to double2percent directly.
        mchrateSettlementDebitEt.setText(double2percent(RxDataTool.stringToDouble(rate.getDebitT1Rate())));
        mchrateSettlementCappingEt.setText(rate.getDebitCap()+"");
        mchrateSettlementCreditEt.setText(double2percent(RxDataTool.stringToDouble(rate.getCreditT1Rate())));
        mchrateSettlementOlpayEt.setText(double2percent(RxDataTool.stringToDouble(rate.getOlpayT1Rate())));
        mchrateSettlementDebitD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getDebitD0Rate())));
        mchrateSettlementCreditD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getCreditD0Rate())));
        mchrateSettlementOlpayD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getOlpayD0Rate())));
        // Same fee rule as in getMchInfoRateSuccess, applied to the default fee.
        if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
            rateSettlementDebitCostD0Ll.setVisibility(View.VISIBLE);
            rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee() +"");
        } else {
            Double d0Fee = RxDataTool.stringToDouble(rate.getCreditD0Fee());
            if (d0Fee > 0.0) {
                rateSettlementDebitCostD0Ll.setVisibility(View.VISIBLE);
                rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee() +"");
                rateSettlementDebitCostD0Et.setEnabled(false);
            } else {
                rateSettlementDebitCostD0Ll.setVisibility(View.GONE);
            }
        }
        //再自己请求一次
        presenter.getMchSetRate();
    }

    private String percent2String(String percent) {
        // The added percent sign lets the locale's percent format divide by 100, so "60" becomes
        // "60%" and parses to 0.6.
        String string = percent + "%";
        //创建百分比格式化引用
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        try {
            // parse gives a Long for whole results and a Double otherwise, so "100" yields "1" and
            // "60" yields "0.6".
            return percentFormat.parse(string) + "";
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // An empty box becomes "%", which fails to parse, so the getter returns null.
        return null;
    }

    /**
     * 小数 -> 百分比
     * @param rate
     * @return
     */
    private  String double2percent(double rate) {
        // The pattern multiplies by 100 and keeps two to three decimals: 0.006 gives "0.60%" and
        // 0.01 gives "1.00%", and the trailing percent sign is then cut off.
        DecimalFormat df =new DecimalFormat("0.00#%");
        String string = df.format(rate);
        return string.substring(0, string.length()-1);
    }

    /**
     * Nothing is shown here; the chain stops before the merchant's rates load, and rateLoaded
     * stays false so the next onStart retries.
     */
    @Override
    public void getRateFail() {

    }

    @Override
    public void showFail(String msg) {
        new TipDialog(getContext(), msg).show();
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo info) {
        // Stored before the rate request, so the fee rule in getRateSuccess sees the loaded
        // authorisation.
        this.baseInfo = info;
        presenter.getRate();
    }

    /**
     * Nothing is shown here; the chain stops, and the next onStart starts over from base info.
     */
    @Override
    public void getBaseInfFail() {

    }
}

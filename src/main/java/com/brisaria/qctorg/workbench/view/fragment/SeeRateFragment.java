/*
 * Shows the rate settings saved for one merchant step as read-only text. When the page becomes
 * visible, base info is requested first. Its success callback stores the result and only then asks
 * SeeRatePresenter for the rate. The rate callback parses the step's JSON into a Rate and fills
 * the T1 rows. When the settle type is D0, it also fills the D0 rows and decides whether to show
 * the D0 fee row from the stored base info. The model and no values passed to the constructor
 * survive recreation through the saved-state bundle.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.SeeRatePresenter;
import com.brisaria.qctorg.workbench.view.fragment.i.ISeeRate;

import java.text.DecimalFormat;

public class SeeRateFragment extends BaseFragment implements ISeeRate, IBaseInfo {
    private SeeRatePresenter presenter;
    private BaseInfoPresenter baseInfoPresenter;
    @BindView(R.id.rate_settlement_debit_D0_et)
    TextView rateSettlementDebitD0Et;
    @BindView(R.id.rate_settlement_capping_et)
    TextView rateSettlementCappingEt;
    @BindView(R.id.rate_settlement_debit_et)
    TextView rateSettlementDebitEt;
    @BindView(R.id.rate_settlement_credit_et)
    TextView rateSettlementCreditEt;
    @BindView(R.id.rate_settlement_olpay_et)
    TextView rateSettlementOlpayEt;
    @BindView(R.id.rate_settlement_credit_D0_et)
    TextView rateSettlementCreditD0Et;
    @BindView(R.id.rate_sw)
    TextView rateSw;
    @BindView(R.id.rate_D0_ll)
    LinearLayout rateD0Ll;
    @BindView(R.id.rate_settlement_debit_cost_D0_et)
    TextView rateSettlementDebitCostD0Et;
    @BindView(R.id.rate_settlement_debit_cost_D0_ll)
    LinearLayout rateSettlementDebitCostD0Ll;
    @BindView(R.id.rate_settlement_olpay_D0_et)
    TextView rateSettlementOlpayD0Et;
    Unbinder unbinder;
    /**
     * Set by the two-argument constructor, restored in onCreate from the keys written in
     * onSaveInstanceState, and returned by getModel and getNo.
     */
    private String model;
    private String no;
    private UnfinishedInfo unfinishedInfo;
    private Rate rate;
    /**
     * Written by getBaseInfoSuccess before the rate request starts, and read by the D0 branch of
     * getRateInfoSuccess, so that branch depends on this ordering.
     */
    private BaseInfo baseInfo;


    public SeeRateFragment(String model, String no) {
        this.model = model;
        this.no = no;
    }

    /**
     * Used when the system recreates the fragment; model and no then come back from the saved
     * bundle in onCreate instead.
     */
    public SeeRateFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bundle is null on a first creation, so the constructor values are kept; after
        // recreation the saved values replace the nulls left by the no-argument constructor.
        if (savedInstanceState != null) {
            model = savedInstanceState.getString("model");
            no = savedInstanceState.getString("no");
        }


    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("model", model);
        outState.putString("no", no);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // With a null root, the XML root's layout params are not resolved against the container.
        View view = inflater.inflate(R.layout.fragment_seerate, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Both presenters are created here, after binding, so they exist only once the view has
        // been built.
        initPresenter();
        return view;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Every time the page becomes visible, the whole chain restarts: base info first, then the
        // rate from getBaseInfoSuccess. baseInfoPresenter is created in onCreateView, so this
        // relies on the view existing before the hint turns true.
        if (isVisibleToUser) {
            baseInfoPresenter.getBaseInfo();


        }

    }

    private void initPresenter() {
        presenter = new SeeRatePresenter(this);
        baseInfoPresenter = new BaseInfoPresenter(this);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; calling unbind a second time throws.
        unbinder.unbind();
    }

    @Override
    public String getModel() {
        return model;
    }

    @Override
    public String getNo() {
        return no;
    }

    @Override
    public void getRateInfoSuccess(UnfinishedInfo unfinishedInfo) {
        this.unfinishedInfo = unfinishedInfo;
        Gson gson = new GsonBuilder().create();
        // The rate settings arrive as a JSON string in the step data and are parsed into a Rate
        // here.
        rate = gson.fromJson(unfinishedInfo.getStepData(), new TypeToken<Rate>() {
        }.getType());

        // Rates are converted to double and shown as a percentage number without the sign; for
        // example, 0.006 is displayed as "0.60".
        rateSettlementDebitEt.setText(double2percent(RxDataTool.stringToDouble(rate.getDebitT1Rate())));
        rateSettlementCappingEt.setText(rate.getDebitT1Cap() + "");
        rateSettlementCreditEt.setText(double2percent(RxDataTool.stringToDouble(rate.getCreditT1Rate())));
        rateSettlementOlpayEt.setText(double2percent(RxDataTool.stringToDouble(rate.getOlpayT1Rate())));
        // Only a settle type of exactly "D0" reveals the D0 rows and shows 是 (yes); any other
        // value, including null, hides them and shows 否 (no).
        if ("D0".equals(rate.getSettleType())) {
            rateSw.setText("是");
            rateD0Ll.setVisibility(View.VISIBLE);
            rateSettlementDebitD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getDebitD0Rate())));
            rateSettlementCreditD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getCreditD0Rate())));
            rateSettlementOlpayD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getOlpayD0Rate())));

            // With fee authority "ON", the fee row is always shown. Otherwise it appears only when
            // the stored fee is above zero, and then it is disabled. A fee of 0 or below hides the
            // row.
            if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
                rateSettlementDebitCostD0Ll.setVisibility(View.VISIBLE);
                rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee() + "");

            } else {
                if (RxDataTool.stringToDouble(rate.getCreditD0Fee()) > 0) {
                    rateSettlementDebitCostD0Ll.setVisibility(View.VISIBLE);
                    rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee() + "");
                    rateSettlementDebitCostD0Et.setEnabled(false);
                } else {
                    rateSettlementDebitCostD0Ll.setVisibility(View.GONE);

                }

            }
        } else {
            rateSw.setText("否");
            rateD0Ll.setVisibility(View.GONE);
        }


    }

    /**
     * The pattern multiplies by 100, keeps two to three decimals and appends the percent sign,
     * which substring then strips. For example, 0.0055 becomes "0.55%" and then "0.55", and
     * 0.01234 becomes "1.234%" and then "1.234". Rounding uses DecimalFormat's default half-even
     * mode.
     */
    private String double2percent(double v) {
        DecimalFormat df = new DecimalFormat("0.00#%");//百分之0.00
        String value = df.format(v);

        return value.substring(0, value.length() - 1);

    }

    @Override
    public void getRateInfoFail() {

    }

    @Override
    public int getStep() {
        // Constant step index reported through ISeeRate; the settlement fragment reports 2.
        return 3;
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
        presenter.getRate();
    }

    @Override
    public void getBaseInfFail() {
    }
}

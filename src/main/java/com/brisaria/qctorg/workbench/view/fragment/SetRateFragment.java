/*
 * Collects a merchant's settlement rates as one step of an authentication flow, validates them,
 * and submits them through RatePresenter. setData loads base info. Its success handler stores the
 * credit D0 fee flag, shows or hides the fee row, and asks the presenter for default rates. Rate
 * fields are filled either from saved step data, decoded in getRateInfoSuccess into the shared
 * rate object, or from a Rate passed to getRateSuccess. They are shown as percent text and
 * converted back to fraction strings on submit, and getMchJson serializes them for the presenter.
 * The selected state of the D0 and T1 buttons decides which fields are checked, stored and sent.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.fastjson.JSON;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.google.gson.GsonBuilder;
import com.google.gson.reflect.TypeToken;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.dialog.TipDialog;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.model.bean.UnfinishedInfo;
import com.brisaria.qctorg.workbench.presenter.RatePresenter;
import com.brisaria.qctorg.workbench.view.activity.AuthenticationActivity;
import com.brisaria.qctorg.workbench.view.fragment.i.ISetRate;
import com.brisaria.qctorg.workbench.view.widget.roundUtil.AddTerErrorActivity;
import com.brisaria.qctorg.workbench.view.widget.roundUtil.RoundActivity;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;

public class SetRateFragment extends BaseFragment implements ISetRate ,IBaseInfo{

    /**
     * The settle type buttons. Their selected state decides which fields inputsCheck requires,
     * which ones submit copies into rate, and whether toJson strips the D0 values.
     */
    @BindView(R.id.rate_type_d0)
    LinearLayout rateTypeD0;
    @BindView(R.id.rate_type_t1)
    LinearLayout rateTypeT1;
    @BindView(R.id.rate_settlement_debit_et)
    EditText rateSettlementDebitEt;
    @BindView(R.id.rate_settlement_capping_et)
    EditText rateSettlementCappingEt;
    @BindView(R.id.rate_settlement_credit_et)
    EditText rateSettlementCreditEt;
    @BindView(R.id.rate_settlement_olpay_et)
    EditText rateSettlementOlpayEt;
    @BindView(R.id.rate_settlement_debit_D0_et)
    EditText rateSettlementDebitD0Et;
    /**
     * Holds a fixed fee rather than a percentage, so it is stored without percent conversion. It
     * is required only when the base info flag is ON.
     */
    @BindView(R.id.rate_settlement_debit_cost_D0_et)
    EditText rateSettlementDebitCostD0Et;
    @BindView(R.id.rate_settlement_credit_D0_et)
    EditText rateSettlementCreditD0Et;
    @BindView(R.id.rate_settlement_olpay_D0_et)
    EditText rateSettlementOlpayD0Et;
    @BindView(R.id.settlement_submit_btn)
    TextView settlementSubmitBtn;
    /**
     * Assigned in onCreateView and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Container of the D0 fields. It is shown when D0 is chosen and hidden when T1 is chosen.
     */
    @BindView(R.id.rate_D0_ll)
    LinearLayout rateD0Ll;
    /**
     * Made visible whenever rate info arrives, whether or not step data exists.
     */
    @BindView(R.id.ll_rate_d0)
    LinearLayout llRateD0;
    /**
     * The credit D0 fee row. Its visibility follows the base info flag set in getBaseInfoSuccess.
     */
    @BindView(R.id.rate_settlement_debit_cost_D0_ll)
    LinearLayout rateSettlementDebitCostD0Ll;


    private RatePresenter presenter;
    private BaseInfoPresenter baseInfoPresenter;

    /**
     * model and from come from the fragment arguments. no is first read from the arguments and
     * then replaced in setData by the host activity's value.
     */
    private String model,no,from;

    /**
     * The shared settlement data. Gson decoding replaces it, the type handlers and submit change
     * it, and toJson nulls its D0 values when T1 is selected.
     */
    private Rate rate=new Rate();
    private AndroidNextInputs inputs;

    /**
     * Source of the token returned by getToken. It stays a fresh instance until getRateInfoSuccess
     * replaces it.
     */
    private UnfinishedInfo unfinishedInfo=new UnfinishedInfo();

    /**
     * Read by inputsCheck and the submit handler for the credit D0 fee flag. It is replaced when
     * base info arrives.
     */
    private BaseInfo baseInfo = new BaseInfo();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The fragment must be created with an arguments Bundle, because a null getArguments()
        // makes these calls throw.
        model = getArguments().getString("model");
        no = getArguments().getString("no");
        from = getArguments().getString("from");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the root's layout parameters are not resolved against the
        // container.
        View view = inflater.inflate(R.layout.fragment_setrate, null,false);
        unbinder = ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }

    @Override
    public void setData() {
        // Requires the host to be AuthenticationActivity. Any other host makes this cast throw.
        no=((AuthenticationActivity)getActivity()).getNo();
        // Base info supplies the credit D0 fee flag that inputsCheck and the submit handler read.
        baseInfoPresenter.getBaseInfo();
    }

    private void initPresenter() {
        presenter=new RatePresenter(this);
        baseInfoPresenter=new BaseInfoPresenter(this);
    }

    /**
     * Rebuilt on every submit so the required set matches the current selection and flag. The four
     * T1 fields are always required. When D0 is selected, three or four D0 fields are added,
     * depending on whether the fee flag is ON.
     */
    private void inputsCheck() {
        inputs=new AndroidNextInputs();
        inputs.add(rateSettlementDebitEt, StaticScheme.Required().msg("请输入商户结算费率"));
        inputs.add(rateSettlementCappingEt, StaticScheme.Required().msg("请输入商户结算封顶费"));
        inputs.add(rateSettlementCreditEt, StaticScheme.Required().msg("请输入商户结算费率"));
        inputs.add(rateSettlementOlpayEt, StaticScheme.Required().msg("请输入无卡结算费率"));
        if (rateTypeD0.isSelected()){
            inputs.add(rateSettlementDebitD0Et, StaticScheme.Required().msg("请输入D0商户结算费率"));
            inputs.add(rateSettlementCreditD0Et, StaticScheme.Required().msg("请输入D0商户结算费率"));
            if ("ON".equals(baseInfo.getCreditD0FeeAuth()))
                inputs.add(rateSettlementDebitCostD0Et, StaticScheme.Required().msg("请输入D0贷记卡秒到费"));
            inputs.add(rateSettlementOlpayD0Et, StaticScheme.Required().msg("请输入D0无卡结算费率"));
        }
        // Each failed rule is shown as a toast carrying that rule's message.
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(getContext(),message,false).show();
            }
        });
    }

    /**
     * Sets the settle type on every tap, but changes selection and visibility only when D0 was not
     * already selected.
     */
    @OnClick(R.id.rate_type_d0)
    public void mchrateTypeD0() {
        rate.setSettleType("D0");
        if (!rateTypeD0.isSelected()){
            rateTypeD0.setSelected(true);
            rateTypeT1.setSelected(false);
            rateD0Ll.setVisibility(View.VISIBLE);
        }
    }
    @OnClick(R.id.rate_type_t1)
    public void mchrateTypeT1() {
        rate.setSettleType("T1");
        if (!rateTypeT1.isSelected()){
            rateTypeD0.setSelected(false);
            rateTypeT1.setSelected(true);
            rateD0Ll.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.settlement_submit_btn)
    public void setSettlementSubmitBtn() {
        inputsCheck();
        // Nothing is stored or sent unless every field added by inputsCheck passes its required
        // rule.
        if (inputs.test()){
            // Percent entries become fraction strings through percent2String. The cap is stored
            // exactly as typed.
            rate.setDebitT1Rate(percent2String(rateSettlementDebitEt.getText().toString()));
            rate.setDebitT1Cap(rateSettlementCappingEt.getText().toString());
            rate.setCreditT1Rate(percent2String(rateSettlementCreditEt.getText().toString()));
            rate.setOlpayT1Rate(percent2String(rateSettlementOlpayEt.getText().toString()));
            // When T1 is selected, any D0 values already on rate are left as they are here, and
            // toJson clears them before sending.
            if (rateTypeD0.isSelected()){
                rate.setDebitD0Rate(percent2String(rateSettlementDebitD0Et.getText().toString()));
                rate.setCreditD0Rate(percent2String(rateSettlementCreditD0Et.getText().toString()));
                if ("ON".equals(baseInfo.getCreditD0FeeAuth()))
                    rate.setCreditD0Fee(rateSettlementDebitCostD0Et.getText().toString());
                else
                    rate.setCreditD0Fee("0");
                rate.setOlpayD0Rate(percent2String(rateSettlementOlpayD0Et.getText().toString()));
            }
            // RoundActivity is opened before the request, and auditRateInfoSuccess later finishes
            // it through its static instance.
            startActivity(new Intent(getContext(),RoundActivity.class));
            presenter.auditRate();


        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    // Turns a percentage entry such as "0.6" into its fraction string.
    private String percent2String(String str){
        str=str+"%";
        NumberFormat nf = NumberFormat.getPercentInstance();
        try {
            return nf.parse(str).toString();
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return null;
    }

    // Formats a fraction as a percentage without the trailing '%' sign.
    private String double2percent(double num){
        // The pattern multiplies by 100 and keeps two or three decimals, rounding the rest. For
        // example, 0.006 formats as "0.60%", and the substring drops the sign to give "0.60".
        // Feeding that back through percent2String yields 0.006 again.
        DecimalFormat df = new DecimalFormat("0.00#%");
        String p = df.format(num);
        return p.substring(0,p.length()-1);
    }


    @Override
    public String getMchJson() {
        return toJson(rate);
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
    public String getToken() {
        return unfinishedInfo.getToken();
    }

    @Override
    public String getUtk() {
        return ObjectUtils.getObject(new User()).getToken();
    }

    @Override
    public void auditRateInfoSuccess() {
        PromptToast.makeText(getContext(),"信息已提交!",true).show();
        ((AuthenticationActivity)getActivity()).finishActivity();
        RoundActivity.roundActivity.finish();
    }

    @Override
    public void auditRateInfoFail(String msg) {
        Intent intent = new Intent(getContext(), AddTerErrorActivity.class);
        intent.putExtra("msg",msg);
        startActivity(intent);
    }

    @Override
    public void getRateInfoSuccess(UnfinishedInfo unfinishedInfo) {
        this.unfinishedInfo=unfinishedInfo;
        if (unfinishedInfo.getStepData()!=null&&!"".equals(unfinishedInfo.getStepData())){
            // Step data that is not valid Rate JSON makes Gson throw here.
            rate= new GsonBuilder().create().fromJson(unfinishedInfo.getStepData(), new TypeToken<Rate>(){}.getType());
            rateSettlementDebitEt.setText(double2percent(RxDataTool.stringToDouble(rate.getDebitT1Rate())));
            rateSettlementCappingEt.setText(this.rate.getDebitT1Cap()+"");
            rateSettlementCreditEt.setText(double2percent(RxDataTool.stringToDouble(this.rate.getCreditT1Rate())));
            rateSettlementOlpayEt.setText(double2percent(RxDataTool.stringToDouble(this.rate.getOlpayT1Rate())));
            llRateD0.setVisibility(View.VISIBLE);
            // Only a saved type of exactly "D0" restores the D0 fields. Any other value, including
            // null, selects T1.
            if ("D0".equals(this.rate.getSettleType())){
                rateTypeD0.setSelected(true);
                rateTypeT1.setSelected(false);
                rateD0Ll.setVisibility(View.VISIBLE);
                rateSettlementDebitD0Et.setText(double2percent(RxDataTool.stringToDouble(this.rate.getDebitD0Rate())));
                rateSettlementDebitCostD0Et.setText(this.rate.getCreditD0Fee()+"");
                rateSettlementCreditD0Et.setText(double2percent(RxDataTool.stringToDouble(this.rate.getCreditD0Rate())));
                rateSettlementOlpayD0Et.setText(double2percent(RxDataTool.stringToDouble(this.rate.getOlpayD0Rate())));
            }else {
                rateTypeD0.setSelected(false);
                rateTypeT1.setSelected(true);
                rateD0Ll.setVisibility(View.GONE);
            }

        }else {
            rate=new Rate();
            llRateD0.setVisibility(View.VISIBLE);
            rateTypeD0.setSelected(true);
            rateTypeT1.setSelected(false);
            rateD0Ll.setVisibility(View.VISIBLE);
            rate.setSettleType("D0");
        }
    }

    @Override
    public void getRateInfoFail() {

    }

    @Override
    public void getRateSuccess(Rate rate) {
        rateSettlementDebitEt.setText(double2percent(RxDataTool.stringToDouble(rate.getDebitT1Rate())));
        rateSettlementCappingEt.setText(rate.getDebitCap()+"");
        rateSettlementCreditEt.setText(double2percent(RxDataTool.stringToDouble(rate.getCreditT1Rate())));
        rateSettlementOlpayEt.setText(double2percent(RxDataTool.stringToDouble(rate.getOlpayT1Rate())));
        rateSettlementDebitD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getDebitD0Rate())));
        rateSettlementDebitCostD0Et.setText(rate.getCreditD0Fee()+"");
        rateSettlementCreditD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getCreditD0Rate())));
        rateSettlementOlpayD0Et.setText(double2percent(RxDataTool.stringToDouble(rate.getOlpayD0Rate())));
        presenter.getRate();
    }

    @Override
    public void getRateFail() {

    }

    private String toJson(Rate rate) {
        // Changes the rate passed in, so after a T1 submit the shared rate object has no D0 values
        // left.
        if (rateTypeT1.isSelected()){
            rate.setDebitD0Rate(null);
            rate.setCreditD0Rate(null);
            rate.setOlpayD0Rate(null);
            rate.setCreditD0Fee(null);
        }
        return JSON.toJSONString(rate);
    }

    @Override
    public int getStep() {
        return 3;
    }

    @Override
    public void showFail(String msg) {
        new TipDialog(getContext(),msg).show();
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {
        presenter.getDefRate();
        this.baseInfo=baseInfo;
        if ("ON".equals(baseInfo.getCreditD0FeeAuth()))
            rateSettlementDebitCostD0Ll.setVisibility(View.VISIBLE);
        else
            rateSettlementDebitCostD0Ll.setVisibility(View.GONE);

    }

    @Override
    public void getBaseInfFail() {

    }

}

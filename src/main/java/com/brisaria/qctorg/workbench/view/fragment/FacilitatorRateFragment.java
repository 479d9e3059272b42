/*
 * Collects a facilitator's settlement rates, fee scale and share scale as percent text in editable
 * fields, and copies them into a Facilitator after checking them. On each start until a load
 * succeeds, onStart asks the presenter for the current rates. The presenter answers through
 * getRateSuccess, which installs input filters, fills the fields and shows or hides the fixed-fee
 * row. The bottom button hands control to the host activity's next(). getInfo rebuilds the
 * validation rules from the current row visibility, so the fee field is required only while its
 * row is shown.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.Scheme;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.dialog.TipDialog;
import com.brisaria.qctorg.common.utils.NumberDecimalFilter;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;
import com.brisaria.qctorg.workbench.presenter.FacilitatorRatePresenter;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorRate;

/**
 * 新增服务商费率
 */
public class FacilitatorRateFragment extends BaseFragment implements IFacilitatorRate {
    /**
     * The view fields below are set by the matching ViewBinding class when ButterKnife.bind runs
     * in onCreateView, and are set back to null when that binding is unbound.
     */
    @BindView(R.id.facilitator_rate_credit_t1_et)
    EditText facilitatorRateCreditT1Et;
    @BindView(R.id.facilitator_rate_credit_d0_et)
    EditText facilitatorRateCreditD0Et;
    @BindView(R.id.facilitator_rate_debit_t1_et)
    EditText facilitatorRateDebitT1Et;
    @BindView(R.id.facilitator_rate_debit_d0_et)
    EditText facilitatorRateDebitD0Et;
    @BindView(R.id.facilitator_rate_debit_capping_et)
    EditText facilitatorRateDebitCappingEt;
    @BindView(R.id.facilitator_rate_olpay_t1_et)
    EditText facilitatorRateOlpayT1Et;
    @BindView(R.id.facilitator_rate_olpay_d0_et)
    EditText facilitatorRateOlpayD0Et;
    @BindView(R.id.facilitator_rate_benefit)
    EditText facilitatorRateBenefit;
    @BindView(R.id.facilitator_rate_charge)
    EditText facilitatorRateCharge;
    /**
     * Row holding the fixed-fee field; its visibility, set in getRateSuccess, decides whether the
     * fee is validated and submitted or replaced by "0" in getInfo.
     */
    @BindView(R.id.facilitator_rate_charge_ll)
    LinearLayout facilitatorRateChargeLl;

    /**
     * Created in onCreateView, which runs before onStart, so the fetch in onStart always has a
     * presenter.
     */
    private FacilitatorRatePresenter presenter;
    /**
     * Rebuilt on every getInfo call by inputsCheck, never reused between calls.
     */
    private AndroidNextInputs inputs;
    /**
     * Set only by getRateSuccess; getRateFail leaves it false, so the next onStart fetches again.
     */
    private boolean rateLoaded;

    /**
     * Builds the fragment with no arguments bundle; all data arrives later through the presenter.
     */
    public static FacilitatorRateFragment getInstance() {
        FacilitatorRateFragment pane1Fragment = new FacilitatorRateFragment();
        return pane1Fragment;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflating with a null parent means the layout's root layout parameters are not resolved
        // against the container.
        View view = inflater.inflate(R.layout.fragment_facilitatorrate, null, false);
        // Views must be bound before the presenter exists, because its callbacks write straight
        // into these fields.
        ButterKnife.bind(this, view);
        initPresenter();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Fetches the rates on each start until they have loaded, so coming back to this screen
        // keeps whatever the user had typed.
        if (!rateLoaded) presenter.getFacilitatorRate();
    }

    private void initPresenter(){
        presenter=new FacilitatorRatePresenter(this);

    }

    /**
     * 输入框验证
     */
    private void inputsCheck(){
        // A fresh rule set each time, so the fee rule below matches the row's visibility at the
        // moment of the check.
        inputs = new AndroidNextInputs();
        // Each rate field must be non-empty and fall between 0 and 100, so the entered text is a
        // percentage.
        inputs.add(facilitatorRateCreditT1Et,
                        StaticScheme.Required().msg("请输入贷记卡T1结算费率"),
                        ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
                );
        inputs.add(facilitatorRateCreditD0Et,
                StaticScheme.Required().msg("请输入贷记卡D0结算费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        inputs.add(facilitatorRateDebitT1Et,
                StaticScheme.Required().msg("请输入借记卡T1结算费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        inputs.add(facilitatorRateDebitD0Et,
                StaticScheme.Required().msg("请输入借记卡D0结算费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        // The debit cap only has to be present; it has no 0 to 100 range, since it is an amount
        // rather than a percentage.
        inputs.add(facilitatorRateDebitCappingEt,
                StaticScheme.Required().msg("请输入借记卡封顶")
        );
        inputs.add(facilitatorRateOlpayT1Et,
               StaticScheme.Required().msg("请输入无卡支付T1费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        inputs.add(facilitatorRateOlpayD0Et,
                StaticScheme.Required().msg("请输入无卡支付D0费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        // The fee is checked only while its row is visible; when hidden, getInfo submits "0"
        // without looking at the field.
        if(facilitatorRateChargeLl.getVisibility()==View.VISIBLE){
            inputs.add(facilitatorRateCharge,
                    StaticScheme.Required().msg("请输入固定手续费比例"),
                    ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
            );
        }
        inputs.add(facilitatorRateBenefit,
                StaticScheme.Required().msg("请输入分润比例"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );

        // Any failing rule's message is shown as a toast rather than as an error on the field.
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String msg) {
                PromptToast.makeText(getContext(), msg, false).show();
            }
        });
    }

    /**
     * The cast requires the host activity to be AddFacilitatorActivity; any other host throws
     * ClassCastException here.
     */
    @OnClick(R.id.facilitator_rate_but)
    public void onFacilitatorRateButClicked() {
        ((AddFacilitatorActivity)getActivity()).next();
    }

    /**
     * Returns null when given null or when any rule fails; otherwise it writes the trimmed text of
     * each field into the given object and returns that same object. For example, with the fee row
     * hidden and every other field valid, the feeScale setter receives "0".
     */
    public Facilitator getInfo(Facilitator facilitator) {
        if(facilitator==null){
            return null;
        }
        // inputsCheck must run first, since inputs is only assigned there and would still be null
        // on the first call.
        inputsCheck();
        if(inputs.test()){
            facilitator.setCreditT1Rate(facilitatorRateCreditT1Et.getText().toString().trim());
            facilitator.setCreditD0Rate(facilitatorRateCreditD0Et.getText().toString().trim());
            facilitator.setDebitT1Rate(facilitatorRateDebitT1Et.getText().toString().trim());
            facilitator.setDebitD0Rate(facilitatorRateDebitD0Et.getText().toString().trim());
            facilitator.setDebitT1Cap(facilitatorRateDebitCappingEt.getText().toString().trim());
            facilitator.setOlpayT1Rate(facilitatorRateOlpayT1Et.getText().toString().trim());
            facilitator.setOlpayD0Rate(facilitatorRateOlpayD0Et.getText().toString().trim());
            facilitator.setShareScale(facilitatorRateBenefit.getText().toString().trim());
            if(facilitatorRateChargeLl.getVisibility()==View.VISIBLE){
                facilitator.setFeeScale(facilitatorRateCharge.getText().toString().trim());
            }else {
                facilitator.setFeeScale("0");
            }
            return facilitator;
        }else {
            return null;
        }

    }

    /**
     * Marks the load as done so later starts keep the user's edits, then installs filters before
     * writing any text so the loaded values go through the same filters as typing.
     */
    @Override
    public void getRateSuccess(FacilitatorRate rate) {
        rateLoaded = true;
        facilitatorRateCreditT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});
        facilitatorRateCreditD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});
        facilitatorRateDebitT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});
        facilitatorRateDebitD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});
        // The cap field gets different digit settings from the rate fields, matching its lack of a
        // percentage range.
        facilitatorRateDebitCappingEt.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(2,false)});
        facilitatorRateOlpayT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});
        facilitatorRateOlpayD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});
        facilitatorRateCharge.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});
        facilitatorRateBenefit.setFilters(new InputFilter[]{new NumberDecimalFilter(getContext()).setDigits(3,true)});

        facilitatorRateCreditT1Et.setText(RxDataTool.getPercentValue(rate.getCreditT1Rate()));
        facilitatorRateCreditD0Et.setText(RxDataTool.getPercentValue(rate.getCreditD0Rate()));
        facilitatorRateDebitT1Et.setText(RxDataTool.getPercentValue(rate.getDebitT1Rate()));
        facilitatorRateDebitD0Et.setText(RxDataTool.getPercentValue(rate.getDebitD0Rate()));
        // The cap is shown as received, without the percent conversion applied to the rates.
        facilitatorRateDebitCappingEt.setText(rate.getDebitT1Cap()+"");
        facilitatorRateOlpayT1Et.setText(RxDataTool.getPercentValue(rate.getOlpayT1Rate()));
        facilitatorRateOlpayD0Et.setText(RxDataTool.getPercentValue(rate.getOlpayD0Rate()));

        // A fee scale above zero shows the fee row and fills it; a fee scale of "0" hides the row,
        // which later makes getInfo skip validation and submit "0".
        if(RxDataTool.stringToDouble(rate.getFeeScale())>0){
            facilitatorRateChargeLl.setVisibility(View.VISIBLE);
            facilitatorRateCharge.setText(RxDataTool.getPercentValue(rate.getFeeScale()));
        }else {
            facilitatorRateChargeLl.setVisibility(View.GONE);
        }
        facilitatorRateBenefit.setText(RxDataTool.getPercentValue(rate.getShareScale()));

    }

    /**
     * Nothing is shown on failure; because rateLoaded stays false, returning to the screen retries
     * the fetch.
     */
    @Override
    public void getRateFail() {

    }

    /**
     * Errors reported by the presenter appear in a dialog built from its message.
     */
    @Override
    public void showFail(String msg) {
        new TipDialog(getContext(),msg).show();
    }


}

/*
 * Edits a facilitator's settlement rates: credit, debit and no-card T1/D0 rates, the debit cap,
 * the share scale and an optional fee scale. onCreate injects facilitator and isPerfect. When
 * isPerfect is true, the presenter fetches the current rates, and getRateSuccess shows them
 * through getPercentValue. Otherwise initView shows the facilitator's own values unchanged. Either
 * path installs decimal input filters on the fields. On submit, inputsCheck rebuilds the
 * validation rules; if all pass, the trimmed text is copied back onto facilitator and
 * presenter.editFacilitator() is called, with getMap exposing facilitator as a string map. Success
 * shows a toast and closes the screen.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.MapUtil;
import com.brisaria.qctorg.common.utils.NumberDecimalFilter;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorRate;
import com.brisaria.qctorg.workbench.presenter.EditFacilitatorRatePresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorRate;

import java.util.Map;

/**
 * 服务商费率
 */
public class EditFacilitatorRateActivity extends BaseActivity implements IEditFacilitatorRate {

    /**
     * 服务商实体类
     */
    protected Facilitator facilitator;

    /**
     * 是否是完善信息流程跳转过来的
     */
    protected boolean isPerfect;

    private EditFacilitatorRatePresenter presenter;
    /**
     * Rebuilt on each submit press, so its rules follow the fee row's current visibility.
     */
    private AndroidNextInputs inputs;

    @BindView(R.id.edit_facilitator_rate_head)
    HeadView editFacilitatorRateHead;
    @BindView(R.id.edit_facilitator_rate_credit_t1_et)
    EditText editFacilitatorRateCreditT1Et;
    @BindView(R.id.edit_facilitator_rate_credit_d0_et)
    EditText editFacilitatorRateCreditD0Et;
    @BindView(R.id.edit_facilitator_rate_debit_t1_et)
    EditText editFacilitatorRateDebitT1Et;
    @BindView(R.id.edit_facilitator_rate_debit_d0_et)
    EditText editFacilitatorRateDebitD0Et;
    @BindView(R.id.edit_facilitator_rate_debit_capping_et)
    EditText editFacilitatorRateDebitCappingEt;
    @BindView(R.id.edit_facilitator_rate_olpay_t1_et)
    EditText editFacilitatorRateOlpayT1Et;
    @BindView(R.id.edit_facilitator_rate_olpay_d0_et)
    EditText editFacilitatorRateOlpayD0Et;
    @BindView(R.id.edit_facilitator_rate_charge_ll)
    LinearLayout editFacilitatorRateChargeLl;
    @BindView(R.id.edit_facilitator_rate_benefit)
    EditText editFacilitatorRateBenefit;
    @BindView(R.id.edit_facilitator_rate_charge)
    EditText editFacilitatorRateCharge;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editfacilitatorrate);
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // The header's left button closes the screen without submitting.
        editFacilitatorRateHead.setLeftOnClick(v -> this.finish()).setUI();
        initPresenter();
        // On the isPerfect path initView is never called, so the input filters are installed only
        // once getRateSuccess arrives.
        if (isPerfect){
            //完善信息流程，请求网络数据回显
            presenter.getFacilitatorRate();
        }else {
            //初次填写流程，回显传递的信息
            initView();
        }
    }

    private void initView() {
        // Each field gets its own filter instance. Every rate field uses setDigits(3, true); only
        // the cap field uses setDigits(2, false).
        editFacilitatorRateCreditT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateCreditD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateDebitT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateDebitD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateDebitCappingEt.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(2,false)});
        editFacilitatorRateOlpayT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateOlpayD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});

        editFacilitatorRateBenefit.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateCharge.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});


        // Values are shown exactly as stored on facilitator, without the getPercentValue
        // conversion used in getRateSuccess.
        editFacilitatorRateCreditT1Et.setText(facilitator.getCreditT1Rate());
        editFacilitatorRateCreditD0Et.setText(facilitator.getCreditD0Rate());
        editFacilitatorRateDebitT1Et.setText(facilitator.getDebitT1Rate());
        editFacilitatorRateDebitD0Et.setText(facilitator.getDebitD0Rate());
        // Concatenating with "" turns the cap into text for setText.
        editFacilitatorRateDebitCappingEt.setText(facilitator.getDebitT1Cap() + "");
        editFacilitatorRateOlpayT1Et.setText(facilitator.getOlpayT1Rate());
        editFacilitatorRateOlpayD0Et.setText(facilitator.getOlpayD0Rate());
        editFacilitatorRateBenefit.setText(facilitator.getShareScale());
        // The fee row appears only when the fee scale parses above 0. For example, "0" hides the
        // row; the field is then skipped by validation and submitted as "0".
        if (RxDataTool.stringToDouble(facilitator.getFeeScale())>0)
        {
            editFacilitatorRateChargeLl.setVisibility(View.VISIBLE);
            editFacilitatorRateCharge.setText(facilitator.getFeeScale());
        }else {
            editFacilitatorRateChargeLl.setVisibility(View.GONE);
        }
    }

    private void initPresenter() {
        presenter = new EditFacilitatorRatePresenter(this);
    }

    /**
     * Each rate must be filled in and lie in the range 0 to 100. The debit cap is only required to
     * be present. Any failure message is shown as a PromptToast.
     */
    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        inputs.add(editFacilitatorRateCreditT1Et,
                StaticScheme.Required().msg("请输入贷记卡T1结算费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
                );
        inputs.add(editFacilitatorRateCreditD0Et,
                StaticScheme.Required().msg("请输入贷记卡D0结算费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        inputs.add(editFacilitatorRateDebitT1Et,
                StaticScheme.Required().msg("请输入借记卡T1结算费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        inputs.add(editFacilitatorRateDebitD0Et,
                StaticScheme.Required().msg("请输入借记卡D0结算费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        inputs.add(editFacilitatorRateDebitCappingEt,
                StaticScheme.Required().msg("请输入借记卡封顶")
        );
        inputs.add(editFacilitatorRateOlpayT1Et,
                StaticScheme.Required().msg("请输入无卡支付T1费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );
        inputs.add(editFacilitatorRateOlpayD0Et,
                StaticScheme.Required().msg("请输入无卡支付D0费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );

        // The fee field is validated only while its row is visible, matching how it is submitted.
        if (editFacilitatorRateChargeLl.getVisibility() == View.VISIBLE) {
            inputs.add(editFacilitatorRateCharge,
                    StaticScheme.Required().msg("请输入固定手续费比例"),
                    ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
            );
        }
        inputs.add(editFacilitatorRateBenefit,
                StaticScheme.Required().msg("请输入分润比例"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率")
        );

        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(EditFacilitatorRateActivity.this,message,false).show();
            }
        });

    }


    @OnClick(R.id.edit_facilitator_rate_but)
    public void onEditFacilitatorRateButClicked() {
        inputsCheck();
        // Fields are copied onto facilitator only when every rule passes; otherwise the toast
        // shows the message and facilitator stays unchanged.
        if (inputs.test()){
            facilitator.setCreditT1Rate(editFacilitatorRateCreditT1Et.getText().toString().trim());
            facilitator.setCreditD0Rate(editFacilitatorRateCreditD0Et.getText().toString().trim());
            facilitator.setDebitT1Rate(editFacilitatorRateDebitT1Et.getText().toString().trim());
            facilitator.setDebitD0Rate(editFacilitatorRateDebitD0Et.getText().toString().trim());
            facilitator.setDebitT1Cap(editFacilitatorRateDebitCappingEt.getText().toString().trim());
            facilitator.setOlpayT1Rate(editFacilitatorRateOlpayT1Et.getText().toString().trim());
            facilitator.setOlpayD0Rate(editFacilitatorRateOlpayD0Et.getText().toString().trim());
            // A hidden fee row submits "0", so a facilitator with no fee scale keeps a zero fee.
            if (editFacilitatorRateChargeLl.getVisibility() == View.VISIBLE)
                facilitator.setFeeScale(editFacilitatorRateCharge.getText().toString().trim());
            else
                facilitator.setFeeScale("0");
            facilitator.setShareScale(editFacilitatorRateBenefit.getText().toString().trim());
            presenter.editFacilitator();
        }
    }

    /**
     * Turns facilitator's properties into a string map with MapUtil, reflecting the values set by
     * the last successful submit.
     */
    @Override
    public Map<String, String> getMap() {
        return MapUtil.objectToMap(facilitator);
    }

    @Override
    public void getRateSuccess(FacilitatorRate rate) {
        //改变输入类型为整数和小数
        editFacilitatorRateCreditT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateCreditD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateDebitT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateDebitD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateDebitCappingEt.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(2,false)});
        editFacilitatorRateOlpayT1Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateOlpayD0Et.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateCharge.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});
        editFacilitatorRateBenefit.setFilters(new InputFilter[]{new NumberDecimalFilter(this).setDigits(3,true)});

        // Rates from the server go through getPercentValue before display, while the cap at 472 is
        // shown as received.
        editFacilitatorRateCreditT1Et.setText(RxDataTool.getPercentValue(rate.getCreditT1Rate()));
        editFacilitatorRateCreditD0Et.setText(RxDataTool.getPercentValue(rate.getCreditD0Rate()));
        editFacilitatorRateDebitT1Et.setText(RxDataTool.getPercentValue(rate.getDebitT1Rate()));
        editFacilitatorRateDebitD0Et.setText(RxDataTool.getPercentValue(rate.getDebitD0Rate()));
        editFacilitatorRateDebitCappingEt.setText(rate.getDebitT1Cap() + "");
        editFacilitatorRateOlpayT1Et.setText(RxDataTool.getPercentValue(rate.getOlpayT1Rate()));
        editFacilitatorRateOlpayD0Et.setText(RxDataTool.getPercentValue(rate.getOlpayD0Rate()));
        // Visibility follows the fetched fee scale, using the same above-zero rule as initView.
        if (RxDataTool.stringToDouble(rate.getFeeScale())>0)
        {
            editFacilitatorRateChargeLl.setVisibility(View.VISIBLE);
            editFacilitatorRateCharge.setText(RxDataTool.getPercentValue(rate.getFeeScale()));
        }
        else editFacilitatorRateChargeLl.setVisibility(View.GONE);
        editFacilitatorRateBenefit.setText(RxDataTool.getPercentValue(rate.getShareScale()));

    }

    /**
     * On failure the fields stay empty and without filters. The user can still submit, but
     * validation then stops on the required rules.
     */
    @Override
    public void getRateFail() {

    }

    @Override
    public void editFacilitatorSuccess() {
        PromptToast.makeText(this, "信息已提交", true).show();
        this.finish();
    }

    @Override
    public void editFacilitatorFail() {
        PromptToast.makeText(this, "提交失败", true).show();
    }
}

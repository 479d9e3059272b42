/*
 * Adds or edits a rate template, depending on whether the "type" extra is "EDIT". onCreate sets
 * the title, hides the limit row and asks only for base info. getBaseInfoSuccess stores that info,
 * shows or hides the D0 fee row, and then requests the template, whose success fills the fields
 * when editing and decides whether the limit switch appears. On submit, the validation rules are
 * rebuilt from the stored base info and tested before presenter.editTemplate runs; getMap turns
 * the entries into request values, converting percent fields to fractions.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.github.yoojia.inputs.ValueScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.presenter.EditTemplatePresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IEditTemplate;

import java.math.BigDecimal;
import java.util.Map;

/**
 * 添加（type=ADD）或修改（type=EDIT）费率模板
 */
public class EditTemplateActivity extends BaseActivity implements IEditTemplate, IBaseInfo {

    @BindView(R.id.edit_template_head)
    HeadView editTemplateHead;
    @BindView(R.id.edit_template_debit_et)
    EditText editTemplateDebitEt;
    @BindView(R.id.edit_template_capping_et)
    EditText editTemplateCappingEt;
    @BindView(R.id.edit_template_credit_et)
    EditText editTemplateCreditEt;
    @BindView(R.id.edit_template_olpay_et)
    EditText editTemplateOlpayEt;
    @BindView(R.id.edit_template_debit_D0_et)
    EditText editTemplateDebitD0Et;
    @BindView(R.id.edit_template_credit_D0_et)
    EditText editTemplateCreditD0Et;
    @BindView(R.id.edit_template_debit_cost_D0_et)
    EditText editTemplateDebitCostD0Et;
    @BindView(R.id.edit_template_olpay_D0_et)
    EditText editTemplateOlpayD0Et;
    @BindView(R.id.rate_D0_ll)
    LinearLayout rateD0Ll;
    @BindView(R.id.edit_template_btn)
    TextView editTemplateBtn;
    @BindView(R.id.template_limit)
    ImageView templateLimit;
    @BindView(R.id.template_limit_ll)
    LinearLayout templateLimitLl;
    @BindView(R.id.edit_template_debit_cost_D0_ll)
    LinearLayout editTemplateDebitCostD0Ll;

    /**
     * Raw "type" extra. Only "EDIT" changes the title and fills the fields from the template; any
     * other value, null included, behaves as adding, and the value is sent unchanged as
     * operationType.
     */
    private String type;
    /**
     * Replaced in getBaseInfoSuccess. Until then every creditD0FeeAuth check runs against this
     * freshly built BaseInfo.
     */
    private BaseInfo baseInfo = new BaseInfo();
    private AndroidNextInputs inputs;
    private EditTemplatePresenter presenter;
    private BaseInfoPresenter baseInfoPresenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edittemplate);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        type = getIntent().getStringExtra("type");
        editTemplateHead.setTitle("EDIT".equals(type) ? "修改费率模板" : "添加费率模板")
                .setLeftOnClick(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        finish();
                    }
                }).setUI();
        // Stays hidden until getTemplateSuccess learns whether the server allows the limit switch,
        // which also decides whether getMap sends enableLimit.
        templateLimitLl.setVisibility(View.GONE);
        presenter = new EditTemplatePresenter(this);
        baseInfoPresenter = new BaseInfoPresenter(this);
        // Only base info is requested here; the template request waits for its success so the D0
        // fee row is set up first.
        baseInfoPresenter.getBaseInfo();
    }

    /**
     * Rebuilt on every submit so the rules follow the current creditD0FeeAuth flag. The five rate
     * fields must be numbers from 0 to 100 as percentages, while the cap and the D0 fee are only
     * checked for presence.
     */
    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        inputs.add(editTemplateDebitEt, StaticScheme.Required().msg("请输入借记卡T1费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率"));
        inputs.add(editTemplateCappingEt, StaticScheme.Required().msg("请输入借记卡T1封顶"));
        inputs.add(editTemplateCreditEt, StaticScheme.Required().msg("请输入贷记卡T1费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率"));
        inputs.add(editTemplateOlpayEt, StaticScheme.Required().msg("请输入无卡支付T1费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率"));
        inputs.add(editTemplateDebitD0Et, StaticScheme.Required().msg("请输入借记卡D0费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率"));
        inputs.add(editTemplateCreditD0Et, StaticScheme.Required().msg("请输入贷记卡D0费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率"));
        // The D0 fee is required only when its row is visible, which is when the flag is exactly
        // "ON".
        if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
            inputs.add(editTemplateDebitCostD0Et, StaticScheme.Required().msg("请输入D0贷记卡秒到费"));
        }
        inputs.add(editTemplateOlpayD0Et, StaticScheme.Required().msg("请输入无卡支付D0费率"),
                ValueScheme.rangeValue(0, 100).msg("请输入正确费率"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(EditTemplateActivity.this, message, false).show();
            }
        });
    }

    @OnClick(R.id.edit_template_btn)
    public void onViewClicked() {
        inputsCheck();
        // The edit request is sent only after every rule passes; a failing rule shows its message
        // through PromptToast instead.
        if (inputs.test()) {
            presenter.editTemplate();
        }
    }

    @OnClick(R.id.template_limit)
    public void onTemplateLimitClick() {
        // Toggles the selected state, which getMap sends as "Y" or "N".
        templateLimit.setSelected(!templateLimit.isSelected());
    }

    @Override
    public Map<String, String> getMap() {
        Map<String, String> map = new ArrayMap<>();
        map.put("operationType", type);
        map.put("debitT1Rate", percent2String(editTemplateDebitEt));
        // The cap goes out as typed, unlike the rate fields, matching getTemplateSuccess, which
        // fills it without percent conversion.
        map.put("debitT1Cap", editTemplateCappingEt.getText().toString().trim());
        map.put("creditT1Rate", percent2String(editTemplateCreditEt));
        map.put("olpayT1Rate", percent2String(editTemplateOlpayEt));
        map.put("debitD0Rate", percent2String(editTemplateDebitD0Et));
        map.put("creditD0Rate", percent2String(editTemplateCreditD0Et));
        // Without the D0 fee permission the fee sent is "0".
        if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
            map.put("creditD0Fee", editTemplateDebitCostD0Et.getText().toString().trim());
        } else {
            map.put("creditD0Fee", "0");
        }
        map.put("olpayD0Rate", percent2String(editTemplateOlpayD0Et));
        // enableLimit is left out entirely while the limit row is hidden.
        if (templateLimitLl.getVisibility() == View.VISIBLE) {
            map.put("enableLimit", templateLimit.isSelected() ? "Y" : "N");
        }
        return map;
    }

    // Percent entry to fraction: "0.6" -> "0.006".
    private String percent2String(EditText editText) {
        // BigDecimal keeps the decimal exact, and toPlainString avoids exponent form: "0.00001"
        // moved two places is 1E-7 in toString but "0.0000001" here. Empty or non-numeric text
        // throws NumberFormatException, which the submit rules keep out.
        return new BigDecimal(editText.getText().toString().trim()).movePointLeft(2).toPlainString();
    }

    @Override
    public void getTemplateSuccess(Rate rate) {
        // Values are written back only when editing; in add mode the loaded template only decides
        // the limit switch.
        if ("EDIT".equals(type)) {
            editTemplateDebitEt.setText(RxDataTool.getPercentValue(rate.getDebitT1Rate()));
            editTemplateCappingEt.setText(rate.getDebitT1Cap());
            editTemplateCreditEt.setText(RxDataTool.getPercentValue(rate.getCreditT1Rate()));
            editTemplateOlpayEt.setText(RxDataTool.getPercentValue(rate.getOlpayT1Rate()));
            editTemplateDebitD0Et.setText(RxDataTool.getPercentValue(rate.getDebitD0Rate()));
            editTemplateCreditD0Et.setText(RxDataTool.getPercentValue(rate.getCreditD0Rate()));
            // The D0 fee is filled even when its row is hidden, but getMap then sends "0" instead.
            editTemplateDebitCostD0Et.setText(rate.getCreditD0Fee());
            editTemplateOlpayD0Et.setText(RxDataTool.getPercentValue(rate.getOlpayD0Rate()));
        }
        // The limit switch is offered only when the server allows it; "Y" is on.
        if (rate.isShowEnable()) {
            templateLimitLl.setVisibility(View.VISIBLE);
            templateLimit.setSelected("Y".equals(rate.getEnableLimit()));
        } else {
            templateLimitLl.setVisibility(View.GONE);
        }
    }

    /**
     * A failed template load leaves the fields and the limit row as they are.
     */
    @Override
    public void getTemplateFail() {

    }

    @Override
    public void getEditTemplateSuccess() {
        // Success closes the screen; failure keeps it open so the entries can be sent again.
        PromptToast.makeText(this, "提交成功", true).show();
        finish();
    }

    @Override
    public void getEditTemplateFail() {
        PromptToast.makeText(this, "提交失败", false).show();
    }

    @Override
    public void getBaseInfoSuccess(BaseInfo baseInfo) {
        this.baseInfo = baseInfo;
        // The D0 fee row is shown only when the flag is exactly "ON".
        if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
            editTemplateDebitCostD0Ll.setVisibility(View.VISIBLE);
        } else {
            editTemplateDebitCostD0Ll.setVisibility(View.GONE);
        }
        // The template is requested only from here, so it always follows base info; when base info
        // fails, the template is not requested.
        presenter.getTemplate();
    }

    @Override
    public void getBaseInfFail() {

    }
}

/*
 * Screen for editing a facilitator's basic details: name, legal person's name, mobile number, ID
 * card number and login account. onCreate binds the views, then has ARouter inject the Facilitator
 * passed in the intent, and only after both does initView fill the form, showing the legal-person
 * fields in masked form. On submit, the two required fields are checked, edited values are written
 * back onto that same Facilitator object, and the presenter is asked to send the edit. getMap
 * exposes the object as a string map, and the success and failure callbacks report the outcome as
 * toasts.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.MapUtil;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.presenter.EditFacilitatorBasicPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorBasic;

import java.util.Map;

public class EditFacilitatorBasicActivity extends BaseActivity implements IEditFacilitatorBasic {

    @BindView(R.id.edit_facilitator_head)
    HeadView editFacilitatorHead;
    @BindView(R.id.edit_facilitator_name_et)
    EditText editFacilitatorNameEt;
    @BindView(R.id.edit_facilitator_legal_name_et)
    EditText editFacilitatorLegalNameEt;
    @BindView(R.id.edit_facilitator_legal_mobile_et)
    EditText editFacilitatorLegalMobileEt;
    @BindView(R.id.edit_facilitator_legal_num_et)
    EditText editFacilitatorLegalNumEt;
    @BindView(R.id.edit_facilitator_account_et)
    EditText editFacilitatorAccountEt;

    private EditFacilitatorBasicPresenter presenter;
    private AndroidNextInputs inputs;
    //界面传递过来的服务商实体
    @Autowired
    protected Facilitator facilitator;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editbasicfacilitator);
        ButterKnife.bind(this);
        // Must run before initView, which reads facilitator; if injection leaves it null, initView
        // throws a NullPointerException at its first getter.
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(EditFacilitatorBasicActivity.this);
        initView();
        initPresenter();

    }

    private void initView() {
        editFacilitatorHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
        // Name and account are copied as they are. The three legal-person fields are set only when
        // non-empty and pass through RxDataTool's masking formatters, so those boxes may hold a
        // partly hidden value.
        editFacilitatorNameEt.setText(facilitator.getAgentName());
        if ( !RxDataTool.isNullString(facilitator.getLegalPerson()) ) {
            editFacilitatorLegalNameEt.setText(RxDataTool.formatName(facilitator.getLegalPerson()));
        }
        if ( !RxDataTool.isNullString(facilitator.getLegalMobile()) ) {
            editFacilitatorLegalMobileEt.setText(RxDataTool.hideMobilePhone4(facilitator.getLegalMobile()));
        }
        if ( !RxDataTool.isNullString(facilitator.getLegalIdentityCard()) ) {
            editFacilitatorLegalNumEt.setText(RxDataTool.formatCertificateNo(facilitator.getLegalIdentityCard()));
        }
        editFacilitatorAccountEt.setText(facilitator.getAccount());
    }

    //初始化 P层
    private void initPresenter() {
        presenter = new EditFacilitatorBasicPresenter(this);
    }

    //输入合法性检查
    private void inputsCheck() {
        // A fresh validator is built on every submit click, so the rules never pile up; only name
        // and account are required.
        inputs = new AndroidNextInputs();
        inputs.add(editFacilitatorNameEt, StaticScheme.Required().msg("请输入服务商名称"));
        inputs.add(editFacilitatorAccountEt, StaticScheme.Required().msg("请输入登录账号"));
        // Validation messages are shown as toasts rather than beside the field.
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String msg) {
                PromptToast.makeText(EditFacilitatorBasicActivity.this, msg, false).show();
            }
        });
    }
    //编辑服务商信息
    @OnClick(R.id.edit_facilitator_btn)
    public void editFacilitatorBtn() {
        inputsCheck();
        // When validation fails, nothing is written to facilitator and no request is made.
        if ( inputs.test() ) {
            //服务商名称
            facilitator.setAgentName(editFacilitatorNameEt.getText().toString().trim());
            //法人姓名
            String name = editFacilitatorLegalNameEt.getText().toString().trim();
            // Empty text, or text containing *, is taken as the untouched masked display, so the
            // stored value is kept. For example, clearing the box or leaving the masked name as
            // shown leaves legalPerson unchanged. The same rule applies to the phone and ID card
            // below.
            if ( name != null && !name.equals("") && !name.contains("*") ) {
                facilitator.setLegalPerson(name);
            }
            //法人手机号
            String phone = editFacilitatorLegalMobileEt.getText().toString().trim();
            if ( phone != null && !phone.equals("") && !phone.contains("*") ) {
                facilitator.setLegalMobile(phone);
            }
            //法人身份证号码
            String idCard = editFacilitatorLegalNumEt.getText().toString().trim();
            if ( idCard != null && !idCard.equals("") && !idCard.contains("*") ) {
                facilitator.setLegalIdentityCard(idCard);
            }
            //登陆账号
            facilitator.setAccount(editFacilitatorAccountEt.getText().toString().trim());
            // By this point the facilitator object has already been changed in place, whether or
            // not the request later succeeds.
            presenter.editFacilitator();
        }
    }

    @Override
    public Map<String, String> getMap() {
        // Built anew from facilitator on every call, so it carries the edits written in
        // editFacilitatorBtn.
        Map<String, String> map = MapUtil.objectToMap(facilitator);
        return map;
    }
    //编辑服务商成功回调
    @Override
    public void editFacilitatorSuccess() {
        PromptToast.makeText(EditFacilitatorBasicActivity.this, "信息已提交", true).show();
        // Only success closes the screen; on failure the user stays on the form with the edits
        // intact.
        finish();
    }
    //编辑服务商失败回调
    @Override
    public void editFacilitatorFail() {
        PromptToast.makeText(EditFacilitatorBasicActivity.this, "提交失败", true).show();
    }

    /**
     * These interface callbacks do nothing on this screen, and getPhone supplies null.
     */
    @Override
    public void getCodeSuccess() {}

    @Override
    public void getCodeFail() {}

    @Override
    public String getPhone() {
        return null;
    }
}

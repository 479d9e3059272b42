/*
 * Form page for a new facilitator's basic data, hosted by AddFacilitatorActivity. Its button only
 * asks the host activity to advance; the entered values are read only through getInfo, which takes
 * a Facilitator object to fill. getInfo first rebuilds the required-field rules and runs them, and
 * writes into the object only if every rule passes.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.github.yoojia.inputs.Input;
import com.github.yoojia.inputs.MessageDisplay;
import com.github.yoojia.inputs.StaticScheme;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.presenter.FacilitatorBasicPresenter;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorBasic;

public class FacilitatorBasicFragment extends BaseFragment implements IFacilitatorBasic {
    @BindView(R.id.facilitator_name_et)
    EditText facilitatorNameEt;
    @BindView(R.id.facilitator_legal_name_et)
    EditText facilitatorLegalNameEt;
    @BindView(R.id.facilitator_legal_mobile_et)
    EditText facilitatorLegalMobileEt;
    @BindView(R.id.facilitator_legal_num_et)
    EditText facilitatorLegalNumEt;
    @BindView(R.id.facilitator_account_et)
    EditText facilitatorAccountEt;
    @BindView(R.id.facilitator_password_et)
    EditText facilitatorPasswordEt;

    /**
     * Rebuilt on every inputsCheck call, so the rules always refer to the views bound at that
     * moment.
     */
    private AndroidNextInputs inputs;
    private FacilitatorBasicPresenter presenter;

    public static FacilitatorBasicFragment getInstance() {
        return new FacilitatorBasicFragment();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View fragmentView = inflater.inflate(R.layout.fragment_basicfacilitator, null, false);

        ButterKnife.bind(this, fragmentView);
        initPresenter();
        return fragmentView;
    }

    /**
     * Only the name, account and password fields are required; a failing rule's message goes to
     * the display set below, which shows it as a toast.
     */
    private void inputsCheck() {
        inputs = new AndroidNextInputs();
        inputs.add(facilitatorNameEt, StaticScheme.Required().msg("请输入服务商名称"));
        inputs.add(facilitatorAccountEt, StaticScheme.Required().msg("请输入登录账号"));
        inputs.add(facilitatorPasswordEt, StaticScheme.Required().msg("请输入登录密码"));
        inputs.setMessageDisplay(new MessageDisplay() {
            @Override
            public void show(Input input, String message) {
                PromptToast.makeText(getContext(), message, false).show();
            }
        });
    }

    private void initPresenter() {
        presenter = new FacilitatorBasicPresenter(this);
    }

    @Override
    public String getPhone() {
        return null;
    }

    @Override
    public void getCodeSuccess() {

    }

    @Override
    public void getCodeFail() {

    }

    /**
     * The cast assumes the host activity is an AddFacilitatorActivity; under any other host the
     * click throws ClassCastException.
     */
    @OnClick(R.id.facilitator_btn)
    public void facilitatorBtn() {
        ((AddFacilitatorActivity) getActivity()).next();
    }


    /**
     * Returns the same object it was given, now filled, or null when the argument is null or the
     * rules fail. Values are trimmed first, so a name typed as "  Acme " is stored as "Acme".
     */
    public Facilitator getInfo(Facilitator facilitator) {
        if (null == facilitator) return null;
        inputsCheck();
        if (inputs.test()) {
            facilitator.setAgentName(facilitatorNameEt.getText().toString().trim());

            // The three legal-person fields are optional: each is set only when non-empty after
            // trimming, so an entry of "   " becomes "" and leaves whatever value the object
            // already held.
            String lname = facilitatorLegalNameEt.getText().toString().trim();
            if (null != lname && !"".equals(lname))
                facilitator.setLegalPerson(lname);

            String lmobile = facilitatorLegalMobileEt.getText().toString().trim();
            if (null != lmobile && !"".equals(lmobile))
                facilitator.setLegalMobile(lmobile);

            String legalNum = facilitatorLegalNumEt.getText().toString().trim();
            if (null != legalNum && !"".equals(legalNum))
                facilitator.setLegalIdentityCard(legalNum);

            facilitator.setAccount(facilitatorAccountEt.getText().toString().trim());
            facilitator.setPassword(facilitatorPasswordEt.getText().toString().trim());
            return facilitator;
        }
        return null;
    }
}

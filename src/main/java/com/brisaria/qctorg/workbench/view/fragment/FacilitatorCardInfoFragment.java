/*
 * Shows the bank card already bound to a facilitator as read-only text and offers a button to edit
 * it. The Facilitator can arrive before or after the view exists: setFacilitator stores it and
 * tries to fill the views at once, and onCreateView fills them if a facilitator was stored
 * earlier. initView does all the formatting, including hiding the ID number and phone row for
 * public accounts.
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
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

/**
 * 服务商绑卡详情fragment
 */

public class FacilitatorCardInfoFragment extends BaseFragment {

    @BindView(R.id.facilitator_card_info_bank_num)
    TextView facilitatorCardInfoBankNum;
    @BindView(R.id.facilitator_card_info_bank_name_tv)
    TextView facilitatorCardInfoBankNameTv;
    @BindView(R.id.facilitator_card_info_bank_city_tv)
    TextView facilitatorCardInfoBankCityTv;
    @BindView(R.id.facilitator_card_info_bank_subname_tv)
    TextView facilitatorCardInfoBankSubnameTv;
    @BindView(R.id.facilitator_card_info_type)
    TextView facilitatorCardInfoType;
    @BindView(R.id.facilitator_card_info_account_name)
    TextView facilitatorCardInfoAccountName;
    @BindView(R.id.facilitator_card_info_account_cardid_tv)
    TextView facilitatorCardInfoAccountCardidTv;
    @BindView(R.id.facilitator_card_info_account_phone_tv)
    TextView facilitatorCardInfoAccountPhoneTv;
    @BindView(R.id.facilitator_card_info_account_ll)
    LinearLayout facilitatorCardInfoAccountLl;

    /**
     * Passes no arguments; the data must be handed over later with setFacilitator.
     */
    public static FacilitatorCardInfoFragment getInstance() {
        FacilitatorCardInfoFragment fragment = new FacilitatorCardInfoFragment();
        return fragment;
    }

    private Facilitator facilitator;

    private Unbinder unbinder;

    /**
     * If the views are not bound yet, before onCreateView or after onDestroyView, initView throws
     * on a null view and the exception is discarded; the stored facilitator is then shown by the
     * next onCreateView.
     */
    public void setFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;
        try {
            initView();
        } catch (Exception e) {

        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitatorcardinfo, null, false);
        unbinder = ButterKnife.bind(this, view);
        // Covers the case where setFacilitator ran before the view was created.
        if (facilitator != null) {
            initView();
        }

        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the view fields again, so a later setFacilitator call fails inside its
        // try block and does not write to the old layout.
        if (unbinder != null) {
            unbinder.unbind();
            unbinder = null;
        }
    }

    /**
     * Needs a non-null facilitator and bound views.
     */
    private void initView() {
        facilitatorCardInfoBankNum.setText(facilitator.getBankNo());
        facilitatorCardInfoBankNameTv.setText(facilitator.getBankName());
        // Province and city are joined with no separator and a null part becomes empty, so
        // province "X" with city null shows "X".
        facilitatorCardInfoBankCityTv.setText(
                (facilitator.getBankProvinceName() == null ? "" : facilitator.getBankProvinceName()) +
                        (facilitator.getBankCityName() == null ? "" : facilitator.getBankCityName()));
        facilitatorCardInfoBankSubnameTv.setText(facilitator.getBranchName());
        facilitatorCardInfoAccountName.setText(facilitator.getAccountName());
        // Only the exact string "PUBLIC" counts as a public account; any other value, including
        // null, takes the private branch, which shows the ID number and phone row.
        if ("PUBLIC".equals(facilitator.getAccountType())) {
            facilitatorCardInfoType.setText("对公");
            facilitatorCardInfoAccountLl.setVisibility(View.GONE);
        } else {
            facilitatorCardInfoType.setText("对私");
            facilitatorCardInfoAccountLl.setVisibility(View.VISIBLE);
            facilitatorCardInfoAccountCardidTv.setText(facilitator.getSettleIdNumber());
            facilitatorCardInfoAccountPhoneTv.setText(facilitator.getSettleMobile());
        }
    }

    @OnClick(R.id.facilitator_card_info_btn)
    public void onFacilitatorCardBtnClicked() {
        // Sends the currently stored facilitator, or null if none was set, to the edit route under
        // the key "facilitator".
        ARouter.getInstance().build("/qctorg/editfacilitatorcard").withObject("facilitator", facilitator).navigation();
    }
}

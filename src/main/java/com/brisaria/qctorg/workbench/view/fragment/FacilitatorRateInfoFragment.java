/*
 * Shows one facilitator's rates read-only, and its button opens the rate editor. Data arrives only
 * through setFacilitator, which stores the object, works out the isPerfect flag from the stage and
 * fills the bound views. The views must already be bound by onCreateView when setFacilitator is
 * called, because any exception from filling them is caught and dropped, leaving the screen empty.
 * The button passes the same facilitator and flag on to the "/qctorg/editfacilitatorrate" route.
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

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

/**
 * 服务商详情费率
 */
public class FacilitatorRateInfoFragment extends BaseFragment {
    @BindView(R.id.facilitator_rate_credit_t1_tv)
    TextView facilitatorRateCreditT1Tv;
    @BindView(R.id.facilitator_rate_credit_d0_tv)
    TextView facilitatorRateCreditD0Tv;
    @BindView(R.id.facilitator_rate_debit_t1_tv)
    TextView facilitatorRateDebitT1Tv;
    @BindView(R.id.facilitator_rate_debit_d0_tv)
    TextView facilitatorRateDebitD0Tv;
    @BindView(R.id.facilitator_rate_debit_capping_tv)
    TextView facilitatorRateDebitCappingTv;
    @BindView(R.id.facilitator_rate_olpay_t1_tv)
    TextView facilitatorRateOlpayT1Tv;
    @BindView(R.id.facilitator_rate_olpay_d0_et)
    TextView facilitatorRateOlpayD0Et;
    @BindView(R.id.facilitator_rate_benefit)
    TextView facilitatorRateBenefit;
    @BindView(R.id.facilitator_rate_charge)
    TextView facilitatorRateCharge;
    @BindView(R.id.facilitator_rate_charge_ll)
    LinearLayout facilitatorRateChargeLl;

    /**
     * Held only so the edit button can forward it; it stays null until setFacilitator is called.
     */
    private Facilitator facilitator;
    /**
     * True only when the facilitator's stage is exactly "62"; it blanks the displayed values and
     * is passed on to the editor.
     */
    private boolean isPerfect;

    public static FacilitatorRateInfoFragment getInstance() {
        FacilitatorRateInfoFragment pane1Fragment = new FacilitatorRateInfoFragment();
        return pane1Fragment;
    }

    /**
     * facilitator must not be null, because getStage is called on it outside the try block.
     */
    public void setFacilitator(Facilitator facilitator) {
        this.facilitator = facilitator;
        // Calling equals on the literal gives false rather than an exception when getStage returns
        // null.
        isPerfect = "62".equals(facilitator.getStage());
        // If this runs before the views are bound, the resulting exception is swallowed and the
        // views keep their previous content.
        try {
            initView();
        }catch (Exception e){

        }

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitatorrateinfo, null, false);
        ButterKnife.bind(this, view);

        return view;
    }

    /**
     * 初始化view内容
     */
    private void initView() {
        // In this state every value is cleared, but the fee row's visibility still follows the fee
        // scale, so the row appears empty when the scale is above zero.
        if(isPerfect){
            facilitatorRateCreditT1Tv.setText("");
            facilitatorRateCreditD0Tv.setText("");
            facilitatorRateDebitT1Tv.setText("");
            facilitatorRateDebitD0Tv.setText("");
            facilitatorRateDebitCappingTv.setText("");
            facilitatorRateOlpayT1Tv.setText("");
            facilitatorRateOlpayD0Et.setText("");
            facilitatorRateBenefit.setText("");
            if(RxDataTool.stringToDouble(facilitator.getFeeScale())>0){
                facilitatorRateChargeLl.setVisibility(View.VISIBLE);
                facilitatorRateCharge.setText("");
            }else {
                facilitatorRateChargeLl.setVisibility(View.GONE);
            }
        }else {
            // The strings are shown exactly as stored in the Facilitator, with no percent
            // conversion.
            facilitatorRateCreditT1Tv.setText(facilitator.getCreditT1Rate());
            facilitatorRateCreditD0Tv.setText(facilitator.getCreditD0Rate());
            facilitatorRateDebitT1Tv.setText(facilitator.getDebitT1Rate());
            facilitatorRateDebitD0Tv.setText(facilitator.getDebitD0Rate());
            facilitatorRateDebitCappingTv.setText(facilitator.getDebitT1Cap());
            facilitatorRateOlpayT1Tv.setText(facilitator.getOlpayT1Rate());
            facilitatorRateOlpayD0Et.setText(facilitator.getOlpayD0Rate());
            facilitatorRateBenefit.setText(facilitator.getShareScale());
            // A fee scale of "0" or below hides the row entirely, matching how the entry screen
            // treats the fee.
            if(RxDataTool.stringToDouble(facilitator.getFeeScale())>0){
                facilitatorRateChargeLl.setVisibility(View.VISIBLE);
                facilitatorRateCharge.setText(facilitator.getFeeScale());
            }else {
                facilitatorRateChargeLl.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 修改、编辑费率
     */
    @OnClick(R.id.facilitator_rate_but)
    public void onFacilitatorRateButClicked() {
        // The editor receives the whole Facilitator object and the isPerfect flag under the keys
        // "facilitator" and "isPerfect".
        ARouter.getInstance().build("/qctorg/editfacilitatorrate")
                .withObject("facilitator", facilitator)
                .withBoolean("isPerfect", isPerfect)
                .navigation();
    }
}

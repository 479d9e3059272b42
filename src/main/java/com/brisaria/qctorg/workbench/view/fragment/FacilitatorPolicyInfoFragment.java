/*
 * Shows a facilitator's policies read-only, with a button that opens the edit screen through
 * ARouter. setFacilitator supplies the data and fills the list, and onViewClicked passes the same
 * facilitator and its isPerfect flag on to "/qctorg/editfacilitatorpolicy".
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorPolicyInfoAdapter;

import java.util.List;

public class FacilitatorPolicyInfoFragment extends BaseFragment {

    @BindView(R.id.facilitator_policy_info_lv)
    ListView facilitatorPolicyInfoLv;

    private FacilitatorPolicyInfoAdapter adapter;

    private List<FacilitatorPolicy> policies;

    private Facilitator facilitator;

    /**
     * True when the facilitator's stage is "62"; sent to the edit screen with the facilitator.
     */
    private boolean  isPerfect;

    public static FacilitatorPolicyInfoFragment getInstance() {
        FacilitatorPolicyInfoFragment fragment = new FacilitatorPolicyInfoFragment();
        return fragment;
    }

    /**
     * facilitator must be non-null, because getStage runs outside the try block.
     */
    public void setFacilitator(Facilitator facilitator, List<FacilitatorPolicy> policies) {
        this.facilitator = facilitator;
        this.policies = policies;
        isPerfect = "62".equals(facilitator.getStage());
        try {
            // If the view is not bound yet, the exception is swallowed and the list stays empty,
            // because onCreateView does not call initView.
            initView();
        } catch (Exception e) {

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitatorpolicyinfo, null, false);
        ButterKnife.bind(this, view);
        return view;
    }

    private void initView() {
        // Builds a new adapter on each call, so every call to setFacilitator replaces the rows
        // shown.
        adapter = new FacilitatorPolicyInfoAdapter(getContext());
        adapter.setPolicies(policies);
        facilitatorPolicyInfoLv.setAdapter(adapter);
    }

    @OnClick(R.id.facilitator_policy_info_but)
    public void onViewClicked() {
        // Uses the facilitator and isPerfect from the last setFacilitator call; both are still
        // null and false if it was never called.
        ARouter.getInstance().build("/qctorg/editfacilitatorpolicy")
                .withObject("facilitator", facilitator)
                .withBoolean("isPerfect", isPerfect)
                .navigation();
    }
}

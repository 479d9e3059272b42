/*
 * Final step of the add-facilitator flow: it lists reward policies for entry and submits the whole
 * facilitator. It must be hosted by AddFacilitatorActivity, which it casts in onCreate and asks
 * for the form data on submit. The policy list is fetched through AddFacilitatorPresenter once the
 * fragment starts and shown in a FacilitatorPolicyAdapter in "Add" mode. getInfo writes the
 * adapter's policies onto a facilitator as two JSON strings, and getMap exposes the last submitted
 * facilitator as a map through IFacilitatorPolicy. Success shows a toast and closes the activity;
 * failure only shows a toast.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.PropertyPreFilter;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.MapUtil;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicyDetail;
import com.brisaria.qctorg.workbench.model.bean.SysParamdict;
import com.brisaria.qctorg.workbench.presenter.AddFacilitatorPresenter;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorPolicyAdapter;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务商费率fragment
 */

public class FacilitatorPolicyFragment extends BaseFragment implements IFacilitatorPolicy {

    /**
     * Set on each submit click from the activity's data; getMap reads it.
     */
    private Facilitator facilitator;

    @BindView(R.id.facilitator_policy_lv)
    ListView facilitatorPolicyLv;

    /**
     * Stays null until the first list load succeeds; onStart and getInfo both check it.
     */
    private FacilitatorPolicyAdapter adapter;

    private AddFacilitatorActivity activity;

    private AddFacilitatorPresenter presenter;

    public static FacilitatorPolicyFragment getInstance() {
        FacilitatorPolicyFragment fragment = new FacilitatorPolicyFragment();
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Throws ClassCastException if the fragment is placed in any other activity.
        activity = (AddFacilitatorActivity) getActivity();

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitatorpolicy, null, false);
        ButterKnife.bind(this, view);

        initView();

        // Created here, before onStart, which needs it to request the list.
        initPresenter();

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Loads the list on each start until one has loaded, so amounts typed into it are kept
        // when the user returns to this fragment.
        if (adapter == null) presenter.getFacilitatorPolicy();
    }

    private void initPresenter() {
        presenter = new AddFacilitatorPresenter(this);
    }

    private void initView() {

    }

    @OnClick(R.id.facilitator_policy_submit)
    public void onViewClicked() {
        // A null result from the activity cancels the submit, so no request is sent.
        facilitator = activity.getInfo();
        if (facilitator != null)
            presenter.addFacilitator();
    }

    /**
     * Returns the same facilitator object with its two JSON fields set, or null for null input.
     */
    public Facilitator getInfo(Facilitator facilitator) {
        if (facilitator == null) {
            return null;
        }

        // Before the list has loaded an empty list is used, which serializes as "[]".
        List<FacilitatorPolicy> policies = adapter != null ? adapter.getPolicies() : new ArrayList<FacilitatorPolicy>();
        List<FacilitatorPolicyDetail> details = new ArrayList<>();
        // Flattens each policy's details into one list, skipping policies whose detail list is
        // null.
        for (FacilitatorPolicy policy : policies) {
            if (policy.getDetailEntityList() != null)
                details.addAll(policy.getDetailEntityList());
        }

        String[] params = {"policyNo", "rewardMoney"};
        // The filter keeps only policyNo and rewardMoney on FacilitatorPolicy objects, so each
        // policy serializes with just those two keys and without its detail list.
        PropertyPreFilter propertyPreFilter = new SimplePropertyPreFilter(FacilitatorPolicy.class, params);
        String policiesStr = JSON.toJSONString(policies, propertyPreFilter);
        Log.e("Tag", policiesStr);
        facilitator.setPolicyListJson(policiesStr);

        String[] params2 = {"detailId", "rewardMoney"};
        // Same filtering for the flattened details, keeping only detailId and rewardMoney.
        PropertyPreFilter propertyPreFilter2 = new SimplePropertyPreFilter(FacilitatorPolicyDetail.class, params2);
        String detailsStr = JSON.toJSONString(details, propertyPreFilter2);
        Log.e("Tag", detailsStr);
        facilitator.setPolicyDetailListJson(detailsStr);

        return facilitator;
    }


    @Override
    public Map<String, String> getMap() {
        // Converts the facilitator from the last submit click, which is null before any submit.
        return MapUtil.objectToMap(facilitator);
    }

    @Override
    public void getPolicyListSuccess(List<FacilitatorPolicy> policies) {
        // A new adapter replaces any earlier one each time a list arrives, and once it is non-null
        // onStart stops fetching again.
        adapter = new FacilitatorPolicyAdapter(getContext(), "Add");
        adapter.setPolicies(policies);
        facilitatorPolicyLv.setAdapter(adapter);
    }

    @Override
    public void addFacilitatorSuccess() {
        PromptToast.makeText(getContext(), "数据已提交", true).show();
        // Finishes the host activity after the toast, which ends the add flow.
        activity.finishActivity();
    }

    @Override
    public void addFacilitatorFail() {
        PromptToast.makeText(getContext(), "添加失败", false).show();
    }

    @Override
    public void getPolicyListSuccess2(List<FacilitatorPolicy> policies) {

    }

    @Override
    public void getPolicyListFail() {

    }

    @Override
    public void getPosType(List<SysParamdict> policies) {

    }

    /**
     * This screen supplies no value for these three queries; each returns null.
     */
    @Override
    public String getDeviceType() {
        return null;
    }

    @Override
    public String getSunAgentId() {
        return null;
    }

    @Override
    public String getPolicyType() {
        return null;
    }

}

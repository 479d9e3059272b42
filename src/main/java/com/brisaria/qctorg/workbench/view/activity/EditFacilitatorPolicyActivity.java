/*
 * Shows a facilitator's policies in an editable list and submits them. onCreate binds the views,
 * injects facilitator and isPerfect from the Intent, and creates the presenter. onStart then asks
 * the presenter for the policy list. The list arrives in getPolicyListSuccess, which builds the
 * adapter. The submit button flattens the adapter's policies and their details into two filtered
 * JSON strings, stores them on facilitator and calls presenter.editFacilitator(). getMap and
 * getAgentId expose facilitator as a string map and its agent id. Success shows a toast and closes
 * the screen; failure shows a toast and keeps the user's edits.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.MapUtil;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicyDetail;
import com.brisaria.qctorg.workbench.presenter.EditFacilitatorPolicyPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorPolicy;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorPolicyAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 服务商详细政策
 */
public class EditFacilitatorPolicyActivity extends BaseActivity implements IEditFacilitatorPolicy {

    /**
     * Set by ARouter injection from the "facilitator" extra; it stays null when no
     * SerializationService exists.
     */
    protected Facilitator facilitator;
    @BindView(R.id.edit_facilitator_policy_head)
    HeadView editFacilitatorPolicyHead;
    @BindView(R.id.edit_facilitator_policy_info_lv)
    ListView editFacilitatorPolicyInfoLv;

    /**
     * 是否是完善信息流程跳转过来的
     */
    protected boolean isPerfect;
    private EditFacilitatorPolicyPresenter presenter;
    private FacilitatorPolicyAdapter adapter;
    /**
     * The last list delivered by the presenter; the adapter is built over this same list.
     */
    private List<FacilitatorPolicy> supPolices;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editfacilitatorpolicy);
        // Views must be bound before initView runs, because it uses the header view.
        ButterKnife.bind(this);
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        // The presenter must exist before onStart, which runs after onCreate and calls it.
        initPresenter();
    }

    /**
     * This fetches the policy list when the screen becomes visible, until a list has loaded, so
     * edits made in the list are kept when the user returns from another screen.
     */
    @Override
    public void onStart() {
        super.onStart();
        if (adapter == null) presenter.getFacilitatorSupPolicy();
    }

    private void initView() {
        editFacilitatorPolicyHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EditFacilitatorPolicyActivity.this.finish();
            }
        }).setUI();

    }

    private void initPresenter() {
        presenter = new EditFacilitatorPolicyPresenter(this);
    }

    @OnClick(R.id.edit_facilitator_policy_info_but)
    public void onViewClicked() {
        // Until a list has loaded there is nothing to submit, so a press before then is ignored.
        if (adapter == null) return;
        List<FacilitatorPolicy> policies = adapter.getPolicies();
        List<FacilitatorPolicyDetail> details = new ArrayList<>();
        for (
                FacilitatorPolicy policy : policies
                ) {
            // A policy without a detail list adds no details.
            if (policy.getDetailEntityList() != null)
                details.addAll(policy.getDetailEntityList());
        }
        // The filter keeps only policyNo and rewardMoney, so each policy is written as an object
        // with just those two keys.
        String[] policyfilter = new String[]{"policyNo", "rewardMoney"};
        String policyListJsonString = JSON.toJSONString(policies, new SimplePropertyPreFilter(FacilitatorPolicy.class, policyfilter));
        facilitator.setPolicyListJson(policyListJsonString);
        String[] detailFilter = new String[]{"detailId", "rewardMoney"};
        // Details are reduced the same way, to detailId and rewardMoney.
        String detailListJsonString = JSON.toJSONString(details, new SimplePropertyPreFilter(FacilitatorPolicyDetail.class, detailFilter));
        Log.e("Tag", detailListJsonString);
        facilitator.setPolicyDetailListJson(detailListJsonString);
        presenter.editFacilitator();
    }

    @Override
    public Map<String, String> getMap() {
        return MapUtil.objectToMap(facilitator);
    }

    @Override
    public String getAgentId() {
        return facilitator.getAgentId();
    }

    @Override
    public void getPolicyListSuccess(List<FacilitatorPolicy> supPolices) {
        this.supPolices = supPolices;
        // A new adapter replaces any earlier one, and the non-null adapter stops onStart from
        // fetching again.
        adapter = new FacilitatorPolicyAdapter(this, "Edit");
        adapter.setPolicies(this.supPolices);
        editFacilitatorPolicyInfoLv.setAdapter(adapter);
    }

    /**
     * On failure the adapter stays null, so submit remains inert and the next onStart retries the
     * fetch.
     */
    @Override
    public void getPolicyListFail() {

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

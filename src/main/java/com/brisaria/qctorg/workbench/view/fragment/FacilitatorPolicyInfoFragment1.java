/*
 * Shows a facilitator's policies split into two device groups, filters them by a row of
 * policy-version tabs, and submits the edited reward amounts. The host calls setFacilitator after
 * onCreateView has created the presenters and bound the views. It calls presenter.getPosList, and
 * getPosType turns the returned dictionary entries into clickable tabs, while initView splits the
 * policies into policySwipeDq and policySwipeTr. Device buttons and tabs rebuild the ListView
 * adapter from policySwipe. Before a tab change or a submit, compareList writes the adapter's
 * current list back into policySwipe. The submit button serializes chosen fields of both groups
 * into JSON on the facilitator and calls EditFacilitatorPolicyPresenter, whose callbacks show a
 * toast.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.serializer.SimplePropertyPreFilter;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.MapUtil;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicyDetail;
import com.brisaria.qctorg.workbench.model.bean.SysParamdict;
import com.brisaria.qctorg.workbench.presenter.AddFacilitatorPresenter;
import com.brisaria.qctorg.workbench.presenter.EditFacilitatorPolicyPresenter;
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.activity.i.IEditFacilitatorPolicy;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorPolicyAdapter2;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorPolicyInfoAdapter1;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 服务商政策
 */
public class FacilitatorPolicyInfoFragment1 extends BaseFragment implements IFacilitatorPolicy, IEditFacilitatorPolicy {

    @BindView(R.id.facilitator_policy_info_lv)
    ListView facilitatorPolicyInfoLv;
    @BindView(R.id.pos_type_info_list)
    LRecyclerView posTypeList;
    @BindView(R.id.pos_type_info_scroll)
    LinearLayout posTypeInfoScroll;
    @BindView(R.id.pos_info_dq)
    TextView posInfoDq;
    @BindView(R.id.pos_info_tr)
    TextView posInfoTr;
    @BindView(R.id.no_policy_info_layout)
    LinearLayout noPolicyInfoLayout;
    private AddFacilitatorPresenter presenter;
    private EditFacilitatorPolicyPresenter presenter1;
    private FacilitatorPolicyInfoAdapter1 adapter;
    /**
     * Full list handed in by setFacilitator; only initView reads it, to fill the two device
     * groups.
     */
    private List<FacilitatorPolicy> policies;
    private AddFacilitatorActivity activity;
    private TextView textView;
    /**
     * Tab entries, with duplicates dropped by getPosType.
     */
    private List<SysParamdict> sysParamDictList = new ArrayList<>();
    /**
     * paramdictValue of the selected tab; it stays null until a tab is clicked, and while null
     * policyListClear shows the whole device group.
     */
    private String policyType=null;
    /**
     * Points at one device group list, or, after compareList, at the adapter's list; compareList's
     * removals and additions go to whichever list it references at that moment.
     */
    private List<FacilitatorPolicy> policySwipe=new ArrayList<>();
    private List<FacilitatorPolicy> policySwipeDq=new ArrayList<>();
    private List<FacilitatorPolicy> policySwipeTr=new ArrayList<>();
    private String deviceType;//设备类型数据
    /**
     * Maps a tab index, as a string, to that tab's paramdictValue; initView1 rebuilds it.
     */
    private Map<String, String> map;
    private Facilitator facilitator;
    private FacilitatorPolicyAdapter2 policyAdapter1;
    private boolean isPerfect;
    private String type;


    /**
     * Takes no arguments; the fragment's data arrives later through setFacilitator.
     */
    public static FacilitatorPolicyInfoFragment1 getInstance() {

        FacilitatorPolicyInfoFragment1 fragment = new FacilitatorPolicyInfoFragment1();
        return fragment;
    }

    /**
     * Must follow onCreateView: presenter is null until then, so the call throws, the empty catch
     * swallows it, and no list is built.
     */
    public void setFacilitator(Facilitator facilitator, List<FacilitatorPolicy> policies) {
        this.facilitator = facilitator;
        this.policies = policies;
        isPerfect = "62".equals(facilitator.getStage());
        try {
            presenter.getPosList();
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
        View view = inflater.inflate(R.layout.fragment_facilitatorpolicyinfo1, null, false);

        ButterKnife.bind(this, view);

        // Both presenters take this fragment as their view, and setFacilitator needs them to
        // exist.
        initPresenter();

        // Matches initView, which first displays policySwipeDq.
        posInfoDq.setSelected(true);

        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initPresenter() {
        presenter=new AddFacilitatorPresenter(this);
        presenter1=new EditFacilitatorPolicyPresenter(this);
    }

    /**
     * Policies whose device type is "03" go to policySwipeDq; every other value, null included,
     * goes to policySwipeTr. Both lists are appended to, not cleared.
     */
    private void initView() {
        for(int i=0;i<policies.size();i++){
            if("03".equals(policies.get(i).getDeviceType())){
                policySwipeDq.add(policies.get(i));
            }else{
                policySwipeTr.add(policies.get(i));
            }
        }
        policySwipe=policySwipeDq;
        adapter = new FacilitatorPolicyInfoAdapter1(getContext());
        adapter.setPolicies(policySwipe);
        facilitatorPolicyInfoLv.setAdapter(adapter);
    }

    /**
     * Drops duplicates using List.contains, and so SysParamdict equality, while keeping first-seen
     * order; for example [A, B, A] becomes [A, B].
     */
    @Override
    public void getPosType(List<SysParamdict> sysParamdicts) {
        sysParamDictList=new ArrayList<>();
        sysParamdicts.stream().forEach(sysParamdic ->{
            if(!sysParamDictList.contains(sysParamdic))
                sysParamDictList.add(sysParamdic);
        });

        initView1(sysParamDictList);
    }

    /**
     * Each tab's view id is its index i, and map uses the same index as its key, so the click
     * handler can find the tab's value from view.getId().
     */
    private void initView1(List<SysParamdict> sysParamDictList) {
        map=new HashMap<>();
        for (int i = 0; i < sysParamDictList.size(); i++) {
            final SysParamdict data = sysParamDictList.get(i);
            textView= new TextView(getContext());
            textView.setText(data.getParamdictName());
            textView.setPadding(20,10,20,10);
            textView.setId(i);
            map.put(String.valueOf(i), data.getParamdictValue());
            textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            textView.setTextSize(16);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setColorTab(view.getId());
                }
            });

            // Tabs are appended after any children the container already holds; setColorTab relies
            // on a child's index equalling its id.
            posTypeInfoScroll.addView(textView);
        }
    }
    /**
     * First saves the edits in the current list, then colors the clicked tab and refilters. For
     * example, clicking tab 2 of 3 turns children 0 and 1 dark and child 2 blue, sets policyType
     * to map.get("2"), and shows only policies of that version.
     */
    private void setColorTab(int id) {
        compareList(false);
        for(int i=0;i<posTypeInfoScroll.getChildCount();i++){
            TextView view_child= (TextView) posTypeInfoScroll.getChildAt(i);
            if(id==i){
                compareList(true);
                policyType=map.get(String.valueOf(i));
                view_child.setTextColor(getResources().getColor(R.color.blue01));
                policyListClear1(policyType,policySwipe);
            }else{
                view_child.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }

    /**
     * Device buttons: each selects its button, sets deviceType to "03" or "06" and redisplays;
     * compareList is not called here.
     */
    @OnClick({R.id.pos_info_tr, R.id.pos_info_dq})
    public void loginUser(View view) {
        switch (view.getId()) {
            case R.id.pos_info_dq:
                setTab(0);
                deviceType="03";
                policyListClear(deviceType);
                break;

            case R.id.pos_info_tr:
                setTab(1);
                deviceType="06";
                policyListClear(deviceType);
                break;
        }
    }

    /**
     * Clears both buttons and then selects one; an id other than 0 or 1 leaves both unselected.
     */
    private void setTab(int id) {
        posInfoDq.setSelected(false);
        posInfoTr.setSelected(false);

        switch (id) {
            case 0:
                posInfoDq.setSelected(true);
                break;
            case 1:
                posInfoTr.setSelected(true);
                break;
        }
    }

    /**
     *切换设备时只切换设备政策 不切换设备类型
     */
    public void policyListClear(String deviceType) {
        // Any device type other than "03" selects the second group.
        if("03".equals(deviceType)){
            policySwipe=policySwipeDq;
        }else{
            policySwipe=policySwipeTr;
        }
        //如果点选定了设备类型，就根据类型过滤设备进行展示
        if(policyType!=null){
            policyListClear1(policyType, policySwipe);
        }else{
            // With no tab chosen, the whole group is shown.
            adapter = new FacilitatorPolicyInfoAdapter1(getContext());
            adapter.setPolicies(policySwipe);
            facilitatorPolicyInfoLv.setAdapter(adapter);
        }
    }

    /**
     * Builds a new list holding the same policy objects whose policyVersion equals typeData;
     * typeData must be non-null because equals is called on it.
     */
    public void policyListClear1(String typeData, List<FacilitatorPolicy> infoList) {
        List<FacilitatorPolicy> list=new ArrayList<>();
        for(int i=0;i<infoList.size();i++){
            if(typeData.equals(infoList.get(i).getPolicyVersion())){
                list.add(infoList.get(i));
            }
        }
        // Switches to the empty-state layout when nothing matched.
        swipeLayout(list);
        adapter = new FacilitatorPolicyInfoAdapter1(getContext());
        adapter.setPolicies(list);
        facilitatorPolicyInfoLv.setAdapter(adapter);
    }

    /**
     * 保存点击过的政策到总的list
     * @param prefectButton
     */
    public void compareList(boolean prefectButton){
        /**
         * 点击类型 或 点击政策时，保存列表，prefectButton为false 为点击类型
         */
        List<FacilitatorPolicy> policies = adapter.getPolicies();
        // An empty adapter leaves policySwipe untouched.
        if(policies == null || policies.isEmpty()){
            return;
        }else {
            /**
             *  如果没有点击类型直接点击的政策，则政策要覆盖
             */
            if(!prefectButton && policies.size() == policySwipe.size()){
                // Equal sizes mean the adapter shows every item of the group, so the adapter's
                // list replaces policySwipe; the next branch does the same whatever prefectButton
                // is.
                policySwipe = policies;
            }else if(policies.size() == policySwipe.size()){
                /**
                 * 如果和原政策的个数相同，则直接覆盖，不需要add
                 */
                policySwipe = policies;
            }else {
                // The adapter shows a filtered subset. Every item with the same version as the
                // first shown item is removed, walking backwards so indices stay valid, and then
                // the shown items are appended. For example, [v1a, v2a, v1b] with shown [v1a',
                // v1b'] becomes [v2a, v1a', v1b'].
                for(int i=policySwipe.size()-1;i>=0;i--){
                    if(policies.get(0).getPolicyVersion().equals(policySwipe.get(i).getPolicyVersion())) {
                        policySwipe.remove(i);
                    }
                }
                policySwipe.addAll(policies);
            }
        }
    }

    /**
     * A null or empty list hides the ListView and shows the no-policy layout.
     */
    public void swipeLayout(List<FacilitatorPolicy> infoList) {
        if(infoList != null && infoList.size() > 0){
            noPolicyInfoLayout.setVisibility(View.GONE);
            facilitatorPolicyInfoLv.setVisibility(View.VISIBLE);
        }else {
            noPolicyInfoLayout.setVisibility(View.VISIBLE);
            facilitatorPolicyInfoLv.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.facilitator_policy_info_but)
    public void onViewClicked() {
        if(facilitator == null){
            return;
        }
        // 把当前界面的政策保存起来
        compareList(true);

        //两种设备的政策信息
        List<FacilitatorPolicy> policies = new ArrayList<>();
        // Both device groups go into one list, with the second group first.
        policies.addAll(policySwipeTr);
        policies.addAll(policySwipeDq);

        List<FacilitatorPolicyDetail> details = new ArrayList<>();

        // Policies without a detail list add nothing.
        for (FacilitatorPolicy policy : policies) {
            List<FacilitatorPolicyDetail> detailEntityList = policy.getDetailEntityList();
            if (detailEntityList != null) {
                details.addAll(detailEntityList);
            }
        }
        // 设置政策列表json 到机构实体 (不包含政策详情列表)
        String[] filter = {"policyNo", "rewardMoney"};
        // SimplePropertyPreFilter keeps only policyNo and rewardMoney on each policy, so nested
        // details stay out of this JSON.
        String json2 = JSON.toJSONString(policies, new SimplePropertyPreFilter(FacilitatorPolicy.class, filter));
        facilitator.setPolicyListJson(json2);

        String[] filter1 = {"detailId", "rewardMoney"};
        // The details get the same treatment, keeping only detailId and rewardMoney.
        String json1 = JSON.toJSONString(details, new SimplePropertyPreFilter(FacilitatorPolicyDetail.class, filter1));
        // 设置政策详情列表json 到机构实体
        Log.e("Tag", json1);
        facilitator.setPolicyDetailListJson(json1);

        // 完善信息则调用接口发请求
        presenter1.editFacilitator();
    }

    @Override
    public Map<String, String> getMap() {
        // Gives the presenter the facilitator as a string map, including the two JSON strings set
        // by onViewClicked.
        return MapUtil.objectToMap(facilitator);
    }


    @Override
    public void editFacilitatorSuccess() {
        PromptToast.makeText(getContext(), "信息已提交",true).show();
    }

    @Override
    public void editFacilitatorFail() {
        PromptToast.makeText(getContext(), "提交失败",true).show();
    }

    @Override
    public void addFacilitatorSuccess() {

    }

    @Override
    public void addFacilitatorFail() {

    }

    @Override
    public String getAgentId() {
        return null;
    }

    @Override
    public String getSunAgentId() {
        // Returns the facilitator's own agentId and needs setFacilitator to have run first.
        return facilitator.getAgentId();
    }

    @Override
    public String getPolicyType() {
        // Always returns null, whichever tab is selected.
        return null;
    }

    @Override
    public String getDeviceType() {
        return null;
    }

    /**
     * The policy-list callbacks do nothing; the list comes in through setFacilitator instead.
     */
    @Override
    public void getPolicyListFail() {

    }

    @Override
    public void getPolicyListSuccess(List<FacilitatorPolicy> policies) {

    }

    @Override
    public void getPolicyListSuccess2(List<FacilitatorPolicy> policies) {

    }
}

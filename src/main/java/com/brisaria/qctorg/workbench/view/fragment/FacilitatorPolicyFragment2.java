/*
 * Shows the policy list for a new facilitator, split by device tab ("03" versus every other device
 * type) and filtered by a business-type tab, and lets the user submit the facilitator. The
 * presenter is built with this fragment as its view, and the interface callbacks fill the lists
 * and the business-type tabs. policySwipe points at the device list now shown, and each tab change
 * builds a fresh adapter over a filtered copy. compareList folds the adapter's edited rows back
 * into policySwipe before a tab switch or submit, and getInfo then serialises all policies of both
 * devices into the facilitator.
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
import com.brisaria.qctorg.workbench.view.activity.AddFacilitatorActivity;
import com.brisaria.qctorg.workbench.view.adapter.FacilitatorPolicyAdapter2;
import com.brisaria.qctorg.workbench.view.fragment.i.IFacilitatorPolicy;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FacilitatorPolicyFragment2 extends BaseFragment implements IFacilitatorPolicy {

    @BindView(R.id.facilitator_policy_lv)
    ListView facilitatorPolicyLv;
    @BindView(R.id.pos_type_list)
    LRecyclerView posTypeList;
    @BindView(R.id.pos_dq)
    TextView posDq;
    @BindView(R.id.pos_tr)
    TextView posTr;
    @BindView(R.id.no_policy_layout)
    LinearLayout noPolicyLayout;
    @BindView(R.id.pos_type_scroll)
    LinearLayout posTypeScroll;

    private AddFacilitatorPresenter presenter;

    private FacilitatorPolicyAdapter2 policyAdapter1;

    private AddFacilitatorActivity activity;

    private String type;

    private String deviceType;  //设备类型

    private String policyType = null;   //业务类型

    private Facilitator facilitator;

    private TextView textView;  //动态添加的业务类型

    private Map<String, String> map;   //存放所有业务类型  键值对

    private List<SysParamdict> sysParamDictList; //业务类型 类数组

    private List<FacilitatorPolicy> policySwipe=new ArrayList<>();

    private List<FacilitatorPolicy> policySwipeDq=new ArrayList<>();   //刷卡政策  刷卡器

    private List<FacilitatorPolicy> policySwipeTr=new ArrayList<>();   //刷卡政策  pos


    public static FacilitatorPolicyFragment2 getInstance() {
        FacilitatorPolicyFragment2 fragment2 = new FacilitatorPolicyFragment2();
        return fragment2;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The host must be AddFacilitatorActivity, or this cast throws ClassCastException.
        activity = (AddFacilitatorActivity) getActivity();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_facilitatorpolicy1, null, false);
        ButterKnife.bind(this, view);
        initView(inflater);
        initPresenter();
        // Starts on the "03" tab, matching getPolicyListSuccess, which shows policySwipeDq first.
        posDq.setSelected(true);
        presenter.getFacilitatorPolicyV2();
        presenter.getPosList();
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    private void initPresenter() {
        presenter = new AddFacilitatorPresenter(this);
    }

    @OnClick(R.id.facilitator_policy_but)
    public void onViewClicked() {
         // Nothing is submitted when the activity returns null.
         facilitator = activity.getInfo();
        if (facilitator != null) {
            presenter.addFacilitator();
        }
    }

    @Override
    public Map<String, String> getMap() {
        // Converts the facilitator last fetched in onViewClicked into a string map.
        return MapUtil.objectToMap(facilitator);
    }

    public Facilitator getInfo(Facilitator facilitator) {
        // Returns null for null input; otherwise it fills the given object in place and returns
        // that same object.
        if (facilitator == null) return null;
        // Saves the shown adapter's edits into policySwipe before both device lists are read.
        compareList(true);
        List<FacilitatorPolicy> datas = new ArrayList<>();
        datas.addAll(policySwipeTr);
        datas.addAll(policySwipeDq);
        List<FacilitatorPolicyDetail> datas2 = new ArrayList<>();
        for (FacilitatorPolicy policy : datas) {
            if (policy.getDetailEntityList() != null) {
                datas2.addAll(policy.getDetailEntityList());
            }
        }
        // The fastjson filter keeps only these two properties, so each policy is written as an
        // object holding only policyNo and rewardMoney; the details that follow keep only detailId
        // and rewardMoney.
        String[] policyIncludes = new String[]{"policyNo", "rewardMoney"};
        String str = JSON.toJSONString(datas, new SimplePropertyPreFilter(FacilitatorPolicy.class, policyIncludes));
        Log.e("Tag",str);
        facilitator.setPolicyListJson(str);
        String[] detailIncludes = new String[]{"detailId", "rewardMoney"};
        String str2 = JSON.toJSONString(datas2, new SimplePropertyPreFilter(FacilitatorPolicyDetail.class, detailIncludes));
        Log.e("Tag",str2);
        facilitator.setPolicyDetailListJson(str2);
        return facilitator;
    }

    @Override
    public String getDeviceType() {
        return null;
    }

    @Override
    public void getPolicyListFail() {
    }

    @Override
    public String getPolicyType() {
        return null;
    }

    @Override
    public String getSunAgentId() {
        return null;
    }

    @Override
    public void getPolicyListSuccess(List<FacilitatorPolicy> policies) {
        policySwipeDq.clear();
        policySwipeTr.clear();
        for (int i =0;i<policies.size();i++){
            // Only device type "03" goes to the card-reader list; every other value, null
            // included, goes to the POS list.
            if ("03".equals(policies.get(i).getDeviceType())){
                policySwipeDq.add(policies.get(i));
            }else{
                policySwipeTr.add(policies.get(i));
            }
        }
        // This assigns the same list object, not a copy, so in-place changes made through
        // policySwipe also change policySwipeDq.
        policySwipe=policySwipeDq;
        policyAdapter1 = new FacilitatorPolicyAdapter2(getContext(), "Add");
        policyAdapter1.setPolicies(policySwipe);
        facilitatorPolicyLv.setAdapter(policyAdapter1);
    }

    @Override
    public void getPolicyListSuccess2(List<FacilitatorPolicy> policies) {
        Map<String, FacilitatorPolicy> map0 = new HashMap<>();
        for (int i = 0; i < policies.size(); i++) {
            // Keyed by policyNo, so a later policy with the same number replaces an earlier one.
            map0.put(policies.get(i).getPolicyNo(), policies.get(i));
        }
        // policyAdapter1 must already exist from getPolicyListSuccess or a tab change, or this
        // throws NullPointerException.
        policyAdapter1.setPolicies1(map0);
    }

    @Override
    public void addFacilitatorSuccess() {
        PromptToast.makeText(getContext(), "数据已提交", true).show();
        activity.finishActivity();
    }

    @Override
    public void addFacilitatorFail() {
        PromptToast.makeText(getContext(), "添加失败", false).show();
    }

    @Override
    public void getPosType(List<SysParamdict> sysParamdicts) {
        sysParamDictList = new ArrayList<>();
        sysParamdicts.stream().forEach(dict -> {
            // Duplicates are detected with SysParamdict.equals, and the first occurrence keeps its
            // place in the order.
            if (!sysParamDictList.contains(dict)) {
                sysParamDictList.add(dict);
            }
        });

        initView1(sysParamDictList);
    }


    private void initView(LayoutInflater inflater) {
    }

    private void initView1(List<SysParamdict> sysParamDictList) {
        map = new HashMap<>();
        for (int i = 0; i < sysParamDictList.size(); i++) {
            SysParamdict dict = sysParamDictList.get(i);
            textView = new TextView(getContext());
            textView.setText(dict.getParamdictName());
            textView.setPadding(20, 10, 20, 10);
            // The view id is the loop index, so setColorTab can compare the clicked id with child
            // positions and map can be looked up with that index.
            textView.setId(i);
            // Maps the index, as a string, to the dictionary value that policies carry as their
            // policyVersion.
            map.put(String.valueOf(i), dict.getParamdictValue());
            textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            textView.setTextSize(16);
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    setColorTab(view.getId());
                }
            });
            posTypeScroll.addView(textView);
        }
    }

    private void setColorTab(int pos) {
        // Saves the edits on the business type shown so far before the selection changes.
        compareList(false);
        for (int i = 0; i < posTypeScroll.getChildCount(); i++) {
            TextView textView = (TextView) posTypeScroll.getChildAt(i);
            if (pos == i) {
                compareList(true);
                policyType = map.get(String.valueOf(i));
                textView.setTextColor(getResources().getColor(R.color.blue01));
                // For example, clicking the second tab (id 1) colours it blue, sets policyType to
                // map.get("1") and shows only the rows whose policyVersion equals that value.
                policyListClear1(policyType, policySwipe);
            } else {
                textView.setTextColor(getResources().getColor(R.color.colorPrimaryDark));
            }
        }
    }

    @OnClick({R.id.pos_dq, R.id.pos_tr})
    public void loginUser(View view) {
        switch (view.getId()) {
            case R.id.pos_dq:
                setTab(0);
                deviceType="03";  //刷卡设备
                // Switching device keeps the current business type, so policyListClear filters the
                // new device list by it.
                policyListClear(deviceType);
                break;
            case R.id.pos_tr:
                setTab(1);
                deviceType="06";   //pos设备
                policyListClear(deviceType);
                break;
        }
    }

    private void setTab(int fragmentPosition) {
        posDq.setSelected(false);
        posTr.setSelected(false);
        switch (fragmentPosition) {
            case 0:
                posDq.setSelected(true);
                break;
            case 1:
                posTr.setSelected(true);
                break;

        }
    }

    public void policyListClear(String deviceType) {
        // Any value other than "03" selects the POS list.
        if ("03".equals(deviceType)){
            policySwipe=policySwipeDq;
        }else{
            policySwipe=policySwipeTr;
        }
        // Until a business-type tab is clicked, policyType is null and the whole device list is
        // shown.
        if (policyType!=null){
            policyListClear1(policyType,policySwipe);
        }else{
            policyAdapter1 = new FacilitatorPolicyAdapter2(getContext(), "Add");
            policyAdapter1.setPolicies(policySwipe);
            facilitatorPolicyLv.setAdapter(policyAdapter1);
        }
    }

    public void policyListClear1(String policyType, List<FacilitatorPolicy> selectPolicySource){
        // A new list, so the adapter edits a copy and the edits reach policySwipe only through
        // compareList.
        List<FacilitatorPolicy> selectPolicy= new ArrayList<>();
        for(int i = 0;i<selectPolicySource.size();i++){
            if (policyType.equals(selectPolicySource.get(i).getPolicyVersion())){
                selectPolicy.add(selectPolicySource.get(i));
            }
        }
        swipeLayout(selectPolicy);
        policyAdapter1 = new FacilitatorPolicyAdapter2(getContext(), "Add");
        policyAdapter1.setPolicies(selectPolicy);
        facilitatorPolicyLv.setAdapter(policyAdapter1);
    }

    /**
     * The flag does not change the outcome: equal sizes always replace policySwipe with the
     * adapter's list, and different sizes always merge.
     */
    public void compareList(boolean flag) {
        // Nothing is merged before the first adapter exists or while it shows no rows.
        if (policyAdapter1 == null) return;
        List<FacilitatorPolicy> datas = policyAdapter1.getPolicies();
        if (datas != null && !datas.isEmpty()) {
            if (flag || datas.size() != policySwipe.size()) {
                if (datas.size() == policySwipe.size()) {
                    // Only repoints policySwipe; the Dq or Tr list it referred to is left as it
                    // was.
                    policySwipe = datas;
                } else {
                    // Merge case. For example, policySwipe holds 3 rows of version A and 2 of
                    // version B, and the adapter shows the 3 A rows: the loop removes the 3 A
                    // rows, going backwards so removals don't shift unvisited indexes, and addAll
                    // appends the adapter's 3. That leaves 5 rows, with A now at the end, changed
                    // in place in the aliased list.
                    for (int i = policySwipe.size() - 1; i >= 0; i--) {
                        if (datas.get(0).getPolicyVersion().equals(policySwipe.get(i).getPolicyVersion())){
                            policySwipe.remove(i);
                        }
                    }
                    policySwipe.addAll(datas);
                }
            } else {
                policySwipe = datas;
            }
        }
    }

    public void swipeLayout(List<FacilitatorPolicy> policyTypeList){
        // Null and empty lists both show the no-policy layout instead of the list.
        if(policyTypeList!=null&&policyTypeList.size()>0){
            noPolicyLayout.setVisibility(View.GONE);
            facilitatorPolicyLv.setVisibility(View.VISIBLE);
        }else{
            noPolicyLayout.setVisibility(View.VISIBLE);
            facilitatorPolicyLv.setVisibility(View.GONE);
        }
    }
}

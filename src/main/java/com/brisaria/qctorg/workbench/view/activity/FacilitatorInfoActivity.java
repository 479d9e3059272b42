/*
 * Shows one facilitator's details across four tabbed fragments: basic info, profit share, policy
 * and settlement. onCreate binds the views, reads the intent extras, builds the tabs and then asks
 * the presenter for the facilitator. When the facilitator arrives, its rates and scales are turned
 * into percentage strings and the policy list is requested. Only when that second request succeeds
 * are both results handed to all four fragments. Neither failure callback does anything, so on any
 * failure the fragments get no data.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import cn.cloudwalk.libproject.util.StringUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.TabPagerAdapter;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.MyViewPager;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;
import com.brisaria.qctorg.workbench.model.bean.FacilitatorPolicy;
import com.brisaria.qctorg.workbench.presenter.FacilitatorInfoPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IFacilitatorInfo;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorBasicInfoFragment;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorCardInfoFragment;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorPolicyInfoFragment1;
import com.brisaria.qctorg.workbench.view.fragment.FacilitatorRateInfoFragment;

import java.util.ArrayList;
import java.util.List;

public class FacilitatorInfoActivity extends BaseActivity implements IFacilitatorInfo {
    @BindView(R.id.facilitator_info_head)
    HeadView facilitatorInfoHead;
    @BindView(R.id.facilitator_info_tab)
    SlidingTabLayout facilitatorInfoTab;
    @BindView(R.id.facilitator_info_vp)
    MyViewPager facilitatorInfoVp;

    /**
     * The fragments are in tab order, and getPolicyListSuccess casts them by index, so this order
     * must match the tab titles and the casts there.
     */
    private ArrayList<Fragment> fragmentList;


    @Autowired
    protected String facilitatorId;
    @Autowired
    protected String agentId;
    @Autowired
    protected boolean isPerfect;         //待完善资料标志位 true：待完善

    private FacilitatorInfoPresenter presenter;

    private Facilitator facilitator;
    private List<FacilitatorPolicy> supPolicy;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_facilitatorinfo);
        ViewManager.getInstance().addAct(this);
        ButterKnife.bind(this);
        // Injection must come before initView, which reads isPerfect to pick the starting tab.
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initPresenter must run before the request below; until then presenter is null.
        initView();
        initPresenter();
        presenter.getFacilitator();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    private void initView() {
        facilitatorInfoHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        // Four fragments are created per activity. The adapter pairs them with tabList by
        // position.
        fragmentList = new ArrayList<>();
        FacilitatorBasicInfoFragment basicFragment = FacilitatorBasicInfoFragment.getInstance();
        fragmentList.add(basicFragment);
        FacilitatorRateInfoFragment rateFragment = FacilitatorRateInfoFragment.getInstance();
        fragmentList.add(rateFragment);
        FacilitatorPolicyInfoFragment1 policyFragment = FacilitatorPolicyInfoFragment1.getInstance();
        fragmentList.add(policyFragment);
        FacilitatorCardInfoFragment cardFragment = FacilitatorCardInfoFragment.getInstance();
        fragmentList.add(cardFragment);

        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("基础信息");
        tabList.add("分润设置");
        tabList.add("政策设置");
        tabList.add("结算信息");
        TabPagerAdapter tabPagerAdapter = new TabPagerAdapter(getSupportFragmentManager(),tabList,fragmentList);
        facilitatorInfoVp.setAdapter(tabPagerAdapter);
        facilitatorInfoTab.setViewPager(facilitatorInfoVp);
        facilitatorInfoVp.setNoScroll(true);
        // A limit of 4 keeps the other three pages alive, so every fragment exists when
        // getPolicyListSuccess pushes data into all of them.
        facilitatorInfoVp.setOffscreenPageLimit(4);
        if(isPerfect) {     //移动至政策设置界面
            // Index 2 is the policy tab. The tab strip and the pager are both moved so they stay
            // in step.
            facilitatorInfoTab.setCurrentTab(2);
            facilitatorInfoVp.setCurrentItem(2);
        }
    }


    private void initPresenter() {
        presenter = new FacilitatorInfoPresenter(this);
    }

    @Override
    public String getFacilitatorId() {
        return facilitatorId;
    }

    @Override
    public String getAgentId() {
        return agentId;
    }

    @Override
    public void getFacilitatorSuccess(Facilitator facilitator) {
        this.facilitator=facilitator;
        // isPerfect becomes true only when the stage equals "62". This changes the field but not
        // the tab already shown.
        isPerfect = "62".equals(facilitator.getStage());
        //分润和费率转为百分比值展示，保留2/3位小数
        facilitator.setCreditT1Rate(StringUtil.isEmpty(facilitator.getCreditT1Rate()) ? null : RxDataTool.getPercentValue(facilitator.getCreditT1Rate(), 3));
        // Each value is changed in place on the facilitator that is later shared with the
        // fragments. An empty value becomes null instead of being converted. Rates keep 3
        // decimals.
        facilitator.setCreditD0Rate(StringUtil.isEmpty(facilitator.getCreditD0Rate()) ? null : RxDataTool.getPercentValue(facilitator.getCreditD0Rate(), 3));
        facilitator.setDebitT1Rate(StringUtil.isEmpty(facilitator.getDebitT1Rate()) ? null : RxDataTool.getPercentValue(facilitator.getDebitT1Rate(), 3));
        facilitator.setDebitD0Rate(StringUtil.isEmpty(facilitator.getDebitD0Rate()) ? null : RxDataTool.getPercentValue(facilitator.getDebitD0Rate(), 3));
        facilitator.setOlpayT1Rate(StringUtil.isEmpty(facilitator.getOlpayT1Rate()) ? null : RxDataTool.getPercentValue(facilitator.getOlpayT1Rate(), 3));
        facilitator.setOlpayD0Rate(StringUtil.isEmpty(facilitator.getOlpayD0Rate()) ? null : RxDataTool.getPercentValue(facilitator.getOlpayD0Rate(), 3));
        facilitator.setShareScale(StringUtil.isEmpty(facilitator.getShareScale()) ? null : RxDataTool.getPercentValue(facilitator.getShareScale(), 2));
        // The two scales keep 2 decimals, not the 3 used for rates.
        facilitator.setFeeScale(StringUtil.isEmpty(facilitator.getFeeScale()) ? null : RxDataTool.getPercentValue(facilitator.getFeeScale(), 2));
        //服务商政策选项设置
        presenter.getFacilitatorSupPolicyV2();
    }

    /**
     * Nothing is shown or retried, so the fragments stay empty and the policy request is never
     * made.
     */
    @Override
    public void getFacilitatorFail() {

    }

    @Override
    public void getPolicyListSuccess(List<FacilitatorPolicy> supPolicy) {
        // In this class the policy request is made only from getFacilitatorSuccess, so facilitator
        // is already set when this runs.
        this.supPolicy=supPolicy;

        ((FacilitatorBasicInfoFragment) fragmentList.get(0)).setFacilitator(facilitator);
        ((FacilitatorRateInfoFragment) fragmentList.get(1)).setFacilitator(facilitator);
        ((FacilitatorPolicyInfoFragment1) fragmentList.get(2)).setFacilitator(facilitator, supPolicy);
        ((FacilitatorCardInfoFragment) fragmentList.get(3)).setFacilitator(facilitator);
    }

    /**
     * A policy failure also leaves all four fragments without the facilitator, since data is
     * handed out only on success above.
     */
    @Override
    public void getPolicyListFail() {

    }
}

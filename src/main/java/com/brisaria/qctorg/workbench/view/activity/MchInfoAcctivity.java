/*
 * Shows one merchant's details above four tabbed pages and moves the tab strip between two
 * containers as the outer scroll view scrolls. onCreate works out the merchant number from the
 * "mchNo" or "id" extras, builds the pages with it, and then asks the presenter for details.
 * getMerchantInfoSuccess fills the header text views with the returned details. Each page receives
 * the pager and its own index along with the number. Every activity result is passed to the
 * settlement page.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.adapter.TabPagerAdapter;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.CustomScrollViewPager;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.HoldTabScrollView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;
import com.brisaria.qctorg.workbench.model.bean.Merchant;
import com.brisaria.qctorg.workbench.presenter.MchInfoPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IMerchantInfo;
import com.brisaria.qctorg.workbench.view.fragment.CardFragment;
import com.brisaria.qctorg.workbench.view.fragment.MchSetRateFragment;
import com.brisaria.qctorg.workbench.view.fragment.MchSettlementInfoFragment;
import com.brisaria.qctorg.workbench.view.fragment.MchTerminalFragment;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

/**
 * 商户详情：头部为商户信息，下面是终端、费率、信用卡、结算信息四个标签页；标签栏滚出顶部后悬停在顶部
 */
public class MchInfoAcctivity extends BaseActivity implements IMerchantInfo {

    @BindView(R.id.mchinof_head)
    HeadView mchinofHead;
    @BindView(R.id.mchinfo_name)
    TextView mchinfoName;
    @BindView(R.id.mchinfo_num)
    TextView mchinfoNum;
    @BindView(R.id.mchinfo_corporate)
    TextView mchinfoCorporate;
    @BindView(R.id.mchinfo_phone)
    TextView mchinfoPhone;
    @BindView(R.id.mchinfo_terminal_num)
    TextView mchinfoTerminalNum;
    @BindView(R.id.mchinfo_bind_time)
    TextView mchinfoBindTime;
    @BindView(R.id.mchinfo_salesman)
    TextView mchinfoSalesman;
    @BindView(R.id.mchinfo_deal_acount)
    TextView mchinfoDealAcount;
    @BindView(R.id.mchinfo_tab)
    SlidingTabLayout mchinfoTab;
    @BindView(R.id.mchinfo_vp)
    CustomScrollViewPager mchinfoVp;
    @BindView(R.id.root_scrollview)
    HoldTabScrollView rootScrollview;
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    @BindView(R.id.rl_center)
    RelativeLayout rlCenter;

    private MchInfoPresenter presenter;
    private ArrayList<Fragment> fragmentList;
    private String mchNo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mchinfo);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // If no "mchNo" extra is given, the "id" extra is used instead. If both are given, mchNo
        // is used for the pages and for getMchNo, but the request below uses id.
        mchNo = getIntent().getStringExtra("mchNo");
        // 推送进入时商户编号在 id 中
        String id = getIntent().getStringExtra("id");
        if (mchNo == null) {
            mchNo = id;
        }
        // This must follow the fallback above, because the pages are built with the final mchNo.
        // It must also come before any activity result, which reads fragmentList.
        initView();
        presenter = new MchInfoPresenter(this);
        // When an id extra is present, it is passed to the presenter explicitly. Otherwise the
        // call without arguments is used.
        if (id != null) {
            presenter.getMchInfo(id);
        } else {
            presenter.getMchInfo();
        }
    }

    private void initView() {
        mchinofHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        fragmentList = new ArrayList<>();
        // The index passed to each page equals its position in this list and in the tab titles, so
        // reordering pages means changing these numbers too.
        fragmentList.add(new MchTerminalFragment(mchinfoVp, 0, mchNo));
        fragmentList.add(new MchSetRateFragment(mchinfoVp, 1, mchNo));
        fragmentList.add(new CardFragment(mchinfoVp, 2, mchNo));
        fragmentList.add(new MchSettlementInfoFragment(mchinfoVp, 3, mchNo));
        ArrayList<String> tabList = new ArrayList<>();
        tabList.add("终端");
        tabList.add("费率");
        tabList.add("信用卡");
        tabList.add("结算信息");
        mchinfoVp.setAdapter(new TabPagerAdapter(getSupportFragmentManager(), tabList, fragmentList));
        // With four pages, a limit of 4 keeps every page alive while the user switches tabs.
        mchinfoVp.setOffscreenPageLimit(4);
        mchinfoTab.setViewPager(mchinfoVp);

        rootScrollview.setOnScrollListener(new HoldTabScrollView.OnScrollListener() {
            @Override
            public void onScroll(int scrollY) {
                // 标签栏的位置滚出顶部后移到顶部悬停，滚回来再放回原处
                ViewGroup holder = scrollY >= rlCenter.getTop() ? rlTop : rlCenter;
                // Example: if rlCenter's top is 600, scrolling to 650 puts the strip in rlTop, and
                // scrolling back to 400 returns it to rlCenter. The view is moved only when the
                // holder changes, and it must be removed from its old parent first, because
                // addView rejects a view that already has a parent.
                if (mchinfoTab.getParent() != holder) {
                    ((ViewGroup) mchinfoTab.getParent()).removeView(mchinfoTab);
                    holder.addView(mchinfoTab);
                }
            }
        });
    }

    /**
     * 结算信息页拍照、选图由本页发起，结果交给该页
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Index 3 is the settlement page. Every request code is forwarded there, whichever tab is
        // showing.
        fragmentList.get(3).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public String getMchNo() {
        return mchNo;
    }

    @Override
    public void getMerchantInfoSuccess(Merchant merchant) {
        mchinfoName.setText(merchant.getMchName());
        mchinfoNum.setText(merchant.getMchCode());
        mchinfoCorporate.setText(merchant.getLegalName());
        mchinfoPhone.setText(merchant.getUserMobile());
        // Appending an empty string passes text to setText, so a numeric count is not taken as a
        // string resource id.
        mchinfoTerminalNum.setText(merchant.getDeviceCount() + "");
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        // A creation time of 0 shows an empty field instead of a formatted time. Otherwise the
        // value is formatted as milliseconds.
        mchinfoBindTime.setText(merchant.getCreTime() == 0 ? "" : format.format(merchant.getCreTime()));
        mchinfoSalesman.setText(merchant.getSalesName());
        mchinfoDealAcount.setText(RxDataTool.getAmountValue(merchant.getTradeAmount()));
    }

    @Override
    public void getMerchantInfoFail() {

    }
}

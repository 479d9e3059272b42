/*
 * Hosts three bottom tabs whose fragments are all added once and afterwards only shown or hidden,
 * never replaced. initView builds the fragments and tab views, onResume shows the first tab only
 * on the first resume, and setTab keeps the selected tab, the visible fragment and current in
 * step. When the screen is opened with from=login it also runs the arrival notices: an optional
 * warning dialog, a lost-merchant dialog and an update check.
 */
package com.brisaria.qctorg.main.view.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.KeyEvent;

import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.utils.UpdateUtil;
import com.brisaria.qctorg.main.presenter.MainPresenter;
import com.brisaria.qctorg.main.view.activity.i.IMain;
import com.brisaria.qctorg.main.view.dialog.AwayDialog;
import com.brisaria.qctorg.main.view.dialog.WarnDialog;
import com.brisaria.qctorg.main.view.widget.BottomTab;
import com.brisaria.qctorg.management.view.fragment.ManagementFragment;
import com.brisaria.qctorg.management.view.fragment.SalesManageFragment;
import com.brisaria.qctorg.mine.view.fragment.MineFragment;
import com.brisaria.qctorg.workbench.view.fragment.WorkHomeFragment;

/**
 * 首页：工作台、管理、我的三个tab
 */
public class MainActivity extends BaseActivity implements IMain {

    private BaseFragment[] fragments;
    private BottomTab[] tabs;
    /**
     * Index of the tab now shown. It stays -1 until the first setTab call, which is how onResume
     * tells that nothing has been shown yet.
     */
    private int current = -1;
    private MainPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        StatusBarUtils.with(this).init();

        initView();
        initPresenter();
        if ("login".equals(getIntent().getStringExtra("from"))) {
            showArrivalNotices();
        }
    }

    private void initView() {
        User user = ObjectUtils.getObject(new User());
        // The manage tab depends on the stored user's app type. "SALES" gets SalesManageFragment;
        // any other type, or no stored user, gets ManagementFragment.
        BaseFragment manage = user != null && "SALES".equals(user.getAppType())
                ? new SalesManageFragment() : new ManagementFragment();
        fragments = new BaseFragment[]{new WorkHomeFragment(), manage, new MineFragment()};
        tabs = new BottomTab[]{findViewById(R.id.main_tab_work), findViewById(R.id.main_tab_manage), findViewById(R.id.main_tab_mine)};
        for (int i = 0; i < tabs.length; i++) {
            // The anonymous listener needs a final copy of the loop index. tabs[i] and
            // fragments[i] share the same index.
            final int index = i;
            tabs[i].setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    setTab(index);
                }
            });
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // All three fragments go into the same container with every one but the first hidden.
        // Switching tabs later only toggles visibility, so each fragment keeps its state.
        for (int i = 0; i < fragments.length; i++) {
            transaction.add(R.id.main_fl, fragments[i]);
            if (i > 0) {
                transaction.hide(fragments[i]);
            }
        }
        // commitNow applies the transaction immediately instead of queueing it, so the fragments
        // are attached before onResume calls setTab.
        transaction.commitNow();
    }

    private void initPresenter() {
        presenter = new MainPresenter(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (current == -1) {
            setTab(0);
        }
    }

    /**
     * 登录进入时：服务商提醒、流失商户提示、版本更新
     */
    private void showArrivalNotices() {
        User user = ObjectUtils.getObject(new User());
        SharedPreferences preferences = getSharedPreferences("isFirstUse", Context.MODE_PRIVATE);
        // The warning appears only for an "AGENT" user while the isFirstWarn preference is unset
        // or true. A click that reports "2" calls presenter.agreeWarn.
        if (user != null && "AGENT".equals(user.getAppType()) && preferences.getBoolean("isFirstWarn", true)) {
            new WarnDialog(this, new WarnDialog.OnClickListener() {
                @Override
                public void onClick(String str) {
                    if ("2".equals(str)) {
                        presenter.agreeWarn();
                    }
                }
            }).show();
        }
        BaseInfo baseInfo = ObjectUtils.getObject(new BaseInfo());
        // A stored BaseInfo with a positive run-off merchant count shows that count in AwayDialog.
        // A count of zero, or no stored BaseInfo, shows nothing.
        if (baseInfo != null && baseInfo.getRunOffMchCount() > 0) {
            AwayDialog awayDialog = new AwayDialog(this, String.valueOf(baseInfo.getRunOffMchCount()));
            awayDialog.setOnCancelListener(new AwayDialog.OnCancelListener() {
                @Override
                public void onCancel(boolean isConfirm) {
                }
            });
            awayDialog.show();
        }
        new UpdateUtil(this).checkUpdate();
    }

    /**
     * 切换tab：显示对应fragment并通知其可见（BaseFragment.setData）
     */
    private void setTab(int index) {
        // Tapping the tab already shown is ignored, so its fragment is not told twice that it
        // became visible.
        if (index == current) {
            return;
        }
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.length; i++) {
            tabs[i].setSelected(i == index);
            if (i == index) {
                transaction.show(fragments[i]);
            } else {
                transaction.hide(fragments[i]);
            }
        }
        transaction.commitNow();
        // The previously shown fragment is told it is hidden before current moves; on the first
        // call current is -1, so this step is skipped. For example, going from tab 0 to tab 2
        // hides fragment 0, shows fragment 2, marks only tabs[2] selected and sets current to 2.
        if (current != -1) {
            fragments[current].setUserVisibleHint(false);
        }
        current = index;
        fragments[index].setUserVisibleHint(true);
    }

    @Override
    public void agreeWarnSuccess() {

    }

    @Override
    public void agreeWarnFail() {

    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back never closes just this screen. It goes to ViewManager.exitApp, and returning true
        // keeps the default handling from also running.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            ViewManager.getInstance().exitApp(this);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}

/*
 * Fragment for the sales management screen. onCreateView inflates the layout, initialises the
 * status bar and binds the views. It then sizes a placeholder view to the status bar height.
 * setData switches the status bar to light mode, and a tap on the statistics item navigates to the
 * statistics route through ARouter.
 */
package com.brisaria.qctorg.management.view.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.utils.StatusBarUtils;

public class SalesManageFragment extends BaseFragment {

  @BindView(R.id.manage_status_view)
  View manageStatusView;
  Unbinder unbinder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The layout is inflated with no parent and is not attached, and the fragment framework adds
    // the returned view itself.
    View view = inflater.inflate(R.layout.fragment_sales_manage, null, false);
    StatusBarUtils.with(getActivity()).init();
    // Binding has to come before the next line, because manageStatusView stays null until
    // ButterKnife fills it.
    unbinder  = ButterKnife.bind(this, view);
    // Giving the placeholder exactly the status bar height pushes the rest of the content down by
    // that amount.
    manageStatusView.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, QMUIStatusBarHelper.getStatusbarHeight(getContext())));
    return view;
  }

  @Override
  public void setData() {
    super.setData();

    //设置状态栏字体和背景颜色模式
    QMUIStatusBarHelper.setStatusBarLightMode(getHoldingActivity());
  }


  @OnClick(R.id.manage_statistics_ll)
  public void onViewClicked() {
    ARouter.getInstance().build("/qctorg/statistics").navigation();
  }

}

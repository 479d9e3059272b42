/*
 * Shows a facilitator's settlement account and, for some users, offers a way to edit it. Each time
 * the screen starts it asks SettlePresenter for the account. On success the presenter calls
 * getSettleInfoSuccess, which stores the Facilitator and fills the views, formatting the card,
 * name, ID and phone through RxDataTool. The settings button hands the stored Facilitator to the
 * edit route. onCreate must bind views before initView touches the header, and it must create the
 * presenter before onStart uses it.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cloudwalk.libproject.util.StringUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.mine.presenter.SettlePresenter;
import com.brisaria.qctorg.mine.view.activity.i.ISettle;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

public class SettleActivity extends BaseActivity implements ISettle {

  @BindView(R.id.settle_head)
  HeadView settleHead;
  @BindView(R.id.settle_bank_num)
  TextView settleBankNum;
  @BindView(R.id.settle_bank_name_tv)
  TextView settleBankNameTv;
  @BindView(R.id.settle_bank_city_tv)
  TextView settleBankCityTv;
  @BindView(R.id.settle_bank_subname_tv)
  TextView settleBankSubnameTv;
  @BindView(R.id.settle_account_type)
  TextView settleAccountType;
  @BindView(R.id.settle_account_name)
  TextView settleAccountName;
  @BindView(R.id.settle_account_cardid_tv)
  TextView settleAccountCardidTv;
  @BindView(R.id.settle_account_phone_tv)
  TextView settleAccountPhoneTv;
  @BindView(R.id.settle_account_ll)
  LinearLayout settleAccountLl;
  @BindView(R.id.settle_info_btn)
  Button settleInfoBtn;

  private SettlePresenter presenter;
  /**
   * Holds the last loaded account and stays null until the first successful load. If the edit
   * button is pressed before then, the route is built with a null facilitator.
   */
  private Facilitator facilitator;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_settle);
    ButterKnife.bind(this);
    StatusBarUtils.with(this)
        .setDrawable(R.drawable.status_bg)
        .init();
    QMUIStatusBarHelper.setStatusBarLightMode(this);
    initView();
    initPresenter();
  }

  @Override
  protected void onStart() {
    super.onStart();
    // Fetching in onStart rather than onCreate reloads the account whenever the screen becomes
    // visible again.
    presenter.getSettle();
  }

  private void initView() {
    settleHead.setLeftOnClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    }).setUI();
  }

  private void initPresenter() {
    presenter = new SettlePresenter(this);
  }

  @OnClick(R.id.settle_info_btn)
  public void onViewClicked() {
    ARouter.getInstance().build("/qctorg/editsettle")
        .withObject("facilitator", facilitator)
        .navigation();
  }

  @Override
  public void getSettleInfoSuccess(Facilitator facilitator) {
    this.facilitator = facilitator;
    settleBankNum.setText(RxDataTool.formatCard(facilitator.getBankNo()));
    settleBankNameTv.setText(facilitator.getBankName());
    // Joins province and city with no separator, and an empty part adds nothing. For example,
    // province "A" with an empty city gives "A".
    settleBankCityTv.setText(
        (StringUtil.isEmpty(facilitator.getBankProvinceName()) ? "" : facilitator.getBankProvinceName()) +
            (StringUtil.isEmpty(facilitator.getBankCityName()) ? "" : facilitator.getBankCityName())
        );
    settleBankSubnameTv.setText(facilitator.getBranchName());
    settleAccountName.setText(RxDataTool.formatName(facilitator.getAccountName()));
    // Only the exact value "PUBLIC" hides the personal ID and phone row. Any other value, null
    // included, is shown as a private account with that row filled.
    if ("PUBLIC".equals(facilitator.getAccountType())) {
      settleAccountType.setText("对公");
      settleAccountLl.setVisibility(View.GONE);
    }else {
      settleAccountType.setText("对私");
      settleAccountLl.setVisibility(View.VISIBLE);
      settleAccountCardidTv.setText(RxDataTool.formatCertificateNo(facilitator.getSettleIdNumber()));
      settleAccountPhoneTv.setText(RxDataTool.hideMobilePhone4(facilitator.getSettleMobile()));
    }

    // Agent level "1" hides the edit button, and every other value, null included, shows it.
    if ("1".equals(facilitator.getAgentLevel())) {
      settleInfoBtn.setVisibility(View.GONE);
    }else {
      settleInfoBtn.setVisibility(View.VISIBLE);
    }
  }

  @Override
  public void getSettleInfoFail() {

  }
}

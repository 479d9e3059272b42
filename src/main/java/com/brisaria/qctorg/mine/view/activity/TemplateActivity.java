/*
 * Shows a user's rate template as read-only values, or an empty state when there is none. Loading
 * is chained. onStart asks BaseInfoPresenter for base info, and its success callback both starts
 * the template request and decides whether the D0 fee row is shown. getTemplateSuccess then fills
 * the fields or switches VaryViewHelper to its empty-template view. Both the add and edit paths go
 * through the edit-template route and differ only in the "type" extra.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.Rate;
import com.brisaria.qctorg.workbench.presenter.TemplatePresenter;
import com.brisaria.qctorg.workbench.view.activity.i.ITemplate;

public class TemplateActivity extends BaseActivity implements ITemplate, IBaseInfo {

  @BindView(R.id.template_head)
  HeadView templateHead;
  @BindView(R.id.template_debit_et)
  TextView templateDebitEt;
  @BindView(R.id.template_capping_et)
  TextView templateCappingEt;
  @BindView(R.id.template_credit_et)
  TextView templateCreditEt;
  @BindView(R.id.template_olpay_et)
  TextView templateOlpayEt;
  @BindView(R.id.template_debit_D0_et)
  TextView templateDebitD0Et;
  @BindView(R.id.template_credit_D0_et)
  TextView templateCreditD0Et;
  @BindView(R.id.template_debit_cost_D0_et)
  TextView templateDebitCostD0Et;
  @BindView(R.id.template_olpay_D0_et)
  TextView templateOlpayD0Et;
  @BindView(R.id.template_limit)
  TextView templateLimit;
  @BindView(R.id.template_limit_ll)
  LinearLayout templateLimitLl;
  @BindView(R.id.template_sv)
  ScrollView templateSv;
  @BindView(R.id.template_debit_cost_D0_ll)
  LinearLayout templateDebitCostD0Ll;

  /**
   * Created in initView before any callback can use it. getTemplateSuccess toggles it between its
   * data view and its empty-template view.
   */
  private VaryViewHelper helper;
  private TemplatePresenter presenter;
  private BaseInfoPresenter baseInfoPresenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_template);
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
    // The template is not requested here but only after base info arrives. The whole chain repeats
    // each time the screen becomes visible.
    baseInfoPresenter.getBaseInfo();
  }

  private void initView() {
    helper = new VaryViewHelper.Builder().build(this);
    templateHead.setLeftOnClick(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    }).setUI();
  }

  private void initPresenter() {
    presenter = new TemplatePresenter(this);
    baseInfoPresenter = new BaseInfoPresenter(this);
  }


  @Override
  public void getTemplateSuccess(Rate rate) {
    // Operation type "EDIT" means a template exists and its values are shown. Any other value,
    // null included, shows the empty-template view instead.
    if ("EDIT".equals(rate.getOperationType())) {
      helper.showDataView();
      templateDebitEt.setText(RxDataTool.getPercentValue(rate.getDebitT1Rate()));
      templateCappingEt.setText(RxDataTool.getAmountValue(rate.getDebitT1Cap()));
      templateCreditEt.setText(RxDataTool.getPercentValue(rate.getCreditT1Rate()));
      templateOlpayEt.setText(RxDataTool.getPercentValue(rate.getOlpayT1Rate()));
      templateDebitD0Et.setText(RxDataTool.getPercentValue(rate.getDebitD0Rate()));
      // This row shows the credit D0 fee as an amount, while the other D0 fields show rates. Its
      // visibility is set separately, from base info.
      templateDebitCostD0Et.setText(RxDataTool.getAmountValue(rate.getCreditD0Fee()));
      templateCreditD0Et.setText(RxDataTool.getPercentValue(rate.getCreditD0Rate()));
      templateOlpayD0Et.setText(RxDataTool.getPercentValue(rate.getOlpayD0Rate()));
      // The limit row appears only when the rate allows it. In that case "Y" shows the enabled
      // label in gray, and anything else shows the disabled label in red.
      if (rate.isShowEnable()) {
        templateLimitLl.setVisibility(View.VISIBLE);
        if ("Y".equals(rate.getEnableLimit())) {
          templateLimit.setText("已开启");
          templateLimit.setTextColor(getResources().getColor(R.color.gray33));
        }else {
          templateLimit.setText("已关闭");
          templateLimit.setTextColor(getResources().getColor(R.color.redEF));
        }
      }else {
        templateLimitLl.setVisibility(View.GONE);
      }
    }else {
      helper.showEmptyTemplateView();
    }
  }

  @Override
  public void getTemplateFail() {

  }

  @Override
  public View getVaryView() {
    return templateSv;
  }

  @Override
  public void reGetData() {
    // Retries just the template request, skipping the base info step.
    presenter.getTemplate();
  }

  @Override
  public void btnOnClick() {
    // Opens the editor with type "ADD", whereas the bound template button opens it with "EDIT".
    ARouter.getInstance().build("/qctorg/edittemplate")
        .withString("type", "ADD")
        .navigation();
  }

  @OnClick(R.id.template_btn)
  public void onViewClicked() {
    ARouter.getInstance().build("/qctorg/edittemplate")
        .withString("type", "EDIT")
        .navigation();
  }

  @Override
  public void getBaseInfoSuccess(BaseInfo baseInfo) {
    // The template request starts before the fee row's visibility is set. Only "ON" shows the D0
    // fee row, and any other value hides it.
    presenter.getTemplate();
    if ("ON".equals(baseInfo.getCreditD0FeeAuth())) {
      templateDebitCostD0Ll.setVisibility(View.VISIBLE);
    }else {
      templateDebitCostD0Ll.setVisibility(View.GONE);
    }
  }

  @Override
  public void getBaseInfFail() {

  }
}

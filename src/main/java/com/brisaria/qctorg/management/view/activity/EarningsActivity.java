/*
 * Shows two totals, benefit and return, loaded through EarningPresenter, with two buttons that
 * route to the benefit and return screens. onCreate binds views, injects routing parameters,
 * styles the status bar, wires the back action and creates the presenter. onStart asks the
 * presenter for the totals each time the screen starts. The presenter reports back through
 * getBenefitTotalSuccess or getBenefitTotalFail, and only a success changes the displayed numbers.
 */
package com.brisaria.qctorg.management.view.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.BenefitTotal;
import com.brisaria.qctorg.management.presenter.EarningPresenter;
import com.brisaria.qctorg.management.view.activity.i.IEarning;

public class EarningsActivity extends BaseActivity implements IEarning {

    @BindView(R.id.earnings_head)
    HeadView earningsHead;
    @BindView(R.id.earnings_benefit_num)
    TextView earningsBenefitNum;
    @BindView(R.id.earnings_return_num)
    TextView earningsReturnNum;

    /**
     * Created in initView during onCreate, so it exists before onStart first uses it.
     */
    private EarningPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_earnings);
        ButterKnife.bind(this);
        // Injects any fields that ARouter fills from the routing call; this runs after binding.
        ARouter.getInstance().inject(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        earningsHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        initView();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every start, so returning from the benefit or return screen reloads both totals.
        presenter.getBenefitTotal();
    }

    private void initView() {
        presenter = new EarningPresenter(this);
    }

    @OnClick(R.id.earnings_benefit_btn)
    public void earningsBenefitBtn() {
        // Bound through @OnClick in the generated binding, which debounces the click.
        ARouter.getInstance().build("/qctorg/benefit").navigation();
    }

    @OnClick(R.id.earnings_return_btn)
    public void earningsReturnBtn() {
        ARouter.getInstance().build("/qctorg/return").navigation();
    }

    @Override
    public void getBenefitTotalSuccess(BenefitTotal benefitTotal) {
        // Both amounts pass through RxDataTool.getAmountValue before display; shareCount fills the
        // benefit total and cashBackCount fills the return total.
        earningsBenefitNum.setText(RxDataTool.getAmountValue(benefitTotal.getShareCount()));
        earningsReturnNum.setText(RxDataTool.getAmountValue(benefitTotal.getCashBackCount()));
    }

    @Override
    public void getBenefitTotalFail() {

    }
}

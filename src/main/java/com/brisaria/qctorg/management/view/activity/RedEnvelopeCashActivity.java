/*
 * Drives the red-envelope withdrawal screen. onCreate shows the balance text passed in the
 * "String" extra and wires the back and record links. onStart asks RedWithDrawalPresenter for
 * wallet data and settlement details, and the presenter replies through the IRedWithDrawal
 * callbacks. getRedSuccess rebuilds the grid of amount buttons and fills the progress bars through
 * getNumberSuccess. Tapping a button stores its amount in money and highlights it, and the submit
 * button passes money to presenter.getdrawals.
 */
package com.brisaria.qctorg.management.view.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.management.model.bean.RedMoneyNumber;
import com.brisaria.qctorg.management.presenter.RedWithDrawalPresenter;
import com.brisaria.qctorg.management.view.fragment.i.IRedWithDrawal;
import com.brisaria.qctorg.workbench.model.bean.Facilitator;

import java.util.List;

/**
 * 红包提现
 */
public class RedEnvelopeCashActivity extends BaseActivity implements IRedWithDrawal {

    /**
     * Created in initPresenter during onCreate, which runs before onStart first uses it.
     */
    private RedWithDrawalPresenter presenter;
    @BindView(R.id.red_drawal)
    LinearLayout RedCash;
    @BindView(R.id.redwallet)
    TextView textView;
    private Button button1;
    private LinearLayout container;
    private LinearLayout layout;
    /**
     * Holds the indices 0..n-1 of the current amount buttons; the click handler uses its length to
     * walk every button by id.
     */
    private int[] ints;
    /**
     * Zeroed in initView and later scaled to the server's limits in getNumberSuccess.
     */
    private NumberProgressBar helperProgress, shareProgress, turnoverProgress;
    User user = ObjectUtils.getObject(new User());
    BaseInfo baseInfo = ObjectUtils.getObject(new BaseInfo());
    /**
     * Amount text of the selected button without "元"; it stays null until a button is tapped, and
     * click() sends whatever it holds.
     */
    private String money = null;
    /**
     * Running counter kept by disButton.
     */
    private Integer code = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_envelope_cash);
        LinearLayout turnDown = findViewById(R.id.turnDown);
        turnDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Runs after setContentView so the bound views exist; textView must be bound before the
        // extra is shown below.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // initView must look up the progress bars before any presenter callback reaches
        // getNumberSuccess.
        initView();
        initPresenter();

        Intent intent = getIntent();
        String str = intent.getStringExtra("String");

        textView.setText(str);

        TextView view = findViewById(R.id.red_record);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent record = new Intent(RedEnvelopeCashActivity.this,RedEnvelopeRecordActivity.class);
                startActivity(record);
            }
        });
    }

    private void initView() {

        layout = findViewById(R.id.red_all);
        // The requirements block stays hidden until getNumberSuccess finds at least one non-null
        // limit.
        layout.setVisibility(View.GONE);

        helperProgress = findViewById(R.id.pb_update_progress);
        helperProgress.setProgress(0);

        shareProgress = findViewById(R.id.pb_update_progress1);
        shareProgress.setProgress(0);

        turnoverProgress = findViewById(R.id.pb_update_progress2);
        turnoverProgress.setProgress(0);

    }

    @Override
    public void onStart() {
        super.onStart();
        // Lives in onStart, so the data reloads each time the screen becomes visible again, for
        // example after returning from the record screen.
        presenter.queryHelperWallet();

        presenter.getSettlement();
    }

    private void initPresenter() {
        presenter = new RedWithDrawalPresenter(this);
    }

    @Override
    public void getRedSuccess(RedMoneyNumber redNumber) {
        // Raw list: each element is shown through string concatenation with "元".
        List amounts = redNumber.getBigDecimals();

        getNumberSuccess(redNumber);
        ints = new int[amounts.size()];
        container = findViewById(R.id.button_crash);
        // Clearing first keeps repeated onStart reloads from stacking duplicate buttons.
        container.removeAllViews();
        // 每行放4个金额按钮
        LinearLayout rowLayout = new LinearLayout(this);
        for (int i = 0; i < amounts.size(); i++) {


            // Starts a new row at every fourth index, and at index 0 it replaces the placeholder
            // row. For example, 6 amounts give one row of 4 and one row of 2.
            if ((i % 4) == 0) {
                rowLayout = new LinearLayout(this);
                LinearLayout.LayoutParams layoutParams_layout = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                layoutParams_layout.setMargins(10, 10, 10, 10);
                rowLayout.setLayoutParams(layoutParams_layout);
                container.addView(rowLayout);
            }

            Button btn = new Button(this);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);

            layoutParams.setMargins(10, 10, 10, 10);

            // Equal weights with MATCH_PARENT width give every button in a row the same share, so
            // a short last row spreads its buttons wider.
            layoutParams.weight = 25;
            btn.setBackgroundResource(R.drawable.radius10_all_btn_bg);
            btn.setText(amounts.get(i) + "元");
            // The view id equals the list index, and the click handler relies on this to reach
            // every button through findViewById.
            btn.setId(i);
            btn.setLayoutParams(layoutParams);
            rowLayout.addView(btn);

            ints[i] = i;
            // Fetches the button just added by its index id so the listener can be attached.
            button1 = findViewById(i);

            button1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    TextView textView = (TextView) v;
                    String str = textView.getText().toString();
                    // Turns a label such as "50元" back into "50".
                    str = str.replace("元", "");
                    money = str;

                    // Only the tapped button turns white on blue; every other index is reset to
                    // black on the default background, so one amount appears selected.
                    for (int i = 0; i < ints.length; i++) {
                        if (i == v.getId()) {
                            Button btn = (Button) v;
                            btn.setTextColor(Color.WHITE);
                            v.setBackgroundResource(R.drawable.radius10_blue_btn_bg);
                        } else {
                            View view = findViewById(i);
                            ((Button) view).setTextColor(Color.BLACK);
                            view.setBackgroundResource(R.drawable.radius10_all_btn_bg);
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getRedFail() {

    }

    @Override
    public void getdrawalSuccess() {
        Intent intent = new Intent(this, RedEnvelopeActivity.class);
        startActivity(intent);
    }

    @Override
    public Integer disButton(Integer code) {

        if (code == 1)
            return this.code += code;
        return this.code = 0;
    }

    @Override
    public void getNumberSuccess(RedMoneyNumber redNumber) {

        // Each of the three limits is handled only when its max is non-null. A max of 0 shows a
        // full 100/100 bar. Otherwise the current value is capped at the max, so helper 7 with
        // maxHelper 5 gives progress 5 of 5.
        Integer helper = redNumber.getHelper();
        Integer maxHelper = redNumber.getMaxHelper();

        Integer isShareWeCaht = redNumber.getNumberSharedFriends();
        Integer maxShareWxcount = redNumber.getMaxNumberSharedFriends();

        // The turnover goes through Double and is truncated to an int, so 123.9 becomes 123.
        Integer isHasTrade = Double.valueOf(redNumber.getTurnover()).intValue();
        Integer maxTurnover = redNumber.getMaxTurnover();

        int i = 0;
        if (maxHelper != null) {
            i++;
            if (maxHelper == 0) {
                helperProgress.setMax(100);
                helperProgress.setProgress(100);
                i = 2;
            } else {

                helperProgress.setMax(maxHelper);

                helperProgress.setProgress(helper < maxHelper ? helper : maxHelper);
            }

            layout = findViewById(R.id.Helper);
            layout.setVisibility(View.VISIBLE);
        }

        //是否分享到微信
        if (maxShareWxcount != null) {
            i++;
            if (maxShareWxcount == 0) {
                shareProgress.setMax(100);
                shareProgress.setProgress(100);
            } else {

                shareProgress.setMax(maxShareWxcount);

                shareProgress.setProgress(isShareWeCaht < maxShareWxcount ? isShareWeCaht : maxShareWxcount);
            }

            layout = findViewById(R.id.weixin_share);
            layout.setVisibility(View.VISIBLE);
        }

        //交易流水
        if (maxTurnover != null) {
            i++;
            if (maxTurnover == 0 ) {
                turnoverProgress.setMax(100);
                turnoverProgress.setProgress(100);
            } else {

                turnoverProgress.setMax(maxTurnover);
                turnoverProgress.setProgress(isHasTrade < maxTurnover ? isHasTrade : maxTurnover);
            }

            layout = findViewById(R.id.trade);
            layout.setVisibility(View.VISIBLE);
        }

        // i counts the limits that were present; with none, the whole requirements block is
        // hidden.
        if (i == 0) {
            layout = findViewById(R.id.red_all);
            layout.setVisibility(View.GONE);
        } else {
            layout = findViewById(R.id.red_all);
            layout.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.btn_auth_result)
    public void click() {
        // Sends money as stored, which is null if no amount has been tapped yet.
        presenter.getdrawals(money);
    }

    @Override
    public void getSettlementSuccess(Facilitator settlement) {

        TextView card_bank = findViewById(R.id.bank_card);
        TextView card_name = findViewById(R.id.card_name);

        // The bank number is passed through RxDataTool.formatCard, while the bank name is shown as
        // received.
        card_bank.setText(RxDataTool.formatCard(settlement.getBankNo()));
        card_name.setText(settlement.getBankName());
    }
}

/*
 * Shows an event sign-up screen and, for status S, progress bars and texts for each rule in the
 * event's count list. The screen acts as the Event view for EventPresenter. onCreate builds the
 * presenter and header actions. onStart requests the event and resets four progress bars.
 * getEventSuccess then picks a panel from the status code. The sign button sends the eventId saved
 * from the last event response. getSignSuccess switches to the success panel using the stored
 * eventRecordEntity, so it relies on getEventSuccess having run first.
 */
package com.brisaria.qctorg.management.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.glide.ImageUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.utils.Utils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.EventCount;
import com.brisaria.qctorg.management.model.bean.EventRecordEntity;
import com.brisaria.qctorg.management.model.bean.EventRecordParam;
import com.brisaria.qctorg.management.model.bean.EventRegistration;
import com.brisaria.qctorg.management.presenter.EventPresenter;
import com.brisaria.qctorg.management.view.activity.i.Event;

public class EventSignActivity extends BaseActivity implements Event {

    @BindView(R.id.trade)
    TextView trade;
    @BindView(R.id.activity)
    TextView activity;
    @BindView(R.id.user)
    TextView user;
    @BindView(R.id.count)
    TextView count;
    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.activity_success)
    HeadView ActivitySuccess;
    @BindView(R.id.user_count)
    TextView userCount;
    @BindView(R.id.user_activity)
    TextView userActivity;
    @BindView(R.id.activity_a)
    TextView activityA;
    @BindView(R.id.next)
    TextView next;
    @BindView(R.id.btn_activity)
    Button btnActivity;
    @BindView(R.id.btn_activity1)
    Button btnActivity1;
    @BindView(R.id.event_fail_image)
    ImageView EventFailImage;
    @BindView(R.id.event_image)
    ImageView EventImg;
    @BindView(R.id.event_success)
    LinearLayout EventSuccess;
    @BindView(R.id.event_fail)
    LinearLayout EventFail;
    @BindView(R.id.progress1)
    LinearLayout progress1;
    @BindView(R.id.progress2)
    LinearLayout progress2;
    @BindView(R.id.progress3)
    LinearLayout progress3;
    @BindView(R.id.progress4)
    LinearLayout progress4;
    @BindView(R.id.event_sign_fail)
    LinearLayout eventSignFail;

    private VaryViewHelper helper;
    private EventPresenter presenter;
    /**
     * Null until an event response with a registration arrives. It is passed unchanged to
     * presenter.getSign.
     */
    private Integer eventId;
    private LRecyclerViewAdapter adapter;
    /**
     * The four bars are looked up in onStart, not bound by ButterKnife. eventCount uses them, so
     * it relies on the event response arriving after onStart has assigned them.
     */
    private NumberProgressBar tradeProgress;
    private NumberProgressBar activityProgress;
    private NumberProgressBar userProgress;
    private NumberProgressBar countProgress;
    /**
     * Holds the last event response so getSignSuccess can read the registration image after a
     * sign.
     */
    private EventRecordEntity eventRecordEntity;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(getWindow().getDecorView());
        setContentView(R.layout.activity_event_sign);
        // Binding follows setContentView so the annotated fields resolve against the inflated
        // layout.
        ButterKnife.bind(this);

        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        // 状态栏设为浅色模式
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        initPresenter();

        ActivitySuccess.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();

        btnActivity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends whatever eventId the last event response left. With no registration in any
                // response yet, this is null.
                presenter.getSign(eventId);
            }
        });
        ActivitySuccess.setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(Utils.getContext(), EventRecordActivity.class);
                startActivity(intent);
            }
        }).setUI();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // The event is requested each time the screen starts. The answer comes back through
        // getEventSuccess.
        presenter.getEvent();

        this.tradeProgress = findViewById(R.id.pb_trade_progress);
        // Each bar is reset to zero on every start, so the bars begin empty until the new response
        // fills them.
        this.tradeProgress.setProgress(0);

        this.activityProgress = findViewById(R.id.pb_activity_progress);
        this.activityProgress.setProgress(0);

        this.userProgress = findViewById(R.id.pb_user_progress);
        this.userProgress.setProgress(0);

        this.countProgress = findViewById(R.id.pb_count_progress);
        this.countProgress.setProgress(0);
    }


    private void bindView(View decorView) {

    }

    private void initPresenter() {
        presenter = new EventPresenter(this);
    }

    @Override
    public void getEventSuccess(EventRecordEntity event) {
        eventRecordEntity = event;
        EventRegistration eventRegistration = eventRecordEntity.getEventRegistration();
        // With no registration, eventId keeps its previous value instead of being cleared.
        if (null != eventRegistration) {
            eventId = eventRegistration.getId();
        }
        ImageView imageView = findViewById(R.id.event_fail_image);
        ImageView imageView2 = findViewById(R.id.event_image);
        // The status code chooses the panel. N shows the sign-up panel and activityA. R shows the
        // EventFail panel with its image. S fills the rule bars and then shows the EventSuccess
        // panel. Any other status, including null, changes nothing, because equals is called on
        // the constant.
        if ("N".equals(event.getEventStatus())) {
            eventSignFail.setVisibility(View.VISIBLE);
            activityA.setVisibility(View.VISIBLE);
        } else if ("R".equals(event.getEventStatus())) {
            EventFail.setVisibility(View.VISIBLE);
            // The image address is a fixed prefix joined directly to the registration's
            // activityImg path, with no separator added.
            ImageUtils.loadImageView("https://cdn.payhost.example/files"
                    + event.getEventRegistration().getActivityImg(), imageView);
        } else if ("S".equals(event.getEventStatus())) {
            eventCount(eventRecordEntity);
            EventSuccess.setVisibility(View.VISIBLE);
            ImageUtils.loadImageView("https://cdn.payhost.example/files"
                    + event.getEventRegistration().getActivityImg(), imageView2);
        }
    }

    /**
     * i counts every entry, matched or not, so each text is numbered by list position. For rules
     * [A, X, E], the A text starts with 1 and the E text with 3, and X only uses up number 2.
     */
    private void eventCount(EventRecordEntity eventRecord) {
        int i = 0;
        for (EventCount event :
                eventRecord.getEventCountList()) {
            String rule = event.getUserOfDefault();

            String tran = "";
            String activation = "";
            String active = "";
            String tit = "";

            i++;

            // Each rule fills its own bar: A uses tradeProgress, B activityProgress, C userProgress and
            // E countProgress. Any other rule value only advances i.
            if ("A".equals(rule)) {
                trade.setText("用户数（%）");
                // The shown progress is finishCount plus days. For example, finishCount 3 and days
                // 2 give 5.
                int i2 = event.getFinishCount() + event.getDays();
                // The bar's max starts at endCount. If the sum reaches endCount, the bar is forced
                // to 100 of 100. Otherwise the raw sum is shown against endCount. With endCount
                // 10, a sum of 5 shows half full and a sum of 12 shows full.
                tradeProgress.setMax(event.getEndCount());
                Integer endCount = event.getEndCount();
                if ((event.getFinishCount() + event.getDays()) >= endCount) {
                    tradeProgress.setMax(100);
                    tradeProgress.setProgress(100);

                } else {
                    tradeProgress.setProgress((event.getFinishCount() + event.getDays()));
                }
                // Only types 0, 1 and 3 build a text. Any other type leaves the text empty, and
                // the label is still set to that empty string below.
                if (event.getType() == 0) {
                    tran = i + "、累计用户数：" + event.getEndCount() + "（已累计：" + i2 + "，当天：" + event.getFinishCount() + "）";
                } else if (event.getType() == 1) {
                    tran = i + "、连续" + event.getEndCount() + "天，每天用户数" + event.getTotalCount() + "人（已连续" + i2 + "天，当天" + event.getDays() + "人）";
                } else if (event.getType() == 3) {
                    tran = i + "、当天用户数：" + event.getEndCount() + "（目前用户数：" + event.getDays() + "）";
                }
                progress1.setVisibility(View.VISIBLE);
                userCount.setVisibility(View.VISIBLE);
            } else if ("B".equals(rule)) {
                // Rule B uses the same progress clamping as rule A, on activityProgress.
                activity.setText("活跃用户数（%）");

                activityProgress.setMax(event.getEndCount());
                Integer endCount = event.getEndCount();
                if ((event.getFinishCount() + event.getDays()) >= endCount) {
                    activityProgress.setMax(100);
                    activityProgress.setProgress(100);

                } else {
                    activityProgress.setProgress((event.getFinishCount() + event.getDays()));
                }

                int i2 = event.getFinishCount() + event.getDays();
                if (event.getType() == 0) {
                    active = i + "、累计活跃用户数：" + event.getEndCount() + "（已累计：" + i2 + "，当天：" + event.getFinishCount() + "）";
                } else if (event.getType() == 1) {
                    active = i + "、连续" + event.getEndCount() + "天，（每天活跃用户数" + event.getTotalCount() + "人（已连续" + i2 + "天，当天" + event.getDays() + "人）";
                } else if (event.getType() == 3) {
                    active = i + "、当天活跃用户数：" + event.getEndCount() + "（目前活跃用户数：" + event.getDays() + "）";
                }
                progress2.setVisibility(View.VISIBLE);
                userActivity.setVisibility(View.VISIBLE);
            } else if ("C".equals(rule)) {
                user.setText("激活用户数（%）");

                userProgress.setMax(event.getEndCount());
                Integer endCount = event.getEndCount();
                if ((event.getFinishCount() + event.getDays()) >= endCount) {
                    userProgress.setMax(100);
                    userProgress.setProgress(100);

                } else {
                    userProgress.setProgress((event.getFinishCount() + event.getDays()));
                }

                int i2 = event.getFinishCount() + event.getDays();
                if (event.getType() == 0) {
                    // For rule C with type 0, the text also includes totalCount and days, unlike
                    // the type 0 texts of the other rules.
                    activation = i + "、累计激活用户数：" + event.getEndCount() + "，每天新激活" + event.getTotalCount() + "台（已连续" + i2 + "天，当天" + event.getDays() +"）";
                } else if (event.getType() == 1) {
                    activation = i + "、连续" + event.getEndCount() + "天，每天用户数" + event.getTotalCount() + "人（已连续" + i2 + "天，当天" + event.getDays() + "人）";
                } else if (event.getType() == 3) {
                    activation = i + "、当天激活用户数：" + event.getEndCount() + "（目前激活用户数：" + event.getDays() + "）";
                }
                progress3.setVisibility(View.VISIBLE);
                next.setVisibility(View.VISIBLE);
            } else if ("E".equals(rule)) {

                // Rule E clamps like the others, and its label also changes: it reads 100% only
                // when the sum reaches endCount.
                countProgress.setMax(event.getEndCount());
                Integer endCount = event.getEndCount();
                if ((event.getFinishCount() + event.getDays()) >= endCount) {
                    countProgress.setMax(100);
                    countProgress.setProgress(100);
                    count.setText("交易额（100%）");

                } else {
                    countProgress.setProgress((event.getFinishCount() + event.getDays()));
                    count.setText("交易额（%）");
                }

                int i2 = event.getFinishCount() + event.getDays();
                if (event.getType() == 0) {
                    // Amounts for rule E carry a W unit suffix in all three text forms.
                    tit = i + "、累计交易额：" + event.getEndCount() + "W（已累计：" + i2 + "W，当天：" + event.getDays() + "W）";
                } else if (event.getType() == 1) {
                    tit = i + "、连续" + event.getEndCount() + "天，每天交易额" + event.getTotalCount() + "W（已连续" + i2 + "天，当天" + event.getDays() +"W）";
                } else if (event.getType() == 3) {
                    tit = i + "、当天交易额：" + event.getEndCount() + "W（目前交易额：" + event.getDays() + "W）";
                }
                progress4.setVisibility(View.VISIBLE);
                title.setVisibility(View.VISIBLE);
            }
            // The text view is chosen by rule, matching the row that rule made visible: A goes to
            // userCount, B to userActivity, C to next and E to title. Any other rule sets no
            // text.
            if ("A".equals(rule)) {
                userCount.setText(tran);
            } else if ("B".equals(rule)) {
                userActivity.setText(active);
            } else if ("C".equals(rule)) {
                next.setText(activation);
            } else if ("E".equals(rule)) {
                title.setText(tit);
            }
        }
        // The second button is shown after the loop whatever the list held, including when it is
        // empty.
        btnActivity1.setVisibility(View.VISIBLE);
    }

    @Override
    public void getEventRecordSuccess(ListData<EventRecordParam> eventRecord) {

    }

    @Override
    public void getSignSuccess() {
        // Hides the EventFail panel and shows the success panel with the image from the stored
        // response. eventRecordEntity must already be set by getEventSuccess.
        EventFail.setVisibility(View.GONE);

        ImageView imageView = findViewById(R.id.event_image);
        ImageUtils.loadImageView("https://cdn.payhost.example/files"
                + eventRecordEntity.getEventRegistration().getActivityImg(), imageView);
        EventSuccess.setVisibility(View.VISIBLE);
    }

    @Override
    public void getSignFail() {

    }

    /**
     * The date and paging getters return null and zero. This screen only calls getEvent and
     * getSign on the presenter.
     */
    @Override
    public String getStartDate() {
        return null;
    }

    @Override
    public String getEndDate() {
        return null;
    }

    @Override
    public int getPageNo() {
        return 0;
    }

    @Override
    public int getPageSize() {
        return 0;
    }

}

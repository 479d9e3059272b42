/*
 * Drives a dashboard screen with trade statistics for a selectable date range, benefit and
 * cash-back totals, a notice marquee and a promotional banner, and routes taps to other screens
 * through ARouter. Three presenters take this fragment as their view: WorkbenchPresenter is asked
 * for statistics, totals, marquee, banner and OCR key, BaseInfoPresenter for base info, and
 * HomePresenter for the sign banner. onCreateView binds views, builds the presenters and selects
 * the day tab, which fills headBeginTime and headEndTime and requests statistics. Presenters read
 * that range back through getBeginTime, getEndTime and getCompareFlag. The success callbacks write
 * results into the bound views.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.alibaba.android.arouter.launcher.ARouter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.sunfusheng.marqueeview.MarqueeView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseFragment;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.bean.Img;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.loader.BaseInfoPresenter;
import com.brisaria.qctorg.common.loader.i.IBaseInfo;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.RxDataTool;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.CustomDatePicker;
import com.brisaria.qctorg.common.widget.banner.BannerView;
import com.brisaria.qctorg.common.widget.banner.holder.HolderCreator;
import com.brisaria.qctorg.management.model.bean.BenefitTotal;
import com.brisaria.qctorg.management.presenter.HomePresenter;
import com.brisaria.qctorg.management.view.activity.i.IHome;
import com.brisaria.qctorg.management.view.dialog.redShareDialog;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.workbench.model.bean.ShareText;
import com.brisaria.qctorg.workbench.model.bean.WorkbenchHeadDate;
import com.brisaria.qctorg.workbench.presenter.WorkbenchPresenter;
import com.brisaria.qctorg.workbench.view.adapter.BannerViewHolder;
import com.brisaria.qctorg.workbench.view.fragment.i.IWorkbench;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 工作台页面
 */
public class WorkHomeFragment extends BaseFragment implements IWorkbench, IBaseInfo, IHome {
    @BindView(R.id.workbench_tab_day_tv)
    TextView workbenchTabDayTv;
    @BindView(R.id.workbench_tab_day)
    LinearLayout workbenchTabDay;
    @BindView(R.id.workbench_tab_month_tv)
    TextView workbenchTabMonthTv;
    @BindView(R.id.workbench_tab_month)
    LinearLayout workbenchTabMonth;
    @BindView(R.id.trade_money)
    TextView tradeMoney;
    @BindView(R.id.trade_number)
    TextView tradeNumber;
    @BindView(R.id.item_workbench_add)
    TextView itemWorkbenchAdd;
    @BindView(R.id.item_workbench_add_ll)
    LinearLayout itemWorkbenchAddLl;
    @BindView(R.id.item_workbench_bind)
    TextView itemWorkbenchBind;
    @BindView(R.id.item_workbench_bind_ll)
    LinearLayout itemWorkbenchBindLl;
    @BindView(R.id.item_workbench_activity)
    TextView itemWorkbenchActivity;
    @BindView(R.id.item_workbench_activity_ll)
    LinearLayout itemWorkbenchActivityLl;
    Unbinder unbinder;
    @BindView(R.id.workhome_sv)
    ScrollView workhomeSv;
    @BindView(R.id.workhome_audit_mch)
    LinearLayout workhomeAuditMch;
    @BindView(R.id.workhome_facilitator)
    LinearLayout workhomeFacilitator;
    @BindView(R.id.workhome_earning)
    LinearLayout workhomeEarning;
    @BindView(R.id.workhome_manage_mch)
    LinearLayout workhomeManageMch;
    @BindView(R.id.workhome_add_mch)
    LinearLayout workhomeAddMch;
    @BindView(R.id.workhome_manage_terminal)
    LinearLayout workhomeManageTerminal;
    @BindView(R.id.workhome_manage_share)
    LinearLayout workhomeManageShare;
    @BindView(R.id.workhome_rp)
    LinearLayout workhomeRp;
    @BindView(R.id.workhome_ord_terminal)
    LinearLayout workhomeOrdTerminal;
    @BindView(R.id.home_activity)
    LinearLayout HomeActivity;
    @BindView(R.id.workbench_marqueeView)
    MarqueeView workbenchMarqueeView;
    @BindView(R.id.workhome_total_benefit)
    TextView workhomeTotalBenefit;
    @BindView(R.id.workhome_total_return)
    TextView workhomeTotalReturn;
    @BindView(R.id.workhome_banner)
    BannerView workhomeBanner;
    @BindView(R.id.workhome_banner_ll)
    LinearLayout workhomeBannerLl;
    @BindView(R.id.workhome_time_tv)
    TextView workhomeTimeTv;
    @BindView(R.id.workhome_notice_ll)
    LinearLayout workhomeNoticeLl;

    private WorkbenchPresenter presenter;

    /**
     * Selected range tab: 1 is day, 2 is month, 3 is the custom picker. It is written only by
     * setType and read by getCompareFlag.
     */
    private int type;

    /**
     * Range strings in yyyy-MM-dd form, written by setDate or the picker callback. They go to the
     * presenter and also to the list screens opened from the statistic tiles.
     */
    private String headBeginTime;

    private String headEndTime;

    /**
     * Reset in onCreate and set when the sign-banner dialog first shows. onStart asks for the sign
     * banner on every start, yet the dialog appears at most once per fragment instance.
     */
    private boolean isShow;


    private CustomDatePicker datePicker;

    /**
     * Read once, when the fragment is constructed. Its app type decides what initView shows and
     * forms the notice type.
     */
    private User user = ObjectUtils.getObject(new User());

    private BaseInfoPresenter baseInfoPresenter;

    private HomePresenter homePresenter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        isShow = false;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View inflate = inflater.inflate(R.layout.fragment_workhome, null, false);
        StatusBarUtils.with(getActivity()).init();
        unbinder = ButterKnife.bind(this, inflate);
        // initView and setType touch bound views, so they must follow the bind. initPresenter must
        // run before setType(1), because setDate calls presenter.getStatDate.
        initView();
        initPresenter();
        baseInfoPresenter.getBaseInfo();
        // Starts on the day tab, which also sets today as the range and requests statistics.
        setType(1);
        return inflate;
    }

    @Override
    public void setData() {
        super.setData();
        QMUIStatusBarHelper.setStatusBarDarkMode(getHoldingActivity());
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, so these requests repeat each time the fragment becomes visible
        // again. The base-info request and the first statistics request are issued only from
        // onCreateView.
        presenter.getBenefitTotal();
        presenter.getMarquee();
        presenter.getBanner();
        presenter.getOcrKey();
        homePresenter.getSignBanner();
    }

    private void initView() {
        // SALES users lose the facilitator entry and cannot tap the agent-data entry. Any other
        // app type, null included, gets both.
        if ("SALES".equals(user.getAppType())) {
            workhomeFacilitator.setVisibility(View.GONE);
            workhomeRp.setEnabled(false);
        } else {
            workhomeFacilitator.setVisibility(View.VISIBLE);
            workhomeRp.setEnabled(true);
        }
    }

    private void initPresenter() {
        presenter = new WorkbenchPresenter(this);
        baseInfoPresenter = new BaseInfoPresenter(this);
        homePresenter = new HomePresenter(this);
    }

    @Override
    public String getNoticeType() {
        // String concatenation turns a null app type into "null_APP".
        return user.getAppType() + "_APP";
    }

    @Override
    public String getBeginTime() {
        return headBeginTime;
    }

    @Override
    public String getEndTime() {
        return headEndTime;
    }

    @Override
    public String getCompareFlag() {
        // Day sends "1" and month sends "2"; the custom range sends null.
        if (type == 3) {
            return null;
        } else {
            return type + "";
        }
    }

    @Override
    public void getStatDateSuccess(WorkbenchHeadDate data) {
        data.getLastTradeAmount();
        RxDataTool.stringToDouble(data.getTradeTotalAmount());
        // The total amount arrives as a string. It is parsed to a double and formatted by
        // RxDataTool before the yuan sign is prefixed.
        String amountValue = RxDataTool.getAmountValue(RxDataTool.stringToDouble(data.getTradeTotalAmount()));
        tradeMoney.setText("￥" + amountValue);
        tradeNumber.setText(String.valueOf(data.getTradeTotalCount()));
        itemWorkbenchAdd.setText(String.valueOf(data.getMchAddNum()));
        itemWorkbenchBind.setText(String.valueOf(data.getDevBindNum()));
        itemWorkbenchActivity.setText(String.valueOf(data.getActivateDevice()));
    }

    @Override
    public void getStatDateFail() {

    }

    @Override
    public void getBannerSuccess(List<ShareText> data) {
        setBannerDate(data);
    }

    @Override
    public void getBannerFail() {

    }

    @Override
    public void getSignBannerSuccess(Img data) {
        // The Img data is not used; this callback only decides whether the dialog opens.
        if (!isShow) {
            isShow = true;
            new redShareDialog(getContext()).show();
        }
    }

    @Override
    public void getSignBannerFail() {

    }

    @Override
    public void getBaseInfoSuccess(BaseInfo data) {

    }

    @Override
    public void getBaseInfFail() {

    }

    /**
     * 点击切换日、月、自定义时间
     */
    @OnClick(R.id.workbench_tab_day)
    public void onWorkbenchTabDayClicked() {
        if (!workbenchTabDay.isSelected()) {
            setType(1);
        }
    }

    @OnClick(R.id.workbench_tab_month)
    public void onWorkbenchTabMonthClicked() {
        if (!workbenchTabMonth.isSelected()) {
            setType(2);
        }
    }

    @OnClick(R.id.workhome_time_ll)
    public void onWorkhomeTimeLlClicked() {
        // Unlike the day and month handlers, this one has no already-selected check, so each tap
        // reopens the picker.
        setType(3);
    }

    /**
     * 设置 时间 tab
     */
    private void setType(int type) {
        // All three labels are first reset to unselected, normal weight, then the chosen one is
        // emphasised. A type outside 1 to 3 leaves all three unselected, and setDate does nothing
        // for it.
        this.type = type;
        workbenchTabDayTv.setSelected(false);
        workbenchTabDayTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
        workbenchTabDayTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        workbenchTabMonthTv.setSelected(false);
        workbenchTabMonthTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_17));
        workbenchTabMonthTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        workhomeTimeTv.setSelected(false);
        workhomeTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
        workhomeTimeTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        // Every tab change scrolls the page back to the top.
        workhomeSv.scrollTo(0, 0);
        switch (type) {
            case 1:
                workbenchTabDayTv.setSelected(true);
                workbenchTabDayTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_24));
                workbenchTabDayTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 2:
                workbenchTabMonthTv.setSelected(true);
                workbenchTabMonthTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_24));
                workbenchTabMonthTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
            case 3:
                workhomeTimeTv.setSelected(true);
                // The custom label keeps the sp_13 size even when selected; only its weight
                // changes.
                workhomeTimeTv.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.sp_13));
                workhomeTimeTv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
                break;
        }
        setDate(type);
    }

    private void setDate(int type) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        // now is taken once and serves as the picker's upper bound, its initial selection and the
        // text written on reset.
        String now = sdf.format(new Date());
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(new Date());
        switch (type) {
            case 1:
                // Day range: begin and end are both today, and the label shows a single date.
                headBeginTime = sdf.format(calendar.getTime());
                headEndTime = sdf.format(calendar.getTime());
                workhomeTimeTv.setText(headBeginTime);

                presenter.getStatDate();
                break;
            case 2:
                headEndTime = sdf.format(calendar.getTime());
                // Adding zero months leaves the date as it is. Setting the day to 1 moves it to
                // the first of the current month, so on the 17th the range runs from the 1st to
                // the 17th.
                calendar.add(Calendar.MONTH, 0);
                calendar.set(Calendar.DAY_OF_MONTH, 1);
                headBeginTime = sdf.format(calendar.getTime());
                workhomeTimeTv.setText(headBeginTime + "\n" + headEndTime);
                presenter.getStatDate();

                break;
            case 3:
                // Custom range: the stored range and statistics change only when the picker calls
                // handle. The tab is already marked selected, so if the user backs out, the range
                // from the previous tab stays in place.
                datePicker = new CustomDatePicker(getContext(), new CustomDatePicker.ResultHandler() {
                    @Override
                    public void handle(String startTime, String eTime) {
                        workhomeTimeTv.setText(startTime + "\n" + eTime);
                        headBeginTime = startTime;
                        headEndTime = eTime;
                        presenter.getStatDate();
                    }

                    @Override
                    public void reset() {
                        // Reset only rewrites the label to today; headBeginTime, headEndTime and
                        // the shown statistics keep their earlier values.
                        workhomeTimeTv.setText(now);
                    }
                }, "1900-01-01", now);
                datePicker.setIsLoop(false);
                datePicker.show(now);
                break;
        }

    }

    /**
     * 绑定轮播图数据
     */
    public void setBannerDate(List<ShareText> sharedetails) {
        //判断轮播图数据是否为空
        if (sharedetails == null || sharedetails.size() == 0) {
            // Null or empty data hides the whole banner block and returns before any banner setup.
            workhomeBannerLl.setVisibility(View.GONE);
            return;
        }
        // Each addAll appends the list's current contents, doubling its size. One item becomes 2
        // and then 4 entries, and two items become 4, so setPages gets at least three entries. The
        // caller's list is changed in place.
        if (sharedetails.size() == 1) {
            sharedetails.addAll(sharedetails);
            sharedetails.addAll(sharedetails);
        } else if (sharedetails.size() == 2) {
            sharedetails.addAll(sharedetails);
        }
        workhomeBanner.setIndicatorVisible(false);
        workhomeBanner.setBannerPageClickListener(new BannerView.BannerPageClickListener() {
            @Override
            public void onPageClick(View view, int position) {
                // The clicked page index is passed to the promotion screen as position.
                ARouter.getInstance().build("/qctorg/promotion")
                        .withInt("position", position)
                        .navigation();
            }
        });
        workhomeBanner.setPages(sharedetails, new HolderCreator<BannerViewHolder>() {
            @Override
            public BannerViewHolder createViewHolder() {
                return new BannerViewHolder();
            }
        });
        workhomeBanner.start();
    }

    @OnClick(R.id.workhome_rp)
    public void onViewClicked() {
        ARouter.getInstance().build("/qctorg/agentdata")
                .navigation();
    }

    @OnClick(R.id.item_workbench_add_ll)
    public void onItemWorkbenchAddLlClicked() {
        // The tiles pass the range that is currently shown, so the opened list covers the same
        // period as the statistics.
        ARouter.getInstance().build("/qctorg/merchant")
                .withString("start", headBeginTime)
                .withString("end", headEndTime)
                .navigation();
    }

    @OnClick(R.id.item_workbench_bind_ll)
    public void onItemWorkbenchBindLlClicked() {
        // The bound and activated tiles open the same terminal route with different fixed status
        // codes. The activated tile also adds findType.
        ARouter.getInstance().build("/qctorg/terminal")
                .withString("start", headBeginTime)
                .withString("end", headEndTime)
                .withString("status", "2")
                .navigation();
    }

    @OnClick(R.id.item_workbench_activity_ll)
    public void onItemWorkbenchActivityLlClicked() {
        ARouter.getInstance().build("/qctorg/terminal")
                .withString("start", headBeginTime)
                .withString("end", headEndTime)
                .withString("status", "3")
                .withString("findType", "1")
                .navigation();
    }

    @OnClick(R.id.workhome_add_mch)
    public void onWorkhomeAddMchClicked() {
        ARouter.getInstance().build("/qctorg/authentication")
                .withString("model", "01")
                .navigation();
    }

    @OnClick(R.id.workhome_audit_mch)
    public void onWorkhomeAuditMchClicked() {
        ARouter.getInstance().build("/qctorg/auditmechant")
                .navigation();
    }

    @OnClick(R.id.workhome_manage_mch)
    public void onWorkhomeManageMchClicked() {
        ARouter.getInstance().build("/qctorg/merchant")
                .navigation();
    }

    @OnClick(R.id.workhome_sales)
    public void onworkhomeStatisticsMchClick() {
        ARouter.getInstance().build("/qctorg/mchstatistics")
                .navigation();
    }

    @OnClick(R.id.workhome_facilitator)
    public void onWorkhomeFacilitatorClicked() {
        ARouter.getInstance().build("/qctorg/facilitator")
                .navigation();
    }

    @OnClick(R.id.workhome_earning)
    public void onWorkhomeEarningClicked() {
        ARouter.getInstance().build("/qctorg/earning")
                .navigation();
    }

    @OnClick(R.id.workhome_manage_terminal)
    public void onWorkhomeManageTerminalClicked() {
        ARouter.getInstance().build("/qctorg/terminal")
                .navigation();
    }

    @OnClick(R.id.workhome_manage_share)
    public void onWorkhomeManageShareClicked() {
        ARouter.getInstance().build("/qctorg/share")
                .navigation();
    }

    @OnClick(R.id.workhome_ord_terminal)
    public void onWorkhomeOrdTerminalClicked() {
        ARouter.getInstance().build("/qctorg/management")
                .navigation();
    }

    @Override
    public void getNoticeSuccess(List<Notice> data) {
        //滚动的数据源
        final List<String> info = new ArrayList<>();
        final List<String> typeInfo = new ArrayList<>();

        // info and typeInfo are built in the same order as data, so one marquee position indexes
        // all three lists.
        for (Notice notice : data) {
            info.add(notice.getContent());
            typeInfo.add(notice.getTips());
        }

        //设置数据源
        workbenchMarqueeView.startWithList(info);
        workbenchMarqueeView.setOnItemClickListener(new MarqueeView.OnItemClickListener() {
            @Override
            public void onItemClick(int position, TextView textView) {
                // A null tip, or one without "|", makes the click do nothing.
                if (typeInfo.get(position) != null && typeInfo.get(position).contains("|")) {
                    // Splits at the first "|": the part before it is dropped and the part after it
                    // picks the target. A tip "A|终端管理", for example, opens the terminal list; any
                    // suffix not listed opens the message route.
                    String substring = typeInfo.get(position).substring(0, typeInfo.get(position).indexOf("|"));
                    String substring1 = typeInfo.get(position).substring(substring.length() + 1, typeInfo.get(position).length());
                    if ("商户管理".equals(substring1)) {
                        // Every branch passes the whole Notice at that position as a serializable
                        // extra named notice.
                        ARouter.getInstance().build("/qctorg/merchant")
                                .withSerializable("notice", data.get(position))
                                .navigation();
                    } else if ("终端管理".equals(substring1)) {
                        ARouter.getInstance().build("/qctorg/terminal")
                                .withSerializable("notice", data.get(position))
                                .navigation();
                    } else {
                        ARouter.getInstance().build("/qctorg/massage")
                                .withSerializable("notice", data.get(position))
                                .navigation();
                    }
                }
            }
        });
    }

    @Override
    public void getNoticeFail() {

    }

    @Override
    public void getBenefitTotalSuccess(BenefitTotal data) {
        // Counts of 1,000,000 or more are shown in units of ten thousand, truncated rather than
        // rounded to two decimals. 1,234,567 becomes 123.4567 and then 123.45, followed by the 万
        // suffix. Smaller counts are formatted as they are.
        if (data.getShareCount() >= 1000000) {
            double value = data.getShareCount() / 10000.0;
            BigDecimal bigDecimal = BigDecimal.valueOf(value).setScale(2, BigDecimal.ROUND_DOWN);
            workhomeTotalBenefit.setText(RxDataTool.getAmountValue(bigDecimal.doubleValue()) + "万");
        } else {
            workhomeTotalBenefit.setText(RxDataTool.getAmountValue(data.getShareCount()));
        }
        // The cash-back total uses the same threshold, scaling and truncation as the share count.
        if (data.getCashBackCount() >= 1000000) {
            double value1 = data.getCashBackCount() / 10000.0;
            BigDecimal bigDecimal = BigDecimal.valueOf(value1).setScale(2, BigDecimal.ROUND_DOWN);
            workhomeTotalReturn.setText(RxDataTool.getAmountValue(bigDecimal.doubleValue()) + "万");
        } else {
            workhomeTotalReturn.setText(RxDataTool.getAmountValue(data.getCashBackCount()));
        }
    }

    @Override
    public void getBenefitTotalFail() {

    }

    @OnClick(R.id.workhome_manage_agent)
    public void onWorkhomeManageAgentClicked() {
        ARouter.getInstance().build("/qctorg/recruit")
                .navigation();
    }

    @OnClick(R.id.workhome_manage_record_list)
    public void onWorkhomeManageRecordListClicked() {
        ARouter.getInstance().build("/qctorg/recordList")
                .navigation();
    }

    @OnClick(R.id.workhome_manage_activity_list)
    public void onWorkhomeManageActivityListClicked() {
        ARouter.getInstance()
                .build("/qctorg/eventsuccessactivity")
                .navigation();
    }

    @OnClick(R.id.item_agent_apply_add_ll)
    public void onItemAgentApplyAddLlClicked() {
        // Agent applications also receive the range currently shown.
        ARouter.getInstance().build("/qctorg/agentapply")
                .withString("start", headBeginTime)
                .withString("end", headEndTime)
                .navigation();
    }
}

/*
 * Shows the user's notices as a paged list that can be filtered by category. A pull refresh runs
 * on every onStart and after each filter choice; it resets page to 0 and asks NoticePresenter for
 * data. The presenter reads the page number, page size, label and type back through the IMassage
 * getters, then answers with getNoticeSuccess or getNoticeFail. Page 1 replaces the list and picks
 * the data or empty view, later pages append, and load-more asks again only while the loaded count
 * is below the server's total.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.bean.User;
import com.brisaria.qctorg.common.utils.ObjectUtils;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.mine.model.bean.Notice;
import com.brisaria.qctorg.mine.presenter.NoticePresenter;
import com.brisaria.qctorg.mine.view.activity.i.IMassage;
import com.brisaria.qctorg.mine.view.adapter.MassageAdapter;
import com.brisaria.qctorg.mine.view.dialog.MassageDialog;

import java.util.ArrayList;
import java.util.List;

public class MassageActivity extends BaseActivity implements IMassage {
    /**
     * Rows per request, returned by getPageSize and passed to refreshComplete after every answer.
     */
    private static final int PageSize = 20;
    @BindView(R.id.massage_head)
    HeadView massageHead;
    @BindView(R.id.massage_head_right_tv)
    TextView massageHeadRightTv;
    @BindView(R.id.massage_lrev)
    LRecyclerView massageLrev;
    private NoticePresenter presenter;

    private MassageDialog massageTypePop;
    private LRecyclerViewAdapter adapter;
    private MassageAdapter massageAdapter;
    private int[] noticIds;
    private VaryViewHelper helper;

    /**
     * Count of notices now in the adapter: set by setItems, grown by addItems, and compared with
     * TOTAL_COUNTER before loading more.
     */
    private static int mCurrentCounter = 0;
    private int TOTAL_COUNTER;
    private List<Notice> notices = new ArrayList<>();
    /**
     * Last page asked for or confirmed; getPageNo pre-increments it, so 0 means the next request
     * fetches page 1.
     */
    private int page = 0;
    /**
     * Filter chosen in the type dialog, 0 to 4, mapped to a request value by getNoticeLabel.
     */
    private int label = 0;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_massage);
        ButterKnife.bind(this);

        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)
                .init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        initPresenter();
        initLRev();


    }

    /**
     * Refreshing here rather than in onCreate reloads page 1 each time the screen comes back into
     * view.
     */
    @Override
    protected void onStart() {
        super.onStart();
        massageLrev.refresh();
    }

    private void initPresenter() {
        presenter = new NoticePresenter(this);
    }

    private void initView() {

        helper = new VaryViewHelper.Builder()
                .build(this);
        massageHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();

        // Choosing a type stores it in label, updates the header text, then refreshes so page 1 is
        // fetched again with the new filter; a type outside 0 to 4 still sets label but leaves the
        // text unchanged.
        massageTypePop = new MassageDialog(this, new MassageDialog.OnClickListener() {
            @Override
            public void selectType(int type) {
                label = type;
                switch (type) {
                    case 0:
                        massageHeadRightTv.setText("全部");
                        break;
                    case 1:
                        massageHeadRightTv.setText("赚赚公告");
                        break;
                    case 2:
                        massageHeadRightTv.setText("系统消息");
                        break;
                    case 3:
                        massageHeadRightTv.setText("展业提醒");
                        break;
                    case 4:
                        massageHeadRightTv.setText("收益提醒");
                        break;
                }
                massageLrev.refresh();
            }
        });

    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
    }

    private void initLRev(){
        massageAdapter = new MassageAdapter(this);
        adapter = new LRecyclerViewAdapter(massageAdapter);
        final LinearLayoutManager layoutManager=new LinearLayoutManager(this);
        massageLrev.setLayoutManager(layoutManager);
        massageLrev.setAdapter(adapter);
        massageLrev.setLoadingMoreProgressStyle(22);
        massageLrev.setPullRefreshEnabled(true);
        massageLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Reset so getPageNo hands the presenter page 1.
                page = 0;
                presenter.getNotice();
            }
        });
        massageLrev.setLoadMoreEnabled(true);
        massageLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
                // Example: with 20 of 45 notices loaded, another page is requested; once 45 are
                // loaded, the footer switches to its no-more state instead.
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.getNotice();
                } else {
                    massageLrev.setNoMore(true);
                }
            }
        });
        massageLrev.setHeaderViewColor(R.color.blue01 ,R.color.gray33, R.color.transparent) ;
        massageLrev.setFooterViewColor(R.color.blue01, R.color.gray33 ,R.color.transparent);
        massageLrev.setFooterViewHint("拼命加载中","已经全部为你呈现了","网络不给力啊，点击再试一次吧");


    }


    private void notifyDataSetChanged() {
        adapter.notifyDataSetChanged();
    }

    /**
     * Replaces the adapter contents with the first page and restarts the loaded count from its
     * size.
     */
    private void setItems(List<Notice> list) {
        massageAdapter.setDataList(list);
        mCurrentCounter = list.size();
    }

    /**
     * Appends a later page and adds its size to the loaded count, e.g. 20 + 20 = 40.
     */
    private void addItems(List<Notice> list) {
        massageAdapter.addAll(list);
        mCurrentCounter += list.size();
    }


    @OnClick(R.id.massage_head_right_ll)
    public void massageHeadRightLl(View view) {
        if (massageTypePop.isShowing()) {
            massageTypePop.dismiss();
        } else {
            massageTypePop.show(view);
        }
    }

    /**
     * Called by the presenter for each request; the pre-increment means a refresh (page 0) asks
     * for 1 and each load-more asks for the next page.
     */
    @Override
    public int getPageNo() {
        return ++page;
    }

    /**
     * Label 0 sends null, meaning no filter; 1, 2 and 3 send their own digit; every other value,
     * including 4, sends "4".
     */
    @Override
    public String getNoticeLabel() {
        if(label==0){
            return null;
        }else if(label==1){
            return "1";
        }else if(label==2){
            return "2";
        }else if(label==3){
            return "3";
        }else {
            return "4";
        }
    }

    /**
     * Reads the stored User; an app type of SALES gives SALES_APP, and anything else, null
     * included, gives AGENT_APP.
     */
    @Override
    public String getNoticeType() {
        User user = ObjectUtils.getObject(new User());
        if("SALES".equals(user.getAppType())){
            return "SALES_APP";
        }else {
            return "AGENT_APP";
        }
    }

    @Override
    public void getNoticeSuccess(ListData<Notice> noticeListData) {
        // Page and total come from the response, so the server's page number decides between
        // replace and append.
        page = noticeListData.getPageNo();
        TOTAL_COUNTER = noticeListData.getRowsCount();
        List<Notice> noticeList = noticeListData.getList();
        // A first page clears the cached notices. With rows it shows the data view and replaces
        // the adapter list; with none it shows the empty view and leaves the adapter untouched.
        if(page == 1){
            notices.clear();
            if(noticeList.size()>0){
                helper.showDataView();
                setItems(noticeList);
            }else {
                helper.showEmptyView();
            }
        }else {
            addItems(noticeList);
        }
        notices.addAll(noticeList);
        // Ends the pull-refresh or load-more animation on both the first-page and later-page
        // paths.
        massageLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getNoticeFail() {
        // Only a failed first page swaps in the no-network view; a failed later page keeps the
        // rows already loaded.
        if(page == 1) {
            helper.showNoNteworkView();
        }
        // Steps back so the next request asks for the same page again.
        page--;
        massageLrev.refreshComplete(PageSize);
    }


    @Override
    public View getVaryView() {
        return massageLrev;
    }

    /**
     * Retry entry point: resets to page 0 so the next request is page 1, without the pull-refresh
     * animation.
     */
    @Override
    public void reGetData() {
        page = 0;
        presenter.getNotice();
    }



    @Override
    public int getPageSize() {
        return PageSize;
    }
}

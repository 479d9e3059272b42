/*
 * Shows a red-envelope wallet screen with a balance panel, a code entry and a button, plus one
 * pull-to-refresh, paged list that switches between two record types. RedEnvelopePresenter does
 * the fetching and calls back through the IRed methods. getPageNo and getPageSize tell it which
 * page to ask for, and the success callbacks store the returned page number and total row count
 * that the load-more listener compares with mCurrentCounter. The flag field records which list is
 * installed, and click swaps the adapter, listeners and labels before refreshing.
 */
package com.brisaria.qctorg.management.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import cn.cloudwalk.libproject.util.StringUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.github.jdsjlzx.ItemDecoration.DividerDecoration;
import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;
import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.github.jdsjlzx.recyclerview.LRecyclerViewAdapter;
import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.ListData;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.vary.VaryViewHelper;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.management.model.bean.RedCollectionRecordForm;
import com.brisaria.qctorg.management.model.bean.RedHelper;
import com.brisaria.qctorg.management.presenter.RedEnvelopePresenter;
import com.brisaria.qctorg.management.view.adapter.RedAdapter;
import com.brisaria.qctorg.management.view.adapter.RedWalletAdapter;
import com.brisaria.qctorg.management.view.fragment.i.IRed;

import java.util.ArrayList;
import java.util.List;

public class RedEnvelopeActivity extends BaseActivity implements IRed {

    @BindView(R.id.agency_red)
    HeadView RedHead;

    @BindView(R.id.red_lrev)
    LRecyclerView redLrev;

    @BindView(R.id.button_red)
    Button button;

    @BindView(R.id.wallet)
    TextView wallet;
    /**
     * Rows per page: given to the presenter through getPageSize and passed to refreshComplete
     * after each load.
     */
    private static final int PageSize=20;

    /**
     * Last page number reported by the server; 0 means no page is loaded yet or a reload is
     * pending, so getPageNo asks for page 1.
     */
    private int page=0;
    private Button btn;

    private VaryViewHelper helper;
    private RedAdapter redAdapter;
    private RedEnvelopePresenter presenter;
    private RedWalletAdapter redWalletAdapter;

//  已加载的条目数
    private static int mCurrentCounter = 0;
//  总条目数
    private int TOTAL_COUNTER;

    /**
     * True while the RedAdapter list from initRev is installed, false while the RedWalletAdapter
     * list is; click flips it and reGetData reads it.
     */
    private Boolean flag=true;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        bindView(getWindow().getDecorView());
        setContentView(R.layout.activity_red_envelope);
        // Assigns the @BindView fields and attaches the @OnClick handlers for button_red and
        // watch.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        //默认不能点击
        button.setEnabled(false);
        // The back action goes to the main route and closes this screen.
        RedHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ARouter.getInstance().build("/qctorg/main").navigation();
                finish();
            }
        }).setUI();
        // Order matters: the refresh and load-more listeners set up in initRev and the wallet
        // query all call the presenter, so it must exist first.
        initPresenter();
        initRev();
        presenter.queryOneWallet();
        // Opens the cash screen with remainingAmount under the key "String"; the value is whatever
        // getOneWalletSuccess last stored, and null before its first response.
        btn=findViewById(R.id.red_cash);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
//               领取红包
                Intent intent=new Intent(RedEnvelopeActivity.this,RedEnvelopeCashActivity.class);
                intent.putExtra("String",remainingAmount);
                startActivity(intent);
            }
        });
    }

    String remainingAmount;
    @Override
    protected void onStart() {
        // Runs on each return to the screen, for example after coming back from the cash screen;
        // refresh reloads the list through its installed refresh listener, which resets page.
        super.onStart();
        redLrev.refresh();
    }

    private void initPresenter() {
        this.presenter=new RedEnvelopePresenter(this);
    }

    //标题切换好友助力情况和钱包明细
    @OnClick(R.id.watch)
    public void click(){
        TextView watch=findViewById(R.id.watch);
        TextView title=findViewById(R.id.red_title);
        TextView subTitle=findViewById(R.id.red_num);
        // Resets paging so the list about to be installed starts from page 1.
        page=0;
        helper.showDataView();
        // Each branch relabels the header, clears the list being left, installs the other adapter
        // and listeners, and flips flag; the refresh below then loads page 1 of the new list.
        if (flag.equals(true)){
            watch.setText("点击查看钱包明细");
            title.setText("好友助力情况");
            subTitle.setText("助力类型—助力次数");
            recordForms.clear();
            initWalletRev();
            flag=!flag;
        }else {
            watch.setText("点击好友助力情况");
            title.setText("钱包明细");
            subTitle.setText("");
            redHelpers.clear();
            initRev();
            flag=!flag;
        }
        redLrev.refresh();
    }

    private void bindView(View view) {
        RedHead = view.findViewById(R.id.agency_red);
    }

    //设置第一页数据
    private void setItems(List<RedCollectionRecordForm> data) {
        // Replaces the adapter contents with the first page and restarts the loaded-row count.
        redAdapter.setDataList(data);
        mCurrentCounter = data.size();
    }

    //加载下一页数据
    private void addItems(List<RedCollectionRecordForm> data) {
        // Appends a later page; the running count is what onLoadMore compares with TOTAL_COUNTER.
        redAdapter.addAll(data);
        mCurrentCounter += data.size();
    }

    private void setItemsWallet(List<RedHelper> data) {
        // Same as setItems for the other list; both lists share mCurrentCounter, so a switch must
        // reload from page 1.
        redWalletAdapter.setDataList(data);
        mCurrentCounter = data.size();
    }

    private void addItemsWallet(List<RedHelper> data) {
        redWalletAdapter.addAll(data);
        mCurrentCounter += data.size();
    }

    private void notifyDataSetChanged(){
        // Notifies the wrapping adapter set on the list, whichever inner adapter it currently
        // holds.
        adapter.notifyDataSetChanged();
    }

    private LRecyclerViewAdapter adapter;
    private DividerDecoration divider;

    //    红包列表的初始化
    private void initRev() {
        // Rebuilds the view helper, the inner and wrapping adapters and both listeners on each
        // call, replacing whatever a previous switch installed.
        helper = new VaryViewHelper.Builder().build(this);
        redAdapter = new RedAdapter(this);
        adapter = new LRecyclerViewAdapter(redAdapter);
        redLrev.setLayoutManager(new LinearLayoutManager(this));
        redLrev.setAdapter(adapter);
        //  设置加载更多的进度条样式
        redLrev.setLoadingMoreProgressStyle(22);
        //------------------------下拉刷新---------------------------
        //  开启下拉刷新
        redLrev.setPullRefreshEnabled(true);
        //  刷新监听器
        redLrev.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Clearing page makes getPageNo return 1 for this request.
                RedEnvelopeActivity.this.page=0;
                //  加载数据
                presenter.redList();
            }
        });
        redLrev.setLoadMoreEnabled(true);
        //  加载更多的监听器
        redLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore() {
//                加载更多
                if (mCurrentCounter < TOTAL_COUNTER) {
                    presenter.redList();
                } else {
                    redLrev.setNoMore(true);
                }
            }
        });

        //  自定义分割线
        if (divider != null) redLrev.removeItemDecoration(divider);
        divider = new DividerDecoration.Builder(this)
                .setColor(getResources().getColor(R.color.grayEE))
                .build();
        redLrev.addItemDecoration(divider);


        //  设置头部加载颜色
        redLrev.setHeaderViewColor(R.color.blue01,R.color.gray33 ,R.color.transparent);
        //  尾部加载颜色
        redLrev.setFooterViewColor(R.color.blue01, R.color.gray33,R.color.transparent);
        redLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
    }

//    钱包列表的初始化
private void initWalletRev() {
    // Mirror of initRev for RedWalletAdapter, using queryListWallet as the fetch for both refresh
    // and load-more.
    helper = new VaryViewHelper.Builder().build(this);
    redWalletAdapter = new RedWalletAdapter(this);
    adapter = new LRecyclerViewAdapter(redWalletAdapter);
    redLrev.setLayoutManager(new LinearLayoutManager(this));
    redLrev.setAdapter(adapter);
    //  设置加载更多的进度条样式
    redLrev.setLoadingMoreProgressStyle(22);
    //------------------------下拉刷新---------------------------
    //  开启下拉刷新
    redLrev.setPullRefreshEnabled(true);
    //  刷新监听器
    redLrev.setOnRefreshListener(new OnRefreshListener() {
        @Override
        public void onRefresh() {
            RedEnvelopeActivity.this.page=0;
            //  加载数据
            presenter.queryListWallet();
        }
    });
    redLrev.setLoadMoreEnabled(true);
    //  加载更多的监听器
    redLrev.setOnLoadMoreListener(new OnLoadMoreListener() {
        @Override
        public void onLoadMore() {
            // Same rule as the other list: with 20 of 20 rows loaded, setNoMore ends paging.
            if (mCurrentCounter < TOTAL_COUNTER) {
                presenter.queryListWallet();
            } else {
                redLrev.setNoMore(true);
            }
        }
    });

    //  自定义分割线
    if (divider != null) redLrev.removeItemDecoration(divider);
    divider = new DividerDecoration.Builder(this)
            .setColor(getResources().getColor(R.color.grayEE))
            .build();
    redLrev.addItemDecoration(divider);


    //  设置头部加载颜色
    redLrev.setHeaderViewColor(R.color.blue01,R.color.gray33 ,R.color.transparent);
    //  尾部加载颜色
    redLrev.setFooterViewColor(R.color.blue01, R.color.gray33,R.color.transparent);
    redLrev.setFooterViewHint("拼命加载中", "已经全部为你呈现了", "网络不给力啊，点击再试一次吧");
}

    private List<RedCollectionRecordForm> recordForms=new ArrayList<>();
    private List<RedHelper> redHelpers=new ArrayList<>();

    @Override
    public void getRedSuccess(ListData<RedCollectionRecordForm> red) {
        // The server's page number picks the branch: page 1 replaces the list or shows the empty
        // view, and any later page is appended. For example, a second page of 20 rows raises
        // mCurrentCounter from 20 to 40.
        page=red.getPageNo();
        // Row total from the server, the upper bound that onLoadMore checks against.
        TOTAL_COUNTER=red.getRowsCount();
        List<RedCollectionRecordForm> data=red.getList();
        if (page==1){
            recordForms.clear();
            if (data.size()<=0){
                helper.showEmptyView();
            }else {
                helper.showDataView();
                setItems(data);
            }
        }else {
            addItems(data);
        }
       recordForms.addAll(data);
        // Ends the refresh or load-more indicator for this page size.
        redLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public int getPageNo() {
        // Next page to request: 0 gives 1, and after the server reports page 2 it gives 3.
        return page+1;
    }

    @Override
    public void getRedWalletSuccess(ListData<RedHelper> red) {
        page=red.getPageNo();
        TOTAL_COUNTER=red.getRowsCount();
        List<RedHelper> data=red.getList();
        if (page==1){
            redHelpers.clear();
            if (data.size()<=0){
                helper.showEmptyView();
            }else {
                helper.showDataView();
                setItemsWallet(data);
            }
        }else {
            addItemsWallet(data);
        }
        redHelpers.addAll(data);
        redLrev.refreshComplete(PageSize);
        notifyDataSetChanged();
    }

    @Override
    public void getOneWalletSuccess(RedHelper redHelper) {
        // Shows the balance followed by the yuan sign; the content line is hidden when its text is
        // empty.
        wallet=findViewById(R.id.wallet);
        EditText editText=findViewById(R.id.propo_Code);
        wallet.setText(redHelper.getRemainingAmount()+"元");
        TextView content=findViewById(R.id.content);
        String con=redHelper.getContent();
        if (StringUtil.isEmpty(con)){
            content.setVisibility(View.GONE);
        }else {
            content.setVisibility(View.VISIBLE);
            content.setText(con);
        }
        remainingAmount=redHelper.getRemainingAmount();
        String proportionCode=redHelper.getProportionCode();
        // An empty proportion code unlocks the code field and the button for entry. An existing
        // code is shown read-only and the button stays disabled, so a code can be submitted only
        // while none is stored.
        if (StringUtil.isEmpty(proportionCode)){
            button.setEnabled(true);
            editText.setEnabled(true);
            editText.setFocusable(true);
            button.setText("开启助力");
        }else {
            editText.setText(proportionCode);
            editText.setEnabled(false);
            editText.setFocusable(false);
            button.setEnabled(false);
            button.setText("已开启助力");
        }
    }

    @Override
    public void proportionUser(Object obj) {
        // Re-reads the wallet after a code is submitted, which locks the field once the server
        // returns the stored code.
        presenter.queryOneWallet();
    }

    @OnClick(R.id.button_red)
    public void proportionUser(){
        // Sends the typed code; this is empty text if nothing was entered.
        TextView propoCode=findViewById(R.id.propo_Code);
        presenter.queryHelperWallet(propoCode.getText().toString());
    }

    @Override
    public void getRedFail() {
        // The no-network view replaces the list only when no page has been loaded, so a failed
        // later page keeps the rows already shown; refreshComplete stops the loading indicator
        // either way.
        if (page==0){
            helper.showNoNteworkView();
        }
        redLrev.refreshComplete(PageSize);
    }

    @Override
    public View getVaryView() {
        return redLrev;
    }

    @Override
    public void reGetData() {
        // Retry reloads from page 1 of the list currently showing.
        page=0;
        // flag true means the RedAdapter list is installed, so its fetch is the one retried.
        if (flag) presenter.redList(); else presenter.queryListWallet();
    }

    @Override
    public int getPageSize() {
        return PageSize;
    }

}

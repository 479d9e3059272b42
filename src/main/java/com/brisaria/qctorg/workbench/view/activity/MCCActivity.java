/*
 * Lets the user pick an MCC, either by drilling down industry class, then business class, then MCC
 * list, or by searching on the code. tier holds the mode: 1 to 3 are the drill-down levels and 4
 * is search results. Picking an item at level 3 or in search returns it in the result intent with
 * code 2001. The header back button and the back key both step up one level. The selected classes
 * are kept in mccCls and mccBizCls, which the presenter can read through the IMCC getters when
 * getMccList is called.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.bean.MCC;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.presenter.MCCPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IMCC;
import com.brisaria.qctorg.workbench.view.adapter.MCCAdapter;

import java.util.ArrayList;
import java.util.List;

public class MCCActivity extends BaseActivity implements IMCC {

    @BindView(R.id.mcc_head)
    HeadView mccHead;
    @BindView(R.id.mcc_et)
    EditText mccEt;
    @BindView(R.id.mcc_lrev)
    ListView mccLrev;

    private MCCPresenter presenter;
    private MCCAdapter mccAdapter;

    private List<MCC> mccAlls = new ArrayList<>();      //所有MCC
    private List<MCC> mccs = new ArrayList<>();         //tier=1时，显示此mcc
    private List<MCC> mccList = new ArrayList<>();      //tier=2时，显示此mcc
    private List<MCC> mccBizList = new ArrayList<>();   //tier=3时，显示此mcc
    /**
     * Set when leaving level 1 and cleared when returning to it. mccBizCls follows the same
     * pattern for level 2.
     */
    private String mccCls;
    private String mccBizCls;

    /**
     * This stays 0 while initView runs, so the adapter is built with tier 0 until the first
     * getMCCSuccess calls setTier.
     */
    private int tier = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mcc);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        initPresenter();
        tier++;
        presenter.getMccList();
        // The full list feeds the local search. mccAlls starts empty, so a search typed before
        // this arrives matches nothing.
        presenter.getAllMccList();
    }

    private void initView() {
        mccHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Going back from level 3 reuses the cached mccList instead of fetching again.
                if (tier == 3) {            //查询mcc表罗列
                    tier--;
                    mccBizCls = null;
                    mccAdapter.setDates(mccList);
                    mccAdapter.setTier(tier);
                    mccAdapter.notifyDataSetChanged();
                } else if (tier == 2) {       //业务分类表罗列
                    tier--;
                    mccBizCls = null;
                    mccCls = null;
                    mccAdapter.setDates(mccs);
                    mccAdapter.setTier(tier);
                    mccAdapter.notifyDataSetChanged();
                } else if (tier == 1||tier==4) {       //行业分类表罗列
                    finish();
                }
            }
        }).setUI();
        mccAdapter = new MCCAdapter(this, tier);
        mccAdapter.setDates(mccs);
        mccLrev.setAdapter(mccAdapter);
        mccAdapter.setOnItemClickListener(new MCCAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(MCC mcc) {
                // tier is raised before the request so getMCCSuccess stores the result for the new
                // level. For example, a click at level 1 sets tier to 2, and the reply goes to
                // mccList.
                if (tier == 1) {            //从行业分类表点击进入
                    mccCls = mcc.getMccCls();
                    tier += 1;
                    presenter.getMccList();
                } else if (tier == 2) {       //从业务分类表中点击进入
                    mccCls = mcc.getMccCls();
                    mccBizCls = mcc.getMccBizCls();
                    tier += 1;
                    presenter.getMccList();
                } else if (tier == 3||tier==4) {       //从MCC表点击进入
                    // Only a level 3 or search pick closes the screen with a result.
                    Intent intent = new Intent();
                    intent.putExtra("mcc",mcc);
                    setResult(2001,intent);
                    finish();
                }
            }
        });

        mccEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Each edit runs a search, so clearing the box resets to level 1 and fetches the
                // top list again.
                String searchName = mccEt.getText().toString();
                search(searchName);
            }
        });

        mccEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The search key also hides the keyboard before repeating the search that typing
                // already ran.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) mccEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mccEt.getWindowToken(), 0);
                    String searchName = mccEt.getText().toString();
                    search(searchName);
                    return true;
                }
                return false;
            }
        });
    }


    private void initPresenter() {
        presenter = new MCCPresenter(this);
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key is always consumed. Its level handling is the same as the header's back
        // button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (tier == 3) {            //查询mcc表罗列
                tier--;
                mccBizCls = null;
                mccAdapter.setDates(mccList);
                mccAdapter.setTier(tier);
                mccAdapter.notifyDataSetChanged();
            } else if (tier == 2) {       //业务分类表罗列
                tier--;
                mccBizCls = null;
                mccCls = null;
                mccAdapter.setDates(mccs);
                mccAdapter.setTier(tier);
                mccAdapter.notifyDataSetChanged();
            } else if (tier == 1||tier==4) {       //行业分类表罗列
                finish();
            }
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
    @Override
    public String getMccCls() {
        return mccCls;
    }

    @Override
    public String getMccBizCls() {
        return mccBizCls;
    }

    @Override
    public void getMCCSuccess(List<MCC> mccList) {
        // Replies that arrive while search results are shown are dropped, so they don't replace
        // the matches.
        if (tier == 4) {
            return;
        }
        if (tier == 1) {
            mccs = mccList;
        } else if (tier == 2) {
            this.mccList = mccList;
        } else if (tier == 3) {
            mccBizList = mccList;
        }
        // The list for the current tier is shown. The cached list at levels 1 to 3 is what back
        // navigation returns to.
        mccAdapter.setDates(mccList);
        mccAdapter.setTier(tier);
        mccAdapter.notifyDataSetChanged();
    }

    @Override
    public void getMCCFail() {
        // A failed request undoes the tier increment made before it and clears the class set for
        // it. The list on screen stays as it was.
        if (tier == 3) {
            tier--;
            mccBizCls = null;
        } else if (tier == 2) {
            tier--;
            mccCls = null;
        }
    }

    @Override
    public void getAllMCCSuccess(List<MCC> mccList) {
        mccAlls = mccList;
    }

    @Override
    public void getAllMCCFail() {

    }
    /**
     * 关键词搜索
     *
     * @param searchName
     */
    private void search(String searchName) {
        // This local list hides the mccs field, so the cached level 1 list is not touched.
        List<MCC> mccs = new ArrayList<>();
        if (searchName==null||"".equals(searchName)) {
            mccCls=null;
            mccBizCls=null;
            // An empty query also drops both selected classes, so the next fetch is for the top
            // level.
            tier=1;
            presenter.getMccList();
        }else{
            for (MCC mcc:mccAlls){
                // This is a substring match on the code, so "58" matches both "5812" and "1589".
                if (mcc.getMccCode().indexOf(searchName)!=-1){
                    mccs.add(mcc);
                }
            }
            // Tier 4 makes a click return the item and makes back close the screen.
            tier=4;
            mccAdapter.setDates(mccs);
            mccAdapter.setTier(tier);
            mccAdapter.notifyDataSetChanged();
        }
    }
}

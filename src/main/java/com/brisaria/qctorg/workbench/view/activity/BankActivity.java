/*
 * Lets the user pick a bank from a list fetched through BankPresenter, narrow the list by name as
 * they type, and send the chosen bank back to the caller. onCreate binds the views, builds the
 * list and its listeners, then creates the presenter and requests the banks. getBankSuccess stores
 * the full list that search filters. Tapping an item puts the Bank in the result intent under
 * "bank" with result code 2000 and closes the screen.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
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
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.Bank;
import com.brisaria.qctorg.workbench.presenter.BankPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.IBank;
import com.brisaria.qctorg.workbench.view.adapter.BankAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择银行
 */
public class BankActivity extends BaseActivity implements IBank {

    @BindView(R.id.bank_head)
    HeadView bankHead;
    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.bank_lrev)
    ListView bankLrev;

    private BankPresenter presenter;
    private BankAdapter bankAdapter;
    /**
     * Full, unfiltered bank list. It starts empty, so a search before loading finishes matches
     * nothing, and getBankSuccess replaces it.
     */
    private List<Bank> banks = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);

        // initView must build bankAdapter before getBanks runs, because getBankSuccess writes into
        // the adapter.
        initView();
        initPresenter();
        presenter.getBanks();
    }

    private void initView() {
        // The hint is sized with a 15 dip AbsoluteSizeSpan (true means dip), so its size does not
        // follow the EditText's text size.
        SpannableString s = new SpannableString("请输入银行名称");
        AbsoluteSizeSpan ass = new AbsoluteSizeSpan(15, true);
        s.setSpan(ass, 0, s.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        bankEt.setHint(s);

        bankHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRighttext("").setUI();

        bankAdapter = new BankAdapter(this);
        bankAdapter.setDates(banks);
        bankLrev.setAdapter(bankAdapter);

        bankAdapter.setOnItemClickListener(new BankAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(Bank bank) {
                // The caller receives the selected Bank under "bank" with result code 2000.
                Intent intent = new Intent();
                intent.putExtra("bank", bank);
                setResult(2000, intent);
                finish();
            }
        });

        bankEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Filtering runs on every edit, so the search key below only hides the keyboard and
            // repeats the same filter.
            @Override
            public void afterTextChanged(Editable s) {
                String bankName = bankEt.getText().toString();
                search(bankName);
            }
        });

        bankEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if(actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) bankEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bankEt.getWindowToken(), 0);
                    String bankName = bankEt.getText().toString();
                    search(bankName);
                    return true;
                }
                return false;
            }
        });
    }

    private void initPresenter() {
        presenter = new BankPresenter(this);
    }

    @Override
    public void getBankSuccess(List<Bank> banks) {
        // The full list is kept for search to filter; the adapter shows all of it until the next
        // edit.
        this.banks = banks;
        bankAdapter.setDates(banks);
        bankAdapter.notifyDataSetChanged();
    }

    @Override
    public void getBankFail() {

    }

    /**
     * Empty text shows the whole list; otherwise a bank is kept when its name contains the text,
     * matched case-sensitively. For example, with "中国银行", "中国农业银行" and "招商银行", the text "中国" keeps
     * the first two.
     */
    private void search(String bankName) {
        List<Bank> bs = new ArrayList<>();

        if(bankName != null && !"".equals(bankName)) {
            for (Bank bank : banks) {
                if(bank.getBankName().indexOf(bankName)!=-1) {
                    bs.add(bank);
                }
            }
        }else {
            // In this case the adapter receives banks itself, not a copy.
            bs = banks;
        }
        bankAdapter.setDates(bs);
        bankAdapter.notifyDataSetChanged();
    }
}

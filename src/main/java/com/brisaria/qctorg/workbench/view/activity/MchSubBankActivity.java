/*
 * Lets the user pick a bank branch. It reads a bank code and a city code from the launching
 * intent, searches through SubBankPresenter as the user types, and returns the chosen branch to
 * the caller. The presenter reads its query through the ISubBank getters, so searchName must be
 * set before each presenter call. Results arrive either as SubBank lists in getSubBankSuccess or
 * as SubBankParam lists in search, which turns each entry into a SubBank first. Choosing a row
 * sets result code 2001 with the branch under the "subBank" extra and closes the screen.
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
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.workbench.model.bean.SubBank;
import com.brisaria.qctorg.workbench.model.bean.SubBankParam;
import com.brisaria.qctorg.workbench.presenter.SubBankPresenter;
import com.brisaria.qctorg.workbench.view.activity.i.ISubBank;
import com.brisaria.qctorg.workbench.view.adapter.SubBankAdapter;

import java.util.ArrayList;
import java.util.List;

//支行选择
public class MchSubBankActivity extends BaseActivity
        implements ISubBank {

    @BindView(R.id.bank_head)
    HeadView bankHead;
    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.bank_lrev)
    ListView bankLrev;

    /**
     * Backing list for the adapter. New results replace it rather than change it, so the adapter
     * must be handed the new list each time.
     */
    private List<SubBank> banks = new ArrayList<>();
    private SubBankAdapter subBankAdapter;

    private String bankCode;
    private String cityCode;
    /**
     * Last text read from the search box. The presenter pulls it through getSearchName, so it has
     * to be set before a query starts.
     */
    private String searchName;
    private SubBankPresenter presenter;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();

        QMUIStatusBarHelper.setStatusBarLightMode(this);
        ViewManager.getInstance().addAct(this);

        // initDate runs first so bankCode and cityCode are set before any query. The presenter is
        // created last, after the listeners that use it are attached; those listeners only fire on
        // later user input.
        initDate();
        initView();
        initPresenter();
    }

    private void initDate() {
        Intent intent = getIntent();
        // Either extra is null if the caller did not supply it, and both are passed on to the
        // presenter as they are.
        this.bankCode = intent.getStringExtra("bankCode");
        this.cityCode = intent.getStringExtra("cityCode");
    }

    private void initView() {
        bankHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MchSubBankActivity.this.finish();
            }
        }).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opened with startActivity rather than for a result, so nothing comes back from
                // that screen to this one.
                Intent intent = new Intent(MchSubBankActivity.this, EditSubBankActivity.class);
                MchSubBankActivity.this.startActivity(intent);
            }
        }).setTitle("支行选择").setUI();

        subBankAdapter = new SubBankAdapter(this);
        subBankAdapter.setDates(banks);
        bankLrev.setAdapter(subBankAdapter);
        subBankAdapter.setOnItemClickListener(new SubBankAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(SubBank subBank) {
                Intent intent = new Intent();
                intent.putExtra("subBank", subBank);
                // The caller must start this screen for a result and check for code 2001. Putting
                // a SubBank in an extra requires it to be Parcelable or Serializable.
                setResult(2001, intent);
                finish();
            }
        });

        bankEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                searchName = bankEt.getText().toString();
                // A query starts only from two characters. For example, typing "a" does nothing,
                // "ab" sends a query, and each further keystroke sends another.
                if (searchName.length() >= 2) {
                    //查询
                    presenter.getMccScreen(bankCode);
                }
            }
        });


        bankEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {

            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Handles only the keyboard's search action. Returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) bankEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bankEt.getWindowToken(), 0);
                    //执行搜索操作
                    searchName = bankEt.getText().toString();
                    // Uses the same two-character minimum as the text watcher. It still returns
                    // true when the text is too short, so the action is consumed either way.
                    if (searchName.length() >= 2) {
                        presenter.getMccScreen(bankCode);
                    }
                    return true;
                }
                return false;
            }
        });

    }

    private void initPresenter() {

        presenter = new SubBankPresenter(this);
    }

    @Override
    public String getBankShortNo() {
        return bankCode;
    }

    @Override
    public String getSearchName() {
        return searchName;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public void getSubBankSuccess(List<SubBank> subBankList) {
        // Replaces the list reference and hands it to the adapter. notifyDataSetChanged then makes
        // the ListView redraw with the new rows.
        banks = subBankList;
        subBankAdapter.setDates(banks);
        subBankAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSubBankFail() {

    }

    @Override
    public void search(List<SubBankParam> list) {
        List<SubBank> resultList = new ArrayList<>();
        // With no search text, the adapter is given null instead of converted entries.
        if (searchName == null || "".equals(searchName)) {
            resultList = null;
        } else {
            // Converts the entries in order, so the rows keep the presenter's order.
            for (int i = 0; i < list.size(); i++) {
                SubBankParam subBankParam = list.get(i);

                resultList.add(subBank(subBankParam));
            }
        }

        // Only the adapter sees these results; the banks field still holds the last list from
        // getSubBankSuccess.
        subBankAdapter.setDates(resultList);
        subBankAdapter.notifyDataSetChanged();
    }
    /**
     * Copies getMccScreenNo into payBankNo and getMccScreenName into bankName of a new SubBank.
     * Its other fields keep their defaults.
     */
    public SubBank subBank(SubBankParam subBankParam) {
        SubBank subBank = new SubBank();
        subBank.setPayBankNo(subBankParam.getMccScreenNo());
        subBank.setBankName(subBankParam.getMccScreenName());
        return subBank;
    }
}

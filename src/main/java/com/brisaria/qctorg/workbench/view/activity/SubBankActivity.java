/*
 * Shows a list of bank branches for the bank and city codes passed in the starting intent, lets
 * the user filter it by name, and hands a chosen branch to other screens. onCreate reads the
 * intent extras, builds the header, adapter and search listeners, then asks SubBankPresenter for
 * the list. The presenter reports back through the ISubBank callbacks, and getSubBankSuccess
 * replaces the list that searches filter. Picking a row posts the SubBank on the default EventBus
 * and asks ViewManager to finish an activity.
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

import org.greenrobot.eventbus.EventBus;

public class SubBankActivity extends BaseActivity implements ISubBank {

    @BindView(R.id.bank_head)
    HeadView bankHead;
    @BindView(R.id.bank_et)
    EditText bankEt;
    @BindView(R.id.bank_lrev)
    ListView bankLrev;

    private SubBankPresenter presenter;
    private List<SubBank> banks = new ArrayList<SubBank>();
    private SubBankAdapter subBankAdapter;

    private String bankCode;
    private String provinceCode;
    private String cityCode;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bank);
        // Binding must come before initView, which uses bankHead, bankEt and bankLrev.
        ButterKnife.bind(this);
        StatusBarUtils.with(this)
                .setDrawable(R.drawable.status_bg)//设置渐变背景图片
                .init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        // Runs before the list request so that getBankShortNo and getCityCode already return the
        // intent values, and initView runs before it so subBankAdapter exists when
        // getSubBankSuccess arrives.
        initDate();
        initView();
        initPresenter();
        presenter.getSubBankList();
    }

    private void initDate() {
        // Missing extras leave the codes null.
        Intent intent = getIntent();
        bankCode = intent.getStringExtra("bankCode");
        provinceCode = intent.getStringExtra("provinceCode");
        cityCode = intent.getStringExtra("cityCode");
    }

    private void initView() {
        bankHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header's right action opens EditSubBankActivity without extras.
                Intent intent = new Intent(SubBankActivity.this, EditSubBankActivity.class);
                startActivity(intent);
            }
        }).setUI();
        subBankAdapter = new SubBankAdapter(this);
        // Starts with the empty list, and rows appear once getSubBankSuccess supplies data.
        subBankAdapter.setDates(banks);
        bankLrev.setAdapter(subBankAdapter);
        subBankAdapter.setOnItemClickListener(new SubBankAdapter.OnItemClickListener() {
            @Override
            public void ItemClick(SubBank subBank) {
                // Delivered to any subscriber registered for SubBank on the default bus, and the
                // value 1 is passed to ViewManager as is.
                EventBus.getDefault().post(subBank);
                ViewManager.getInstance().finishActivity(1);
            }
        });

        bankEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Filtering runs on every edit, so clearing the field restores the full list.
                String name = bankEt.getText().toString();
                search(name);
            }
        });

        bankEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the keyboard's search key is consumed: it hides the keyboard and re-runs
                // the filter, while any other action returns false and keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager imm = (InputMethodManager) bankEt.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(bankEt.getWindowToken(), 0);
                    String name = bankEt.getText().toString();
                    search(name);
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
    public String getSearchName() {
        return null;
    }

    @Override
    public String getBankShortNo() {
        return bankCode;
    }

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public void getSubBankSuccess(List<SubBank> banks) {
        // Replacing the field makes later searches filter the newest result rather than the
        // initial empty list.
        this.banks = banks;
        subBankAdapter.setDates(banks);
        subBankAdapter.notifyDataSetChanged();
    }

    @Override
    public void getSubBankFail() {

    }

    @Override
    public void search(List<SubBankParam> subBankParams) {

    }

    /**
     * Matches by case-sensitive substring of the bank name, so typing Bei keeps Beijing Branch but
     * not beijing branch. Null or empty input shows the full list itself, not a copy.
     */
    private void search(String name) {
        List<SubBank> searchBanks = new ArrayList<SubBank>();
        if (null != name && !"".equals(name)) {
            for (SubBank subBank : banks) {
                if (subBank.getBankName().indexOf(name) != -1) {
                    searchBanks.add(subBank);
                }
            }
        } else {
            searchBanks = banks;
        }
        subBankAdapter.setDates(searchBanks);
        subBankAdapter.notifyDataSetChanged();
    }
}

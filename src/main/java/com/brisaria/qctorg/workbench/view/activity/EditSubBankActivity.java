/*
 * Lets the user enter a sub-bank name and code. On submit it hides the keyboard, rejects a code
 * that is empty or longer than 16 characters, otherwise posts a SubBank built from both fields on
 * the default EventBus and closes screens through ViewManager. Both head buttons only finish this
 * screen and post nothing. Fields are filled by ButterKnife.bind in onCreate, so they may only be
 * used after it has run.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.base.ViewManager;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.model.bean.SubBank;

import org.greenrobot.eventbus.EventBus;

public class EditSubBankActivity extends BaseActivity {

    @BindView(R.id.editsubbank_head)
    HeadView editsubbankHead;
    @BindView(R.id.editsubbank_name_et)
    EditText editsubbankNameEt;
    @BindView(R.id.editsubbank_code_et)
    EditText editsubbankCodeEt;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_editsubbank);
        // Must follow setContentView, because the bindings search the content just inflated.
        ButterKnife.bind(this);
        StatusBarUtils.with(EditSubBankActivity.this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(EditSubBankActivity.this);
        // The head setters chain, and setUI is called last after both click handlers are set.
        editsubbankHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setRightOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        }).setUI();
    }

    @OnClick(R.id.editsubbank_btn)
    public void onEditsubbankBtnClicked() {
       // Runs before validation, so the keyboard is also hidden when the error toast shows.
       hideInput();
       // The code must be non-empty and at most 16 characters after trimming; an empty name is
       // posted as an empty string.
       String subBankCode = editsubbankCodeEt.getText().toString().trim();
       // For example " 6221 " trims to "6221" and passes; a 17-character code fails the length
       // test and nothing is posted.
       if (subBankCode.isEmpty() || subBankCode.length()>16){
           PromptToast.makeText(EditSubBankActivity.this,"请输入正确的联行号！",false).show();
           return;
       }
        SubBank subBank = new SubBank();
       subBank.setBankName(editsubbankNameEt.getText().toString().trim());
        // Reads and trims the same field again, giving the value validated above.
        subBank.setPayBankNo(editsubbankCodeEt.getText().toString().trim());
        // Whichever subscribers are registered for SubBank receive this; it is posted before any
        // screen is closed.
        EventBus.getDefault().post(subBank);
        // Closes through ViewManager with the argument 2 instead of plain finish().
        ViewManager.getInstance().finishActivity(2);
    }
    /**
     * 隐藏键盘
     */
    protected void hideInput() {
        InputMethodManager inputMethodManager = (InputMethodManager) getActivity()
                .getSystemService(Context.INPUT_METHOD_SERVICE);
        // peekDecorView returns null if the decor view is not yet created; then there is no window
        // token and the hide is skipped.
        View v = getActivity().getWindow().peekDecorView();
        if (null != v) {
            inputMethodManager.hideSoftInputFromWindow(v.getWindowToken(), 0);
        }
    }
}

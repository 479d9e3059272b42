/*
 * Screen where the user types feedback and submits it through FeedbackPresenter, acting as the
 * presenter's IFeedback view. onCreate sets the layout, binds views, styles the status bar, wires
 * the header's back action and a live character counter, then creates the presenter. A tap on the
 * submit view calls presenter.feedback(). getFeedContent supplies the trimmed text to callers, and
 * the success and failure callbacks show a toast, success also closing the screen.
 */
package com.brisaria.qctorg.mine.view.activity;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.qmuiteam.qmui.util.QMUIStatusBarHelper;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.base.BaseActivity;
import com.brisaria.qctorg.common.utils.StatusBarUtils;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.mine.presenter.FeedbackPresenter;
import com.brisaria.qctorg.mine.view.activity.i.IFeedback;

public class FeedbackActivity extends BaseActivity implements IFeedback {

    @BindView(R.id.feedback_head)
    HeadView feedbackHead;
    @BindView(R.id.feedback_et)
    EditText feedbackEt;
    @BindView(R.id.feedback_num)
    TextView feedbackNum;

    private FeedbackPresenter presenter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feedback);
        // Must come after setContentView, since binding looks up views in the layout just set.
        ButterKnife.bind(this);
        StatusBarUtils.with(this).setDrawable(R.drawable.status_bg).init();
        QMUIStatusBarHelper.setStatusBarLightMode(this);
        initView();
        initPresenter();
    }

    private void initView() {
        feedbackHead.setLeftOnClick(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        }).setUI();
        feedbackEt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Counts the trimmed text, so leading and trailing spaces are not counted: typing
                // "  hi " shows "2/50".
                String content = feedbackEt.getText().toString().trim();
                feedbackNum.setText(content.length() + "/50");
            }
        });
    }

    private void initPresenter() {
        // The activity passes itself as the callback target the presenter reports back to.
        presenter = new FeedbackPresenter(this);
    }

    @OnClick(R.id.feedback_btn)
    public void feedbackBtn() {
        presenter.feedback();
    }

    @Override
    public String getFeedContent() {
        // Trimmed the same way as the counter, so the submitted length matches the one displayed.
        return feedbackEt.getText().toString().trim();
    }

    @Override
    public void feedbackSuccess() {
        PromptToast.makeText(FeedbackActivity.this, "\u610f\u89c1\u5df2\u63d0\u4ea4", true).show();
        // Closes the screen only on success; the failure path leaves it open with the text still
        // in the field.
        finish();
    }

    @Override
    public void feedbackFail() {
        PromptToast.makeText(FeedbackActivity.this, "\u63d0\u4ea4\u5931\u8d25", false).show();
    }
}

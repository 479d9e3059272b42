/*
 * Shows a confirmation dialog. Its optional title, content and label texts come from the
 * constructors, and its button texts and single-button mode come from chained setters. These
 * values are only stored until onCreate runs on the first show; onCreate calls initView, which
 * hides empty texts and applies the button labels. Values set after that are never applied. Taps
 * reach the OnCloseListener through onClick, with true for submit and false for cancel.
 */
package com.brisaria.qctorg.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.brisaria.qctorg.R;

public class CommomDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private OnCloseListener listener;
    private String title;
    private String lab;
    private String content;
    private TextView titleTxt;
    private TextView contentTxt;
    private TextView labTxt;
    private TextView submitTxt;
    private TextView cancelTxt;
    private String positiveName;
    private String negativeName;
    private String single;

    public CommomDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    public CommomDialog(Context context, int themeResId, String content, int type, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId, String title, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId, String title, String content, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.content = content;
        this.listener = listener;
    }

    public CommomDialog(Context context, int themeResId, String title, String content, String lab, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.title = title;
        this.lab = lab;
        this.content = content;
        this.listener = listener;
    }

    protected CommomDialog(Context context, boolean cancelable, DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
        this.mContext = context;
    }

    public CommomDialog setPositiveButton(final String name) {
        this.positiveName = name;
        return this;
    }

    public CommomDialog setNegativeButton(final String name) {
        this.negativeName = name;
        return this;
    }

    /**
     * Passing "Y" hides the cancel button in initView, leaving a single button; any other value,
     * null included, keeps both buttons.
     */
    public CommomDialog setSingle(final String single) {
        this.single = single;
        return this;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局文件
        this.setContentView(R.layout.dialog_commom);
        //点击外部不能取消
        this.setCanceledOnTouchOutside(false);
        //初始化界面控件

        this.initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        titleTxt = this.findViewById(R.id.title);
        contentTxt = this.findViewById(R.id.content);
        labTxt = this.findViewById(R.id.lab);
        submitTxt = this.findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);
        cancelTxt = this.findViewById(R.id.cancel);
        cancelTxt.setOnClickListener(this);
        // Null and empty strings both hide the view with GONE, so the layout collapses instead of
        // leaving a blank line; content and lab below follow the same rule.
        if (this.title != null && !"".equals(title)) {
            titleTxt.setVisibility(View.VISIBLE);
            titleTxt.setText(title);
        } else {
            titleTxt.setVisibility(View.GONE);
        }
        if (this.content != null && !"".equals(content)) {
            contentTxt.setVisibility(View.VISIBLE);
            contentTxt.setText(this.content);
        } else {
            contentTxt.setVisibility(View.GONE);
        }
        if (this.lab != null && !"".equals(lab)) {
            labTxt.setVisibility(View.VISIBLE);
            labTxt.setText(this.lab);
        } else {
            labTxt.setVisibility(View.GONE);
        }
        // A null or empty name keeps whatever text the layout defines for the button.
        if (!TextUtils.isEmpty(positiveName)) {
            submitTxt.setText(positiveName);
        }
        if ("Y".equals(single)) {
            cancelTxt.setVisibility(View.GONE);
        } else {
            cancelTxt.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(negativeName)) {
                cancelTxt.setText(negativeName);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // Submit reports true but leaves the dialog open, so the listener has to dismiss it;
            // with no listener the submit button does nothing.
            case R.id.submit:
                if (listener != null) {
                    listener.onClick(this, true);
                }
                break;
            // Cancel reports false before dismissing, so the listener still sees the dialog
            // showing; the dismiss happens even when there is no listener.
            case R.id.cancel:
                if (listener != null) {
                    listener.onClick(this, false);
                }
                this.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Receives the dialog itself so a handler can dismiss it, which is the only way a submit tap
     * closes the dialog.
     */
    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

/*
 * Shows a single message with one submit button that only dismisses the dialog. The constructor
 * stores the message and initView applies it during onCreate, so the message must be given before
 * the dialog is first shown. Outside touches do not cancel it.
 */
package com.brisaria.qctorg.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.brisaria.qctorg.R;

public class TipDialog extends Dialog implements View.OnClickListener {

    private Context mContext;

    private String content;
    private TextView contentTxt;
    private TextView submitTxt;

    public TipDialog(Context context) {
        super(context);
        this.mContext = context;
    }

    /**
     * Applies the dialog style resource, which the one-argument constructor does not; with that
     * constructor, content stays null and the text view is hidden.
     */
    public TipDialog(Context context, String content) {
        super(context, R.style.dialog);
        this.mContext = context;
        this.content = content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //加载布局文件
        this.setContentView(R.layout.dialog_tip);
        //点击外部不能取消
        this.setCanceledOnTouchOutside(false);
        //初始化界面控件
        this.initView();
    }

    /**
     * 初始化界面控件
     */
    private void initView() {
        contentTxt = this.findViewById(R.id.content);
        submitTxt = this.findViewById(R.id.submit);
        submitTxt.setOnClickListener(this);

        // Null or empty content hides the text with GONE, leaving only the button.
        if (this.content != null && !"".equals(content)) {
            contentTxt.setVisibility(View.VISIBLE);
            contentTxt.setText(this.content);
        } else {
            contentTxt.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit:
                this.dismiss();
                break;
            default:
                break;
        }
    }

    public interface OnCloseListener {
        void onClick(Dialog dialog, boolean confirm);
    }
}

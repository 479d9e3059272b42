/*
 * A message dialog that cannot be cancelled, highlights one range of its text and reports which
 * button closed it. The constructor stores the message, the range and a color resource id.
 * onCreate builds a spanned string that makes characters start to end-1 colored and bold. The
 * close button reports false and the confirm button reports true, each after dismissing the
 * dialog.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.brisaria.qctorg.R;

public class TipsDialog extends Dialog {

    private Context context;
    private String msg;
    private int start, end, colorId;
    private Button btnConfirm;
    private LinearLayout btnClose;
    private TextView tvMsg;
    private OnClickListener listener;

    public TipsDialog(Context context, String msg, int start, int end, int color, OnClickListener listener) {
        super(context, R.style.dialog);
        this.context = context;
        this.msg = msg;
        this.start = start;
        this.end = end;
        // colorId is a color resource id, resolved through getResources().getColor in initView; it
        // is not a color value.
        this.colorId = color;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_tips);
        // Back presses and outside taps don't close it, so the user leaves through the two
        // buttons, which report the choice.
        setCancelable(false);
        initView();
    }

    private void initView() {
        btnClose = findViewById(R.id.btn_close);
        tvMsg = findViewById(R.id.tv_msg);
        btnConfirm = findViewById(R.id.btn_confirm);
        SpannableStringBuilder builder = new SpannableStringBuilder(msg);
        // Both spans cover start inclusive to end exclusive. For example, msg "Pay 100 now" with
        // start 4 and end 7 styles "100". Indices outside the message length make setSpan throw.
        builder.setSpan(new ForegroundColorSpan(context.getResources().getColor(colorId)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvMsg.setText(builder);
        // Each button dismisses the dialog first and then tells the listener which one was
        // pressed.
        btnClose.setOnClickListener((v) -> {
            this.dismiss();
            listener.onClicked(false);
        });
        btnConfirm.setOnClickListener((v) -> {
            this.dismiss();
            listener.onClicked(true);
        });
    }

    public interface OnClickListener {
        void onClicked(boolean ok);
    }
}

/*
 * Non-cancellable dialog showing a reminder page in a WebView. It reports the chosen button as a
 * string code to the OnClickListener given to its constructor. Close stores isFirstWarn false in
 * the isFirstUse preferences, dismisses and then sends "1". Confirm sends "2" and then dismisses,
 * leaving the preference unchanged.
 */
package com.brisaria.qctorg.main.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisaria.qctorg.R;

public class WarnDialog extends Dialog {


    @BindView(R.id.warn_wv)
    WebView warnWv;
    @BindView(R.id.warn_confirm_btn)
    TextView warnConfirmBtn;

    private Context context;

    /**
     * Receives "1" for close and "2" for confirm, and this class sends no other values.
     */
    public interface OnClickListener{
        void onClick(String str);
    }

    private OnClickListener onClickListener;

    /**
     * The listener is required at construction, and both button handlers call it directly.
     */
    public WarnDialog(Context context,OnClickListener onClickListener) {
        super(context,R.style.dialog);
        this.context = context;
        this.onClickListener = onClickListener;
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_warn);
        ButterKnife.bind(this);
        // Blocks back and outside taps, so the listener is reached only through the two buttons.
        setCancelable(false);

        initView();
    }

    private void initView(){
        // The cache is cleared and bypassed, so the page is loaded from the network on each
        // opening.
        warnWv.clearCache(true);
        warnWv.getSettings().setJavaScriptEnabled(true);
        warnWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        warnWv.getSettings().setLoadWithOverviewMode(true);
        warnWv.getSettings().setBlockNetworkImage(false);
        warnWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        warnWv.getSettings().setDomStorageEnabled(true);
        warnWv.getSettings().setDatabaseEnabled(true);
        // Text renders at 65 percent of its normal size.
        warnWv.getSettings().setTextZoom(65);

        warnWv.loadUrl("https://files.example/qct-file/fo/agree/agent_remind.html");
    }


    @OnClick(R.id.warn_close_btn)
    public void onWarnCloseBtnClicked() {
        // Only close marks the warning as seen. commit stores the flag before the listener is
        // told.
        SharedPreferences preferences = context.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstWarn",false);
        editor.commit();
        dismiss();
        // The callback comes after dismiss here, the reverse of the confirm path.
        onClickListener.onClick("1");
    }

    @OnClick(R.id.warn_confirm_btn)
    public void onWarnConfirmBtnClicked() {
        onClickListener.onClick("2");
        dismiss();
    }

}

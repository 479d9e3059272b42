/*
 * Shows a non-cancellable dialog that loads an agreement page into a WebView. Closing only
 * dismisses it, while confirming first writes false for isFirstProtocol in the isFirstUse
 * preferences and then dismisses. ButterKnife.bind in onCreate fills the view fields, so initView
 * has to run after binding.
 */
package com.brisaria.qctorg.login.view.dialog;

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

public class ProlicyDialog extends Dialog {


    @BindView(R.id.prolicy_head)
    TextView prolicyHead;
    @BindView(R.id.prolicy_wv)
    WebView prolicyWv;

    private Context context;

    /**
     * The context is kept for the preference write on confirm, and R.style.dialog sets the window
     * style.
     */
    public ProlicyDialog(Context context) {
        super(context,R.style.dialog);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_prolicy);
        ButterKnife.bind(this);
        // Back presses and outside taps do not dismiss it, so only the close and confirm buttons
        // end the dialog.
        setCancelable(false);

        initView();
    }

    private void initView(){
        // The cache is cleared here and bypassed by LOAD_NO_CACHE below, so each opening fetches
        // the page from the network.
        prolicyWv.clearCache(true);
        prolicyWv.getSettings().setJavaScriptEnabled(true);
        prolicyWv.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        prolicyWv.getSettings().setLoadWithOverviewMode(true);
        prolicyWv.getSettings().setBlockNetworkImage(false);
        prolicyWv.getSettings().setCacheMode(WebSettings.LOAD_NO_CACHE);
        prolicyWv.getSettings().setDomStorageEnabled(true);
        prolicyWv.getSettings().setDatabaseEnabled(true);
        // Page text is scaled to 65 percent of its normal size.
        prolicyWv.getSettings().setTextZoom(65);

        prolicyWv.loadUrl("https://files.example/qct-file/fo/agree/sdb_user_agree.html");
    }

    @OnClick(R.id.prolicy_close)
    public void onProlicyCloseClicked() {
        dismiss();
    }

    @OnClick(R.id.prolicy_confirm)
    public void onProlicyConfirmClicked() {
        // Only confirm changes the flag, and closing leaves it untouched. commit writes
        // synchronously, so the stored value is false before dismiss runs.
        SharedPreferences preferences = context.getSharedPreferences("isFirstUse", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstProtocol",false);
        editor.commit();
        dismiss();
    }
}

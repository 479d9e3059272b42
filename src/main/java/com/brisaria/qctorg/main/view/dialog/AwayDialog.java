/*
 * Non-cancellable dialog telling the user how many merchants were lost, with the count passed in
 * as a string. Close reports false to the registered OnCancelListener. Confirm first routes to
 * /qctorg/mchtotal with type AWAY and then reports true. On both paths dismiss follows the
 * callback.
 */
package com.brisaria.qctorg.main.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.alibaba.android.arouter.launcher.ARouter;
import com.brisaria.qctorg.R;

public class AwayDialog extends Dialog {


    @BindView(R.id.tv_away_num)
    TextView tvAwayNum;

    /**
     * Inserted into the message text unchanged, so any string works.
     */
    private String num;

    private OnCancelListener onCancelListener;

    public interface OnCancelListener{
        void onCancel(boolean isConfirm);
    }

    public AwayDialog(Context context, String num) {
        super(context,R.style.dialog);
        this.num = num;
    }

    /**
     * Must be set before a button is pressed, because both handlers call the listener directly.
     */
    public void setOnCancelListener(OnCancelListener onCancelListener) {
        this.onCancelListener = onCancelListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_away);
        ButterKnife.bind(this);
        setCancelable(false);
        initView();
    }

    private void initView(){
        // With num "5", the first line carries 5 between the fixed words, and the reminder goes
        // onto a second line after the newline.
        String text = "您有"+num+"个商户流失了，\n"+"请及时关注商户动态。";
        tvAwayNum.setText(text);
    }


    @OnClick(R.id.away_close_btn)
    public void onAwayCloseBtnClicked() {
        onCancelListener.onCancel(false);
        dismiss();
    }

    @OnClick(R.id.away_confirm_btn)
    public void onAwayConfirmBtnClicked() {
        // The route request is made before the listener runs, so the caller gets isConfirm true
        // after navigation has started.
        ARouter.getInstance().build("/qctorg/mchtotal").withString("type","AWAY").navigation();
        onCancelListener.onCancel(true);
        dismiss();
    }
}

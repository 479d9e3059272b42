/*
 * Shows a signature pad in a dialog. onCreate puts a SignatureView into the fl_view container, and
 * the clear button wipes it. The OK button, wired through MchSignDialog_ViewBinding, takes the
 * drawn bitmap, writes it out with FileUtils.compressUrl1 and gives the resulting path and the
 * bitmap to the OnCloseListener before closing. The close button only dismisses, so the listener
 * hears nothing when the user backs out. Touches outside the dialog do not close it.
 */
package com.brisaria.qctorg.workbench.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.KeyboardShortcutGroup;
import android.view.Menu;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.yoojia.inputs.AndroidNextInputs;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.bean.BaseInfo;
import com.brisaria.qctorg.common.utils.FileUtils;
import com.brisaria.qctorg.common.widget.PromptToast;
import com.brisaria.qctorg.workbench.presenter.MerchantInfoPresenter;

import java.io.IOException;
import java.util.List;

public class MchSignDialog extends Dialog implements View.OnClickListener {

    private SignatureView mView;
    private Context mContext;
    private OnCloseListener listener;
    private MerchantInfoPresenter presenter;
    private Button button;
    private ImageView imageSign;
    private BaseInfo baseInfo;
    private String filePath;
    private AndroidNextInputs inputs;

    public MchSignDialog(Context context, int themeResId, OnCloseListener listener) {
        super(context, themeResId);
        this.mContext = context;
        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mch_sign_dialog);
        // Binding has to come after setContentView, because the binder looks up btn_close and
        // btn_ok in that content and throws if either id is absent.
        ButterKnife.bind(this,this);
        setCanceledOnTouchOutside(false);
        inputsCheck();
        // The pad is built in code and added to fl_view at run time, not declared in the layout.
        // Its cached bitmap is what onClick later saves.
        mView = new SignatureView(getContext());
        FrameLayout fl_view = findViewById(R.id.fl_view);
        fl_view.addView(mView);
        mView.requestFocus();
        Button mClear = findViewById(R.id.btn_clear);
        mClear.setOnClickListener(v -> {
            mView.clear();
        });
    }

    @OnClick(R.id.btn_close)
    public void Close(){
        dismiss();
    }

    @Override
    public void onProvideKeyboardShortcuts(List<KeyboardShortcutGroup> data, Menu menu, int deviceId) {
        super.onProvideKeyboardShortcuts(data, menu, deviceId);
    }
    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
        super.onPointerCaptureChanged(hasCapture);
    }

    /**
     * The binding class calls this from btn_ok through a debouncing listener, so rapid repeat taps
     * do not save the signature twice.
     */
    @OnClick(R.id.btn_ok)
    @Override
    public void onClick(View v) {
        // If compressUrl1 throws, the dialog stays open and neither the listener nor the
        // confirmation toast is triggered, so the user can try again.
        Bitmap mBitmap = mView.getCachebBitmap();
        try {
            // The path is kept in the filePath field as well as handed to the listener.
            filePath = FileUtils.compressUrl1(getContext(),mBitmap);
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        // With a null listener the signature is still written to a file and the dialog still
        // closes and shows the toast.
        if(listener!=null){
            listener.onClick(filePath,mBitmap);
        }
        Close();
        PromptToast.makeText(getContext(),"签名成功，请确认签署！",true).show();

    }


    /**
     * Passed in through the constructor. onClick receives the compressed file's path together with
     * the same bitmap that was drawn.
     */
    public interface OnCloseListener {
        void getCode(String code);
        void onClick(String filepath,Bitmap bitmap);
    }

    private void inputsCheck() {
    }
}

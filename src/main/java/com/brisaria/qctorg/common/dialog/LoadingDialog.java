/*
 * Loading dialog styled with R.style.dialog. Its layout is inflated in onCreate, which Dialog runs
 * on the first show.
 */
package com.brisaria.qctorg.common.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.brisaria.qctorg.R;

/**
 * 加载中对话框
 */
public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context) {
        super(context, R.style.dialog);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_loading);
        // Taps outside the dialog do not close it, but the back key still can.
        setCanceledOnTouchOutside(false);
    }
}

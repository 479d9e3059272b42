package com.brisaria.qctorg.main.view.dialog;

import android.app.Dialog;
import android.content.Context;

/**
 * Dialog of the given style whose layout is set at once, so its views can be looked up before it
 * is shown.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, int theme, int layoutId) {
        super(context, theme);
        setContentView(layoutId);
    }
}

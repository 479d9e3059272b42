/*
 * Connects ExchangeDialog's annotated fields and click methods to views found by id under a root
 * view, and attaches debouncing click listeners. They forward to bindVerifyTv, Close and the
 * dialog's onClick. The clickable views are kept so unbind can remove their listeners and clear
 * every reference on both sides.
 */
package com.brisaria.qctorg.mine.view.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.TimeButton;

public class ExchangeDialog_ViewBinding implements Unbinder {
    private ExchangeDialog target;
    private View bindVerifyTvView;
    private View btnCloseView;
    private View bindBtnView;

    public ExchangeDialog_ViewBinding(ExchangeDialog target) {
        // Looks in the window's decor view, so the content view must be set first, or the required
        // lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public ExchangeDialog_ViewBinding(final ExchangeDialog target, View source) {
        this.target = target;

        target.bindTitle = Utils.findRequiredViewAsType(source, R.id.bind_title, "field 'bindTitle'", TextView.class);
        target.bindPhoneEt = Utils.findRequiredViewAsType(source, R.id.bind_phone_et, "field 'bindPhoneEt'", EditText.class);
        target.bindVerifyEt = Utils.findRequiredViewAsType(source, R.id.bind_verify_et, "field 'bindVerifyEt'", EditText.class);
        // One lookup both fills bindVerifyTv and wires its click method.
        View view = Utils.findRequiredView(source, R.id.bind_verify_tv, "field 'bindVerifyTv' and method 'bindVerifyTv'");
        target.bindVerifyTv = Utils.castView(view, R.id.bind_verify_tv, "field 'bindVerifyTv'", TimeButton.class);
        bindVerifyTvView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.bindVerifyTv();
            }
        });
        target.bindPhoneTv = Utils.findRequiredViewAsType(source, R.id.bind_phone_tv, "field 'bindPhoneTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'Close'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Close();
            }
        });
        // The submit button forwards the clicked view to the dialog's own onClick.
        view = Utils.findRequiredView(source, R.id.bind_btn, "method 'onClick'");
        bindBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        ExchangeDialog target = this.target;
        // A second unbind throws, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.bindTitle = null;
        target.bindPhoneEt = null;
        target.bindVerifyEt = null;
        target.bindVerifyTv = null;
        target.bindPhoneTv = null;

        // Removing the listeners releases the dialog held by the anonymous classes.
        bindVerifyTvView.setOnClickListener(null);
        bindVerifyTvView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        bindBtnView.setOnClickListener(null);
        bindBtnView = null;
    }
}

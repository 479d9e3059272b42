/*
 * Connects AmendDialog's annotated fields and click methods to views found by id under a root
 * view. It casts each view into the dialog's fields and attaches debouncing click listeners that
 * forward to Close, amendVerifyTv and amendBtn. The clickable views are kept here so unbind can
 * detach their listeners and clear both the dialog's fields and its own.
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

public class AmendDialog_ViewBinding implements Unbinder {
    private AmendDialog target;
    private View amendVerifyTvView;
    private View btnCloseView;
    private View amendBtnView;

    public AmendDialog_ViewBinding(AmendDialog target) {
        // Searches the window's decor view, so the content view must already be set, or the
        // required lookups fail.
        this(target, target.getWindow().getDecorView());
    }

    public AmendDialog_ViewBinding(final AmendDialog target, View source) {
        this.target = target;

        target.amendPhoneEt = Utils.findRequiredViewAsType(source, R.id.amend_phone_et, "field 'amendPhoneEt'", TextView.class);
        target.amendNewEt = Utils.findRequiredViewAsType(source, R.id.amend_new_et, "field 'amendNewEt'", EditText.class);
        // A single lookup serves both the amendVerifyTv field and its click handler.
        View view = Utils.findRequiredView(source, R.id.amend_verify_tv, "field 'amendVerifyTv' and method 'amendVerifyTv'");
        target.amendVerifyTv = Utils.castView(view, R.id.amend_verify_tv, "field 'amendVerifyTv'", TimeButton.class);
        amendVerifyTvView = view;
        // The debouncing listener drops a rapid repeat tap, so one tap causes one code request.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.amendVerifyTv();
            }
        });
        target.amendVerifyEt = Utils.findRequiredViewAsType(source, R.id.amend_verify_et, "field 'amendVerifyEt'", EditText.class);
        view = Utils.findRequiredView(source, R.id.btn_close, "method 'Close'");
        btnCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.Close();
            }
        });
        view = Utils.findRequiredView(source, R.id.amend_btn, "method 'amendBtn'");
        amendBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.amendBtn();
            }
        });
    }

    @Override
    public void unbind() {
        AmendDialog target = this.target;
        // unbind may run only once; a second call throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.amendPhoneEt = null;
        target.amendNewEt = null;
        target.amendVerifyTv = null;
        target.amendVerifyEt = null;

        // Clearing the listeners stops the views from keeping a reference to the dialog through
        // the anonymous classes.
        amendVerifyTvView.setOnClickListener(null);
        amendVerifyTvView = null;
        btnCloseView.setOnClickListener(null);
        btnCloseView = null;
        amendBtnView.setOnClickListener(null);
        amendBtnView = null;
    }
}

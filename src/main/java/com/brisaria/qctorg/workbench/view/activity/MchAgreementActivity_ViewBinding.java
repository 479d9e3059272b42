/*
 * Wires four buttons of MchAgreementActivity to its handler methods. mch_sign_btn calls
 * userinfoPhone and sign_re_btn calls userinfoPhone1, while the two header buttons call
 * authenticationHeadBreak and authenticationHeadClose. Each view is kept in a field so unbind can
 * detach its listener. Utils.findRequiredView throws while binding if any of these ids is missing
 * from the layout.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MchAgreementActivity_ViewBinding implements Unbinder {
    private MchAgreementActivity target;

    /**
     * These view fields are used only so unbind can remove the listeners; the activity keeps no
     * reference to these views.
     */
    private View mchSignBtnView;
    private View signReBtnView;
    private View authenticationHeadBreakView;
    private View authenticationHeadCloseView;

    public MchAgreementActivity_ViewBinding(MchAgreementActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MchAgreementActivity_ViewBinding(final MchAgreementActivity target, View source) {
        this.target = target;

        View view;
        view = Utils.findRequiredView(source, R.id.mch_sign_btn, "method 'userinfoPhone'");
        mchSignBtnView = view;
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // current one, so a fast double tap opens one signature dialog, not two.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userinfoPhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.sign_re_btn, "method 'userinfoPhone1'");
        signReBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.userinfoPhone1();
            }
        });
        view = Utils.findRequiredView(source, R.id.authentication_head_break, "method 'authenticationHeadBreak'");
        authenticationHeadBreakView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authenticationHeadBreak();
            }
        });
        view = Utils.findRequiredView(source, R.id.authentication_head_close, "method 'authenticationHeadClose'");
        authenticationHeadCloseView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.authenticationHeadClose();
            }
        });
    }

    @Override
    public void unbind() {
        // Clearing target marks this binding as used, so a second unbind throws instead of
        // touching listeners that were already removed.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        target = null;

        mchSignBtnView.setOnClickListener(null);
        mchSignBtnView = null;
        signReBtnView.setOnClickListener(null);
        signReBtnView = null;
        authenticationHeadBreakView.setOnClickListener(null);
        authenticationHeadBreakView = null;
        authenticationHeadCloseView.setOnClickListener(null);
        authenticationHeadCloseView = null;
    }
}

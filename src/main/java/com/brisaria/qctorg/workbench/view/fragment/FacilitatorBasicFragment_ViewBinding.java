/*
 * Binds FacilitatorBasicFragment to its layout: the constructor looks up six EditText fields by id
 * and assigns them to the fragment, then attaches a debouncing click listener to the facilitator
 * button that calls facilitatorBtn. unbind clears the fragment's fields, detaches the listener and
 * drops its own references, so the fragment must not touch those views afterwards.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class FacilitatorBasicFragment_ViewBinding implements Unbinder {
    private FacilitatorBasicFragment target;

    private View facilitatorBtnView;

    public FacilitatorBasicFragment_ViewBinding(final FacilitatorBasicFragment target, View source) {
        this.target = target;

        // Each lookup throws an exception naming the field if the id is missing from the layout or
        // the view is not an EditText, so the layout must contain all six.
        target.facilitatorNameEt = Utils.findRequiredViewAsType(source, R.id.facilitator_name_et, "field 'facilitatorNameEt'", EditText.class);
        target.facilitatorLegalNameEt = Utils.findRequiredViewAsType(source, R.id.facilitator_legal_name_et, "field 'facilitatorLegalNameEt'", EditText.class);
        target.facilitatorLegalMobileEt = Utils.findRequiredViewAsType(source, R.id.facilitator_legal_mobile_et, "field 'facilitatorLegalMobileEt'", EditText.class);
        target.facilitatorLegalNumEt = Utils.findRequiredViewAsType(source, R.id.facilitator_legal_num_et, "field 'facilitatorLegalNumEt'", EditText.class);
        target.facilitatorAccountEt = Utils.findRequiredViewAsType(source, R.id.facilitator_account_et, "field 'facilitatorAccountEt'", EditText.class);
        target.facilitatorPasswordEt = Utils.findRequiredViewAsType(source, R.id.facilitator_password_et, "field 'facilitatorPasswordEt'", EditText.class);
        View view;
        view = Utils.findRequiredView(source, R.id.facilitator_btn, "method 'facilitatorBtn'");
        facilitatorBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.facilitatorBtn();
            }
        });
    }

    @Override
    public void unbind() {
        FacilitatorBasicFragment target = this.target;
        // Guarding on target makes a second unbind an error rather than a silent repeat.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.facilitatorNameEt = null;
        target.facilitatorLegalNameEt = null;
        target.facilitatorLegalMobileEt = null;
        target.facilitatorLegalNumEt = null;
        target.facilitatorAccountEt = null;
        target.facilitatorPasswordEt = null;

        facilitatorBtnView.setOnClickListener(null);
        facilitatorBtnView = null;
    }
}

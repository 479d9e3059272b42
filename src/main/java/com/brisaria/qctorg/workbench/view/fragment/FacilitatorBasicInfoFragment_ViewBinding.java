/*
 * Binds FacilitatorBasicInfoFragment to its layout: the constructor finds five TextViews by id and
 * stores them on the fragment, and it routes clicks on the edit button to facilitatorInfoBtn
 * through a debouncing listener. unbind reverses all of this in one pass and may run only once.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class FacilitatorBasicInfoFragment_ViewBinding implements Unbinder {
    private FacilitatorBasicInfoFragment target;

    private View facilitatorInfoBtnView;

    public FacilitatorBasicInfoFragment_ViewBinding(final FacilitatorBasicInfoFragment target,
                                                    View source) {
        this.target = target;

        // Every lookup is required: a missing id or a view of another type throws at bind time,
        // with the field named in the message.
        target.facilitatorInfoNameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_info_name_tv, "field 'facilitatorInfoNameTv'", TextView.class);
        target.facilitatorInfoLegalNameTv = Utils.findRequiredViewAsType(source, R.id.facilitator_info_legal_name_tv, "field 'facilitatorInfoLegalNameTv'", TextView.class);
        target.facilitatorInfoLegalMobileTv = Utils.findRequiredViewAsType(source, R.id.facilitator_info_legal_mobile_tv, "field 'facilitatorInfoLegalMobileTv'", TextView.class);
        target.facilitatorInfoLegalNumTv = Utils.findRequiredViewAsType(source, R.id.facilitator_info_legal_num_tv, "field 'facilitatorInfoLegalNumTv'", TextView.class);
        target.facilitatorInfoAccountTv = Utils.findRequiredViewAsType(source, R.id.facilitator_info_account_tv, "field 'facilitatorInfoAccountTv'", TextView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.facilitator_info_btn, "method 'facilitatorInfoBtn'");
        facilitatorInfoBtnView = view;
        // The debouncing listener drops repeated clicks that arrive before its re-enable runs on
        // the main thread, so a quick double tap triggers one navigation.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.facilitatorInfoBtn();
            }
        });
    }

    @Override
    public void unbind() {
        FacilitatorBasicInfoFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.facilitatorInfoNameTv = null;
        target.facilitatorInfoLegalNameTv = null;
        target.facilitatorInfoLegalMobileTv = null;
        target.facilitatorInfoLegalNumTv = null;
        target.facilitatorInfoAccountTv = null;

        // Clearing the listener lets the button release the fragment, because the anonymous
        // listener holds the captured target.
        facilitatorInfoBtnView.setOnClickListener(null);
        facilitatorInfoBtnView = null;
    }
}

/*
 * ButterKnife binding for FacilitatorPolicyFragment2. It looks up the required views in the
 * inflated layout, assigns them to the fragment's fields and routes clicks on the two device tabs
 * and the submit button to the fragment's handlers. unbind reverses this: it clears the fields and
 * detaches the listeners it set. A required view missing from the layout makes the constructor
 * throw.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class FacilitatorPolicyFragment2_ViewBinding implements Unbinder {

    private FacilitatorPolicyFragment2 target;
    private View posDqView;
    private View posTrView;
    private View policyButView;

    public FacilitatorPolicyFragment2_ViewBinding(final FacilitatorPolicyFragment2 target, View source) {
        this.target = target;

        target.facilitatorPolicyLv = Utils.findRequiredViewAsType(source, R.id.facilitator_policy_lv, "field 'facilitatorPolicyLv'", ListView.class);
        target.posTypeList = Utils.findRequiredViewAsType(source, R.id.pos_type_list, "field 'posTypeList'", LRecyclerView.class);
        target.posTypeScroll = Utils.findRequiredViewAsType(source, R.id.pos_type_scroll, "field 'posTypeScroll'", LinearLayout.class);
        // pos_dq serves both a field and a click method, so the view is kept in posDqView and its
        // listener can be removed in unbind.
        View view = Utils.findRequiredView(source, R.id.pos_dq, "field 'posDq' and method 'loginUser'");
        target.posDq = Utils.castView(view, R.id.pos_dq, "field 'posDq'", TextView.class);
        posDqView = view;
        // DebouncingOnClickListener drops clicks that arrive before the previous click's dispatch
        // has finished, so a double tap does not run loginUser twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginUser(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.pos_tr, "field 'posTr' and method 'loginUser'");
        target.posTr = Utils.castView(view, R.id.pos_tr, "field 'posTr'", TextView.class);
        posTrView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.loginUser(p0);
            }
        });
        target.noPolicyLayout = Utils.findRequiredViewAsType(source, R.id.no_policy_layout, "field 'noPolicyLayout'", LinearLayout.class);
        // The submit button is bound only to a method, so no fragment field receives it.
        view = Utils.findRequiredView(source, R.id.facilitator_policy_but, "method 'onViewClicked'");
        policyButView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
    }

    @Override
    public void unbind() {
        FacilitatorPolicyFragment2 target = this.target;
        // A second unbind throws, because target was nulled by the first.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.facilitatorPolicyLv = null;
        target.posTypeList = null;
        target.posTypeScroll = null;
        target.posDq = null;
        target.posTr = null;
        target.noPolicyLayout = null;

        // Detaching the listeners drops their references to the fragment along with the views.
        posDqView.setOnClickListener(null);
        posDqView = null;
        posTrView.setOnClickListener(null);
        posTrView = null;
        policyButView.setOnClickListener(null);
        policyButView = null;
    }
}

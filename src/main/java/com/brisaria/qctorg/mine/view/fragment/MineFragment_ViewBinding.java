/*
 * Connects a MineFragment to the views inside a given root view. The constructor looks up each
 * view by id, stores it in the fragment's fields, and attaches debounced click listeners that call
 * the matching fragment methods. The clickable views are also kept here so that unbind can detach
 * their listeners and null every reference, and unbind may run only once.
 */
package com.brisaria.qctorg.mine.view.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class MineFragment_ViewBinding implements Unbinder {
    /**
     * Nulled by unbind; a null target marks the bindings as already cleared.
     */
    private MineFragment target;

    /**
     * These fields hold the clickable views only so unbind can remove their listeners later.
     */
    private View view2131297300;
    private View view2131297313;
    private View view2131297309;
    private View view2131297303;
    private View view2131297311;
    private View view2131297305;
    private View view2131297299;
    private View view2131297298;
    private View view2131297307;
    private View view2131297312;
    private View view2131297304;

    public MineFragment_ViewBinding(final MineFragment target, View source) {
        this.target = target;

        // A required lookup fails when the id is missing or the view has the wrong type; the
        // quoted text names the field in that error.
        target.mineAvatarIv = Utils.findRequiredViewAsType(source, R.id.mine_avatar_iv, "field 'mineAvatarIv'", ImageView.class);
        target.mineMchName = Utils.findRequiredViewAsType(source, R.id.mine_mch_name, "field 'mineMchName'", TextView.class);
        target.minePhone = Utils.findRequiredViewAsType(source, R.id.mine_phone, "field 'minePhone'", TextView.class);
        // For a view that is both a field and a click target, the view is looked up once, cast
        // into the field, remembered here, and then given its listener.
        View view = Utils.findRequiredView(source, R.id.mine_policy, "field 'minePolicy' and method 'minePolicy'");
        target.minePolicy = Utils.castView(view, R.id.mine_policy, "field 'minePolicy'", LinearLayout.class);
        this.view2131297303 = view;
        // DebouncingOnClickListener filters rapid repeated clicks before calling doClick, so a
        // double tap does not open a screen twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.minePolicy();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_massage, "field 'mineMassage' and method 'mineMassage'");
        target.mineMassage = Utils.castView(view, R.id.mine_massage, "field 'mineMassage'", LinearLayout.class);
        view2131297300 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineMassage();
            }
        });
        target.mineServicePhoneTv = Utils.findRequiredViewAsType(source, R.id.mine_service_phone_tv, "field 'mineServicePhoneTv'", TextView.class);
        // mineSee is declared as a plain View, so it is looked up without a type cast.
        target.mineSee = Utils.findRequiredView(source, R.id.mine_see, "field 'mineSee'");
        view = Utils.findRequiredView(source, R.id.mine_settlementInfo, "field 'mineSettlementInfo' and method 'mineUserinfo'");
        target.mineSettlementInfo = Utils.castView(view, R.id.mine_settlementInfo, "field 'mineSettlementInfo'", LinearLayout.class);
        view2131297309 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineUserinfo();
            }
        });
        target.mineStatusView = Utils.findRequiredView(source, R.id.mine_status_view, "field 'mineStatusView'");
        // Click-only rows have no field on the fragment; the view is kept here only for unbinding.
        view = Utils.findRequiredView(source, R.id.mine_userinfo, "method 'mineAvatar'");
        view2131297313 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineAvatar();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_template, "method 'mineTemplate'");
        view2131297311 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineTemplate();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_safety, "method 'mineSafety'");
        view2131297305 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineSafety();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_feedback, "method 'mineFeedback'");
        view2131297299 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineFeedback();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_change_password, "method 'safetyChangePassword'");
        view2131297298 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.safetyChangePassword();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_service_phone, "method 'mineServicePhone'");
        view2131297307 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.mineServicePhone();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_userage, "method 'onMineUserageClicked'");
        view2131297312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMineUserageClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.mine_protocol, "method 'onMineProtocolClicked'");
        view2131297304 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onMineProtocolClicked();
            }
        });
    }

    @Override
    public void unbind() {
        MineFragment target = this.target;
        // A second call throws, because the target was nulled by the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling these fields is what lets the fragment's async callbacks detect a destroyed view
        // by its null fields.
        target.mineAvatarIv = null;
        target.mineMchName = null;
        target.minePhone = null;
        target.minePolicy = null;
        target.mineMassage = null;
        target.mineServicePhoneTv = null;
        target.mineSee = null;
        target.mineSettlementInfo = null;
        target.mineStatusView = null;

        // Removing the listeners drops the inner classes' references to the fragment held by the
        // views.
        view2131297303.setOnClickListener(null);
        view2131297303 = null;
        view2131297300.setOnClickListener(null);
        view2131297300 = null;
        view2131297309.setOnClickListener(null);
        view2131297309 = null;
        view2131297313.setOnClickListener(null);
        view2131297313 = null;
        view2131297311.setOnClickListener(null);
        view2131297311 = null;
        view2131297305.setOnClickListener(null);
        view2131297305 = null;
        view2131297299.setOnClickListener(null);
        view2131297299 = null;
        view2131297298.setOnClickListener(null);
        view2131297298 = null;
        view2131297307.setOnClickListener(null);
        view2131297307 = null;
        view2131297312.setOnClickListener(null);
        view2131297312 = null;
        view2131297304.setOnClickListener(null);
        view2131297304 = null;
    }
}

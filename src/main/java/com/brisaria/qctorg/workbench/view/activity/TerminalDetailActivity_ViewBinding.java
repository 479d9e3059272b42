/*
 * Connects a TerminalDetailActivity to its layout. The constructors find each required view under
 * a root view and assign it to the activity's fields. They then attach a debounced click listener
 * on the merchant phone row that calls the activity's terminalMchPhoneLl. unbind later nulls every
 * one of those fields and detaches the listener. It may run only once per binding, because it
 * throws when target is already cleared.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

/**
 * TerminalDetailActivity的控件
 */
public class TerminalDetailActivity_ViewBinding implements Unbinder {
    /**
     * Bound activity; non-null from construction until unbind, where it is set to null to mark the
     * binding as cleared.
     */
    private TerminalDetailActivity target;
    /**
     * Kept only so unbind can remove the click listener from the phone row.
     */
    private View terminalMchPhoneLlView;


    /**
     * Uses the window's decor view as the search root, so the activity's content must already be
     * set when this runs, or the required lookups below fail.
     */
    public TerminalDetailActivity_ViewBinding(TerminalDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup is required: a missing id or a view of another type makes the ButterKnife helper
     * throw, with the quoted description naming the field in the message, so binding stops at the
     * first bad view.
     */
    public TerminalDetailActivity_ViewBinding(final TerminalDetailActivity target, View source) {
        this.target = target;
        target.terminalMchNum = Utils.findRequiredViewAsType(source, R.id.terminal_mch_num, "field 'terminalMchNum'", TextView.class);
        target.terminalMchName = Utils.findRequiredViewAsType(source, R.id.terminal_mch_name, "field 'terminalMchName'", TextView.class);
        target.terminalMchPhone = Utils.findRequiredViewAsType(source, R.id.terminal_mch_phone, "field 'terminalMchPhone'", TextView.class);
        target.terminalBindTime = Utils.findRequiredViewAsType(source, R.id.terminal_bind_time, "field 'terminalBindTime'", TextView.class);
        target.terminalNum = Utils.findRequiredViewAsType(source, R.id.terminal_num, "field 'terminalNum'", TextView.class);
        target.terminalSnNum = Utils.findRequiredViewAsType(source, R.id.terminal_sn_num, "field 'terminalSnNum'", TextView.class);
        target.terminalBrand = Utils.findRequiredViewAsType(source, R.id.terminal_brand, "field 'terminalBrand'", TextView.class);
        target.terminalModel = Utils.findRequiredViewAsType(source, R.id.terminal_model, "field 'terminalModel'", TextView.class);
        target.terminalType = Utils.findRequiredViewAsType(source, R.id.terminal_type, "field 'terminalType'", TextView.class);
        target.terminalStatus = Utils.findRequiredViewAsType(source, R.id.terminal_status, "field 'terminalStatus'", TextView.class);
        target.terminalStandard = Utils.findRequiredViewAsType(source, R.id.terminal_standard, "field 'terminalStandard'", TextView.class);
        target.terminalHead = Utils.findRequiredViewAsType(source, R.id.terminal_head, "field 'terminalHead'", HeadView.class);
        target.terminalActivateTime = Utils.findRequiredViewAsType(source, R.id.terminal_activate_time, "field 'terminalActivateTime'", TextView.class);
        target.terminalActivateMoney = Utils.findRequiredViewAsType(source, R.id.terminal_activate_money, "field 'terminalActivateMoney'", TextView.class);
        target.terminalOrderNum = Utils.findRequiredViewAsType(source, R.id.terminal_order_num, "field 'terminalOrderNum'", TextView.class);
        target.terminalOrderAcount = Utils.findRequiredViewAsType(source, R.id.terminal_order_acount, "field 'terminalOrderAcount'", TextView.class);
        target.terminalIsactivate = Utils.findRequiredViewAsType(source, R.id.terminal_isactivate, "field 'terminalIsactivate'", LinearLayout.class);
        target.terminalIsBind = Utils.findRequiredViewAsType(source, R.id.terminal_isBind, "field 'terminalIsBind'", LinearLayout.class);
        target.terminalReward = Utils.findRequiredViewAsType(source, R.id.terminal_reward, "field 'terminalReward'", TextView.class);
        target.terminalPolicy = Utils.findRequiredViewAsType(source, R.id.terminal_policy, "field 'terminalPolicy'", TextView.class);
        // Fetched as a plain View because only its click is needed; the description names the
        // handler method instead of a field.
        terminalMchPhoneLlView = Utils.findRequiredView(source, R.id.terminal_mch_phone_ll, "method 'terminalMchPhoneLl'");
        // The debouncing listener ignores further clicks until the current one has been handled,
        // so a fast double tap runs the handler once.
        terminalMchPhoneLlView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Uses the final constructor parameter captured by this anonymous class, not the
                // field that unbind clears.
                target.terminalMchPhoneLl();
            }
        });
    }

    @Override
    public void unbind() {
        TerminalDetailActivity target = this.target;
        // A second call throws, because target was nulled by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.terminalMchNum = null;
        target.terminalMchName=null;
        target.terminalMchPhone=null;
        target.terminalBindTime=null;
        target.terminalNum=null;
        target.terminalSnNum=null;
        target.terminalBrand=null;
        target.terminalModel=null;
        target.terminalType=null;
        target.terminalStatus=null;
        target.terminalStandard=null;
        target.terminalHead=null;
        target.terminalActivateTime=null;
        target.terminalActivateMoney=null;
        target.terminalOrderNum=null;
        target.terminalOrderAcount=null;
        target.terminalIsactivate=null;
        target.terminalIsBind=null;
        target.terminalReward=null;
        target.terminalPolicy = null;

        // The listener still holds the activity through the captured parameter, so it must be
        // detached or the row would keep the activity reachable.
        terminalMchPhoneLlView.setOnClickListener(null);
        terminalMchPhoneLlView = null;
    }
}

/*
 * Connects the views of a WorkHomeFragment's layout to that fragment's fields and sends clicks on
 * many of them to its handler methods, then undoes all of it on unbind. The constructor looks up
 * each view by resource id under a source view and casts it to the declared field type. For each
 * clickable view it also keeps the view in a private field and attaches a
 * DebouncingOnClickListener that calls exactly one method on the target. unbind clears the
 * target's view fields, detaches every listener and drops the kept views. The expected order is
 * one construction once the layout exists, then a single unbind when those views are being torn
 * down.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.sunfusheng.marqueeview.MarqueeView;
import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.banner.BannerView;

/**
 * Exists only to keep the target and the clickable views between construction and unbind, so their
 * bindings and listeners can be undone later.
 */
public class WorkHomeFragment_ViewBinding implements Unbinder {
    /**
     * Null means the bindings have been cleared. unbind reads this field as its guard before it
     * touches any other field.
     */
    private WorkHomeFragment target;

    /**
     * Each of these twenty fields holds one view that was given a click listener, so unbind can
     * detach it. The last five also cover views that have no field on the target, and for those
     * this is the only kept reference.
     */
    private View view7f0906bf;
    private View view7f0906c1;
    private View view7f0906d0;
    private View view7f090338;
    private View view7f09033a;
    private View view7f090336;
    private View view7f0906c3;
    private View view7f0906c4;
    private View view7f0906ca;
    private View view7f0906c8;
    private View view7f0906c7;
    private View view7f0906cd;
    private View view7f0906cc;
    private View view7f0906cf;
    private View view7f0902a2;
    private View view7f0906d3;
    private View view7f0906d1;
    private View view7f0906c9;
    private View view7f0906cb;
    private View view7f0902a3;

    /**
     * Precondition: source must contain a view for every id used below, of a type compatible with
     * its field. Otherwise the lookup or the cast fails and names the id together with the quoted
     * description, so a layout change fails fast here rather than leaving a null field for later.
     */
    public WorkHomeFragment_ViewBinding(final WorkHomeFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType does the lookup and the cast in one call. It is used for views
        // that have no click handler and so need no local reference.
        target.workbenchTabDayTv = Utils.findRequiredViewAsType(source, R.id.workbench_tab_day_tv, "field 'workbenchTabDayTv'", TextView.class);
        // The single local variable view is reused for every clickable view below. The description
        // names both the field and the handler method, so a missing id reports both.
        View view = Utils.findRequiredView(source, R.id.workbench_tab_day, "field 'workbenchTabDay' and method 'onWorkbenchTabDayClicked'");
        // castView narrows the same object that was just found. The target field and the view
        // variable therefore refer to one instance.
        target.workbenchTabDay = Utils.castView(view, R.id.workbench_tab_day, "field 'workbenchTabDay'", LinearLayout.class);
        // Stored before the listener is attached, so unbind has every view that carries a listener
        // it must remove.
        view7f0906bf = view;
        // DebouncingOnClickListener drops repeat clicks that arrive before the previous one has
        // been handled. In ButterKnife this gate is shared by all such listeners, so a fast second
        // tap on a different bound view can also be ignored.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view passed in as p0 is ignored. The call goes to the final
                // constructor parameter target, not to this.target, so it does not depend on the
                // binding's own field.
                target.onWorkbenchTabDayClicked();
            }
        });
        target.workbenchTabMonthTv = Utils.findRequiredViewAsType(source, R.id.workbench_tab_month_tv, "field 'workbenchTabMonthTv'", TextView.class);
        view = Utils.findRequiredView(source, R.id.workbench_tab_month, "field 'workbenchTabMonth' and method 'onWorkbenchTabMonthClicked'");
        target.workbenchTabMonth = Utils.castView(view, R.id.workbench_tab_month, "field 'workbenchTabMonth'", LinearLayout.class);
        view7f0906c1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkbenchTabMonthClicked();
            }
        });
        // This container is wired to the generically named onViewClicked rather than to a method
        // named after the view. Renaming that handler on the fragment means changing it here as
        // well.
        view = Utils.findRequiredView(source, R.id.workhome_rp, "field 'workhomeRp' and method 'onViewClicked'");
        target.workhomeRp = Utils.castView(view, R.id.workhome_rp, "field 'workhomeRp'", LinearLayout.class);
        view7f0906d0 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onViewClicked();
            }
        });
        // From here on, each entry item binds a TextView and its surrounding LinearLayout
        // separately. Only the layout gets a click handler, so taps on the text reach it through
        // the parent.
        target.itemWorkbenchAdd = Utils.findRequiredViewAsType(source, R.id.item_workbench_add, "field 'itemWorkbenchAdd'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_workbench_add_ll, "field 'itemWorkbenchAddLl' and method 'onItemWorkbenchAddLlClicked'");
        target.itemWorkbenchAddLl = Utils.castView(view, R.id.item_workbench_add_ll, "field 'itemWorkbenchAddLl'", LinearLayout.class);
        view7f090338 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemWorkbenchAddLlClicked();
            }
        });
        target.itemWorkbenchBind = Utils.findRequiredViewAsType(source, R.id.item_workbench_bind, "field 'itemWorkbenchBind'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_workbench_bind_ll, "field 'itemWorkbenchBindLl' and method 'onItemWorkbenchBindLlClicked'");
        target.itemWorkbenchBindLl = Utils.castView(view, R.id.item_workbench_bind_ll, "field 'itemWorkbenchBindLl'", LinearLayout.class);
        view7f09033a = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemWorkbenchBindLlClicked();
            }
        });
        target.itemWorkbenchActivity = Utils.findRequiredViewAsType(source, R.id.item_workbench_activity, "field 'itemWorkbenchActivity'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_workbench_activity_ll, "field 'itemWorkbenchActivityLl' and method 'onItemWorkbenchActivityLlClicked'");
        target.itemWorkbenchActivityLl = Utils.castView(view, R.id.item_workbench_activity_ll, "field 'itemWorkbenchActivityLl'", LinearLayout.class);
        view7f090336 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemWorkbenchActivityLlClicked();
            }
        });
        // These four views are display-only. They get target fields but no listener and no entry
        // among the kept view fields.
        target.workhomeTimeTv = Utils.findRequiredViewAsType(source, R.id.workhome_time_tv, "field 'workhomeTimeTv'", TextView.class);
        target.workhomeTotalBenefit = Utils.findRequiredViewAsType(source, R.id.workhome_total_benefit, "field 'workhomeTotalBenefit'", TextView.class);
        target.workhomeTotalReturn = Utils.findRequiredViewAsType(source, R.id.workhome_total_return, "field 'workhomeTotalReturn'", TextView.class);
        target.workhomeNoticeLl = Utils.findRequiredViewAsType(source, R.id.workhome_notice_ll, "field 'workhomeNoticeLl'", LinearLayout.class);
        // Each of the following LinearLayout entries is clickable and follows the same four steps:
        // find, cast into the target field, keep, attach a listener.
        view = Utils.findRequiredView(source, R.id.workhome_add_mch, "field 'workhomeAddMch' and method 'onWorkhomeAddMchClicked'");
        target.workhomeAddMch = Utils.castView(view, R.id.workhome_add_mch, "field 'workhomeAddMch'", LinearLayout.class);
        view7f0906c3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeAddMchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_audit_mch, "field 'workhomeAuditMch' and method 'onWorkhomeAuditMchClicked'");
        target.workhomeAuditMch = Utils.castView(view, R.id.workhome_audit_mch, "field 'workhomeAuditMch'", LinearLayout.class);
        view7f0906c4 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeAuditMchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_manage_mch, "field 'workhomeManageMch' and method 'onWorkhomeManageMchClicked'");
        target.workhomeManageMch = Utils.castView(view, R.id.workhome_manage_mch, "field 'workhomeManageMch'", LinearLayout.class);
        view7f0906ca = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeManageMchClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_facilitator, "field 'workhomeFacilitator' and method 'onWorkhomeFacilitatorClicked'");
        target.workhomeFacilitator = Utils.castView(view, R.id.workhome_facilitator, "field 'workhomeFacilitator'", LinearLayout.class);
        view7f0906c8 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeFacilitatorClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_earning, "field 'workhomeEarning' and method 'onWorkhomeEarningClicked'");
        target.workhomeEarning = Utils.castView(view, R.id.workhome_earning, "field 'workhomeEarning'", LinearLayout.class);
        view7f0906c7 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeEarningClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_manage_terminal, "field 'workhomeManageTerminal' and method 'onWorkhomeManageTerminalClicked'");
        target.workhomeManageTerminal = Utils.castView(view, R.id.workhome_manage_terminal, "field 'workhomeManageTerminal'", LinearLayout.class);
        view7f0906cd = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeManageTerminalClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_manage_share, "field 'workhomeManageShare' and method 'onWorkhomeManageShareClicked'");
        target.workhomeManageShare = Utils.castView(view, R.id.workhome_manage_share, "field 'workhomeManageShare'", LinearLayout.class);
        view7f0906cc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeManageShareClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_ord_terminal, "field 'workhomeOrdTerminal' and method 'onWorkhomeOrdTerminalClicked'");
        target.workhomeOrdTerminal = Utils.castView(view, R.id.workhome_ord_terminal, "field 'workhomeOrdTerminal'", LinearLayout.class);
        view7f0906cf = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeOrdTerminalClicked();
            }
        });
        // MarqueeView and BannerView come from a library and from the common widget package. The
        // cast fails at binding time if the layout declares a different class under these ids.
        target.workhomeSv = Utils.findRequiredViewAsType(source, R.id.workhome_sv, "field 'workhomeSv'", ScrollView.class);
        target.workbenchMarqueeView = Utils.findRequiredViewAsType(source, R.id.workbench_marqueeView, "field 'workbenchMarqueeView'", MarqueeView.class);
        target.workhomeBanner = Utils.findRequiredViewAsType(source, R.id.workhome_banner, "field 'workhomeBanner'", BannerView.class);
        target.workhomeBannerLl = Utils.findRequiredViewAsType(source, R.id.workhome_banner_ll, "field 'workhomeBannerLl'", LinearLayout.class);
        target.tradeMoney = Utils.findRequiredViewAsType(source, R.id.trade_money, "field 'tradeMoney'", TextView.class);
        target.tradeNumber = Utils.findRequiredViewAsType(source, R.id.trade_number, "field 'tradeNumber'", TextView.class);
        // The field named HomeActivity is a LinearLayout, cast like the others. Its handler name
        // does not follow the field name, so both must be changed together.
        view = Utils.findRequiredView(source, R.id.home_activity, "field 'HomeActivity' and method 'onWorkhomeManageActivityListClicked'");
        target.HomeActivity = Utils.castView(view, R.id.home_activity, "field 'HomeActivity'", LinearLayout.class);
        view7f0902a2 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeManageActivityListClicked();
            }
        });
        // From here the views are bound for clicks only. The description names just a method, and
        // the fragment has no field for them.
        view = Utils.findRequiredView(source, R.id.workhome_time_ll, "method 'onWorkhomeTimeLlClicked'");
        view7f0906d3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeTimeLlClicked();
            }
        });
        // The handler name starts with a lower-case "onworkhome" and must match the fragment's
        // method exactly, since the call is written out by name.
        view = Utils.findRequiredView(source, R.id.workhome_statistics_mch, "method 'onworkhomeStatisticsMchClick'");
        view7f0906d1 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onworkhomeStatisticsMchClick();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_manage_agent, "method 'onWorkhomeManageAgentClicked'");
        view7f0906c9 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeManageAgentClicked();
            }
        });
        view = Utils.findRequiredView(source, R.id.workhome_manage_recordList, "method 'onWorkhomeManageRecordListClicked'");
        view7f0906cb = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onWorkhomeManageRecordListClicked();
            }
        });
        // The view home_apply is wired to a handler whose name refers to an agent apply item. The
        // id and the method are paired only by this line.
        view = Utils.findRequiredView(source, R.id.home_apply, "method 'onItemAgentApplyAddLlClicked'");
        view7f0902a3 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onItemAgentApplyAddLlClicked();
            }
        });
    }

    @Override
    public void unbind() {
        WorkHomeFragment target = this.target;
        // A second call finds this.target already null and throws, rather than silently doing
        // nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before any other work, so even if a later step throws, a retry hits the guard
        // above.
        this.target = null;

        // Nulling the target's view fields keeps the fragment from holding views that belong to a
        // layout being discarded. Only the thirty fields assigned in the constructor appear here,
        // in the same order.
        target.workbenchTabDayTv = null;
        target.workbenchTabDay = null;
        target.workbenchTabMonthTv = null;
        target.workbenchTabMonth = null;
        target.workhomeRp = null;
        target.itemWorkbenchAdd = null;
        target.itemWorkbenchAddLl = null;
        target.itemWorkbenchBind = null;
        target.itemWorkbenchBindLl = null;
        target.itemWorkbenchActivity = null;
        target.itemWorkbenchActivityLl = null;
        target.workhomeTimeTv = null;
        target.workhomeTotalBenefit = null;
        target.workhomeTotalReturn = null;
        target.workhomeNoticeLl = null;
        target.workhomeAddMch = null;
        target.workhomeAuditMch = null;
        target.workhomeManageMch = null;
        target.workhomeFacilitator = null;
        target.workhomeEarning = null;
        target.workhomeManageTerminal = null;
        target.workhomeManageShare = null;
        target.workhomeOrdTerminal = null;
        target.workhomeSv = null;
        target.workbenchMarqueeView = null;
        target.workhomeBanner = null;
        target.workhomeBannerLl = null;
        target.tradeMoney = null;
        target.tradeNumber = null;
        target.HomeActivity = null;

        // Each listener holds the fragment through its captured target. Removing the listener
        // breaks the link from the view back to the fragment, and nulling the field drops this
        // object's own reference.
        view7f0906bf.setOnClickListener(null);
        view7f0906bf = null;
        view7f0906c1.setOnClickListener(null);
        view7f0906c1 = null;
        view7f0906d0.setOnClickListener(null);
        view7f0906d0 = null;
        view7f090338.setOnClickListener(null);
        view7f090338 = null;
        view7f09033a.setOnClickListener(null);
        view7f09033a = null;
        view7f090336.setOnClickListener(null);
        view7f090336 = null;
        view7f0906c3.setOnClickListener(null);
        view7f0906c3 = null;
        view7f0906c4.setOnClickListener(null);
        view7f0906c4 = null;
        view7f0906ca.setOnClickListener(null);
        view7f0906ca = null;
        view7f0906c8.setOnClickListener(null);
        view7f0906c8 = null;
        view7f0906c7.setOnClickListener(null);
        view7f0906c7 = null;
        view7f0906cd.setOnClickListener(null);
        view7f0906cd = null;
        view7f0906cc.setOnClickListener(null);
        view7f0906cc = null;
        view7f0906cf.setOnClickListener(null);
        view7f0906cf = null;
        view7f0902a2.setOnClickListener(null);
        view7f0902a2 = null;
        view7f0906d3.setOnClickListener(null);
        view7f0906d3 = null;
        view7f0906d1.setOnClickListener(null);
        view7f0906d1 = null;
        view7f0906c9.setOnClickListener(null);
        view7f0906c9 = null;
        view7f0906cb.setOnClickListener(null);
        view7f0906cb = null;
        // The last pair covers home_apply. Every kept view field is both detached and nulled, so
        // all twenty fields are null once unbind returns.
        view7f0902a3.setOnClickListener(null);
        view7f0902a3 = null;
    }
}

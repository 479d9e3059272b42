/*
 * Connects MchInfoAcctivity to its layout and stores fourteen views in the activity's fields: the
 * header, eight text views for merchant details, the tab strip, the view pager, the scroll
 * container and two relative layouts. unbind sets the same fourteen fields back to null. The
 * binding only assigns fields; it sets no listeners and no content.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.CustomScrollViewPager;
import com.brisaria.qctorg.common.widget.HeadView;
import com.brisaria.qctorg.common.widget.HoldTabScrollView;
import com.brisaria.qctorg.common.widget.tablayout.SlidingTabLayout;

public class MchInfoAcctivity_ViewBinding implements Unbinder {
    private MchInfoAcctivity target;

    /**
     * This form suits activities: binding against the decor view covers every view inflated by
     * setContentView.
     */
    public MchInfoAcctivity_ViewBinding(MchInfoAcctivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is missing or the view is not of the requested class, and the
     * message names the field. If a lookup throws part way through, the fields assigned before it
     * keep their views.
     */
    public MchInfoAcctivity_ViewBinding(MchInfoAcctivity target, View source) {
        this.target = target;

        target.mchinofHead = Utils.findRequiredViewAsType(source, R.id.mchinof_head, "field 'mchinofHead'", HeadView.class);
        target.mchinfoName = Utils.findRequiredViewAsType(source, R.id.mchinfo_name, "field 'mchinfoName'", TextView.class);
        target.mchinfoNum = Utils.findRequiredViewAsType(source, R.id.mchinfo_num, "field 'mchinfoNum'", TextView.class);
        target.mchinfoCorporate = Utils.findRequiredViewAsType(source, R.id.mchinfo_corporate, "field 'mchinfoCorporate'", TextView.class);
        target.mchinfoPhone = Utils.findRequiredViewAsType(source, R.id.mchinfo_phone, "field 'mchinfoPhone'", TextView.class);
        target.mchinfoTerminalNum = Utils.findRequiredViewAsType(source, R.id.mchinfo_terminal_num, "field 'mchinfoTerminalNum'", TextView.class);
        target.mchinfoBindTime = Utils.findRequiredViewAsType(source, R.id.mchinfo_bind_time, "field 'mchinfoBindTime'", TextView.class);
        target.mchinfoSalesman = Utils.findRequiredViewAsType(source, R.id.mchinfo_salesman, "field 'mchinfoSalesman'", TextView.class);
        target.mchinfoDealAcount = Utils.findRequiredViewAsType(source, R.id.mchinfo_deal_acount, "field 'mchinfoDealAcount'", TextView.class);
        // The tab strip, the pager and the scroll container are bound with their own widget
        // classes, so the activity can call their methods without casting.
        target.mchinfoTab = Utils.findRequiredViewAsType(source, R.id.mchinfo_tab, "field 'mchinfoTab'", SlidingTabLayout.class);
        target.mchinfoVp = Utils.findRequiredViewAsType(source, R.id.mchinfo_vp, "field 'mchinfoVp'", CustomScrollViewPager.class);
        target.rootScrollview = Utils.findRequiredViewAsType(source, R.id.root_scrollview, "field 'rootScrollview'", HoldTabScrollView.class);
        target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
        target.rlCenter = Utils.findRequiredViewAsType(source, R.id.rl_center, "field 'rlCenter'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // The target is copied into a local before the null check so the field can be cleared
        // first and the views released through the copy.
        MchInfoAcctivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mchinofHead = null;
        target.mchinfoName = null;
        target.mchinfoNum = null;
        target.mchinfoCorporate = null;
        target.mchinfoPhone = null;
        target.mchinfoTerminalNum = null;
        target.mchinfoBindTime = null;
        target.mchinfoSalesman = null;
        target.mchinfoDealAcount = null;
        target.mchinfoTab = null;
        target.mchinfoVp = null;
        target.rootScrollview = null;
        target.rlTop = null;
        target.rlCenter = null;
    }
}

/*
 * Connects MCCActivity to its layout. The constructor looks up the header, the text field and the
 * list by id and writes them into the activity's fields. unbind sets those fields back to null, so
 * the views are no longer reachable through the activity.
 */
package com.brisaria.qctorg.workbench.view.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.HeadView;

public class MCCActivity_ViewBinding implements Unbinder {
    private MCCActivity target;

    /**
     * Uses the window's decor view as the root, so the lookups search the whole activity content.
     */
    public MCCActivity_ViewBinding(MCCActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public MCCActivity_ViewBinding(MCCActivity target, View source) {
        this.target = target;

        target.mccHead = Utils.findRequiredViewAsType(source, R.id.mcc_head, "field 'mccHead'", HeadView.class);
        target.mccEt = Utils.findRequiredViewAsType(source, R.id.mcc_et, "field 'mccEt'", EditText.class);
        target.mccLrev = Utils.findRequiredViewAsType(source, R.id.mcc_lrev, "field 'mccLrev'", ListView.class);
    }

    @Override
    public void unbind() {
        MCCActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mccHead = null;
        target.mccEt = null;
        target.mccLrev = null;
    }
}

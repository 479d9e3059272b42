/*
 * Connects AwaitMerchantFragment to its layout: the constructor finds the LRecyclerView by id in
 * the given root view and stores it on the fragment, and unbind releases that field again. Unbind
 * may run only once; a second call throws IllegalStateException.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.jdsjlzx.recyclerview.LRecyclerView;
import com.brisaria.qctorg.R;

public class AwaitMerchantFragment_ViewBinding implements Unbinder {
    private AwaitMerchantFragment target;

    public AwaitMerchantFragment_ViewBinding(AwaitMerchantFragment target, View source) {
        this.target = target;

        target.awaitmerchantLrev = Utils.findRequiredViewAsType(source, R.id.awaitmerchant_lrev, "field 'awaitmerchantLrev'", LRecyclerView.class);
    }

    @Override
    public void unbind() {
        AwaitMerchantFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.awaitmerchantLrev = null;
    }
}

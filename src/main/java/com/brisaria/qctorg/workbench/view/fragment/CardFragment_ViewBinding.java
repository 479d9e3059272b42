/*
 * Binds CardFragment to its layout: the constructor stores the ListView on the fragment and wires
 * the add button to cardBtn through a debouncing listener, and unbind reverses both. A second
 * unbind throws, because target is already null by then.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class CardFragment_ViewBinding implements Unbinder {
    private CardFragment target;

    private View cardBtnView;

    public CardFragment_ViewBinding(final CardFragment target, View source) {
        this.target = target;

        target.cardLrev = Utils.findRequiredViewAsType(source, R.id.card_lrev, "field 'cardLrev'", ListView.class);
        View view;
        view = Utils.findRequiredView(source, R.id.card_btn, "method 'cardBtn'");
        cardBtnView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.cardBtn();
            }
        });
    }

    @Override
    public void unbind() {
        CardFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.cardLrev = null;

        // Removing the listener drops the anonymous class's hold on the fragment, so a click after
        // unbind cannot reach it.
        cardBtnView.setOnClickListener(null);
        cardBtnView = null;
    }
}

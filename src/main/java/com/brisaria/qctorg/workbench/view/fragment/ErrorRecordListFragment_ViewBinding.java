/*
 * Binds ErrorRecordListFragment to its layout: the constructor finds the TextView with id
 * this_is_fragment and stores it as the fragment's textView field, and unbind clears it again;
 * calling unbind a second time throws IllegalStateException.
 */
package com.brisaria.qctorg.workbench.view.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisaria.qctorg.R;

public class ErrorRecordListFragment_ViewBinding implements Unbinder {
    private ErrorRecordListFragment target;

    public ErrorRecordListFragment_ViewBinding(ErrorRecordListFragment target, View source) {
        this.target = target;

        target.textView = Utils.findRequiredViewAsType(source, R.id.this_is_fragment, "field 'textView'", TextView.class);
    }

    @Override
    public void unbind() {
        ErrorRecordListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.textView = null;
    }
}

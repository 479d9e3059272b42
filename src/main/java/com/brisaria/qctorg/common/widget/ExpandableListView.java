package com.brisaria.qctorg.common.widget;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The sub-list inside a policy row: all its rows shown at full height.
 */
public class ExpandableListView extends MyListView {

    public ExpandableListView(Context context) {
        super(context);
    }

    public ExpandableListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

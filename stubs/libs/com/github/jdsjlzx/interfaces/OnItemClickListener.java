/*
 * Stand-in for com.github.jdsjlzx:LRecyclerView (no reachable registry serves it): a click on a row
 * of the wrapped adapter, with the row's position in that adapter (headers not counted).
 */
package com.github.jdsjlzx.interfaces;

import android.view.View;

public interface OnItemClickListener {
    void onItemClick(View view, int position);
}

/*
 * Stand-in for com.github.jdsjlzx:LRecyclerView (no reachable registry serves it): called when the
 * list is pulled down or LRecyclerView.refresh() is called.
 */
package com.github.jdsjlzx.interfaces;

public interface OnRefreshListener {
    void onRefresh();
}

/*
 * Receives a tab position when it is selected and when it is reselected.
 */
package com.brisaria.qctorg.common.widget.tablayout.listener;

public interface OnTabSelectListener {
    void onTabSelect(int position);

    void onTabReselect(int position);
}

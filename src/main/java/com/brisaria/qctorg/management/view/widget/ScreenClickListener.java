/*
 * Callback whose single method receives an int type when an item is clicked.
 */
package com.brisaria.qctorg.management.view.widget;

public interface ScreenClickListener {
    void OnItemClick(int type);
}

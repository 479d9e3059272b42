/*
 * Supplies one tab's title and the int icon values for its selected and unselected states.
 */
package com.brisaria.qctorg.common.widget.tablayout.listener;

/**
 * 每个TabEntity
 */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}

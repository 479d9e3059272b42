/*
 * Callback for reporting a current progress value against its maximum.
 */
package com.brisaria.qctorg.management.view.activity;

interface OnProgressBarListener {
    void onProgressChange(int current, int max);
}

/*
 * Shows case layouts on top of a data view. On first use, wrap moves the data view into a new
 * FrameLayout placed where it was; each case view is added above it and replaces any earlier one.
 * restoreLayout removes only the overlay, so the frame stays and the data view shows again.
 */
package com.brisaria.qctorg.common.vary;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * 在原始View上覆盖显示用例界面（空数据、无网络等），restoreLayout 去掉覆盖层
 */
public class OverlapViewHelper implements ICaseViewHelper {
    private final View dataView;
    private FrameLayout frameLayout;
    private View currentView;

    public OverlapViewHelper(View view) {
        this.dataView = view;
    }

    private void wrap() {
        // Wrapping happens once; later calls reuse the same frame.
        if (frameLayout != null) {
            return;
        }
        // The data view must already have a parent; the frame takes its index and layout params,
        // so siblings keep their order and sizing.
        ViewGroup parent = (ViewGroup) dataView.getParent();
        ViewGroup.LayoutParams params = dataView.getLayoutParams();
        int index = parent.indexOfChild(dataView);
        parent.removeView(dataView);
        frameLayout = new FrameLayout(dataView.getContext());
        frameLayout.addView(dataView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        parent.addView(frameLayout, index, params);
    }

    @Override
    public View getDataView() {
        return dataView;
    }

    @Override
    public Context getContext() {
        return dataView.getContext();
    }

    @Override
    public void showCaseLayout(int layoutId) {
        showCaseLayout(inflate(layoutId));
    }

    @Override
    public void showCaseLayout(View replaceView) {
        wrap();
        // Showing the view already shown does nothing.
        if (currentView == replaceView) {
            return;
        }
        restoreLayout();
        // A View can have only one parent, so addView would throw if it were still attached
        // elsewhere.
        if (replaceView.getParent() != null) {
            ((ViewGroup) replaceView.getParent()).removeView(replaceView);
        }
        // Added after the data view, so it is drawn on top and covers it.
        frameLayout.addView(replaceView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        currentView = replaceView;
    }

    @Override
    public View getCurrentView() {
        return currentView == null ? dataView : currentView;
    }

    @Override
    public View inflate(int layoutId) {
        // With a null root, the layout's own root params are dropped; the frame gives it
        // MATCH_PARENT when adding it.
        return LayoutInflater.from(getContext()).inflate(layoutId, null);
    }

    @Override
    public void restoreLayout() {
        if (frameLayout != null && currentView != null) {
            frameLayout.removeView(currentView);
        }
        currentView = null;
    }
}

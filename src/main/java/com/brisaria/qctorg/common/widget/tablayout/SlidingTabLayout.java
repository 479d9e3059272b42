/*
 * Keeps a horizontal strip of tabs in step with a ViewPager. setViewPager registers the strip as
 * the pager's page listener and builds one tab per adapter page from its titles; onPageScrolled
 * stores the left page and offset, which both the centring scroll and the underline drawn in
 * onDraw read. Taps turn the pager and report select or reselect to the listener.
 * notifyDataSetChanged must be called again after the adapter's pages change.
 */
package com.brisaria.qctorg.common.widget.tablayout;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.tablayout.listener.OnTabSelectListener;
import com.brisaria.qctorg.common.widget.tablayout.utils.UnreadMsgUtils;
import com.brisaria.qctorg.common.widget.tablayout.widget.MsgView;

/**
 * Tab strip over a ViewPager: one tab per page title of the pager's adapter, sharing the width
 * and scrolling when they do not fit. The selected title is blue with a line under it that
 * follows the paging; a tap on a tab turns the pager to it.
 */
public class SlidingTabLayout extends HorizontalScrollView implements ViewPager.OnPageChangeListener {

    private LinearLayout tabsContainer;
    private ViewPager viewPager;
    private OnTabSelectListener listener;
    //页面滑动中左边的页面及偏移
    private int scrollPosition;
    /**
     * Fraction from 0 to 1 of the way from scrollPosition's page to the next.
     */
    private float scrollOffset;
    private Paint indicatorPaint;
    private int indicatorHeight;

    public SlidingTabLayout(Context context) {
        this(context, null);
    }

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Lets the tabs fill the whole width when they fit; otherwise the strip scrolls.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        // Without this a ViewGroup skips onDraw and the underline never appears.
        setWillNotDraw(false);
        tabsContainer = new LinearLayout(context);
        addView(tabsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        indicatorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        indicatorPaint.setColor(getResources().getColor(R.color.blue01));
        indicatorHeight = (int) (2 * getResources().getDisplayMetrics().density);
    }

    public void setViewPager(ViewPager viewPager) {
        this.viewPager = viewPager;
        // Removing first keeps a repeated call with the same pager from registering twice.
        viewPager.removeOnPageChangeListener(this);
        viewPager.addOnPageChangeListener(this);
        notifyDataSetChanged();
    }

    /**
     * 按适配器的页面标题重建各个Tab
     */
    public void notifyDataSetChanged() {
        tabsContainer.removeAllViews();
        PagerAdapter adapter = viewPager.getAdapter();
        int count = adapter == null ? 0 : adapter.getCount();
        for (int i = 0; i < count; i++) {
            View tab = LayoutInflater.from(getContext()).inflate(R.layout.layout_sliding_tab, tabsContainer, false);
            TextView title = tab.findViewById(R.id.tv_tab_title);
            title.setText(adapter.getPageTitle(i));
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping the current tab does not page; it only reports a reselect.
                    if (viewPager.getCurrentItem() != position) {
                        setCurrentTab(position);
                        if (listener != null) {
                            listener.onTabSelect(position);
                        }
                    } else if (listener != null) {
                        listener.onTabReselect(position);
                    }
                }
            });
            // Weight 1 shares leftover width equally among the tabs.
            tabsContainer.addView(tab, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, 1));
        }
        // The underline starts under the pager's current page with no offset.
        scrollPosition = viewPager.getCurrentItem();
        scrollOffset = 0;
        updateTabSelection(scrollPosition);
    }

    public void setCurrentTab(int currentTab) {
        viewPager.setCurrentItem(currentTab);
        // Marks the tab at once rather than waiting for onPageSelected.
        updateTabSelection(currentTab);
    }

    public void setOnTabSelectListener(OnTabSelectListener listener) {
        this.listener = listener;
    }

    /**
     * 显示未读消息，num<=0时为小圆点
     */
    public void showMsg(int position, int num) {
        // position must be an existing tab, and its layout must hold a MsgView with this id.
        UnreadMsgUtils.show((MsgView) tabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip), num);
    }

    public void hideMsg(int position) {
        tabsContainer.getChildAt(position).findViewById(R.id.rtv_msg_tip).setVisibility(View.GONE);
    }

    private void updateTabSelection(int position) {
        for (int i = 0; i < tabsContainer.getChildCount(); i++) {
            // Only the title's selected state changes; its look comes from the tab layout's
            // resources.
            tabsContainer.getChildAt(i).findViewById(R.id.tv_tab_title).setSelected(i == position);
        }
        invalidate();
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // During a drag position is the left page of the two in view.
        scrollPosition = position;
        scrollOffset = positionOffset;
        scrollToCurrentTab();
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
        // The selected title changes when the pager picks a page, while the underline moves
        // continuously.
        updateTabSelection(position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    /**
     * 让当前Tab尽量居中
     */
    private void scrollToCurrentTab() {
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        // E.g. tab left 300, width 100, offset 0.5 and strip 360 wide: x = 350, and scrolling to
        // 350 - 130 = 220 centres it; HorizontalScrollView clamps at the ends.
        int x = tab.getLeft() + (int) (scrollOffset * tab.getWidth());
        scrollTo(x - (getWidth() - tab.getWidth()) / 2, 0);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        View tab = tabsContainer.getChildAt(scrollPosition);
        if (tab == null) {
            return;
        }
        // 指示线与标题文字同宽，滑动时向下一个Tab过渡
        View title = tab.findViewById(R.id.tv_tab_title);
        // Title bounds are relative to the tab, so the tab's left converts them to strip
        // coordinates.
        float left = tab.getLeft() + title.getLeft();
        float right = tab.getLeft() + title.getRight();
        View next = tabsContainer.getChildAt(scrollPosition + 1);
        if (next != null && scrollOffset > 0) {
            View nextTitle = next.findViewById(R.id.tv_tab_title);
            // E.g. left 20, next title's left 140 and offset 0.25 give 20 + 0.25 * 120 = 50.
            left += scrollOffset * (next.getLeft() + nextTitle.getLeft() - left);
            right += scrollOffset * (next.getLeft() + nextTitle.getRight() - right);
        }
        // A band indicatorHeight tall along the bottom edge.
        canvas.drawRect(left, getHeight() - indicatorHeight, right, getHeight(), indicatorPaint);
    }
}

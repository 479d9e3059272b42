/*
 * Stand-in for com.github.jdsjlzx:LRecyclerView (no reachable registry serves it): a RecyclerView
 * with a pull-to-refresh header and a load-more footer, both placed by LRecyclerViewAdapter.
 * Pulling the list down from its top past the header's height, or refresh(), starts a refresh;
 * scrolling to the end of a list longer than the screen starts a load-more. refreshComplete ends
 * either; setNoMore shows the end of the list and stops further load-more.
 */
package com.github.jdsjlzx.recyclerview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.github.jdsjlzx.interfaces.OnLoadMoreListener;
import com.github.jdsjlzx.interfaces.OnRefreshListener;

public class LRecyclerView extends RecyclerView {
    private static final float DRAG_RATE = 2f;

    private final LinearLayout refreshHeader;
    private final ProgressBar refreshProgress;
    private final TextView refreshHint;
    private final LinearLayout footer;
    private final ProgressBar footerProgress;
    private final TextView footerHint;
    private final int refreshHeight;

    private boolean pullRefreshEnabled = true;
    private boolean loadMoreEnabled = true;
    private boolean refreshing;
    private boolean loadingMore;
    private boolean noMore;
    private OnRefreshListener onRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    private String loadingHint = "正在加载...";
    private String noMoreHint = "没有更多了";
    private float lastY;
    private int pulled;

    public LRecyclerView(Context context) {
        this(context, null);
    }

    public LRecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LRecyclerView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        refreshHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60,
                getResources().getDisplayMetrics());
        refreshHeader = bar(context);
        refreshProgress = (ProgressBar) refreshHeader.getChildAt(0);
        refreshHint = (TextView) refreshHeader.getChildAt(1);
        setBarHeight(refreshHeader, 0);
        footer = bar(context);
        footerProgress = (ProgressBar) footer.getChildAt(0);
        footerHint = (TextView) footer.getChildAt(1);
        showFooter(false, "");
    }

    /** A row with a small spinner and a hint. */
    private static LinearLayout bar(Context context) {
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        bar.setGravity(Gravity.CENTER);
        int size = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 20,
                context.getResources().getDisplayMetrics());
        bar.addView(new ProgressBar(context, null, android.R.attr.progressBarStyleSmall),
                new LinearLayout.LayoutParams(size, size));
        TextView hint = new TextView(context);
        hint.setPadding(size / 2, 0, 0, 0);
        bar.addView(hint);
        bar.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        return bar;
    }

    private static void setBarHeight(View bar, int height) {
        ViewGroup.LayoutParams params = bar.getLayoutParams();
        params.height = height;
        bar.setLayoutParams(params);
        bar.setVisibility(height == 0 ? GONE : VISIBLE);
    }

    /** The footer keeps its place at the end of the list; idle it shows nothing. */
    private void showFooter(boolean progress, String hint) {
        footerProgress.setVisibility(progress ? VISIBLE : GONE);
        footerHint.setText(hint);
    }

    @Override
    public void setAdapter(Adapter adapter) {
        if (adapter instanceof LRecyclerViewAdapter) {
            ((LRecyclerViewAdapter) adapter).setRefreshHeaderAndFooter(refreshHeader, footer);
        }
        super.setAdapter(adapter);
    }

    public void setPullRefreshEnabled(boolean enabled) {
        pullRefreshEnabled = enabled;
    }

    public void setLoadMoreEnabled(boolean enabled) {
        loadMoreEnabled = enabled;
        if (!enabled) {
            showFooter(false, "");
        }
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        onRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /** The footer shows one spinner whatever the style. */
    public void setLoadingMoreProgressStyle(int style) {
    }

    /** Colour resources of the header's spinner, hint text and background. */
    public void setHeaderViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        paint(refreshHeader, refreshProgress, refreshHint, indicatorColor, hintColor, backgroundColor);
    }

    /** Colour resources of the footer's spinner, hint text and background. */
    public void setFooterViewColor(int indicatorColor, int hintColor, int backgroundColor) {
        paint(footer, footerProgress, footerHint, indicatorColor, hintColor, backgroundColor);
    }

    private void paint(View bar, ProgressBar progress, TextView hint, int indicatorColor, int hintColor,
                       int backgroundColor) {
        progress.setIndeterminateTintList(ColorStateList.valueOf(ContextCompat.getColor(getContext(), indicatorColor)));
        hint.setTextColor(ContextCompat.getColor(getContext(), hintColor));
        bar.setBackgroundColor(ContextCompat.getColor(getContext(), backgroundColor));
    }

    /**
     * The footer's texts while loading and at the end of the list. The network-error text belongs
     * to a state that nothing here enters.
     */
    public void setFooterViewHint(String loading, String noMore, String noNetwork) {
        loadingHint = loading;
        noMoreHint = noMore;
    }

    /** Starts a refresh as a pull would, when pulling is enabled. */
    public void refresh() {
        if (pullRefreshEnabled && onRefreshListener != null) {
            startRefresh();
        }
    }

    private void startRefresh() {
        refreshing = true;
        loadingMore = false;
        noMore = false;
        showFooter(false, "");
        setBarHeight(refreshHeader, refreshHeight);
        refreshProgress.setVisibility(VISIBLE);
        refreshHint.setText("正在刷新...");
        onRefreshListener.onRefresh();
    }

    /**
     * Ends the running refresh or load-more. After a refresh that brought some rows but fewer than
     * a page, the list is complete and load-more does not start; a refresh that ended with no rows,
     * such as a failed first load, leaves load-more free for the retry.
     */
    public void refreshComplete(int pageSize) {
        if (refreshing) {
            refreshing = false;
            setBarHeight(refreshHeader, 0);
            if (rowCount() > 0 && rowCount() < pageSize) {
                noMore = true;
            }
        } else if (loadingMore) {
            loadingMore = false;
            if (!noMore) {
                showFooter(false, "");
            }
        }
    }

    /** true shows the end-of-list text and stops load-more; false hides it again. */
    public void setNoMore(boolean noMore) {
        this.noMore = noMore;
        loadingMore = false;
        showFooter(false, noMore ? noMoreHint : "");
    }

    private int rowCount() {
        Adapter adapter = getAdapter();
        if (adapter instanceof LRecyclerViewAdapter) {
            return ((LRecyclerViewAdapter) adapter).getInnerAdapter().getItemCount();
        }
        return adapter == null ? 0 : adapter.getItemCount();
    }

    @Override
    public void onScrolled(int dx, int dy) {
        super.onScrolled(dx, dy);
        if (!loadMoreEnabled || onLoadMoreListener == null || refreshing || loadingMore || noMore
                || !(getLayoutManager() instanceof LinearLayoutManager)) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) getLayoutManager();
        int visible = getChildCount();
        int total = layoutManager.getItemCount();
        if (visible > 0 && total > visible && layoutManager.findLastVisibleItemPosition() >= total - 1) {
            loadingMore = true;
            showFooter(true, loadingHint);
            onLoadMoreListener.onLoadMore();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent e) {
        if (e.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = e.getRawY();
            pulled = 0;
        }
        return super.dispatchTouchEvent(e);
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (!pullRefreshEnabled || onRefreshListener == null || refreshing) {
            return super.onTouchEvent(e);
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                float deltaY = e.getRawY() - lastY;
                lastY = e.getRawY();
                if (refreshHeader.getParent() != null && (deltaY > 0 || pulled > 0)) {
                    pulled = Math.max(0, pulled + (int) (deltaY / DRAG_RATE));
                    setBarHeight(refreshHeader, pulled);
                    refreshProgress.setVisibility(GONE);
                    refreshHint.setText(pulled >= refreshHeight ? "松开立即刷新" : "下拉刷新");
                    if (pulled > 0) {
                        return true;
                    }
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                int wasPulled = pulled;
                pulled = 0;
                if (wasPulled >= refreshHeight) {
                    startRefresh();
                    return true;
                }
                if (wasPulled > 0) {
                    setBarHeight(refreshHeader, 0);
                    return true;
                }
                break;
            default:
                break;
        }
        return super.onTouchEvent(e);
    }
}

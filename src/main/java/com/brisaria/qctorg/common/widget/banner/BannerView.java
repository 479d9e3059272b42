/*
 * Turns any list of page data into an endlessly swiping carousel. setPages rebuilds one dot per
 * item, installs an adapter whose positions are reduced modulo the list size to data indexes, and
 * jumps far into that range; start() then posts a self-repeating turn to the next page. The shared
 * isPlaying flag, set only by start(), lets touches pause the timer and reattachment resume it,
 * while detaching cancels it. setPages must come before start and before any paging.
 */
package com.brisaria.qctorg.common.widget.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.brisaria.qctorg.R;
import com.brisaria.qctorg.common.widget.banner.holder.HolderCreator;
import com.brisaria.qctorg.common.widget.banner.holder.ViewHolder;

import java.util.List;

/**
 * Looping picture carousel, inflated from layout_banner: a pager whose pages come from the holders
 * of a HolderCreator, dots for the current page, and after start() a turn to the next page every
 * few seconds while no finger is on it.
 */
public class BannerView extends RelativeLayout {

    /**
     * Milliseconds between automatic turns, and from a finger lifting to the next turn.
     */
    private static final long DELAY = 3000;

    private ViewPager bannerVp;
    private LinearLayout bannerIndicator;
    private List<?> pages;
    private BannerPageClickListener bannerPageClickListener;
    /**
     * True only after start() found two or more pages; a single page never plays.
     */
    private boolean isPlaying;
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            // Runs on the main looper and posts itself again, so once posted it turns a page every
            // DELAY until removeCallbacks stops it.
            bannerVp.setCurrentItem(bannerVp.getCurrentItem() + 1, true);
            handler.postDelayed(this, DELAY);
        }
    };

    public BannerView(Context context) {
        this(context, null);
    }

    public BannerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.layout_banner, this, true);
        bannerVp = findViewById(R.id.banner_vp);
        bannerIndicator = findViewById(R.id.banner_indicator);
        bannerVp.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Maps the pager's huge position to a data index, e.g. 5 pages and position 5003
                // give dot 3.
                updateIndicator(position % pages.size());
            }
        });
    }

    public void setIndicatorVisible(boolean visible) {
        bannerIndicator.setVisibility(visible ? VISIBLE : GONE);
    }

    public void setBannerPageClickListener(BannerPageClickListener bannerPageClickListener) {
        this.bannerPageClickListener = bannerPageClickListener;
    }

    /**
     * 设置轮播数据，页面循环，位置按数据下标回调
     */
    public <T> void setPages(final List<T> pages, final HolderCreator<? extends ViewHolder<T>> creator) {
        this.pages = pages;
        bannerIndicator.removeAllViews();
        // Dots are 6dp square with 3dp margins on each side, so neighbours sit 6dp apart.
        int size = (int) (6 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < pages.size(); i++) {
            ImageView dot = new ImageView(getContext());
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            bannerIndicator.addView(dot, params);
        }
        bannerVp.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // Two or more items make the pager effectively endless; one item gives a count of
                // 1 and no looping, an empty list 0.
                return pages.size() > 1 ? Integer.MAX_VALUE : pages.size();
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                return view == object;
            }

            @Override
            public Object instantiateItem(ViewGroup container, int position) {
                final int realPosition = position % pages.size();
                // A fresh holder and view are built for each page; destroyItem only removes them,
                // nothing is reused.
                ViewHolder<T> holder = creator.createViewHolder();
                View view = holder.createView(getContext());
                holder.onBind(getContext(), realPosition, pages.get(realPosition));
                view.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (bannerPageClickListener != null) {
                            bannerPageClickListener.onPageClick(v, realPosition);
                        }
                    }
                });
                container.addView(view);
                return view;
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                container.removeView((View) object);
            }
        });
        // 从第1000轮开始，左右都能滑动，且落在第一条数据上；不从 Integer.MAX_VALUE 的中间开始：
        // ViewPager 从旧页逐页走到新页，跳到中间要走十亿步
        int start = pages.size() > 1 ? pages.size() * 1000 : 0;
        // With 4 items start is 4000, and 4000 % 4 = 0; false jumps there without animation.
        bannerVp.setCurrentItem(start, false);
        updateIndicator(0);
    }

    public void start() {
        isPlaying = pages != null && pages.size() > 1;
        // Cancelling first keeps repeated start() calls from running two chains, which would turn
        // pages twice per DELAY.
        handler.removeCallbacks(nextPage);
        if (isPlaying) {
            handler.postDelayed(nextPage, DELAY);
        }
    }

    private void updateIndicator(int current) {
        for (int i = 0; i < bannerIndicator.getChildCount(); i++) {
            bannerIndicator.getChildAt(i).setBackgroundResource(i == current ? R.drawable.shape_indicator_pre : R.drawable.shape_indicator_nor);
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 手指按住时暂停轮播，松开后继续
        if (isPlaying) {
            int action = ev.getAction();
            if (action == MotionEvent.ACTION_DOWN) {
                // A finger down cancels the pending turn; lifting or cancelling posts a full DELAY
                // again.
                handler.removeCallbacks(nextPage);
            } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                handler.postDelayed(nextPage, DELAY);
            }
        }
        // The event still reaches the pager, so manual swiping works while paused.
        return super.dispatchTouchEvent(ev);
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the self-reposting chain while the view is off screen.
        handler.removeCallbacks(nextPage);
        super.onDetachedFromWindow();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (isPlaying) {
            // Removes first so a reattach never leaves two chains pending.
            handler.removeCallbacks(nextPage);
            handler.postDelayed(nextPage, DELAY);
        }
    }

    public interface BannerPageClickListener {
        void onPageClick(View view, int position);
    }
}

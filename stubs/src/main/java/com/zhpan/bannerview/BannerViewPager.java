/* Stand-in for zhpan BannerViewPager (com.zhpan.bannerview, not served): a banner paging through a ViewPager2, with auto-play and a dot indicator; T is the page data, VH its holder. */
package com.zhpan.bannerview;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.CompositePageTransformer;
import androidx.viewpager2.widget.MarginPageTransformer;
import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

public class BannerViewPager<T, VH extends BaseViewHolder<T>> extends RelativeLayout {
    /** Page styles (PageStyle): one page at a time, or the neighbours showing at the sides, scaled down. */
    private static final int PAGE_STYLE_NORMAL = 0;
    /**
     * Only the normal style and this one are handled here; any other style value lays out as
     * normal, while the library also has other multi-page styles.
     */
    private static final int PAGE_STYLE_MULTI_PAGE_SCALE = 8;
    /** Indicator gravities (IndicatorGravity). */
    private static final int INDICATOR_CENTER = 0;
    private static final int INDICATOR_START = 2;
    private static final int INDICATOR_END = 4;
    private static final float MIN_SCALE = 0.85f;

    public interface OnPageClickListener {
        void onPageClick(int position);
    }

    private final ViewPager2 viewPager;
    private final LinearLayout indicator;
    private final CompositePageTransformer transformers = new CompositePageTransformer();
    private final ViewPager2.PageTransformer scaleTransformer = (page, position) -> {
        float scale = 1 - Math.min(1f, Math.abs(position)) * (1 - MIN_SCALE);
        page.setScaleY(scale);
    };
    private MarginPageTransformer marginTransformer;
    private BaseBannerAdapter<T, VH> adapter;
    private OnPageClickListener onPageClickListener;
    private Lifecycle lifecycle;
    private int interval = 3000;
    private int pageMargin;
    private int revealWidth;
    private int pageStyle = PAGE_STYLE_NORMAL;
    private int indicatorGravity = INDICATOR_CENTER;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private boolean looping;
    private final Runnable nextPage = new Runnable() {
        @Override
        public void run() {
            int count = adapter.getItemCount();
            // Auto-play goes from the last page back to the first as a jump with no animation,
            // while the library by default loops onward endlessly.
            int next = (viewPager.getCurrentItem() + 1) % count;
            viewPager.setCurrentItem(next, next != 0);
            handler.postDelayed(this, interval);
        }
    };
    private final LifecycleEventObserver lifecycleObserver = (source, event) -> {
        if (event == Lifecycle.Event.ON_RESUME) startLoop();
        else if (event == Lifecycle.Event.ON_PAUSE || event == Lifecycle.Event.ON_DESTROY) stopLoop();
    };

    public BannerViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        viewPager = new ViewPager2(context);
        viewPager.setPageTransformer(transformers);
        addView(viewPager, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        indicator = new LinearLayout(context);
        addView(indicator);
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageSelected(int position) {
                for (int i = 0; i < indicator.getChildCount(); i++) {
                    indicator.getChildAt(i).setAlpha(i == position ? 1f : 0.4f);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                // a page held by the user's finger does not move on by itself; the count starts again once it settles
                if (!looping) return;
                handler.removeCallbacks(nextPage);
                if (state == ViewPager2.SCROLL_STATE_IDLE) handler.postDelayed(nextPage, interval);
            }
        });
    }

    /** Plays while the lifecycle is resumed, and stops when it pauses or is destroyed. */
    public BannerViewPager<T, VH> setLifecycleRegistry(Lifecycle lifecycle) {
        if (this.lifecycle != null) this.lifecycle.removeObserver(lifecycleObserver);
        this.lifecycle = lifecycle;
        lifecycle.addObserver(lifecycleObserver);
        return this;
    }

    /** The listener gets the index of the clicked page in the data given to {@link #create}. */
    public BannerViewPager<T, VH> setOnPageClickListener(OnPageClickListener listener) {
        onPageClickListener = listener;
        if (adapter != null) adapter.pageClickListener = listener;
        return this;
    }

    public BannerViewPager<T, VH> setAdapter(BaseBannerAdapter<T, VH> adapter) {
        this.adapter = adapter;
        return this;
    }

    /** Milliseconds each page stays before auto-play moves on. */
    public BannerViewPager<T, VH> setInterval(int interval) {
        this.interval = interval;
        return this;
    }

    /** Pixels between two pages. */
    public BannerViewPager<T, VH> setPageMargin(int pageMargin) {
        this.pageMargin = pageMargin;
        return this;
    }

    /** Pixels of each neighbouring page that show at the sides in a multi-page style. */
    public BannerViewPager<T, VH> setRevealWidth(int revealWidth) {
        this.revealWidth = revealWidth;
        return this;
    }

    public BannerViewPager<T, VH> setPageStyle(int pageStyle) {
        this.pageStyle = pageStyle;
        return this;
    }

    public BannerViewPager<T, VH> setIndicatorGravity(int gravity) {
        indicatorGravity = gravity;
        return this;
    }

    /** Shows the pages for data through the adapter set before, and starts auto-play. */
    public void create(List<T> data) {
        if (adapter == null) throw new NullPointerException("You must set adapter for BannerViewPager");
        stopLoop();
        adapter.data.clear();
        adapter.data.addAll(data);
        adapter.pageClickListener = onPageClickListener;
        if (viewPager.getAdapter() == adapter) adapter.notifyDataSetChanged();
        else viewPager.setAdapter(adapter);
        setupPageStyle();
        setupIndicator(data.size());
        startLoop();
    }

    /** Drops the scaling of the side pages that the multi-page style adds. */
    public void removeDefaultPageTransformer() {
        transformers.removeTransformer(scaleTransformer);
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            pages.getChildAt(i).setScaleY(1f);
        }
        viewPager.requestTransform();
    }

    public void setCurrentItem(int item) {
        viewPager.setCurrentItem(item, false);
    }

    private void setupPageStyle() {
        if (marginTransformer != null) transformers.removeTransformer(marginTransformer);
        transformers.removeTransformer(scaleTransformer);
        marginTransformer = new MarginPageTransformer(pageMargin);
        transformers.addTransformer(marginTransformer);
        RecyclerView pages = (RecyclerView) viewPager.getChildAt(0);
        if (pageStyle == PAGE_STYLE_MULTI_PAGE_SCALE) {
            int side = revealWidth + pageMargin;
            pages.setPadding(side, 0, side, 0);
            pages.setClipToPadding(false);
            transformers.addTransformer(scaleTransformer);
        } else {
            pages.setPadding(0, 0, 0, 0);
            pages.setClipToPadding(true);
        }
        viewPager.requestTransform();
    }

    private void setupIndicator(int count) {
        indicator.removeAllViews();
        int dot = dp(6);
        for (int i = 0; i < count; i++) {
            View view = new View(getContext());
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            // The dots here are fixed white, and only their alpha marks the current page; this
            // stub has no setter for indicator colours or style, which the library offers.
            shape.setColor(0xFFFFFFFF);
            view.setBackground(shape);
            view.setAlpha(i == viewPager.getCurrentItem() ? 1f : 0.4f);
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(dot, dot);
            lp.setMargins(dot / 2, 0, dot / 2, 0);
            indicator.addView(view, lp);
        }
        indicator.setVisibility(count > 1 ? VISIBLE : GONE);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_BOTTOM);
        if (indicatorGravity == INDICATOR_START) lp.addRule(ALIGN_PARENT_START);
        else if (indicatorGravity == INDICATOR_END) lp.addRule(ALIGN_PARENT_END);
        else lp.addRule(CENTER_HORIZONTAL);
        lp.setMargins(dp(10), 0, dp(10), dp(10));
        indicator.setLayoutParams(lp);
    }

    private void startLoop() {
        if (looping || adapter == null || adapter.getItemCount() < 2 || interval <= 0 || !isAttachedToWindow()) return;
        if (lifecycle != null && !lifecycle.getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) return;
        looping = true;
        handler.postDelayed(nextPage, interval);
    }

    private void stopLoop() {
        looping = false;
        handler.removeCallbacks(nextPage);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        startLoop();
    }

    @Override
    protected void onDetachedFromWindow() {
        stopLoop();
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}

/*
 * Shows a paged banner with a row of dot indicators and schedules a delayed auto-scroll message
 * while attached to a window. The pager and dot row come from the inflated layout, setBanners
 * supplies data and a click handler, and the adapter, page-change, touch and activity pause/resume
 * helpers all receive this layout to share its fields.
 */
package com.cydatix.component.widget;

import android.content.Context;
import android.os.Handler;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.cydatix.chooseway.BaseActivity;
import com.cydatix.chooseway.R;
import com.cydatix.component.parser.model.ComponentBanner;
import com.cydatix.component.parser.model.bean.Banner;
import com.cydatix.component.parser.model.bean.Style;

import java.util.List;

public class BannerLayout extends ResizeLayout implements View.OnClickListener {

    ViewPager viewPager = null;
    private LinearLayout indicatorLayout = null;
    List<Banner> banners = null;
    boolean paused = false;
    /**
     * Delay for the auto-scroll message, 5000 ms unless setDelayed changes it.
     */
    long delayMillis = 5000L;

    public BannerLayout(Context context) {
        super(context);
        this.registerActivityCallbacks(context);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.registerActivityCallbacks(context);
    }

    Style style;
    View.OnClickListener clickListener;

    public void setDelayed(int delay) {
        // Seconds become milliseconds in int arithmetic before widening, so 3 gives 3000 and
        // values above about 2.1 million seconds overflow.
        this.delayMillis = delay * 1000;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The inflated layout must contain both ids; the dots are drawn once here with whatever
        // count the adapter reports before setBanners runs.
        viewPager = (ViewPager) findViewById(R.id.id_banner_view_pager);
        indicatorLayout = (LinearLayout) findViewById(R.id.id_indicator_layout);
        BannerPagerAdapter adapter = new BannerPagerAdapter(this);
        viewPager.setAdapter(adapter);
        viewPager.addOnPageChangeListener(new BannerPageChangeListener(this));
        viewPager.setCurrentItem(0);
        viewPager.setOnTouchListener(new BannerTouchListener(this));
        updateIndicators();
    }

    public SwipeRefreshLayout getSwipeRefreshLayout() {
        // Returns the nearest SwipeRefreshLayout ancestor, or null when none exists up the parent
        // chain.
        ViewParent pv = this.getParent();
        while (pv != null) {
            if (pv instanceof SwipeRefreshLayout) {
                return (SwipeRefreshLayout) pv;
            }
            pv = pv.getParent();
        }
        return null;
    }


    private void registerActivityCallbacks(Context context) {
        // Callbacks are registered only when the context is itself a BaseActivity; a wrapped
        // context gets no pause or resume handling.
        if (context instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) context;
            baseActivity.addActivityPauseCallback(new BannerPauseListener(this));

            baseActivity.addActivityResumeCallback(new BannerResumeListener(this));
        }
    }

    /**
     * Messages with what 1991 go to the auto-scroll callback, which is given this layout.
     */
    Handler handler = new Handler(new BannerAutoScrollCallback(this));

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        paused = false;
        // Pending messages are cleared first so reattaching never queues a second 1991 message.
        handler.removeMessages(1991);
        handler.sendEmptyMessageDelayed(1991, delayMillis);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        paused = true;
        this.handler.removeMessages(1991);
    }

    final void updateIndicators() {
        indicatorLayout.removeAllViews();
        int current = this.viewPager.getCurrentItem();
        PagerAdapter adapter = this.viewPager.getAdapter();
        int count = adapter.getCount();
        // A single page hides the dot row but keeps its space; with zero pages the row stays
        // visible and empty.
        if (count == 1) {
            indicatorLayout.setVisibility(INVISIBLE);
        } else {
            indicatorLayout.setVisibility(VISIBLE);
        }
        for (int i = 0; i < count; i++) {
            ImageView iv = (ImageView) LayoutInflater.from(getContext()).inflate(R.layout
                    .layout_indicator_item, indicatorLayout, false);
            // Example: three pages with page 1 current give small, big, small dots.
            if (i == current) {
                iv.setImageResource(R.drawable.all_switch_big_point);
            } else {
                iv.setImageResource(R.drawable.all_switch_point);
            }

            this.indicatorLayout.addView(iv);
        }
    }

    @Override
    public void onClick(View v) {
        if (this.clickListener != null) {
            this.clickListener.onClick(v);
        }
    }

    public void setBanners(ComponentBanner banner, View.OnClickListener clickListener) {
        this.banners = banner.getBanners();
        this.style = banner.getStyle();
        this.clickListener = clickListener;
        // Fields are updated before notifying the adapter, then the dots are rebuilt for the new
        // page count.
        this.viewPager.getAdapter().notifyDataSetChanged();
        updateIndicators();
    }

}

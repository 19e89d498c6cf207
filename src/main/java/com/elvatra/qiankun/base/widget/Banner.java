/*
 * An auto-scrolling carousel made of a ViewPager2 and an Indicator from banner_view. A main-looper
 * Handler posts a BannerAutoScroll runnable after a 4000 ms interval, but only while the banner is
 * started and not paused. start and stop toggle the started state and register a lifecycle
 * observer. pause and resume follow window attach and detach, visibility changes and user drags.
 * BannerAdapter makes two or more items look endless by reporting Integer.MAX_VALUE pages and
 * mapping each page back with modulo, and setAdapter opens near the middle of that range.
 */
package com.elvatra.qiankun.base.widget;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.TypedArray;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.databinding.BannerItemImageBinding;
import com.elvatra.qiankun.base.databinding.BannerViewBinding;
import com.elvatra.qiankun.base.widget.recyclerview.BaseAdapter;
import com.elvatra.qiankun.base.widget.recyclerview.BaseViewHolder;
import com.elvatra.qiankun.common.util.WindowModel;

import app.core.AppHelper;
import core.BannerBindingProvider;
import core.BannerLifecycleObserver;
import app.core.Logger2;
import core.BannerListener;
import app.core.BannerLayoutListener;
import app.core.BannerAutoScroll;
import app.core.StringConcat;
import core.StringFormatter;
import app.core.LazyFactory;
import app.core.SynchronizedLazy;

public final class Banner extends RelativeLayout {
    /**
     * Including the hash code lets log lines from several banners be told apart.
     */
    public final String tag = StringFormatter.concatInt("Banner_", this.hashCode());
    public final SynchronizedLazy binding = LazyFactory.lazy(new BannerBindingProvider(this));
    public final Handler handler;
    /**
     * A post is made only when isStarted is true and isPaused is false; each flag is owned by its
     * own pair of methods.
     */
    public boolean isStarted;
    public boolean isPaused;
    public final long interval;
    public final SynchronizedLazy runnable;
    public final BannerLifecycleObserver lifecycleObserver;
    public LifecycleOwner lifecycleOwner;
    public static final int defaultIndex;

    private final BannerViewBinding getBinding() {
        return (BannerViewBinding) this.binding.getValue();
    }

    public final void setBannerListener(BannerListener listener) {
        // 监听器不会被保存
    }

    private final Runnable getRunnable() {
        return (Runnable) this.runnable.getValue();
    }

    public final void pause() {
        // The guard makes repeated pause calls no-ops, and removing the callback cancels any
        // pending scroll.
        if (!this.isPaused) {
            this.isPaused = true;
            this.handler.removeCallbacks(this.getRunnable());
            Logger2.INSTANCE.infoArgs(this.tag, "onPause");
        }
    }

    public final void resume() {
        if (this.isPaused) {
            this.isPaused = false;
            Logger2.INSTANCE.infoArgs(this.tag, StringConcat.concatBoolean("onResume isStarted=", this.isStarted));
            // Any pending post is removed before re-posting, so only one callback is queued from
            // here. The wait restarts at the full interval rather than the remaining time.
            this.handler.removeCallbacks(this.getRunnable());
            if (this.isStarted) {
                this.handler.postDelayed(this.getRunnable(), this.interval);
            }
        }
    }

    public final void start(LifecycleOwner lifecycleOwner) {
        if (!this.isStarted) {
            this.isStarted = true;
            // The observer is attached only when an owner is given, and that owner is kept in
            // lifecycleOwner.
            if (lifecycleOwner != null) {
                lifecycleOwner.getLifecycle().addObserver(this.lifecycleObserver);
                this.lifecycleOwner = lifecycleOwner;
            }

            Logger2.INSTANCE.infoArgs(this.tag, StringConcat.concatBoolean("start isPaused=", this.isPaused));
            this.handler.removeCallbacks(this.getRunnable());
            // While paused, for example before attachment, only the flag changes; resume will do
            // the posting later.
            if (!this.isPaused) {
                this.handler.postDelayed(this.getRunnable(), this.interval);
            }
        }
    }

    public final void stop(LifecycleOwner lifecycleOwner) {
        if (this.isStarted) {
            this.isStarted = false;
            if (lifecycleOwner != null) {
                // The observer is removed from the owner passed here; the lifecycleOwner field
                // keeps its value.
                lifecycleOwner.getLifecycle().removeObserver(this.lifecycleObserver);
            }
            Logger2.INSTANCE.infoArgs(this.tag, "stop");
            this.handler.removeCallbacks(this.getRunnable());
        }
    }

    /** Restarts the auto-scroll from a full interval, e.g. after new items were set. */
    public final void refresh(LifecycleOwner lifecycleOwner) {
        // If the banner was not started, stop does nothing and start begins scrolling. Otherwise
        // the pending callback is dropped and a fresh full interval begins.
        this.stop(lifecycleOwner);
        this.start(lifecycleOwner);
    }

    public final ViewPager2 getViewPager2() {
        ViewPager2 viewPager = this.getBinding().viewPager;
        return viewPager;
    }

    @Override
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        Logger2.INSTANCE.debugArgs(this.tag, "onAttachedToWindow");
        // Attaching resumes and detaching pauses, so scrolling only runs while the banner is in a
        // window.
        this.resume();
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        Logger2.INSTANCE.debugArgs(this.tag, "onConfigurationChanged");
        BannerViewBinding binding;
        binding = this.getBinding();
        // Work is deferred to the next global layout, through a listener given this banner and its
        // binding. A new listener is added on every configuration change.
        binding.getRoot().getViewTreeObserver().addOnGlobalLayoutListener(new BannerLayoutListener(this, binding));
    }

    @Override
    public final void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        Logger2.INSTANCE.debugArgs(this.tag, "onDetachedFromWindow");
        this.pause();
    }

    @Override
    public final void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        Logger2.INSTANCE.debugArgs(this.tag, StringConcat.concatMixed("onVisibilityChanged changedView=", changedView.getClass().getSimpleName(), "_", this.hashCode(), " visibility=", visibility));
        // Only the banner's own visibility counts. Any value other than 0 (VISIBLE) pauses, while
        // becoming visible resumes nothing here; resuming comes from attachment or from the pager
        // settling.
        if (changedView == this && visibility != 0) {
            this.pause();
        }
    }

    public final void setAdapter(BannerAdapter<?> adapter) {
        // The size is read before the adapter is set, so an empty list yields 0 bars.
        int size = adapter.items.size();
        this.getBinding().indicator.setBarCount(size);
        this.getBinding().viewPager.setAdapter(adapter);
        if (size > 1) {
            // The jump lands on a multiple of size near the middle of the Integer.MAX_VALUE range,
            // so it maps to item 0 with about a billion pages on either side. With size 4,
            // 1073741823 % 4 = 3, giving 1073741820, and the move is made without animation.
            this.getBinding().viewPager.setCurrentItem(1073741823 - 1073741823 % size, false);
        }
    }


    static {
        defaultIndex = 0;
    }

    public Banner(Context context) {
        this(context, null, 6, 0);
    }

    // mask 的第 2 位表示不使用 attrs
    public Banner(Context context, AttributeSet attrs, int mask, int reserved) {
        this(context, (mask & 2) != 0 ? null : attrs, 0);
    }

    public Banner(Context context, AttributeSet attrs) {
        this(context, attrs, 4, 0);
    }

    public Banner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Using the main looper means the scroll runnable runs on the UI thread whichever thread
        // built the view.
        this.handler = new Handler(Looper.getMainLooper());
        // Starting paused means nothing scrolls until onAttachedToWindow calls resume.
        this.isPaused = true;
        this.interval = 4000L;
        this.runnable = LazyFactory.lazy(new BannerAutoScroll(this));
        this.lifecycleObserver = new BannerLifecycleObserver(this, 3);
        View.inflate(context, R.layout.banner_view, this);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.Banner);
        try {
            // Colours are applied only when the attributes are present; otherwise the indicator
            // keeps its own defaults.
            Integer defaultColor = a.hasValue(R.styleable.Banner_indicatorDefaultColor) ? a.getColor(R.styleable.Banner_indicatorDefaultColor, 0) : null;
            Integer selectedColor = a.hasValue(R.styleable.Banner_indicatorSelectedColor) ? a.getColor(R.styleable.Banner_indicatorSelectedColor, 0) : null;
            final Indicator indicator = this.getBinding().indicator;
            if (defaultColor != null) {
                indicator.defaultPaint.setColor(defaultColor);
            }
            if (selectedColor != null) {
                indicator.selectedPaint.setColor(selectedColor);
            }
            indicator.invalidate();
        } finally {
            a.recycle();
        }

        // A limit of 2 keeps two pages on each side of the current one built.
        this.getBinding().viewPager.setOffscreenPageLimit(2);
        this.getBinding().viewPager.registerOnPageChangeCallback((ViewPager2.OnPageChangeCallback) (new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // State 0 is idle and state 1 is dragging, so a user drag stops the timer and
                // settling restarts a full interval. State 2 (settling) is ignored.
                if (state == 0) {
                    Banner.this.resume();
                } else if (state == 1) {
                    Banner.this.pause();
                }

            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                Indicator indicator = Banner.this.getBinding().indicator;
                int barCount = indicator.barCount;
                // This maps the virtual page to a bar. For example, page 1073741821 with 4 bars
                // selects bar 1, and the offset slides the highlight toward bar 2.
                indicator.currentIndex = barCount > 1 ? position % barCount : position;
                indicator.positionOffset = positionOffset;
                indicator.invalidate();
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                RecyclerView.Adapter adapter = Banner.this.getBinding().viewPager.getAdapter();
                BannerAdapter bannerAdapter = adapter instanceof BannerAdapter ? (BannerAdapter) adapter : null;
                if (bannerAdapter != null) {
                    position %= bannerAdapter.items.size();
                }
            }
        }));
    }

    public static abstract class BannerAdapter<T> extends BaseAdapter<T> {
        public BannerAdapter() {
            super(0);
        }

        @Override
        public final int getLayoutId(int position) {
            // Every page uses the same image item layout.
            return R.layout.banner_item_image;
        }

        public abstract void bindItem(BaseViewHolder holder, int position, BannerItemImageBinding binding);

        @Override
        public final T getItem(int position) {
            // Modulo maps the virtual position to a real item; with one item or none the position
            // passes through unchanged.
            return super.getItem(this.items.size() > 1 ? position % this.items.size() : position);
        }

        @Override
        public final int getItemCount() {
            // With one item or none the real count is reported, so a single item does not scroll
            // endlessly.
            return this.items.size() > 1 ? Integer.MAX_VALUE : this.items.size();
        }

        public final int toRealPosition(int position) {
            // The factor applies after the modulo. For example, 5 items at position 12 give 2, or
            // 4 when the window model is PAD_LANDSCAPE.
            return this.items.size() > 1 ? position % this.items.size() * (AppHelper.getWindowModelFor(AppHelper.INSTANCE) == WindowModel.PAD_LANDSCAPE ? 2 : 1) : position;
        }

        @Override
        public final void onBindViewHolder(BaseViewHolder<T> holder, int position) {
            BaseViewHolder baseViewHolder = (BaseViewHolder) holder;
            BannerItemImageBinding binding = BannerItemImageBinding.bind(baseViewHolder.itemView);
            // bindItem receives the virtual position, so subclasses map it themselves through
            // getItem or toRealPosition.
            this.bindItem(baseViewHolder, position, binding);
        }
    }
}

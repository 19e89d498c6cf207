/*
 * Keeps one signed offset, spinner, which is positive while the header is pulled into view and
 * negative while the footer is. It applies that offset as the translation of every child instead
 * of laying them out again. onInterceptTouchEvent decides once per gesture whether to take the
 * drag, and onTouchEvent turns finger travel into the offset. On release, the state left by the
 * drag picks refresh, load more or spring back. One animator at a time carries the offset to its
 * target and runs the follow-up step only if it was not canceled. Finishing is posted, waits for
 * the header's or footer's onFinish delay, then animates back to NONE.
 */
package com.huawei.hh.filepicker.ui.refresh.layout;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.hh.filepicker.ui.refresh.footer.HHCITFooter;
import com.huawei.hh.filepicker.ui.refresh.layout.api.DefaultRefreshFooterCreater;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshFooter;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshHeader;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshKernel;
import com.huawei.hh.filepicker.ui.refresh.layout.api.RefreshLayout;
import com.huawei.hh.filepicker.ui.refresh.layout.constant.HHRefreshState;
import com.huawei.hh.filepicker.ui.refresh.layout.listener.OnRefreshLoadmoreListener;

/**
 * Pull-to-refresh and pull-up-to-load layout. Its children are a header (a {@link RefreshHeader}), the content and a
 * footer (a {@link RefreshFooter}; the default creator makes an {@link HHCITFooter} when the layout has none).
 * Pulling down where the content can't scroll up moves everything by the spinner offset and refreshes once released
 * past the header's height; pulling up at the content's end loads more the same way. finishRefresh and
 * finishLoadmore let the header or footer show the result, then move the spinner back.
 */
public class HHCITRefreshLayout extends ViewGroup implements RefreshLayout {
    /**
     * Finger travel is halved: a 200 px drag moves the spinner 100 px.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * Caps the pull at 2.5 times the header or footer height. With a 60 px header, the spinner
     * stops at 150 and the extra room passed on is 90.
     */
    private static final float MAX_DRAG_RATE = 2.5f;
    private static final int SPINNER_DURATION = 250;
    /**
     * Consulted only in onFinishInflate, when no child is already a footer.
     */
    private static final DefaultRefreshFooterCreater footerCreater = HHCITRefreshLayout::createFooter;

    private RefreshHeader refreshHeader;
    private RefreshFooter refreshFooter;
    private View contentView;
    private int headerHeight;
    private int footerHeight;
    /**
     * Makes onInitialized run once, on the first measure where either height is above zero.
     */
    private boolean initialized;
    /**
     * Signed offset: above zero shows the header, below zero shows the footer, and zero is at
     * rest.
     */
    private int spinner;
    private HHRefreshState state = HHRefreshState.NONE;
    private boolean enableRefresh = true;
    /**
     * Always true, so load more is limited only by loadmoreFinished, by a footer being present and
     * by the content having reached its end.
     */
    private final boolean enableLoadmore = true;
    private boolean loadmoreFinished;
    private OnRefreshLoadmoreListener listener;
    private final int touchSlop;
    private float touchY;
    /**
     * Set once the drag is taken; while it is false, onTouchEvent leaves events to the ViewGroup.
     */
    private boolean dragging;
    /**
     * Holds only the latest spinner animation; starting another one cancels it.
     */
    private ValueAnimator animator;
    private final Paint footerBackground = new Paint();
    /**
     * Handed to the header and footer in onInitialized. A footer colour request clears willNotDraw
     * and invalidates, so the layout redraws with the new paint.
     */
    private final RefreshKernel kernel = new RefreshKernel() {
        @Override
        public RefreshKernel requestDrawBackgoundForFooter(int backgroundColor) {
            footerBackground.setColor(backgroundColor);
            setWillNotDraw(false);
            invalidate();
            return this;
        }
    };

    public HHCITRefreshLayout(Context context) {
        this(context, null);
    }

    public HHCITRefreshLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HHCITRefreshLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Colour 0 means no footer strip is drawn until the kernel is asked for one.
        footerBackground.setColor(0);
    }

    /** Default footer: the CIT footer. */
    @NonNull
    public static RefreshFooter createFooter(Context context, RefreshLayout layout) {
        return new HHCITFooter(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // Each child takes the first free role in header, footer, content order. Any further
        // children get no role, but they are still measured and translated.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof RefreshHeader && refreshHeader == null) {
                refreshHeader = (RefreshHeader) child;
            } else if (child instanceof RefreshFooter && refreshFooter == null) {
                refreshFooter = (RefreshFooter) child;
            } else if (contentView == null) {
                contentView = child;
            }
        }
        // A created footer is appended after the loop, so it becomes the last child.
        if (refreshFooter == null) {
            refreshFooter = footerCreater.createRefreshFooter(getContext(), this);
            addView(refreshFooter.getView(), new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Only the content sets the layout's own size. The other children get the full width
            // and an unspecified height, so they take their natural height.
            if (child == contentView) {
                measureChild(child, widthMeasureSpec, heightMeasureSpec);
                width = Math.max(width, child.getMeasuredWidth());
                height = Math.max(height, child.getMeasuredHeight());
            } else {
                int childWidth = getChildMeasureSpec(widthMeasureSpec, getPaddingLeft() + getPaddingRight(),
                        LayoutParams.MATCH_PARENT);
                child.measure(childWidth, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
            }
        }
        headerHeight = refreshHeader == null ? 0 : refreshHeader.getView().getMeasuredHeight();
        footerHeight = refreshFooter == null ? 0 : refreshFooter.getView().getMeasuredHeight();
        if (!initialized && (headerHeight > 0 || footerHeight > 0)) {
            initialized = true;
            if (refreshHeader != null) {
                // maxDragHeight is the height times 2.5, the same cap that onTouchEvent applies.
                refreshHeader.onInitialized(kernel, headerHeight, (int) (headerHeight * MAX_DRAG_RATE));
            }
            if (refreshFooter != null) {
                refreshFooter.onInitialized(kernel, footerHeight, (int) (footerHeight * MAX_DRAG_RATE));
            }
        }
        setMeasuredDimension(resolveSize(width + getPaddingLeft() + getPaddingRight(), widthMeasureSpec),
                resolveSize(height + getPaddingTop() + getPaddingBottom(), heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // The header sits just above the top padding and the footer just below the content, both
        // outside the visible area; only the spinner translation brings them in. With a 60 px
        // header and a top padding of 0, the header spans -60 to 0.
        int left = getPaddingLeft();
        int top = getPaddingTop();
        // Without content, the footer starts at the inner bottom edge.
        int contentBottom = getMeasuredHeight() - getPaddingBottom();
        if (contentView != null) {
            contentView.layout(left, top, left + contentView.getMeasuredWidth(),
                    top + contentView.getMeasuredHeight());
            contentBottom = top + contentView.getMeasuredHeight();
        }
        if (refreshHeader != null) {
            View header = refreshHeader.getView();
            header.layout(left, top - headerHeight, left + header.getMeasuredWidth(), top);
        }
        if (refreshFooter != null) {
            View footer = refreshFooter.getView();
            footer.layout(left, contentBottom, left + footer.getMeasuredWidth(), contentBottom + footerHeight);
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // While the footer shows, a strip as tall as the pull is filled at the bottom. A spinner
        // of -80 on a 1000 px layout fills 920 to 1000.
        if (spinner < 0 && footerBackground.getColor() != 0) {
            canvas.drawRect(0, getHeight() + spinner, getWidth(), getHeight(), footerBackground);
        }
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            // DOWN only records the start point. Returning dragging, which is now false, leaves
            // the DOWN event with the children.
            case MotionEvent.ACTION_DOWN:
                touchY = ev.getY();
                dragging = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getY() - touchY;
                // A new pull starts only from NONE, not while refreshing, loading or finishing.
                if (!dragging && state == HHRefreshState.NONE && Math.abs(dy) > touchSlop) {
                    // canScroll(-1) returning false means the content is already at its top.
                    if (dy > 0 && enableRefresh && refreshHeader != null && !canScroll(-1)) {
                        dragging = true;
                    } else if (dy < 0 && enableLoadmore && !loadmoreFinished && refreshFooter != null
                            && !canScroll(1)) {
                        dragging = true;
                    }
                    if (dragging) {
                        // Measuring from here, not from DOWN, keeps the slop distance from making
                        // the spinner jump.
                        touchY = ev.getY();
                    }
                }
                break;
            default:
                break;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!dragging) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_MOVE:
                // The offset counts from the point where the drag was taken, at half rate.
                int offset = (int) ((event.getY() - touchY) * DRAG_RATE);
                // A header pull is capped at headerHeight times 2.5, so a 60 px header stops at
                // 150.
                if (spinner >= 0 && offset >= 0) {
                    moveSpinner(Math.min(offset, (int) (headerHeight * MAX_DRAG_RATE)), true);
                } else if (spinner <= 0 && offset <= 0 && enableLoadmore && !loadmoreFinished && refreshFooter != null
                        && !canScroll(1)) {
                    moveSpinner(Math.max(offset, -(int) (footerHeight * MAX_DRAG_RATE)), true);
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The drag ends before release, so the next gesture is judged afresh.
                dragging = false;
                release();
                return true;
            default:
                return true;
        }
    }

    private boolean canScroll(int direction) {
        return contentView != null && contentView.canScrollVertically(direction);
    }

    private void moveSpinner(int value, boolean byUser) {
        // Every child, content included, moves by the same amount.
        spinner = value;
        for (int i = 0; i < getChildCount(); i++) {
            getChildAt(i).setTranslationY(value);
        }
        if (value >= 0 && refreshHeader != null && headerHeight > 0) {
            float percent = value * 1f / headerHeight;
            int extend = (int) (headerHeight * (MAX_DRAG_RATE - 1));
            // Only user moves change the state; animated moves report releasing instead. With a 60
            // px header, a value of 45 gives percent 0.75 and PULL_DOWN_TO_REFRESH, and a value of
            // 60 or more gives RELEASE_TO_REFRESH.
            if (byUser) {
                refreshHeader.onPullingDown(percent, value, headerHeight, extend);
                setState(value >= headerHeight ? HHRefreshState.RELEASE_TO_REFRESH
                        : HHRefreshState.PULL_DOWN_TO_REFRESH);
            } else {
                refreshHeader.onReleasing(percent, value, headerHeight, extend);
            }
        } else if (value < 0 && refreshFooter != null && footerHeight > 0) {
            float percent = -value * 1f / footerHeight;
            int extend = (int) (footerHeight * (MAX_DRAG_RATE - 1));
            if (byUser) {
                refreshFooter.onPullingUp(percent, -value, footerHeight, extend);
                // With a 50 px footer, a value of -30 gives percent 0.6 and PULL_UP_TO_LOAD, and
                // -50 or below gives RELEASE_TO_LOAD.
                setState(-value >= footerHeight ? HHRefreshState.RELEASE_TO_LOAD : HHRefreshState.PULL_UP_TO_LOAD);
            } else {
                refreshFooter.onPullReleasing(percent, -value, footerHeight, extend);
            }
        }
        // Redraws so that dispatchDraw resizes the footer strip.
        invalidate();
    }

    private void release() {
        int extendHeader = (int) (headerHeight * (MAX_DRAG_RATE - 1));
        int extendFooter = (int) (footerHeight * (MAX_DRAG_RATE - 1));
        // RELEASE_TO_REFRESH is only set when a header exists, and RELEASE_TO_LOAD only when a
        // footer exists, so these calls always have a target.
        if (state == HHRefreshState.RELEASE_TO_REFRESH) {
            setState(HHRefreshState.REFRESH_RELEASED);
            refreshHeader.onRefreshReleased(this, headerHeight, extendHeader);
            // The spinner settles at the header height to hold the header in view. REFRESHING and
            // the listener come only after that animation ends without being canceled.
            animateSpinner(headerHeight, 0, () -> {
                setState(HHRefreshState.REFRESHING);
                refreshHeader.onStartAnimator(this, headerHeight, extendHeader);
                if (listener != null) {
                    listener.onRefresh(this);
                }
            });
        } else if (state == HHRefreshState.RELEASE_TO_LOAD) {
            setState(HHRefreshState.LOAD_RELEASED);
            refreshFooter.onLoadmoreReleased(this, footerHeight, extendFooter);
            // The spinner settles at minus the footer height to hold the footer in view while
            // loading.
            animateSpinner(-footerHeight, 3, () -> {
                setState(HHRefreshState.LOADING);
                refreshFooter.onStartAnimator(this, footerHeight, extendFooter);
                if (listener != null) {
                    listener.onLoadmore(this);
                }
            });
        } else {
            // Any other state springs back to 0 and then resets to NONE.
            animateSpinner(0, 1, () -> setState(HHRefreshState.NONE));
        }
    }

    /**
     * kind 3 picks animateFooter and any other value picks animateOffset. Both call moveSpinner
     * with byUser false, so the state does not change while animating.
     */
    private void animateSpinner(int end, int kind, @Nullable Runnable onEnd) {
        if (animator != null) {
            // Cancelling the old animator also fires its end callback; its canceled flag keeps
            // that onEnd from running.
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(spinner, end);
        animator.setDuration(SPINNER_DURATION);
        animator.addUpdateListener(kind == 3 ? a -> animateFooter(this, a) : a -> animateOffset(this, a));
        animator.addListener(new AnimatorListenerAdapter() {
            private boolean canceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                canceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!canceled && onEnd != null) {
                    onEnd.run();
                }
            }
        });
        animator.start();
    }

    private void setState(HHRefreshState newState) {
        HHRefreshState oldState = state;
        // A repeated state is ignored, so the header and footer each hear a change only once.
        if (oldState == newState) {
            return;
        }
        state = newState;
        if (refreshHeader != null) {
            refreshHeader.onStateChanged(this, oldState, newState);
        }
        if (refreshFooter != null) {
            refreshFooter.onStateChanged(this, oldState, newState);
        }
    }

    /** Moves the spinner to an animated value. */
    public static void animateOffset(HHCITRefreshLayout layout, ValueAnimator animator) {
        layout.moveSpinner((Integer) animator.getAnimatedValue(), false);
    }

    /** Moves the spinner to an animated value while the footer goes to its loading place. */
    public static void animateFooter(HHCITRefreshLayout layout, ValueAnimator animator) {
        layout.moveSpinner((Integer) animator.getAnimatedValue(), false);
    }

    /** Ends a refresh: the header shows the result, then the spinner goes back. */
    public static void applyPostedRefresh(HHCITRefreshLayout layout, boolean success) {
        // Ignored unless refreshing with a header, so a finish during a drag, or a second finish,
        // does nothing.
        if (layout.state != HHRefreshState.REFRESHING || layout.refreshHeader == null) {
            return;
        }
        // onFinish returns how long the header shows its result, in milliseconds; a negative value
        // means no wait.
        int duration = layout.refreshHeader.onFinish(layout, success);
        layout.setState(HHRefreshState.REFRESH_FINISH);
        // The offset is captured now and restored by finishRefresh before it animates back.
        float offset = layout.spinner;
        layout.postDelayed(() -> finishRefresh(layout, offset, success), Math.max(duration, 0));
    }

    /** Ends a load-more: the footer shows the result, then the spinner goes back. */
    public static void applyPostedLoadMore(HHCITRefreshLayout layout, boolean success) {
        if (layout.state != HHRefreshState.LOADING || layout.refreshFooter == null) {
            return;
        }
        int duration = layout.refreshFooter.onFinish(layout, success);
        layout.setState(HHRefreshState.LOAD_FINISH);
        float offset = layout.spinner;
        // Load more also ends through finishRefresh, starting from the negative offset.
        layout.postDelayed(() -> finishRefresh(layout, offset, success), Math.max(duration, 0));
    }

    /** Last step of a finish: the spinner goes back from refreshOffset to rest. */
    public static void finishRefresh(HHCITRefreshLayout layout, float refreshOffset, boolean success) {
        // Snaps to the captured offset, then animates to 0 and sets NONE once that animation
        // completes without being canceled.
        layout.moveSpinner((int) refreshOffset, false);
        layout.animateSpinner(0, 1, () -> layout.setState(HHRefreshState.NONE));
    }

    public HHCITRefreshLayout finishRefresh(boolean success) {
        // Posting runs the finish on the UI thread after pending work, so this can be called from
        // another thread or from inside the listener.
        post(() -> applyPostedRefresh(this, success));
        return this;
    }

    public HHCITRefreshLayout finishLoadmore(boolean success) {
        post(() -> applyPostedLoadMore(this, success));
        return this;
    }

    public HHCITRefreshLayout setEnableRefresh(boolean enable) {
        enableRefresh = enable;
        return this;
    }

    public HHCITRefreshLayout setLoadmoreFinished(boolean finished) {
        // Besides blocking further pull-ups, the flag is passed on to the footer.
        loadmoreFinished = finished;
        if (refreshFooter != null) {
            refreshFooter.setLoadmoreFinished(finished);
        }
        return this;
    }

    public HHCITRefreshLayout setOnRefreshLoadmoreListener(OnRefreshLoadmoreListener listener) {
        // The listener's onRefresh or onLoadmore runs only after the spinner has settled at the
        // header or footer height.
        this.listener = listener;
        return this;
    }

    public HHRefreshState getState() {
        return state;
    }
}

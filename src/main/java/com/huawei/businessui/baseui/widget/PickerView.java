/*
 * Draws a vertical wheel picker: the strings of a list scroll past a middle row that sits between
 * two lines, and the user moves them by dragging, flinging or tapping. setData stores the list,
 * measures the widest item and sets the fling limits. onMeasure sizes the view from that width and
 * the visible row count, and onSizeChanged derives the row height, draw origin and selected band.
 * All scrolling is held in tScrollOffsetY, which equals -mItemHeight times the item index when an
 * item is centred. On release, the Scroller animates that offset to a row boundary,
 * mScrollerRunnable copies it back every 16 ms, and SelectListener is told when the settled row
 * differs from mCurrentPosition.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.Scroller;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.core.base.utils.Logger;
import com.velleria.sdk.R;

import java.util.List;

/**
 * 滚轮选择控件
 *
 */
public class PickerView extends View {
    private static final String TAG = "PickerView";

    /**
     * 空白宽度
     */
    private static final int BLANK = 50;

    /**
     * 每次滚动时调用View.invalidate()的间隔时间
     */
    private static final long DELAY_MILLIS = 16L;

    /**
     * Used when the attribute is absent and also when it is set to 1.
     */
    private static final int DEFAULT_ITEM_COUNT = 5;

    /**
     * Upper bound in px per second passed to computeCurrentVelocity on release.
     */
    private static final int MAX_VELOCITY = 10000;

    /**
     * Release speeds at or below this snap the wheel to the nearest row instead of flinging.
     */
    private static final int MIN_VELOCITY = 50;

    /**
     * 当前选中项的索引
     */
    private int mCurrentPosition;

    /**
     * Colour of the two lines drawn above and below the middle row.
     */
    private int mCurtainBorderColor;

    /**
     * Baseline y of the middle row at zero offset; setZoomInSelectedItem measures each row's
     * distance from it.
     */
    private float mCenterItemDrawnY;

    /**
     * Horizontal centre used for every row's text; it depends on the left/right side flags.
     */
    private float mFirstItemDrawX;

    /**
     * Baseline of item 0 with no scroll, which vertically centres the text in its row.
     */
    private float mFirstItemDrawY;

    /**
     * Set when ACTION_DOWN stopped a running animation, so that release is handled as a scroll
     * even without movement.
     */
    private boolean mIsAbortScroller;

    private boolean mIsCyclic = true;

    private boolean mIsZoomInSelectedItem;

    /**
     * Drawing-area height divided by mVisibleItemCount; stays 0 until onSizeChanged runs, which is
     * why the runnable checks for zero.
     */
    private int mItemHeight;

    /**
     * Extra spacing per row; it is only added to the text height when measuring.
     */
    private int mItemHeightSpace;

    /**
     * With mMinFlingY, bounds the Scroller in non-cyclic mode to [-(n-1)*mItemHeight, 0]; cyclic
     * mode uses the full int range.
     */
    private int mMaxFlingY;

    private int mMinFlingY;

    private int mMinTextColor;

    private int mTextColor;

    private int mTextMaxHeight;

    private int mTextMaxWidth;

    /**
     * Kept odd by initAttrs so that one row sits exactly in the middle.
     */
    private int mVisibleItemCount;

    /**
     * The caller's list reference as given to setData; the view reads it directly on every draw.
     */
    private List<String> tDataList;

    /**
     * 可见项数量的一半
     */
    private int tHalfVisibleItemCount;

    /**
     * 类同onTouchEvent中的Move事件的getY
     * 用于计算滚动高度
     */
    private int tLastDownY;

    private SelectListener mSelectListener;

    private ScrollNumListener mScrollNumListener;

    private int mTextSize;

    /**
     * Vertical scroll in px. 0 centres item 0, and -mItemHeight*k centres item k; in cyclic mode
     * it may also go positive or past the end.
     */
    private int tScrollOffsetY;

    /**
     * 操作滚轮滚动
     */
    private Scroller tScroller;

    private int mTextHorizontalPadding;

    /**
     * 选中的项的文本颜色
     */
    private int tSelectedItemTextColor;

    /**
     * 选中的项的文本Size
     */
    private int tSelectedItemTextSize;

    /**
     * Y of ACTION_DOWN. If it still equals tLastDownY on release, no move passed the slop and the
     * gesture counts as a tap.
     */
    private int tTouchDownY;

    /**
     * Drives mScrollerRunnable; created with the looper of the thread that constructs the view.
     */
    private Handler mHandler = new Handler();

    /**
     * When false, onTouchEvent ignores all touches.
     */
    private boolean canMove = true;

    /**
     * Start-blank and end-blank insets shorten the border lines by BLANK px on one side; start
     * takes precedence.
     */
    private boolean isStartBlank;

    private boolean isEndBlank;

    private boolean isTextLeftSide;

    private boolean isTextRightSide;

    /**
     * 按下后移动距离尚未超过触摸阈值的标识
     */
    private boolean tTouchSlopFlag;

    private Paint tPaint;

    private Paint mLinePaint;

    /**
     * Content area inside the padding, from which the row height and centre x are taken.
     */
    private Rect mDrawnRect;

    /**
     * Band occupied by the middle row; taps above or below it scroll by whole rows.
     */
    private Rect mSelectedItemRect;

    /**
     * 获取速度
     */
    private VelocityTracker tTracker;

    private int tTouchSlop;

    /**
     * 通过循环重复post来smoothScroll
     */
    private Runnable mScrollerRunnable = new Runnable() {
        // Polling loop: while the Scroller animates, it copies the current Y into the offset and
        // reposts itself every DELAY_MILLIS.
        @Override
        public void run() {
            if (tScroller.computeScrollOffset()) {
                tScrollOffsetY = tScroller.getCurrY();
                postInvalidate();
                mHandler.postDelayed(this, DELAY_MILLIS);
            }

            // 在Scroller的相关API执行后，会重置相关标志位，
            // 通过Scroller的Finished属性判断是否完成滚动，
            // 通过currentPosition = -currentScrollOffsetY / itemHeight来实时修改当前所选值
            if (tScroller.isFinished()) {
                // Stops before the division by the row height and the modulo by the list size in
                // fixItemPosition.
                if (mItemHeight == 0 || tDataList == null || tDataList.isEmpty()) {
                    return;
                }

                // Integer division truncates toward zero: with an offset of -250 and a row height
                // of 100 this gives 2. Positive offsets in cyclic mode give negative values, which
                // fixItemPosition wraps.
                int currentItemPosition = -tScrollOffsetY / mItemHeight;
                int currentItemPos = fixItemPosition(currentItemPosition);
                // The listener fires only when the settled row really changed.
                if (mCurrentPosition != currentItemPos) {
                    mCurrentPosition = currentItemPos;
                    performSelect();
                }
            }
        }
    };

    public PickerView(Context context) {
        this(context, null);
    }

    public PickerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * initAttrs must run before initPaint because the paint takes the colours and sizes read
     * there.
     */
    public PickerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttrs(context, attrs);
        initPaint();

        this.mDrawnRect = new Rect();
        this.mSelectedItemRect = new Rect();

        this.tScroller = new Scroller(context);

        // Minimum finger travel before a drag begins to move the wheel.
        this.tTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    /**
     * 通过字符串进行选择
     *
     * @param selectedItem 要选中的项
     */
    public void setSelected(String selectedItem) {
        // indexOf picks the first match when an item appears twice; unknown strings, or no data,
        // leave the selection unchanged.
        if (this.tDataList != null) {
            int position = tDataList.indexOf(selectedItem);
            if (position != -1) {
                this.setSelected(position);
            }
        }
    }

    /**
     * 通过索引进行选择
     *
     * @param position 要选中的项的索引
     */
    public void setSelected(int position) {
        // tDataList must already be set. Out-of-range indexes are ignored.
        if (position >= 0 && position < this.tDataList.size()) {
            this.mCurrentPosition = position;
            // Before layout mItemHeight is 0, but onSizeChanged later rebuilds the offset from
            // mCurrentPosition.
            tScrollOffsetY = -mItemHeight * position;
            invalidate();
            // Notifies the listener even if the position did not change.
            performSelect();
        }
    }

    /**
     * Returns the move that brings an offset to the nearest row boundary; remainder is offset %
     * mItemHeight, whose sign follows the offset. With a height of 100 and an offset of -260, the
     * remainder -60 exceeds half a row, so it returns -40 and the wheel lands on -300 (item 3);
     * with an offset of -230 it returns 30 and the wheel lands on -200.
     */
    private int computeDistanceToEndPoint(int remainder) {
        if (Math.abs(remainder) > mItemHeight / 2) {
            if (tScrollOffsetY < 0) {
                return -mItemHeight - remainder;
            } else {
                return mItemHeight - remainder;
            }
        } else {
            return -remainder;
        }
    }

    /**
     * Requires tDataList when non-cyclic. Example: 10 items of 100 px give the range -900..0.
     */
    private void computeFlingLimitY() {
        mMinFlingY = mIsCyclic ? Integer.MIN_VALUE :
            -mItemHeight * (tDataList.size() - 1);
        mMaxFlingY = mIsCyclic ? Integer.MAX_VALUE : 0;
    }

    /**
     * Wraps any index into [0, size); the list must not be empty. With 5 items, -7 becomes 5 +
     * (-2) = 3; -5 becomes 5 + 0 = 5, which the second check turns into 0; 12 becomes 2.
     */
    private int fixItemPosition(int position) {
        int itemPos = position;
        if (itemPos < 0) {
            itemPos = tDataList.size() + itemPos % tDataList.size();
        }
        if (itemPos >= tDataList.size()) {
            itemPos %= tDataList.size();
        }
        return itemPos;
    }

    /**
     * Reads the styled attributes; if a default resource is missing, the fields in the try block
     * after that point keep their current values.
     */
    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PickerView);
        // 设置显示item的数量，默认5行
        mVisibleItemCount = typedArray.getInteger(R.styleable.PickerView_pv_words_lines, DEFAULT_ITEM_COUNT);
        // 设置是否循环
        mIsCyclic = typedArray.getBoolean(R.styleable.PickerView_pv_words_loop, true);

        // 选中文字的颜色
        try {
            tSelectedItemTextColor =
                typedArray.getColor(R.styleable.PickerView_pv_max_words_color,
                    getResources().getColor(R.color.baseui_nav_text_color));
            // 选中文字的大小
            tSelectedItemTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.PickerView_pv_max_words_size, getResources()
                        .getDimensionPixelSize(R.dimen.baseui_fontsize_primary));

            // 次选文字的大小
            mTextSize = typedArray.getDimensionPixelSize(
                    R.styleable.PickerView_pv_moderate_words_size, getResources()
                        .getDimensionPixelSize(R.dimen.baseui_fontsize_primary));
            mTextColor =
                typedArray.getColor(R.styleable.PickerView_pv_moderate_words_color,
                    getResources().getColor(R.color.baseui_sub_text_color));
            // 最不突出文字的颜色
            mMinTextColor = typedArray.getColor(R.styleable.PickerView_pv_min_words_color,
                    getResources().getColor(R.color.baseui_disable_color));

            // 设置选中item分割线颜色
            mCurtainBorderColor =
                typedArray.getColor(R.styleable.PickerView_pv_line_color,
                    getResources().getColor(R.color.baseui_line_color));

            mItemHeightSpace = typedArray.getDimensionPixelSize(
                    R.styleable.PickerView_pv_item_height_space, getResources()
                        .getDimensionPixelSize(R.dimen.baseui_dp_20));
            mTextHorizontalPadding = typedArray.getDimensionPixelSize(
                    R.styleable.PickerView_pv_text_horizontal_padding,
                    getResources().getDimensionPixelOffset(R.dimen.baseui_dp_12));
        } catch (Resources.NotFoundException exception) {
            Logger.e(TAG, "initAttrs | [Resources.NotFoundException]");
        }

        // 设置选中item是否放大效果,默认true
        mIsZoomInSelectedItem =
            typedArray.getBoolean(R.styleable.PickerView_pv_zoom_in_selected_item, true);

        isStartBlank = typedArray.getBoolean(R.styleable.PickerView_pv_start_line_blank, false);
        isEndBlank = typedArray.getBoolean(R.styleable.PickerView_pv_end_line_blank, false);

        isTextLeftSide = typedArray.getBoolean(R.styleable.PickerView_pv_words_left_side, false);
        isTextRightSide = typedArray.getBoolean(R.styleable.PickerView_pv_words_right_side, false);

        // Recycled only after the last read, since TypedArray must not be used afterwards.
        typedArray.recycle();
        // visibleItemCount 不能为偶数
        // 可见行数为1时改为默认的5行
        if (mVisibleItemCount == 1) {
            mVisibleItemCount = DEFAULT_ITEM_COUNT;
        } else if (mVisibleItemCount % 2 == 0) {
            mVisibleItemCount = mVisibleItemCount + 1;
        }
        // Rows above and below the middle row, e.g. 2 for 5 visible rows.
        tHalfVisibleItemCount = mVisibleItemCount / 2;
    }

    private void initPaint() {
        // 抗锯齿+防抖动+线性渲染
        tPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG | Paint.LINEAR_TEXT_FLAG);
        tPaint.setStyle(Paint.Style.FILL);
        tPaint.setTextAlign(Paint.Align.CENTER);
        tPaint.setColor(mTextColor);
        // onSizeChanged takes ascent and descent from whatever size tPaint holds at that moment.
        tPaint.setTextSize(tSelectedItemTextSize);

        mLinePaint = new Paint();
        mLinePaint.setAntiAlias(true);
        mLinePaint.setStrokeWidth(getResources().getDimensionPixelOffset(R.dimen.baseui_dp_dot5));
        mLinePaint.setColor(mCurtainBorderColor);
    }

    /**
     * EXACTLY takes the parent's size; any other mode uses the smaller of the content size and the
     * spec size.
     */
    private int measureSize(int mode, int sizeExpect, int sizeActual) {
        int realSize;
        if (mode == MeasureSpec.EXACTLY) {
            realSize = sizeExpect;
        } else {
            realSize = Math.min(sizeActual, sizeExpect);
        }
        return realSize;
    }

    /**
     * Reports the string at mCurrentPosition, so that index must be valid for the current list.
     */
    private void performSelect() {
        if (mSelectListener != null) {
            mSelectListener.onSelect(tDataList.get(mCurrentPosition));
        }
    }

    /**
     * Called on ACTION_UP to start the settle animation, which the caller's posted runnable then
     * plays.
     */
    private void scrollWhenHandsUp(MotionEvent event) {
        // 终止过滚动或发生了移动时按速度滚动，否则视为点击
        if (mIsAbortScroller || tTouchDownY != tLastDownY) {
            // Units of 1000 give px per second, clamped to ±MAX_VELOCITY.
            tTracker.computeCurrentVelocity(1000, MAX_VELOCITY);
            int initVelocity = (int) tTracker.getYVelocity();
            if (Math.abs(initVelocity) > MIN_VELOCITY) {
                // Flings within the limits, then moves the end point onto a row boundary so the
                // wheel stops centred on an item.
                tScroller.fling(0, tScrollOffsetY, 0, initVelocity, 0, 0, mMinFlingY,
                        mMaxFlingY);
                tScroller.setFinalY(tScroller.getFinalY() + computeDistanceToEndPoint(
                        tScroller.getFinalY() % mItemHeight));
            } else {
                tScroller.startScroll(0, tScrollOffsetY, 0,
                        computeDistanceToEndPoint(tScrollOffsetY % mItemHeight));
            }
        } else {
            // A tap scrolls the tapped row into the middle; a tap inside the selected band scrolls
            // nothing.
            performClick();
            if (event.getY() > mSelectedItemRect.bottom) {
                int offset = (int) (event.getY() - mSelectedItemRect.bottom);
                // With a 100 px row, a tap 30 px below the band moves the wheel 1 row and a tap
                // 150 px below moves it 2 rows.
                int itemPos = offset / mItemHeight + 1;
                tScroller.startScroll(0, tScrollOffsetY, 0, -itemPos * mItemHeight);
            } else if (event.getY() < mSelectedItemRect.top) {
                int offset = (int) (mSelectedItemRect.top - event.getY());
                int itemPos = offset / mItemHeight + 1;
                tScroller.startScroll(0, tScrollOffsetY, 0, itemPos * mItemHeight);
            }
        }
    }

    /**
     * Interpolates text size linearly by distance from the centre. With sizes 16 and 24, a 100 px
     * row and a distance of 25, the size is 16 + 0.75*8 = 22; from one row away on, the base size
     * applies.
     */
    private void setZoomInSelectedItem(float itemY) {
        float distance = Math.abs(mCenterItemDrawnY - itemY);
        if (mIsZoomInSelectedItem && distance < mItemHeight) {
            tPaint.setTextSize(mTextSize + (mItemHeight - distance) / mItemHeight
                    * (tSelectedItemTextSize - mTextSize));
        } else {
            tPaint.setTextSize(mTextSize);
        }
    }

    /**
     * The two lines lie at y = half*h and (half+1)*h, bounding the middle row.
     */
    private void showCurtainBorder(Canvas canvas) {
        // Curtain border
        mLinePaint.setStyle(Paint.Style.STROKE);
        mLinePaint.setColor(mCurtainBorderColor);
        if (isStartBlank) {
            canvas.drawLine(BLANK, tHalfVisibleItemCount * mItemHeight,
                    getWidth() - getPaddingRight(),
                    tHalfVisibleItemCount * mItemHeight, mLinePaint);
            canvas.drawLine(BLANK, (tHalfVisibleItemCount + 1) * mItemHeight,
                    getWidth() - getPaddingRight(),
                    (tHalfVisibleItemCount + 1) * mItemHeight, mLinePaint);
        } else if (isEndBlank) {
            canvas.drawLine(0, tHalfVisibleItemCount * mItemHeight,
                    getWidth() - getPaddingRight() - BLANK,
                    tHalfVisibleItemCount * mItemHeight, mLinePaint);
            canvas.drawLine(0, (tHalfVisibleItemCount + 1) * mItemHeight,
                    getWidth() - getPaddingRight() - BLANK,
                    (tHalfVisibleItemCount + 1) * mItemHeight, mLinePaint);
        } else {
            canvas.drawLine(0, tHalfVisibleItemCount * mItemHeight,
                    getWidth() - getPaddingRight(),
                    tHalfVisibleItemCount * mItemHeight, mLinePaint);
            canvas.drawLine(0, (tHalfVisibleItemCount + 1) * mItemHeight,
                    getWidth() - getPaddingRight(),
                    (tHalfVisibleItemCount + 1) * mItemHeight, mLinePaint);
        }
    }

    /**
     * Width is measured from the widest item, at the larger of the two text sizes.
     */
    public void computeTextSize() {
        // On an empty list both sizes stay 0. The height is a fixed dimension, not measured from
        // the text.
        mTextMaxHeight = 0;
        mTextMaxWidth = 0;
        if (tDataList.size() == 0) {
            return;
        }
        // 计算文本的宽高度
        tPaint.setTextSize(Math.max(tSelectedItemTextSize, mTextSize));
        for (String item : tDataList) {
            mTextMaxWidth = Math.max(mTextMaxWidth, (int) tPaint.measureText(item));
        }
        mTextMaxHeight = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_20);
    }

    /**
     * Returns null only when no list has been set.
     */
    public String getSelected() {
        if (tDataList != null) {
            return tDataList.get(mCurrentPosition);
        }
        return null;
    }

    public int getSelectedPos() {
        return mCurrentPosition;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (tDataList == null || tDataList.size() == 0) {
            return;
        }
        tPaint.setTextAlign(Paint.Align.CENTER);
        // Curtain line
        showCurtainBorder(canvas);
        // Draw items
        int currentPosition = -tScrollOffsetY / mItemHeight;
        tPaint.setStyle(Paint.Style.FILL);
        // Called on every draw, including during drags and animation, with the wrapped index of
        // the row nearest the centre.
        if (mScrollNumListener != null) {
            mScrollNumListener.onScrollNum(fixItemPosition(currentPosition));

        }
        // Draws one extra row beyond each edge so rows that are partly scrolled in appear.
        // Example: half 2 and position 3 give i from 0 to 6.
        for (int i = currentPosition - tHalfVisibleItemCount - 1;
             i <= currentPosition + tHalfVisibleItemCount + 1;
             i++) {
            int itemPos = i;
            // Cyclic mode wraps indexes; otherwise rows before the first or after the last item
            // are skipped.
            if (mIsCyclic) {
                itemPos = fixItemPosition(itemPos);
            } else {
                if (itemPos < 0) {
                    continue;
                } else if (itemPos > tDataList.size() - 1) {
                    continue;
                }
            }
            // The centre row, its neighbours and the outer rows each get their own colour.
            int absDistance = Math.abs(currentPosition - i);
            if (absDistance == 0) {
                tPaint.setColor(tSelectedItemTextColor);
            } else if (absDistance == 1) {
                tPaint.setColor(mTextColor);
            } else {
                tPaint.setColor(mMinTextColor);
            }

            // At offset -k*h with i = k, this gives mFirstItemDrawY + half*h, the centre baseline.
            float itemY = mFirstItemDrawY + (i + tHalfVisibleItemCount) * mItemHeight
                    + tScrollOffsetY;
            setZoomInSelectedItem(itemY);
            canvas.drawText(tDataList.get(itemPos), mFirstItemDrawX, itemY, tPaint);
        }
    }

    // 根据文本尺寸和可见行数测量控件大小
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Content height is (text height + spacing) × rows plus padding, e.g. (20+20)×5 = 200 px.
        int widthSizeExpect = MeasureSpec.getSize(widthMeasureSpec);
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int heightSizeExpect = MeasureSpec.getSize(heightMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);

        int actualWidth = mTextMaxWidth;
        int actualHeight = (mTextMaxHeight + mItemHeightSpace) * mVisibleItemCount;

        // 加上两边的Padding
        actualWidth += getPaddingLeft() + getPaddingRight();
        actualHeight += getPaddingTop() + getPaddingBottom();

        int realWidth = measureSize(widthMode, widthSizeExpect, actualWidth);
        int realHeight = measureSize(heightMode, heightSizeExpect, actualHeight);

        setMeasuredDimension(realWidth, realHeight);
    }

    // 获取到当前视图的绘制坐标
    @Override
    public void onSizeChanged(int w, int h, int oldW, int oldH) {
        // Everything layout-dependent is derived here, so size changes keep the wheel aligned.
        super.onSizeChanged(w, h, oldW, oldH);
        mDrawnRect.set(getPaddingLeft(), getPaddingTop(), getWidth() - getPaddingRight(),
                getHeight() - getPaddingBottom());

        // Example: a 200 px drawing area with 5 rows gives 40 px rows.
        mItemHeight = mDrawnRect.height() / mVisibleItemCount;
        mFirstItemDrawX = mDrawnRect.centerX();
        if (isTextLeftSide) {
            // Places the widest text so its left edge sits at mTextHorizontalPadding; the
            // right-side branch mirrors this.
            mFirstItemDrawX = mTextMaxWidth / 2.0F + mTextHorizontalPadding;
        } else if (isTextRightSide) {
            mFirstItemDrawX = mDrawnRect.width() - mTextMaxWidth / 2.0F -
                mTextHorizontalPadding;
        }

        // ascent is negative, so (h - (ascent + descent)) / 2 is the baseline that centres the
        // glyphs in a row.
        float baselineY = mItemHeight - (tPaint.ascent() + tPaint.descent());
        mFirstItemDrawY = baselineY / 2;
        mSelectedItemRect.set(getPaddingLeft(), tHalfVisibleItemCount * mItemHeight,
            getWidth() - getPaddingRight(), tHalfVisibleItemCount * mItemHeight + mItemHeight);
        computeFlingLimitY();
        mCenterItemDrawnY = mFirstItemDrawY + tHalfVisibleItemCount * mItemHeight;
        // 设置滚轮的偏移量(因为可能当前控件大小变了),以确保保持在选取的位置
        tScrollOffsetY = -mItemHeight * mCurrentPosition;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false leaves the event unconsumed.
        if (!canMove) {
            return false;
        }

        if (tTracker == null) {
            // Obtained lazily per gesture and recycled on ACTION_UP.
            tTracker = VelocityTracker.obtain();
        }
        // 追踪滑动事件
        tTracker.addMovement(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Touching during an animation stops it where it is; the flag makes the release
                // settle from there.
                if (!tScroller.isFinished()) {
                    // 终止Fling
                    tScroller.abortAnimation();
                    mIsAbortScroller = true;
                } else {
                    mIsAbortScroller = false;
                }
                // Clearing keeps velocity from earlier gestures out of this one.
                tTracker.clear();
                tTouchDownY = (int) event.getY();
                tLastDownY = tTouchDownY;
                tTouchSlopFlag = true;
                break;
            case MotionEvent.ACTION_MOVE:
                // Moves are ignored until the finger first passes the slop; after that, every move
                // scrolls.
                if (tTouchSlopFlag && Math.abs(tTouchDownY - event.getY()) < tTouchSlop) {
                    break;
                }
                tTouchSlopFlag = false;
                // 移动过程中重画
                float moveY = event.getY() - tLastDownY;
                // Drags follow the finger 1:1, with no limits until release.
                tScrollOffsetY = (int) (tScrollOffsetY + moveY);
                tLastDownY = (int) event.getY();
                invalidate();

                break;
            case MotionEvent.ACTION_UP:

                scrollWhenHandsUp(event);
                // 强制纠正为LimitY以内
                if (!mIsCyclic) {
                    // In non-cyclic mode the end point is clamped to the list bounds, including
                    // after a snap or a tap scroll.
                    if (tScroller.getFinalY() > mMaxFlingY) {
                        tScroller.setFinalY(mMaxFlingY);
                    } else if (tScroller.getFinalY() < mMinFlingY) {
                        tScroller.setFinalY(mMinFlingY);
                    }
                }

                // 开始滚动动画
                mHandler.post(mScrollerRunnable);
                // Nulled so the next touch obtains a fresh tracker.
                tTracker.recycle();
                tTracker = null;

                break;
            default:
                break;
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    /**
     * Takes effect at the next draw through invalidate.
     */
    public void setColor(int selectedItemTextColor,
                         int textColor, int minTextColor) {
        this.tSelectedItemTextColor = selectedItemTextColor;
        this.mTextColor = textColor;
        this.mMinTextColor = minTextColor;
        invalidate();
    }

    /**
     * An empty list returns early, leaving the earlier text sizes and limits in place.
     */
    public void setData(@NonNull List<String> dataList) {
        this.tDataList = dataList;
        if (tDataList.size() == 0) {
            return;
        }
        // Clamps a selection past the new end to the last item and realigns the offset to it.
        if (mCurrentPosition >= tDataList.size()) {
            mCurrentPosition = tDataList.size() - 1;
            tScrollOffsetY = -mItemHeight * mCurrentPosition;
        }
        computeTextSize();
        computeFlingLimitY();
        // Re-measures because the widest item may have changed.
        requestLayout();
        postInvalidate();
    }

    public void setIsCyclic(boolean cyclic) {
        // onDraw reads the flag at the next redraw; the fling limits are only recomputed when data
        // exists.
        mIsCyclic = cyclic;
        if (tDataList != null) {
            computeFlingLimitY();
        }
    }

    public void setMoveEnable(boolean isMove) {
        canMove = isMove;
    }

    public void setOnScrollNumListener(ScrollNumListener listener) {
        mScrollNumListener = listener;

    }

    public void setOnSelectListener(SelectListener selectListener) {
        mSelectListener = selectListener;
    }

    public void setTextRightSide(boolean isRightSide) {
        // Applies only when onSizeChanged next recomputes mFirstItemDrawX.
        isTextRightSide = isRightSide;
    }

    /**
     * Called from setSelected(int) and when an animation settles on a different row.
     */
    public interface SelectListener {
        /**
         * 选中回调
         *
         * @param item 选中项的value
         */
        void onSelect(String item);
    }
    /**
     * 获取滚动过程中的数据
     */
    public interface ScrollNumListener {
        /**
         * 滚动位置回调
         *
         * @param position 当前滚动到的位置
         */
        void onScrollNum(int position);
    }
}

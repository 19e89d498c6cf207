/*
 * Draws a fixed row of PIN slots over an EditText. The constructor reads slot size, gap, slot
 * count and underline drawable from XML attributes, caps input length with a filter, and hides the
 * cursor, background and long-press. onDraw then paints one underline per slot and each typed
 * character centred in its slot, in place of the normal text rendering. onMeasure grows the view
 * so every slot fits, and onTextChanged tells the registered InputFinishListener once the text
 * reaches the slot count. setMode switches between a large and a small glyph size and redraws.
 */
package com.huawei.hmsauto.feeler.page.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.InputFilter;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import com.huawei.hmsauto.feeler.utils.DensityUtil;
import com.huawei.hmsauto.spacelink.kit.R;

import app.core.ListUtils;

/**
 * PIN 码输入框，自适应大小
 *
 */
public class PinInputView extends AppCompatEditText {
    /**
     * Fallback slot width and height in pixels when the strokeWidth or strokeHeight attribute is
     * absent; getDimension returns a default unconverted.
     */
    private static final int DEFAULT_STROKE_SIZE = 60;

    /**
     * Fallback gap in pixels between neighbouring slots.
     */
    private static final int DEFAULT_STROKE_PADDING = 20;

    /**
     * Fallback slot count; it is also the starting value of mMaxLength, which initAttrs
     * overwrites.
     */
    private static final int DEFAULT_MAX_PIN_LENGTH = 6;

    // 自定义背景
    private Drawable mStrokeDrawable;

    /**
     * Slot width in pixels; each slot starts mStrokeWidth + mStrokePadding to the right of the
     * previous one.
     */
    private int mStrokeWidth;

    /**
     * Slot height; the underline fills the 5 pixels just above it, and the view is never measured
     * shorter than this.
     */
    private int mStrokeHeight;

    private int mStrokePadding;

    /**
     * Slot count, shared by the length filter, the underline loop, measuring and the completion
     * check.
     */
    private int mMaxLength = DEFAULT_MAX_PIN_LENGTH;

    /**
     * Scratch rectangle used by both draw steps, first for underline bounds and then for each
     * glyph's text bounds, so neither step can rely on what it held before.
     */
    private final Rect mRect = new Rect();

    // 观察者对象
    private InputFinishListener inputFinishListener;

    // 标识简单模式或进阶模式
    private int mCurrentMode = 1;

    /**
     * 功能描述：构造函数
     *
     * @param context 环境上下文对象
     * @param attrs   属性
     */
    public PinInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Attributes must be read before the checks below, since they fill mStrokeDrawable and
        // mMaxLength.
        initAttrs(context, attrs);
        // A missing strokeBackground attribute leaves the drawable null and fails construction
        // here rather than at the first draw.
        if (mStrokeDrawable == null) {
            throw new NullPointerException("stroke drawable not allowed to be null!");
        }
        // A negative strokeLength installs no length filter, so input is unbounded and
        // onTextChanged never reports completion.
        if (mMaxLength >= 0) {
            setMaxLength(mMaxLength);
        }
        initView();
    }


    /**
     * Moves the canvas rather than the rectangle: mRect stays at x 0..mStrokeWidth and each pass
     * translates by mStrokeWidth + mStrokePadding, so with width 60 and padding 20 slot i starts
     * at 80 * i. restoreToCount undoes every nested save, leaving the canvas unshifted for
     * drawText.
     */
    private void drawStrokeBackground(Canvas canvas) {
        // 逐个绘制下划线背景
        mRect.left = 0;
        mRect.top = mStrokeHeight - 5;
        mRect.right = mStrokeWidth;
        mRect.bottom = mStrokeHeight;
        final int save = canvas.getSaveCount();
        canvas.save();
        for (int i = 0; i < mMaxLength; i++) {
            mStrokeDrawable.setBounds(mRect);
            // Forces the enabled state so a state-list drawable shows its enabled look.
            mStrokeDrawable.setState(new int[]{android.R.attr.state_enabled,});
            mStrokeDrawable.draw(canvas);

            float offset = mRect.right + mStrokePadding;
            canvas.drawPoint(mStrokeWidth, mStrokeHeight, getPaint());

            canvas.save();
            canvas.translate(offset, 0);
        }
        canvas.restoreToCount(save);
        canvas.translate(0, 0);
    }


    /**
     * 功能描述：画文字
     *
     * @param canvas 画布对象
     */
    private void drawText(Canvas canvas) {
        final int save = canvas.getSaveCount();
        canvas.translate(0, 0);
        // Reads the live editable text, so only what the length filter let through is drawn; an
        // empty field shows just the underlines.
        for (int i = 0; i < getEditableText().length(); i++) {
            String text = String.valueOf(getEditableText().charAt(i));
            Paint mPaint = getPaint();
            mPaint.setColor(getResources().getColor(R.color.black));
            mPaint.getTextBounds(text, 0, 1, mRect);
            // 简单模式
            if (mCurrentMode == 1) {
                mPaint.setTextSize(DensityUtil.sp2px(getContext(), 36));
            } else {
                mPaint.setTextSize(DensityUtil.sp2px(getContext(), 16));
            }
            // Centres glyph i in its slot: with width 60, padding 20 and height 60, the third
            // character (i = 2) goes at x = 30 + 80 * 2 - centerX = 190 - centerX, with baseline y
            // = 30 + 20 = 50.
            canvas.drawText(text, (mStrokeWidth / 2) + (mStrokeWidth + mStrokePadding) * i - mRect.centerX(),
                    (mStrokeHeight / 2) + mStrokePadding, mPaint);
        }
        canvas.restoreToCount(save);
    }

    /**
     * 功能描述：获取自定义属性
     *
     * @param context 环境上下文对象
     * @param attrs   属性
     */
    private void initAttrs(Context context, AttributeSet attrs) {
        // 获取自定义属性。
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.PinInputView);
        // Dimensions are truncated to whole pixels.
        mStrokeHeight = (int) ta.getDimension(R.styleable.PinInputView_strokeHeight, DEFAULT_STROKE_SIZE);
        mStrokeWidth = (int) ta.getDimension(R.styleable.PinInputView_strokeWidth, DEFAULT_STROKE_SIZE);
        mStrokePadding = (int) ta.getDimension(R.styleable.PinInputView_strokePadding, DEFAULT_STROKE_PADDING);
        mStrokeDrawable = ta.getDrawable(R.styleable.PinInputView_strokeBackground);
        // strokeLength is read as a plain integer count, not a dimension.
        mMaxLength = ta.getInteger(R.styleable.PinInputView_strokeLength, DEFAULT_MAX_PIN_LENGTH);
        // Recycled only after every value has been copied into fields.
        ta.recycle();
    }

    private void initView() {
        // Together with onTextContextMenuItem this keeps the text menu from filling the field,
        // leaving key input.
        setLongClickable(false);
        // The slots are the only visible frame; the stock EditText background would otherwise show
        // behind them.
        setBackgroundColor(Color.TRANSPARENT);
        setCursorVisible(false);
    }

    /**
     * 功能描述：设置最大显示长度
     *
     * @param length 最大长度整数
     */
    private void setMaxLength(int length) {
        // setFilters replaces any filters given in XML with this single length cap.
        InputFilter[] filters = {new InputFilter.LengthFilter(length)};
        setFilters(filters);
    }

    public int getMaxLength() {
        return mMaxLength;
    }

    @Override
    public void onDraw(Canvas canvas) {
        // 绘制背景
        drawStrokeBackground(canvas);
        // 绘制文字
        drawText(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // super runs first so the stock measurement is a floor that the slot sizes can only
        // enlarge.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int height = getMeasuredHeight();
        int width;
        if (height < mStrokeHeight) {
            height = mStrokeHeight;
        }
        // Slots alone, without gaps; ListUtils.calculateWidth turns it, the count and the padding
        // into the minimum width.
        int defaultWidth = mStrokeWidth * mMaxLength;
        int widthCalculate = ListUtils.calculateWidth(mMaxLength, 1, mStrokePadding, defaultWidth);
        int widthMeasure = getMeasuredWidth();
        if (widthMeasure < widthCalculate) {
            width = widthCalculate;
        } else {
            width = widthMeasure;
        }
        // 获取宽和高的测量模式
        int modeWidth = MeasureSpec.getMode(widthMeasureSpec);
        int modeHeight = MeasureSpec.getMode(heightMeasureSpec);

        // 分别得宽和高和mode重新组包
        int desiredWidth = MeasureSpec.makeMeasureSpec(width, modeWidth);
        int desiredHeight = MeasureSpec.makeMeasureSpec(height, modeHeight);
        setMeasuredDimension(desiredWidth, desiredHeight);
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter);
        // Fires again each time the text returns to full length, for example after a delete and a
        // retype.
        if (text.length() == mMaxLength && inputFinishListener != null) {
            // 输入完成，调用观察者接口监听器
            inputFinishListener.onTextFinish(text.toString());
        }
    }

    @Override
    public boolean onTextContextMenuItem(int id) {
        // Returning false without calling super means no context menu action such as cut, copy or
        // paste is carried out.
        return false;
    }

    /**
     * 功能描述：输入完成接口
     */
    public interface InputFinishListener {
        /**
         * 功能描述：输入完成接口
         *
         * @param str 输入完成的文本
         */
        void onTextFinish(String str);
    }


    /**
     * Only one listener is held; a later call replaces it, and null stops completion reports.
     */
    public void setInputFinishListener(InputFinishListener inputFinishListener) {
        this.inputFinishListener = inputFinishListener;
    }

    /**
     * 功能描述：设置显示模式
     *
     * @param mode 显示模式
     */
    public void setMode(int mode) {
        // invalidate redraws so the new glyph size shows at once; measurement is unchanged.
        mCurrentMode = mode;
        invalidate();
    }
}

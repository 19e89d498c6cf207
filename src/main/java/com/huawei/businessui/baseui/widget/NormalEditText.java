/*
 * Builds a text field with a fixed row height, preset colours and text size, and either an
 * underline or a transparent background; it can also paint a fixed label (describe) at its left
 * inside the start padding. The constructors all lead into init, which reads the styled attributes
 * once and prepares the label paint and baseline. onDraw paints the label over the normal text,
 * and onMeasure forces the fixed height unless wrap-height is set. Focus changes are copied into
 * the selected state.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatEditText;

import com.huawei.core.base.utils.Utils;
import com.velleria.sdk.R;

public class NormalEditText extends AppCompatEditText {
    private boolean isWrapHeightContent;
    private Paint describePaint;
    private String describe;
    private float describeTextBaselineY;
    /**
     * Fixed height used by onMeasure, resolved once per instance from the application's resources
     * rather than from the view's own context.
     */
    private int height = Utils.getApp().getResources().getDimensionPixelOffset(R.dimen.baseui_dp_58);

    public NormalEditText(Context context) {
        this(context, null);
    }

    public NormalEditText(Context context, AttributeSet attrs) {
        // Defaults to the platform edit text style, so the theme's edit text look applies before
        // init overrides colours, size and background.
        this(context, attrs, android.R.attr.editTextStyle);
    }

    public NormalEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NormalEditText);
        describe = typedArray.getString(R.styleable.NormalEditText_net_describe);
        // -1 marks the attribute as absent; it is replaced below by the baseui_dp_90 default.
        int paddingStart = typedArray.getDimensionPixelOffset(R.styleable.NormalEditText_net_padding_start, -1);
        isWrapHeightContent = typedArray.getBoolean(R.styleable.NormalEditText_net_wrap_height_content, false);
        boolean displayUnderLine = typedArray.getBoolean(R.styleable.NormalEditText_net_display_under_line, true);
        typedArray.recycle();
        if (paddingStart == -1) {
            paddingStart = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_90);
        }
        setTextColor(getResources().getColor(R.color.baseui_main_text_color));
        setHintTextColor(getResources().getColor(R.color.baseui_disable_color));
        setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_primary));
        setBackground(getResources().getDrawable(displayUnderLine
                ? R.drawable.baseui_normal_edittext_under_line
                : R.color.baseui_transparent_color));
        setGravity(Gravity.CENTER_VERTICAL);
        // The label paint and baseline are only prepared when a label exists; onDraw checks the
        // same condition before using them.
        if (!TextUtils.isEmpty(describe)) {
            describePaint = new Paint();
            describePaint.setAntiAlias(true);
            describePaint
                    .setTextSize(Utils.getApp().getResources().getDimensionPixelSize(R.dimen.baseui_fontsize_16));
            describePaint.setColor(getResources().getColor(R.color.baseui_main_text_color));
            describePaint.setTextAlign(Paint.Align.LEFT);
            Paint.FontMetrics fontMetrics = describePaint.getFontMetrics();
            float baseDescribeTextBaselineY = Utils.getApp().getResources()
                    .getDimensionPixelSize(R.dimen.baseui_dp_30);
            // Centres the label's glyphs on the baseui_dp_30 line: with ascent -15 and descent 4,
            // for example, the baseline goes (15 - 4) / 2 = 5.5 px below that line.
            describeTextBaselineY = baseDescribeTextBaselineY
                    + (Math.abs(fontMetrics.ascent) - fontMetrics.descent) / 2;
            setPadding(paddingStart, Utils.getApp().getResources().getDimensionPixelSize(R.dimen.baseui_dp_20),
                    0,
                    Utils.getApp().getResources().getDimensionPixelSize(R.dimen.baseui_dp_17));
        }
        // Runs whether or not a label is set. Without a label the start padding stays whatever the
        // view already has, so net_padding_start only takes effect together with net_describe.
        setPadding(getPaddingStart(), Utils.getApp().getResources().getDimensionPixelSize(R.dimen.baseui_dp_20), 0,
                Utils.getApp().getResources().getDimensionPixelSize(R.dimen.baseui_dp_17));
        // Wrap-height mode allows several lines, which matches the unconstrained height it gets in
        // onMeasure.
        setSingleLine(!isWrapHeightContent);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (!TextUtils.isEmpty(describe)) {
            // The canvas is already shifted by the scroll offset, so drawing at getScrollX() keeps
            // the label pinned at the left edge while long text scrolls horizontally.
            canvas.drawText(describe, getScrollX(), describeTextBaselineY, describePaint);
        }
    }

    @Override
    public void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        // Copies focus into the selected state, so drawables keyed on selection follow focus.
        setSelected(focused);
    }

    /**
     * 重写该方法,将NormalEditText的控件高度固定为baseui_dp_58,并且不随content变化，
     * 若wrap_height_content为true,则高度随输入文本内容自适应
     */
    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // An EXACTLY spec ignores the parent's height constraint completely, whatever the content
        // or the layout params ask for.
        super.onMeasure(widthMeasureSpec, isWrapHeightContent ? heightMeasureSpec :
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
    }
}

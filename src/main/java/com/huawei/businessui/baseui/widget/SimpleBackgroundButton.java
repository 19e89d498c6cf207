/*
 * Builds a button look entirely from layout attributes: init reads fill, stroke and text colors,
 * each with a disabled variant, plus stroke width and corner radius. Each color pair becomes an
 * enabled/disabled ColorStateList, applied as the text color and as the fill and border of a
 * rounded-rectangle GradientDrawable background. Every constructor funnels into the three-argument
 * one, so init runs once per instance, and the colors then follow the enabled state with no
 * further code.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;

import com.velleria.sdk.R;

/**
 * 纯背景色按钮
 *
 */
public class SimpleBackgroundButton extends AppCompatTextView {
    /**
     * 构造函数
     *
     * @param context 上下文
     */
    public SimpleBackgroundButton(@NonNull Context context) {
        this(context, null);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     */
    public SimpleBackgroundButton(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, -1);
    }

    /**
     * 构造函数
     *
     * @param context 上下文
     * @param attrs 属性
     * @param defStyleAttr 主题资源
     */
    public SimpleBackgroundButton(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Runs after super so that resources and attributes are available; its setBackground call
        // replaces any background the style supplied.
        init(context, attrs);
    }

    /**
     * Because fill and stroke are ColorStateLists, the drawable recolors itself whenever the
     * view's enabled state changes.
     */
    private Drawable getShapeDrawable(
            ColorStateList solidColors, ColorStateList strokeColors, int strokeWidth, float cornerRadius) {
        GradientDrawable d = new GradientDrawable();
        d.setShape(GradientDrawable.RECTANGLE);
        d.setCornerRadius(cornerRadius);
        d.setColor(solidColors);
        d.setStroke(strokeWidth, strokeColors);
        return d;
    }

    private ColorStateList getStateEnableColorList(int enableColor, int disableColor) {
        // Each color lines up by index with the state row of the same index below.
        int[] colorInt = new int[] {enableColor, disableColor, enableColor};
        int[][] state = new int[3][];
        state[0] = new int[] {android.R.attr.state_enabled};
        state[1] = new int[] {-android.R.attr.state_enabled};
        // The empty state set matches every state, so it must stay last; ColorStateList uses the
        // first matching row, and moving this row up would hide the disabled color.
        state[2] = new int[] {};
        ColorStateList colorStateList = new ColorStateList(state, colorInt);
        return colorStateList;
    }

    private void init(Context context, AttributeSet attributeSet) {
        // These locals hold color resource ids, not ARGB values; they are resolved through
        // getResources().getColor further down.
        int defaultSolidColor = R.color.baseui_jac_balck_color;
        int solidColor = defaultSolidColor;
        int stateSolidColor = defaultSolidColor;

        int defaultStrokeColor = R.color.baseui_jac_balck_color;
        int strokeColor = defaultStrokeColor;
        int strokeStateColor = defaultStrokeColor;

        int defaultTextColor = R.color.baseui_jac_white_color;
        int textColor = defaultTextColor;
        int textStateColor = defaultTextColor;

        // -1 marks an attribute left unset, and is replaced below by the baseui_dp_1 and
        // baseui_dp_2 dimensions.
        int stroke_width = -1;
        int corner_radius = -1;
        if (attributeSet != null) {
            TypedArray ta = context.obtainStyledAttributes(attributeSet, R.styleable.NormalButton);
            solidColor = ta.getResourceId(R.styleable.NormalButton_solid_color, solidColor);
            // Each disabled variant defaults to the enabled value read just before it, so a layout
            // that sets only solid_color gets the same fill in both states.
            stateSolidColor = ta.getResourceId(R.styleable.NormalButton_solid_color_disable, solidColor);

            strokeColor = ta.getResourceId(R.styleable.NormalButton_stroke_color, strokeColor);
            strokeStateColor = ta.getResourceId(R.styleable.NormalButton_stroke_color_disable, strokeColor);

            textColor = ta.getResourceId(R.styleable.NormalButton_text_color, textColor);
            textStateColor = ta.getResourceId(R.styleable.NormalButton_text_color_disable, textColor);

            stroke_width = ta.getDimensionPixelOffset(R.styleable.NormalButton_stroke_width, stroke_width);
            corner_radius = ta.getDimensionPixelOffset(R.styleable.NormalButton_corner_radius, corner_radius);
            // The TypedArray must not be read after recycle, so every attribute is read first.
            ta.recycle();
        }

        int stroke_width_px = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_1);
        stroke_width_px = stroke_width == -1 ? stroke_width_px : stroke_width;

        int corner_radius_px = getResources().getDimensionPixelOffset(R.dimen.baseui_dp_2);
        corner_radius_px = corner_radius == -1 ? corner_radius_px : corner_radius;

        ColorStateList solidColorList = getStateEnableColorList(
                getResources().getColor(solidColor),
                getResources().getColor(stateSolidColor));

        ColorStateList strokeColorList = getStateEnableColorList(
                getResources().getColor(strokeColor),
                getResources().getColor(strokeStateColor));

        ColorStateList textColorList = getStateEnableColorList(
                getResources().getColor(textColor),
                getResources().getColor(textStateColor));
        setTextColor(textColorList);
        setBackground(getShapeDrawable(solidColorList, strokeColorList, stroke_width_px, corner_radius_px));
    }
}

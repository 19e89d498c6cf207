/*
 * Draws a horizontal rule as a plain view with a fixed 0.5dp height and a background colour. The
 * colour comes from dl_color when set, otherwise from the shared line colour.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

public class DividingLine extends View {
    public DividingLine(Context context) {
        this(context, null);
    }

    public DividingLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public DividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        // The default line colour is used only when dl_color is absent, so any explicit colour,
        // opaque white included, is kept.
        int color = -1;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividingLine);
        boolean hasColor = typedArray.hasValue(R.styleable.DividingLine_dl_color);
        color = typedArray.getColor(R.styleable.DividingLine_dl_color, color);
        typedArray.recycle();
        setBackgroundColor(hasColor ? color : getResources().getColor(R.color.baseui_line_color));
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height is always exactly 0.5dp, converted by ScreenUtil.dp2Px; width follows the
        // parent's spec.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(ScreenUtil.dp2Px(0.5f), MeasureSpec.EXACTLY));
    }
}

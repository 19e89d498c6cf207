package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

/**
 * Divider view. The default colour is used when dl_color is absent.
 */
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
        // -1 stands for "unset", so an explicit opaque white (0xFFFFFFFF == -1) also falls back to
        // the default line colour.
        int color = -1;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DividingLine);
        color = typedArray.getColor(R.styleable.DividingLine_dl_color, color);
        typedArray.recycle();
        setBackgroundColor(color == -1 ? getResources().getColor(R.color.baseui_line_color) : color);
    }

    @Override // android.view.View
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height is always exactly 0.5dp, whatever the layout params say.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(ScreenUtil.dp2Px(0.5f), MeasureSpec.EXACTLY));
    }
}

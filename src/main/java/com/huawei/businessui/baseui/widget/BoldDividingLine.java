/*
 * Draws a solid bar in a resource colour whose height is always 8dp, whatever height the layout
 * asks for. Its width is measured from the parent's spec as usual.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.businessui.baseui.utils.ScreenUtil;
import com.velleria.sdk.R;

public class BoldDividingLine extends View {
    public BoldDividingLine(Context context) {
        this(context, null);
    }

    public BoldDividingLine(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BoldDividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        this(context, attrs, defStyleAttr, 0);
    }

    public BoldDividingLine(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);

        setBackgroundColor(getResources().getColor(R.color.baseui_alert_color));
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height spec is replaced with an EXACTLY spec of 8dp in pixels, so layout_height
        // values such as wrap_content or match_parent have no effect.
        super.onMeasure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(ScreenUtil.dp2Px(8.0F), View.MeasureSpec.EXACTLY));
    }
}

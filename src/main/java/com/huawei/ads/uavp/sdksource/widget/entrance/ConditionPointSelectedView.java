/*
 * Draws a pagination dot that switches between selected and unselected backgrounds and widths of
 * 12dp and 6dp according to its selected state, applied each time it draws.
 */
package com.huawei.ads.uavp.sdksource.widget.entrance;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.releaseadssdk.R;

public class ConditionPointSelectedView extends View {

    private static final int SELECT_WIDTH = 12;
    private static final int UNSELECT_WIDTH = 6;

    public ConditionPointSelectedView(Context context) {
        super(context);
    }

    public ConditionPointSelectedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Background and width are applied during onDraw, so a selection change shows up on a later
     * draw. setLayoutParams requests a layout, and getLayoutParams must be non-null, so the dot
     * has to be inside a parent with layout params.
     */
    @Override
    public void onDraw(Canvas canvas) {
        if (isSelected()) {
            setBackgroundResource(R.drawable.theme_drawable_bg_full_point_selected);

            ViewGroup.LayoutParams layoutParams =  getLayoutParams();
            layoutParams.width = DisplayUtils.dp2px(SELECT_WIDTH);
            this.setLayoutParams(layoutParams);
        } else {
            setBackgroundResource(R.drawable.theme_drawable_bg_full_point_unselected);
            ViewGroup.LayoutParams layoutParams =  getLayoutParams();
            layoutParams.width = DisplayUtils.dp2px(UNSELECT_WIDTH);
            this.setLayoutParams(layoutParams);
        }
        super.onDraw(canvas);
    }
}

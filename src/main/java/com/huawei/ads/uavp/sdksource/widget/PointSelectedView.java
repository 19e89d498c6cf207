/*
 * Draws a dot whose background and width follow the selected state: the theme drawable at 12 dp
 * when selected, and the unselected drawable at 6 dp otherwise.
 */
package com.huawei.ads.uavp.sdksource.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.releaseadssdk.R;

public class PointSelectedView extends View {
    public PointSelectedView(Context context) {
        super(context);
    }

    public PointSelectedView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onDraw(Canvas canvas) {
        // The choice is made on every draw, so the dot follows isSelected() whenever it is
        // redrawn; the dp2px width replaces whatever width the layout params held.
        if (isSelected()) {
            PointSelectedView.this.setBackgroundResource(
                    R.drawable.drawable_bg_theme_point_selected);

            ViewGroup.LayoutParams layoutParams = PointSelectedView.this.getLayoutParams();
            layoutParams.width = DisplayUtils.dp2px(12.0F);
            PointSelectedView.this.setLayoutParams(layoutParams);
        } else {
            PointSelectedView.this.setBackgroundResource(
                    R.drawable.drawable_bg_full_c3_point_unselected_white);

            ViewGroup.LayoutParams layoutParams = PointSelectedView.this.getLayoutParams();
            layoutParams.width = DisplayUtils.dp2px(6.0F);
            PointSelectedView.this.setLayoutParams(layoutParams);
        }
        super.onDraw(canvas);
    }
}

/*
 * An ImageView that keeps the width it was measured at and sets its height from the drawable's own
 * height-to-width ratio.
 */
package com.elvatra.qiankun.digitalkey.activity.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * <Description> 高宽比 ImageView <br>
 */
public class RatioImageView extends AppCompatImageView {
    public RatioImageView(final Context context) {
        super(context);
    }

    public RatioImageView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    public RatioImageView(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public final void onMeasure(final int widthMeasureSpec, final int heightMeasureSpec) {
        // The normal measure runs first so that the width chosen from the parent's spec is known.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int measuredWidth = getMeasuredWidth();
        if (measuredWidth > 0) {
            Drawable drawable = getDrawable();
            if (drawable != null) {
                int width = drawable.getIntrinsicWidth();
                int height = drawable.getIntrinsicHeight();
                // Drawables with no intrinsic size report -1, and then the normal measurement
                // stands.
                if (width > 0 && height > 0) {
                    // Integer math truncates. A width of 1080 with a 400x300 drawable gives
                    // 1080*300/400 = 810, and the height spec is ignored.
                    setMeasuredDimension(measuredWidth, measuredWidth * height / width);
                }
            }
        }
    }
}

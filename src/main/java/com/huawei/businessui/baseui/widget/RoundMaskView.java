/*
 * Paints a solid colour over the parts of the view that lie outside a rounded rectangle, meaning
 * only the corners. Radius and colour come from attributes in the constructor, the paint is built
 * once, and onDraw draws two overlapping shapes in XOR mode.
 */
package com.huawei.businessui.baseui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.velleria.sdk.R;

/**
 * 圆角蒙版视图
 */
public class RoundMaskView extends View {
    private Paint paint;
    private float radius;
    private int color;

    public RoundMaskView(Context context) {
        this(context, null);
    }

    public RoundMaskView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RoundMaskView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.RoundMaskView, defStyleAttr, 0);
        radius = typedArray.getDimensionPixelSize(R.styleable.RoundMaskView_mask_radius, defStyleAttr);
        color = typedArray.getColor(R.styleable.RoundMaskView_mask_color, defStyleAttr);
        typedArray.recycle();
        initPaint();
    }

    private void initPaint() {
        paint = new Paint();
        paint.setColor(color);
        // XOR keeps colour only where exactly one of source and destination is opaque. With an
        // opaque colour, the second, rounded shape therefore clears the first rectangle everywhere
        // except the corners.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Example: on a 100x100 view with radius 20, the rectangle fills all pixels, and the
        // rounded rectangle then clears all but the four corner areas, each 20x20 minus its
        // quarter circle.
        canvas.drawRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), paint);
        canvas.drawRoundRect(0, 0, getMeasuredWidth(), getMeasuredHeight(), radius, radius, paint);
    }
}

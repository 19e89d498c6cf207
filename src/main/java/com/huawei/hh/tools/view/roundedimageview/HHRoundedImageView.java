package com.huawei.hh.tools.view.roundedimageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.annotation.ColorInt;
import androidx.annotation.DimenRes;
import androidx.appcompat.widget.AppCompatImageView;

/**
 * An image view whose picture is clipped to a rounded rectangle and framed by a border of the
 * given width and colour.
 */
public class HHRoundedImageView extends AppCompatImageView {
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    private final Path clipPath = new Path();

    private final RectF bounds = new RectF();

    private float cornerRadius;

    private float borderWidth;

    public HHRoundedImageView(Context context) {
        this(context, null);
    }

    public HHRoundedImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HHRoundedImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setColor(Color.BLACK);
    }

    /**
     * The border width: a dimension resource id (callers pass ids such as R.dimen.hh_dp_1) is
     * resolved to its size; any other value, which has no resource package byte, is taken as
     * pixels.
     */
    public void setBorderWidth(int width) {
        borderWidth = (width >>> 24) != 0 ? getResources().getDimension(width) : width;
        invalidate();
    }

    public void setBorderColor(@ColorInt int color) {
        borderPaint.setColor(color);
        invalidate();
    }

    public void setCornerRadiusDimen(@DimenRes int resId) {
        cornerRadius = getResources().getDimension(resId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float inset = borderWidth / 2;
        bounds.set(inset, inset, getWidth() - inset, getHeight() - inset);
        clipPath.reset();
        clipPath.addRoundRect(bounds, cornerRadius, cornerRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
        if (borderWidth > 0) {
            borderPaint.setStrokeWidth(borderWidth);
            canvas.drawRoundRect(bounds, cornerRadius, cornerRadius, borderPaint);
        }
    }
}

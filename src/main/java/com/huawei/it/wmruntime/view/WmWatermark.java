/*
 * Draws tilted, tiled watermark text sized to the display. The tilt is picked at random once when
 * the view is built; each draw rotates the canvas about its top-left corner, widens the area to
 * fill so the rotated grid still covers the screen, and repeats the text row by row. setWatermark
 * swaps text, size and color and redraws, or hides the view.
 */
package com.huawei.it.wmruntime.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;

import com.huawei.it.wmcore.beans.WmWatermarkParam;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmDensityUtil;
import com.huawei.it.wmcore.utils.WmSafeRandom;


public class WmWatermark extends View {
    private static final String TAG = "wema:runtime:WmWatermark";

    private Paint mPaint;
    private int mAngle;
    /**
     * Text size in sp, converted to pixels on each draw.
     */
    private int mTextSize = 14;
    private int mColor = Color.GRAY;
    private String mText = "watermark";

    public WmWatermark(Context context) {
        super(context);
        init();
    }

    public WmWatermark(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public WmWatermark(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public WmWatermark(Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init();
    }

    private void init() {
        WmLog.i(TAG, "init");
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setTextAlign(Paint.Align.LEFT);
        mAngle = randomDegree();
    }

    /**
     * A tilt of 30 plus WmSafeRandom.randomInt(10) degrees with a random sign, fixed for the
     * view's life since only init calls it.
     */
    private int randomDegree() {
        int degree = 30 + WmSafeRandom.randomInt(10);
        return WmSafeRandom.randomBoolean() ? -degree : degree;
    }

    /**
     * Takes degrees and returns radians despite the names: 30 gives about 0.524.
     */
    private double toAngle(double radian) {
        return radian * Math.PI / 180.0;
    }

    /**
     * Calculate the area required for refreshing
     */
    private Rect calculateFlushArea(int width, int height, float angle) {
        // Works in the rotated frame: a positive tilt extends the area upward by tan(angle) times
        // width and widens it to sin times height plus width over cos; a negative tilt mirrors
        // this to the left and downward. For 30 degrees on 1080 by 1920, top is -623, right is
        // 2207 and bottom stays about 1920.
        int left = 0, right, top = 0, bottom;
        if (angle > 0) {
            double radian = toAngle(angle);
            double w1 = Math.tan(radian) * width;
            bottom = (int) (-w1 + (w1 + height));
            top = (int) -w1;
            double h1 = Math.sin(radian) * height + width / Math.cos(radian);
            right = (int) (left + h1);
        } else if (angle < 0) {
            double radian = toAngle(-angle);
            double h1 = Math.tan(radian) * height;
            right = (int) (-h1 + (h1 + width));
            left = (int) -h1;
            double w1 = Math.sin(radian) * width + height / Math.cos(radian);
            bottom = (int) (top + w1);
        } else {
            return new Rect(0, 0, width, height);
        }

        return new Rect(left, top, right, bottom);
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        WmLog.i(TAG, "onDraw angle " + mAngle);
        // Uses the display size, not the view's own size, so the tiling assumes the view covers
        // the screen.
        int width = WmDensityUtil.getDisplayWidth();
        int height = WmDensityUtil.getDisplayHeight();
        WmLog.i(TAG, "width " + width + ", height " + height);
        int textSizePx = WmDensityUtil.sp2px(mTextSize);
        mPaint.setTextSize(textSizePx);
        mPaint.setColor(mColor);
        int textWidth = (int) mPaint.measureText(mText);
        int textHeight = textSizePx;
        WmLog.i(TAG, "font " + mTextSize + "(sp), textWidth " + textWidth + "(px), textHeight " + textHeight + "(px)");
        // save and restore keep the rotation from reaching later drawing.
        canvas.save(); //Save current canvas
        //Rotate canvas
        canvas.rotate(mAngle, 0, 0);
        //Refresh area
        Rect flushArea = calculateFlushArea(width, height, ((float) mAngle));
        WmLog.i(TAG, "flushArea " + flushArea);
        int offsetX = 2 * textSizePx; //Adjust left and right
        int offsetY = 3 * textSizePx; //Adjust interval
        // Rows step three text sizes past the text height, columns two past its width; if 14 sp
        // gives 42 px, rows are 168 px apart and columns textWidth plus 84; y is the text
        // baseline.
        for (int y = flushArea.top; y < flushArea.bottom; y += textHeight + offsetY) {
            for (int x = flushArea.left; x < flushArea.right; x += textWidth + offsetX) {
                canvas.drawText(mText, x, y, mPaint);
            }
        }
        canvas.restore(); //Restore current canvas
    }

    public void setWatermark(WmWatermarkParam watermarkInfo) {
        // Hiding keeps the previous text, size and color, and the tilt never changes;
        // Color.parseColor throws IllegalArgumentException on an unrecognised color string.
        if (watermarkInfo.showWaterMark) {
            setVisibility(View.VISIBLE);
            mTextSize = watermarkInfo.waterTextSize;
            mColor = Color.parseColor(watermarkInfo.waterTextColor);
            mText = watermarkInfo.waterText;
            invalidate();
        } else {
            setVisibility(View.GONE);
        }
    }
}

/*
 * Custom view that draws a circular progress ring clockwise from twelve o'clock and lays a
 * translucent wedge over the inner part that progress has not yet reached. setProgress stores the
 * value and invalidates. onDraw then draws the ring background, the progress arc and finally the
 * overlay on top. All of these use a square whose side comes from the measured width alone.
 */
package com.huawei.it.wmruntime.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.huawei.it.wmcore.utils.WmDensityUtil;
import com.huawei.it.wmruntime.R;

public class WmLoadingProgressBar extends View
{
    private final Paint overlayPaint;
    private final Paint progressPaint;
    private int measuredWidth;
    private int progress = 0;
    private int borderWidth;

    public WmLoadingProgressBar(@NonNull Context context)
    {
        this(context, null);
    }

    public WmLoadingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs)
    {
        this(context, attrs, 0);
    }

    public WmLoadingProgressBar(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle)
    {
        super(context, attrs, defStyle);
        overlayPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        progressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        init();
    }

    private void init()
    {
        borderWidth = WmDensityUtil.dp2px(6.f);

        progressPaint.setStyle(Paint.Style.STROKE); // 设置绘制方式为描边
        progressPaint.setStrokeWidth(borderWidth); // 设置描边宽度
        progressPaint.setStrokeCap(Paint.Cap.ROUND);

        overlayPaint.setColor(Color.parseColor("#99000000")); // 设置画笔颜色
    }


    @Override
    public void onDraw(Canvas canvas)
    {
        super.onDraw(canvas);
        drawProgress(canvas);
        drawOverlay(canvas);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec)
    {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        measuredWidth = getMeasuredWidth();
    }

    public void setProgress(int progress)
    {
        // Halves the value before storing it. With integer division, an input of 60 stores 30,
        // which is drawn as a 108-degree arc (360 * 30 / 100) and a 252-degree overlay starting at
        // 18 degrees.
        this.progress = progress / 2;
        invalidate();
    }

    private void drawProgress(Canvas canvas)
    {
        // Insets the rectangle by half the stroke so the stroked ring stays inside the view. Both
        // the right and bottom edges come from measuredWidth, so the ring assumes a square view.
        RectF rectF = new RectF(borderWidth / 2, borderWidth / 2, measuredWidth - borderWidth / 2,
                measuredWidth - borderWidth / 2);

        // 绘制进度条背景
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.wm_runtime_progress_background_color));
        canvas.drawArc(rectF, -90, 360, false, progressPaint);

        // 绘制当前进度
        progressPaint.setColor(ContextCompat.getColor(getContext(), R.color.wm_runtime_progress_color));
        canvas.drawArc(rectF, -90, 360 * progress / 100, false, progressPaint);
    }

    private void drawOverlay(Canvas canvas)
    {
        float startAngle = 360 * progress / 100 - 90;
        float sweepAngle = 360 - 360 * progress / 100;

        // 绘制半透明遮罩
        RectF overlayRect = new RectF(borderWidth, borderWidth, measuredWidth - borderWidth,
                measuredWidth - borderWidth);
        // With useCenter true, this draws a pie wedge, inset by a full border width so it sits
        // inside the ring. The wedge covers the span from the end of the progress arc clockwise
        // back to the top.
        canvas.drawArc(overlayRect, startAngle, sweepAngle, true, overlayPaint);
    }
}

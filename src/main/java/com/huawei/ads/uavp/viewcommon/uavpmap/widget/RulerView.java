/*
 * Draws a map scale bar: an open U-shaped line of the set pixel width with short end ticks, and a
 * distance label centered above it. Each part is drawn twice, white and wide first, then black and
 * thin on top, so it stays readable over any map. setRulerMeter sets the label and setRulerWidth
 * sets the bar length; both trigger a new measure and redraw. One Paint is shared by every pass,
 * so each pass sets the style, color and width it needs.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.DisplayUtils;

public class RulerView extends View {
    private static final float TEXT_SIZE_DP = 11f;
    private static final float STROKE_WIDTH_DP = 2f;
    private static final float LINE_WIDTH_DP = 1.5f;
    private static final float VERTICAL_LINE_HEIGHT_DP = 3f;
    private static final float TEXT_MARGIN_DP = 3f;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Rect textBounds = new Rect();
    private final Path rulerPath = new Path();

    /**
     * Bar length in pixels, excluding padding and stroke; nothing is drawn while it is zero or
     * less.
     */
    private int rulerWidthPx = 100;
    /**
     * Empty until setRulerMeter is called, and onDraw draws nothing while it is empty.
     */
    private String showText = "";
    private final float verticalLineHeight = DisplayUtils.dp2px(VERTICAL_LINE_HEIGHT_DP);
    private final float textMargin = DisplayUtils.dp2px(TEXT_MARGIN_DP);

    public RulerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        paint.setTextSize(DisplayUtils.dp2px(TEXT_SIZE_DP));
        paint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * Same two-pass outline as the bar: a white stroke first, then black fill drawn over it.
     */
    private void drawTextWithStroke(Canvas canvas, float x, float y) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(DisplayUtils.dp2px(STROKE_WIDTH_DP));
        paint.setStrokeJoin(Paint.Join.ROUND);
        canvas.drawText(showText, x, y, paint);

        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        canvas.drawText(showText, x, y, paint);
    }

    private void updateTextBounds() {
        // onMeasure reads these cached bounds, so they must be refreshed before requestLayout
        // whenever the text changes.
        paint.getTextBounds(showText, 0, showText.length(), textBounds);
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        if (showText.isEmpty() || rulerWidthPx <= 0) {
            return;
        }
        float strokeWidth = DisplayUtils.dp2px(STROKE_WIDTH_DP);
        // Insetting by half the stroke width keeps the wide white stroke inside the view at the
        // left and bottom edges.
        float margin = strokeWidth / 2;
        float startX = getPaddingLeft() + margin;
        float endX = startX + rulerWidthPx;
        // Everything is stacked up from the bottom. With a 4px stroke, 6px ticks and a 6px text
        // margin in a 40px-tall view with no padding, baseY is 38, the tick tops are at 32 and the
        // text baseline is at 26.
        float baseY = getHeight() - getPaddingBottom() - margin;
        float verticalLineTop = baseY - verticalLineHeight;
        float textBaseline = verticalLineTop - textMargin;

        // 绘制白色描边的尺子
        rulerPath.reset();
        // Path goes down one tick, along the bottom and up the other tick, forming an open U; the
        // preceding reset clears the previous frame's path.
        rulerPath.moveTo(startX, verticalLineTop);
        rulerPath.lineTo(startX, baseY);
        rulerPath.lineTo(endX, baseY);
        rulerPath.lineTo(endX, verticalLineTop);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.WHITE);
        paint.setStrokeWidth(strokeWidth);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPath(rulerPath, paint);

        // 绘制黑色细线的尺子
        paint.setColor(Color.BLACK);
        // The thinner black line over the wider white one leaves a white border on both sides.
        paint.setStrokeWidth(DisplayUtils.dp2px(LINE_WIDTH_DP));
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        canvas.drawPath(rulerPath, paint);

        // 绘制尺子上的数字
        drawTextWithStroke(canvas, (startX + endX) / 2, textBaseline);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float strokeWidth = DisplayUtils.dp2px(STROKE_WIDTH_DP);
        // Height covers text, tick, text margin, padding and the full stroke width twice.
        // textBounds height is 0 until a distance has been set.
        int desiredHeight = (int) (textBounds.height() + (int) strokeWidth + textMargin + verticalLineHeight)
                + getPaddingTop() + getPaddingBottom() + (int) strokeWidth;
        int desiredWidth = rulerWidthPx + getPaddingLeft() + getPaddingRight() + (int) strokeWidth;

        int width = resolveSize(desiredWidth, widthMeasureSpec);
        int height = resolveSize(desiredHeight, heightMeasureSpec);
        setMeasuredDimension(width, height);
    }

    /**
     * 更新尺子的度量，进而展示不同长度的尺子
     *
     * @param meter 距离
     */
    public void setRulerMeter(int meter) {
        // Values below 1000 show meters, e.g. 250 gives 250m. Otherwise integer division
        // truncates, so 1500 gives 1km and 2999 gives 2km.
        if (meter < 1000) {
            showText = meter + "m";
        } else {
            showText = meter / 1000 + "km";
        }
        updateTextBounds();
        requestLayout();
        invalidate();
    }

    /**
     * 设置在地图上的尺子宽度
     *
     * @param widthPx 宽度
     */
    public void setRulerWidth(int widthPx) {
        rulerWidthPx = widthPx;
        requestLayout();
        invalidate();
    }
}

/*
 * Draws a white rounded label that shows an uphill or downhill icon next to the text from
 * R.string.drive_into_text followed by the entrance name. The constructor builds the paints, picks
 * the icon from the direction flag and measures the text once in init. That measurement fixes the
 * background rectangle, the total width and the recorded size, and onDraw reuses those values on
 * every draw. The name, the direction and the sizes do not change after construction.
 */
package com.huawei.ads.uavp.viewcommon.uavpmap.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.os.Build;
import android.view.View;

import androidx.annotation.NonNull;

import com.huawei.ads.embed.DisplayUtils;
import com.huawei.ads.embed.ImageUtil;
import com.huawei.ads.embed.ContextResources;
import com.huawei.releaseadssdk.R;

import app.core.ApiCompat;

/**
 * Entrance info view
 *
 */
public class EntranceInfoView extends View {

    /**
     * Text size
     */
    private static final float TEXT_SIZE = 12;
    private static final float STROKE_WIDTH = 3;

    private final LineProperties mLineProperties = new LineProperties();

    private final String mEntranceName;

    private final boolean isGoDown;

    private Paint mTextPaint;

    private Paint mBgPaint;

    private Bitmap mIconImage;

    private RectF backgroundRect;

    private float mTotalWidth;

    private int mPadding;

    public EntranceInfoView(Context context) {
        // With no arguments it uses the name "B2" and the downhill icon.
        this(context, "B2", true);
    }

    public EntranceInfoView(Context context, @NonNull String entranceName, boolean isGoDown) {
        super(context);
        // The name is built once from the string resource plus the caller's name and is stored in
        // its final form, so measuring, drawing and getShowContent all use the same text.
        mEntranceName = getContext().getString(R.string.drive_into_text) + entranceName;
        this.isGoDown = isGoDown;
        init(context);
    }

    private Paint createBgPaint() {
        Paint paint = new Paint();
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        return paint;
    }

    private Paint createTextPaint() {
        Paint paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setTextAlign(Paint.Align.LEFT);
        paint.setColor(ContextResources.getColor(R.color.map_marker_text));
        paint.setStrokeWidth(DisplayUtils.dp2px(STROKE_WIDTH));
        paint.setTextSize(DisplayUtils.dp2px(TEXT_SIZE));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            paint.setTypeface(ApiCompat.createMediumTypeface(Typeface.DEFAULT));
        }
        return paint;
    }

    private void init(Context context) {
        mTextPaint = createTextPaint();
        mBgPaint = createBgPaint();
        if (isGoDown) {
            mIconImage = ImageUtil.drawableToBitmap(context, R.drawable.avpmap_go_downhill);
        } else {
            mIconImage = ImageUtil.drawableToBitmap(context, R.drawable.avpmap_go_uphill);
        }
        // The text is measured here, after the paints exist, because the width and height depend
        // on the text size and typeface set in createTextPaint.
        mLineProperties.mTextWidth = mTextPaint.measureText(mEntranceName);
        mLineProperties.mTextHeight = mTextPaint.descent() - mTextPaint.ascent();
        mPadding = DisplayUtils.dp2px(4f);
        // The width is the text width plus 3.5 × 2 = 7 paddings, which leaves room for the icon on
        // the left. For example, padding 8 px and text 100 px give a width of 156 px.
        mTotalWidth = mLineProperties.mTextWidth + 3.5f * 2 * mPadding;
        // The height is one line of text plus one padding above and one below. For example, text
        // 16 px and padding 8 px give 32 px.
        backgroundRect = new RectF(0f, 0f, mTotalWidth, mLineProperties.mTextHeight + 2f * mPadding);
        setMeasuredDimension((int) backgroundRect.width(), (int) backgroundRect.height());
    }

    public String getShowContent() {
        return mEntranceName;
    }

    @Override
    public void onDraw(@NonNull Canvas canvas) {
        super.onDraw(canvas);
        // The corner radius equals the text height, so the short ends of the label are drawn fully
        // round.
        canvas.drawRoundRect(backgroundRect, mLineProperties.mTextHeight, mLineProperties.mTextHeight, mBgPaint);
        // The text ends 1.5 paddings from the right edge. With width 156, padding 8 and text 100,
        // it starts at x = 156 − 12 − 100 = 44. The baseline sits at 2 paddings plus half the text
        // height.
        canvas.drawText(mEntranceName, mTotalWidth - 1.5f * mPadding - mLineProperties.mTextWidth,
            2 * mPadding + mLineProperties.mTextHeight / 2, mTextPaint);
        // The icon is drawn last, on top of the background, 0.75 padding in from the top-left
        // corner.
        canvas.drawBitmap(mIconImage, mPadding * 0.75f, mPadding * 0.75f, mBgPaint);
    }

    /**
     * Line properties
     *
     */
    public static class LineProperties {
        /**
         * The Text width
         */
        public float mTextWidth = 0;

        /**
         * mTextHeight
         */
        public float mTextHeight = 0f;

        /**
         * The private constructor means only this view can create a LineProperties.
         */
        private LineProperties() {
        }
    }
}

/*
 * Renders a marker bubble as a bitmap and draws it with a vertical pole hanging beneath it. The
 * constructor builds two TextViews: a small white type label whose background is green or blue
 * depending on isLand, and the main text with a bgColor-tinted background. It stacks them
 * vertically in a LinearLayout with the label on top and renders that layout once into mBitmap.
 * draw paints the bitmap and then a line of mPoleLength below it, so the intrinsic size is the
 * bitmap size plus the pole. setAlpha and setColorFilter change the main TextView, re-render the
 * whole layout through replaceBitmap, and apply the same change to the pole paint.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.InputFilter;
import android.util.TypedValue;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.releaseadssdk.R;

/**
 * 修改返回的 bitmap 大小来实现修改 Drawable 大小
 * 使用 bitmap 进行 Alpha 动画
 */
public class MarkerBubbleDrawable extends Drawable {
    /**
     * Stroke paint for the pole: 2dp wide and drawn in bgColor, so the pole matches the bubble
     * fill.
     */
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.DITHER_FLAG);
    @NonNull
    private final TextView mTextView;
    /**
     * Extra height below the bitmap that the pole occupies; getIntrinsicHeight adds it to the
     * bitmap height.
     */
    private final float mPoleLength = DisplayUtils.dp2px(16f);

    /**
     * The current rendering of the whole layout; replaceBitmap swaps it and recycles the old one.
     */
    private Bitmap mBitmap;

    public MarkerBubbleDrawable(@NonNull Context context, @NonNull CharSequence text, String type, @ColorInt int bgColor, @ColorInt int textColor, boolean isLand) {
        TextView textView = new TextView(context);
        // The label is always white; textColor applies only to the main text.
        textView.setTextColor(Color.parseColor("#FFFFFF"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12);
        textView.setText(type);
        textView.setBackground(ContextResources.getDrawable(context, isLand ? R.drawable.svg_select_marker_type_green : R.drawable.svg_select_marker_type_blue));
        int paddingHorizontal1 = DisplayUtils.dp2px(6f);
        int paddingVertical1 = DisplayUtils.dp2px(3f);
        textView.setPadding(paddingHorizontal1, paddingVertical1, paddingHorizontal1, paddingVertical1);
        textView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        TextView textView2 = new TextView(context);
        textView2.setTextColor(textColor);
        // Text of 500 or more characters is not set at all, so the bubble then shows the label
        // above an empty box at least 80dp wide.
        if (text.length() < 500) {
            textView2.setText(text);
        }
        textView2.setFilters(new InputFilter[]{new InputFilter.LengthFilter(500)});
        int paddingHorizontal = DisplayUtils.dp2px(12f);
        int paddingVertical = DisplayUtils.dp2px(8f);
        textView2.setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingVertical);
        // The cast needs this resource to inflate as a GradientDrawable; setColor then replaces
        // its fill with bgColor.
        GradientDrawable bgDrawable = (GradientDrawable) ContextResources.getDrawable(context, R.drawable.svg_bg_spot_selection);
        bgDrawable.setColor(bgColor);
        textView2.setBackground(bgDrawable);
        textView2.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14);
        textView2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        textView2.setMinWidth(DisplayUtils.dp2px(80f));
        this.mTextView = textView2;

        LinearLayout linearLayout = new LinearLayout(context);
        linearLayout.setOrientation(LinearLayout.VERTICAL);
        linearLayout.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        linearLayout.addView(this.mTextView);
        // Index 0 puts the label above the main text even though the main text was added first.
        linearLayout.addView(textView, 0);

        // The first bitmap holds both views; later replaceBitmap calls render the parent layout,
        // so the type label stays after setAlpha or setColorFilter.
        mBitmap = ImageUtil.viewToBitmap(linearLayout);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeWidth(DisplayUtils.dp2px(2f));
        mPaint.setColor(bgColor);
    }

    private void replaceBitmap() {
        // Renders the LinearLayout, the parent of mTextView, so both views are captured; if
        // rendering yields null, the old bitmap stays in use.
        Bitmap tempBitmap = ImageUtil.viewToBitmap((View) mTextView.getParent());
        if (null == tempBitmap) {
            return;
        }
        // 和原先不一样才进行回收
        if (null != mBitmap && mBitmap != tempBitmap && !mBitmap.isRecycled()) {
            mBitmap.recycle();
        }
        mBitmap = tempBitmap;
    }

    @Override
    public void draw(@NonNull Canvas canvas) {
        if (null == mBitmap) {
            return;
        }
        // The bitmap sits at the origin and the pole runs from its bottom edge down to the
        // intrinsic height, centred horizontally. With a 6 px stroke and a 300 px wide bitmap,
        // startX = 150 - 3 + 3 = 150 and endY = bitmap height - 3 + 3.
        canvas.drawBitmap(mBitmap, 0F, 0F, null);
        float strokeX = (mPaint.getStrokeWidth() / 2F);
        float strokeY = (mPaint.getStrokeWidth() / 2F);
        float startX = getIntrinsicWidth() / 2F - strokeX;
        float endY = mBitmap.getHeight() - strokeY;
        float endX = getIntrinsicWidth() / 2F - strokeX;
        startX = startX + 3;
        endY = endY + 3;
        endX = endX + 3;
        canvas.drawLine(startX, endY, endX, getIntrinsicHeight(), mPaint);
    }

    @Override
    public void setAlpha(int alpha) {
        // View alpha is a float from 0 to 1, while the Drawable alpha is 0 to 255, so it is scaled.
        mTextView.setAlpha(alpha / 255f);
        // The bitmap must be re-rendered because the view's alpha only shows up in a fresh
        // rendering; the pole's alpha is set on mPaint separately.
        replaceBitmap();
        mPaint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(@Nullable ColorFilter colorFilter) {
        // Only the main text's paint gets the filter, so the label and the text backgrounds in the
        // re-rendered bitmap are unchanged.
        mTextView.getPaint().setColorFilter(colorFilter);
        replaceBitmap();
        mPaint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent because draw leaves the area beside the pole unpainted.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return mBitmap.getWidth();

    }

    @Override
    public int getIntrinsicHeight() {
        // Bitmap height plus the pole length, truncated to an int.
        return (int) (mBitmap.getHeight() + mPoleLength);
    }
}

/*
 * Measures the image to fill the offered width at its own aspect ratio, and centres it vertically
 * with equal top and bottom padding when it is shorter than the offered height.
 */
package com.huawei.hh.imagepreview.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.huawei.hh.hhxlog.HHLogger;

/**
 * 等比例缩放ImageView，宽度充满，高度不足时上下居中留白
 */
public class HHPreviewImageView extends AppCompatImageView {
    public HHPreviewImageView(Context context) {
        super(context);
    }

    public HHPreviewImageView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    public HHPreviewImageView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable dw = getDrawable();
        if (dw == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        int measuredWidth = MeasureSpec.getSize(widthMeasureSpec);
        int di = dw.getIntrinsicWidth();
        final int defailtHeight = 200;
        int imgHeight = defailtHeight;
        if (di != 0) {
            // Example: width 1080 and a 400x300 drawable give 1080 * 300 / 400 = 810; the float
            // cast stops the product from truncating or overflowing int.
            imgHeight = (int) ((float) measuredWidth * dw.getIntrinsicHeight() / di);
        } else {
            HHLogger.e("HHPreviewImageView", "di==0");
        }
        // With an offered height of 1920, the padding is (1920 - 810) / 2 = 555 on each side; a
        // taller image gets no padding.
        if (imgHeight < MeasureSpec.getSize(heightMeasureSpec)) {
            int padding = (MeasureSpec.getSize(heightMeasureSpec) - imgHeight) / 2;
            setPadding(0, padding, 0, padding);
        } else {
            setPadding(0, 0, 0, 0);
        }
        // The view is never shorter than the offered height, and a taller image keeps its own
        // height.
        int resultHeight = Math.max(imgHeight, MeasureSpec.getSize(heightMeasureSpec));
        setMeasuredDimension(measuredWidth, resultHeight);
    }
}

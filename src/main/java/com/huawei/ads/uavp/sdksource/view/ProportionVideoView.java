/*
 * Video view that sizes itself to the video's aspect ratio once setVideoSize supplies the
 * dimensions, scaling slightly past the available space.
 */
package com.huawei.ads.uavp.sdksource.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public class ProportionVideoView extends VideoView {
    private static final int OFFSET = 5;

    private int mVideoHeight;

    private int mVideoWidth;

    public ProportionVideoView(Context context) {
        super(context);
    }

    public ProportionVideoView(Context context, AttributeSet attr) {
        super(context, attr);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Until setVideoSize supplies positive dimensions, getDefaultSize with zero sizes decides
        // the measurement.
        int width = getDefaultSize(mVideoWidth, widthMeasureSpec);
        int height = getDefaultSize(mVideoHeight, heightMeasureSpec);
        if (mVideoWidth > 0 && mVideoHeight > 0) {
            int widthSpecSize = MeasureSpec.getSize(widthMeasureSpec);
            int heightSpecSize = MeasureSpec.getSize(heightMeasureSpec);
            // 按视频宽高比缩放，并略微放大
            float d = Math.min((float) widthSpecSize / mVideoWidth, (float) heightSpecSize / mVideoHeight) * 1.01F;
            int scaleWidth = (int) (mVideoWidth * d);
            int scaleHeight = (int) (mVideoHeight * d);
            width = scaleWidth + OFFSET;
            height = scaleHeight + OFFSET;
        }
        setMeasuredDimension(width, height);
    }

    public void setVideoSize(int width, int height) {
        mVideoWidth = width;
        mVideoHeight = height;
        // requestLayout makes onMeasure run again with the new dimensions.
        requestLayout();
    }
}

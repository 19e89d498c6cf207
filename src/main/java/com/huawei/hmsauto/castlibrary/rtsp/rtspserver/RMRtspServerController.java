/*
 * Negotiates the video resolution from a sink's parameter string. It reads captureSizeDecider,
 * height and width. When the client decides and both sizes are positive, it either takes the sink
 * size as is or shrinks it to fit the source screen while keeping the sink's aspect ratio.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspserver;

import android.text.TextUtils;

import com.huawei.hmsauto.castlibrary.rtsp.RtspListener;
import com.huawei.hmsauto.castlibrary.rtsp.rtspcommon.RtspParse;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.Serializable;

public class RMRtspServerController extends RtspServerController {
    private static final String TAG = "RMRtspServerController";

    public RMRtspServerController(RtspListener listener) {
        super(listener);
    }

    /**
     * Fits the sink's aspect ratio inside the screen by filling one screen dimension and deriving
     * the other. Example: screen 1600x1200 (ratio 1.33) and sink 2000x1000 (ratio 2.0); the screen
     * ratio is smaller, so width becomes 1600 and height 1600 / 2.0 = 800. Callers pass only
     * positive sink sizes, so sinkHeight is never zero here.
     */
    private void adjustSize(int screenWidth, int screenHeight, int sinkWidth, int sinkHeight) {
        // A zero screen dimension leaves the negotiated size untouched and avoids dividing by
        // zero.
        if (screenWidth == 0 || screenHeight == 0) {
            return;
        }
        double screenWidthHeightRatio = screenWidth * 1.0 / screenHeight;
        double sinkRatio = sinkWidth * 1.0 / sinkHeight;
        if (screenWidthHeightRatio < sinkRatio) {
            mNegotiatedParam.setVideoWidth(screenWidth);
            mNegotiatedParam.setVideoHeight((int) (screenWidth / sinkRatio));
        } else {
            mNegotiatedParam.setVideoWidth((int) (sinkRatio * screenHeight));
            mNegotiatedParam.setVideoHeight(screenHeight);
        }
    }

    @Override
    public void processSinkWidthAndHeight(String param) {
        boolean isDecideByClient = false;
        String captureSDValue = RtspParse.getTargetStr(param, "captureSizeDecider", ";");
        // A missing decider value counts as client, so by default the sink's requested size is
        // honoured.
        if (TextUtils.isEmpty(captureSDValue) || "client".equals(captureSDValue)) {
            isDecideByClient = true;
        }
        LogUtils.info(TAG, "processSinkVideo captureSizeDecider:{}\uff0c isDecideByClient\uff1a{}",
                new Serializable[]{captureSDValue, isDecideByClient});
        mNegotiatedParam.setCaptureSizeDecider(captureSDValue);

        String strHeight = RtspParse.getTargetStr(param, "height", ";");
        String strWidth = RtspParse.getTargetStr(param, "width", null);
        LogUtils.info(TAG, "processSinkVideo strHeight:{}, strWidth:{}", strHeight, strWidth);

        int height = 0;
        int width = 0;
        if (!TextUtils.isEmpty(strHeight)) {
            height = RtspParse.parseIntSafe(strHeight);
        }
        if (!TextUtils.isEmpty(strWidth)) {
            width = RtspParse.parseIntSafe(strWidth);
        }
        // Sizes that parse to zero or less, or a decider other than client, leave the negotiated
        // size as it was.
        if (height > 0 && width > 0 && isDecideByClient) {
            int screenHeight = mSourceParam.getVideoHeight();
            int screenWidth = mSourceParam.getVideoWidth();
            // The sink fits within the screen in both dimensions, so its size is used directly;
            // otherwise it is scaled down.
            if (screenHeight >= height && screenWidth >= width) {
                mNegotiatedParam.setVideoHeight(height);
                mNegotiatedParam.setVideoWidth(width);
            } else {
                adjustSize(screenWidth, screenHeight, width, height);
            }
        }
    }
}

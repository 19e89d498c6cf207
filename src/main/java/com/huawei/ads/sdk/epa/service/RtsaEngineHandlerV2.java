/*
 * Receives remote RTSA callbacks and feeds video frames to the current DecodeTextureView. It also
 * parses vehicle command packets and publishes live or not-live state through EPAObserver. Frames
 * pass a removal gate, which admits only key frames after removed(), and then an SEI prefix check.
 * They are then copied into a VideoFrameDataBo for decoding. A valid decoded video triggers a
 * delayed live-true post and a one-shot JPEG snapshot. The view is held in an AtomicReference so
 * that setCurrentView may run on a different thread from the frame callbacks.
 */
package com.huawei.ads.sdk.epa.service;

import android.graphics.Bitmap;

import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.ThreadUtils;
import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rpa.net.utils.DataUtilsV2;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.rtsa.data.video.FrameVideoOption;
import com.huawei.ads.rtsa.data.video.VideoFrameDataBo;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;
import com.huawei.ads.sdk.epa.utils.EpaUtil;
import com.huawei.ads.sdk.epa.view.DecodeTextureView;
import com.huawei.ads.sdk.utils.AdsBimapUtils;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;

import java.util.concurrent.atomic.AtomicReference;

public class RtsaEngineHandlerV2 implements StreamPublishHandler {
    private static final String TAG = "RPARtsaEngineHandlerV2";
    /**
     * Frame type treated as a key frame: it is logged rather than counted, and it is the only type
     * accepted while isRemoved is set.
     */
    private static final int FRAME_KEY_TYPE = 3;
    /**
     * Required leading hex of the SEI bytes; a frame whose SEI hex starts otherwise is rejected.
     */
    private static final String IPM_VISION = "02";
    /**
     * Counts accepted non-key frames since construction; nothing in this class resets it.
     */
    private int mPFrameCount = 0;
    /**
     * Set by removed() and cleared by the next frame that passes the key-frame gate.
     */
    private volatile boolean isRemoved = false;
    private AtomicReference<DecodeTextureView> mCurrentView = new AtomicReference<>();


    public static void postVideoLive() {
        postLiveStateTrue();
    }

    private static void postLiveStateTrue() {
        EPAObserver.getInstance().getIsVideoLive().postValue(true);
    }

    @Override
    public void onRemoteUserOnline(String userId) {
    }

    @Override
    public void onRemoteCommandPacket(String userId, byte[] data, int length, int packetType) {
        // Packets shorter than 10 bytes are dropped unparsed, and parse exceptions are only
        // logged.
        if (length < 10) {
            return;
        }
        try {
            AdsLogUtil.d(TAG, "onRemoteCommandPacket:" + ByteUtils.bytesToHexString(data));
            DataUtilsV2.setRtsaVehicleInfo(data);
        } catch (Exception e) {
            AdsLogUtil.w(TAG, "parse data error: " + e.getMessage());
        }
    }

    @Override
    public void onRemoteVideoFrameData(String userId, int streamType, byte[] data, int size,
                                       byte[] sei, int width, int height, int codecType,
                                       int frameType, int timestamp, char rotation, int timeStampDelta) {
        // After removed(), every frame is dropped until a type 3 frame arrives; that frame clears
        // the flag, so later frames of any type pass again.
        if (isRemoved) {
            if (frameType != FRAME_KEY_TYPE) {
                AdsLogUtil.w(TAG, "onRemoteVideoFrameData not mainFrameType" + frameType);
                return;
            }
        }
        isRemoved = false;
        FrameVideoOption frameVideoOption = new FrameVideoOption();
        frameVideoOption.initVideoOption(sei, width, height, codecType, frameType, timestamp, rotation,
                timeStampDelta);
        // The whole data array is copied, not just size bytes.
        byte[] dataNew = new byte[data.length];
        System.arraycopy(data, 0, dataNew, 0, data.length);
        // With SEI present but not starting with "02", the command bytes {2, 0} are sent, not-live
        // is posted and the frame is discarded. A null SEI skips this check.
        if (sei != null) {
            String recvVisionV2 = ByteUtils.bytesToHexString(sei);
            if (!recvVisionV2.startsWith(IPM_VISION)) {
                AdsLogUtil.d(TAG, "onRemoteVideoFrameDataV2 cameraVision is " + recvVisionV2);
                RTSACommonChannel.getInstance().sendCommandData(new byte[]{2, 0});
                EPAObserver.getInstance().getIsVideoLive().postValue(false);
                return;
            }
        }
        if (frameType == FRAME_KEY_TYPE) {
            AdsLogUtil.i(TAG, "onRemoteVideoFrameData_1_IFrame mPFrameCount : " + mPFrameCount);
        } else {
            mPFrameCount++;
        }

        VideoFrameDataBo videoFrameDataBo = new VideoFrameDataBo();
        videoFrameDataBo.initFrameDataByOption(dataNew, frameVideoOption);
        // Before setCurrentView is called, or after it is set to null, frames are built but not
        // decoded.
        DecodeTextureView currentView = mCurrentView.get();
        if (currentView != null) {
            currentView.postDecodeFrameData(videoFrameDataBo, streamType);
            if (currentView.isValidVideo) {
                // Each frame decoded while isValidVideo is true schedules another live-true post
                // on the main thread 52 ms later.
                ThreadUtils.runOnMain(new PostVideoLiveTrue(), 52L);
                saveEndOrExitImage(currentView);
            }
        }

    }

    @Override
    public void onRemoteVideoStateChangedNotify(String connectId, int streamState, int state, int reasonInt) {
        AdsLogUtil.d(TAG, "onRemoteVideoStateChangedNotify, userId: " + connectId + ", state: " + state +
            ", reason: " + reasonInt);
        // A state other than 1 is only logged; the remote stream is restarted for every
        // notification.
        if (state != 1) {
            AdsLogUtil.d(TAG, "stop, reason is " + reasonInt);
        }
        AdsLogUtil.d(TAG, "rpa remote video");
        int result = RTSACommonChannel.getInstance().startRemoteVideoStream(connectId, 1);
        AdsLogUtil.d(TAG, "startRemoteVideoStream() result:" + result);
    }

    public void removed() {
        isRemoved = true;
    }

    /**
     * Saves at most one snapshot per request. EpaUtil.isNeedSaveImage is cleared only once a
     * non-null bitmap is obtained, so a null bitmap leaves the request pending for the next valid
     * frame. The saved file name is stored in EpaUtil.epaEndOrErrorImageName.
     */
    public void saveEndOrExitImage(DecodeTextureView view) {
        if (!EpaUtil.isNeedSaveImage) {
           return;
        }
        AdsLogUtil.d(TAG, "start saveImage");
        Bitmap bitmap = view.getBitmap();
        if (bitmap == null) {
            AdsLogUtil.e(TAG, "saveEndOrExitImage bitmap is null.");
            return;
        }
        EpaUtil.isNeedSaveImage = false;
        EpaUtil.epaEndOrErrorImageName = AdsBimapUtils.saveJPGFile(
            UAvpConfig.getInstance().getLogPath() + "/h264pic/",
            "epa_" + System.currentTimeMillis(),
            view.getBitmap()
        );

        AdsLogUtil.d(TAG, "end saveImage");
    }

    public void setCurrentView(DecodeTextureView currentView) {
        mCurrentView.set(currentView);
    }

    /**
     * A static nested class, so the queued task keeps no reference to the handler instance.
     */
    private static class PostVideoLiveTrue implements Runnable {
        @Override
        public void run() {
            postLiveStateTrue();
        }
    }

}

/*
 * Drives the video heartbeat of a single shared instance on the main looper. startUpVideoHeart
 * clears any pending task and posts mHeartTask. That task sends a payload-less StartVideoHeart
 * command and reposts itself every HEART_PERIOD_MS until stopVpdVideoHeart removes it.
 * startVideoJoinCommand sends one start-video command. Both paths go through send, which sets the
 * length and writes the bytes only while the RTSA room is joined.
 */
package com.huawei.ads.uavp.sdksource.view.service;

import android.os.Handler;
import android.os.Looper;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.mobile.sdk.net.constant.MsgTypeEnum;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;

/**
 * Keeps the vehicle's video stream alive: sends the start-video request when the car joins the
 * room, and a video heartbeat every HEART_PERIOD_MS while started. Packets go out only while the
 * RTSA room is joined.
 */
public final class VideoHeartManager {
    private static final String TAG = "VideoHeartManager";
    private static final long HEART_PERIOD_MS = 1000L;
    private static final VideoHeartManager INSTANCE = new VideoHeartManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Reposts itself after each send, so the loop runs until removeCallbacks is called. A packet
     * dropped because no room is joined does not stop it.
     */
    private final Runnable mHeartTask = new Runnable() {
        @Override
        public void run() {
            MsgEpa heart = new MsgEpa();
            heart.initSendCommand();
            heart.setNullPayloadCommand(MsgTypeEnum.StartVideoHeart.getValue());
            send(heart);
            mHandler.postDelayed(this, HEART_PERIOD_MS);
        }
    };

    private VideoHeartManager() {
    }

    public static VideoHeartManager getInstance() {
        return INSTANCE;
    }

    public void startUpVideoHeart() {
        LogUtil2.i(TAG, "startUpVideoHeart");
        // Removing first keeps a repeated start from running two heartbeat loops at once.
        mHandler.removeCallbacks(mHeartTask);
        mHandler.post(mHeartTask);
    }

    public void stopVpdVideoHeart() {
        LogUtil2.i(TAG, "stopVpdVideoHeart");
        mHandler.removeCallbacks(mHeartTask);
    }

    public void startVideoJoinCommand() {
        MsgEpa join = new MsgEpa();
        join.initSendCommand();
        join.setStartVideoCommand();
        send(join);
    }

    private static void send(MsgEpa command) {
        // The length is the payload's byte count cast to short, set on the command before it is
        // serialized by toByteArray.
        command.setMsgLen((short) command.getPayload().length);
        if (RTSACommonChannel.getInstance().isJoinRoomSuccess()) {
            RTSACommonChannel.getInstance().sendCommandData(command.toByteArray());
        }
    }
}

/*
 * Sends the app heartbeat through the RtsaCommandV2 given to setRtsaCommand, on the main looper
 * every HEART_PERIOD_MS, which is five times per second. startUpVpdHeart marks the manager as
 * started and posts a task that reposts itself. stopVpdHeart clears the flag and the task; it also
 * runs from onDestroy when the manager is registered as a lifecycle observer. A tick with no
 * command set, or with VpdHeartUtils.isNeedVpdHeart false, sends nothing but keeps the loop going.
 */
package com.huawei.ads.uavp.sdksource.view.service;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.VpdHeartUtils;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandV2;
import com.huawei.ads.sdk.mobile.net.proto.AvpAppHeartbeatOuterClass.AvpAppHeartbeat;
import com.huawei.ads.sdk.mobile.net.proto.DciHeader;

/**
 * Sends the app's VPD heartbeat to the vehicle over the RTSA channel every HEART_PERIOD_MS while
 * started and while VpdHeartUtils says a heartbeat is needed. Stops with the owner's lifecycle.
 */
public final class VpdHeartManager implements DefaultLifecycleObserver {
    private static final String TAG = "VpdHeartManager";
    private static final long HEART_PERIOD_MS = 200L;
    private static final VpdHeartManager INSTANCE = new VpdHeartManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mHeartTask = new Runnable() {
        @Override
        public void run() {
            sendHeart();
            mHandler.postDelayed(this, HEART_PERIOD_MS);
        }
    };
    private RtsaCommandV2 mRtsaCommand;
    private String mAccountId = "";
    private int mRollingCounter;
    /**
     * volatile so that isStartedHeart sees the latest value from any thread; the heartbeat itself
     * runs on the main thread.
     */
    private volatile boolean mIsStarted;

    private VpdHeartManager() {
    }

    public static VpdHeartManager getInstance() {
        return INSTANCE;
    }

    public void setRtsaCommand(RtsaCommandV2 rtsaCommand) {
        mRtsaCommand = rtsaCommand;
    }

    public void setAccountId(String accountId) {
        // Null becomes the empty string, so the header is never given a null account id.
        mAccountId = accountId == null ? "" : accountId;
    }

    public boolean isStartedHeart() {
        return mIsStarted;
    }

    public void startUpVpdHeart() {
        LogUtil2.i(TAG, "startUpVpdHeart");
        // Cleared first, so repeated starts leave only one loop.
        mHandler.removeCallbacks(mHeartTask);
        mIsStarted = true;
        mHandler.post(mHeartTask);
    }

    public void stopVpdHeart() {
        LogUtil2.i(TAG, "stopVpdHeart");
        mIsStarted = false;
        mHandler.removeCallbacks(mHeartTask);
    }

    @Override
    public void onDestroy(@NonNull LifecycleOwner owner) {
        stopVpdHeart();
    }

    private void sendHeart() {
        if (mRtsaCommand == null || !VpdHeartUtils.isNeedVpdHeart) {
            return;
        }
        long now = System.currentTimeMillis();
        // Post-increment, so the first heartbeat carries 0, then 1, 2 and so on. stop does not
        // reset the counter, so a restart continues the sequence.
        int counter = mRollingCounter++;
        DciHeader.Header header = (DciHeader.Header) DciHeader.Header.newBuilder()
            .setSeq(counter).setStamp(now).setAccoutId(mAccountId).build();
        // The same counter and timestamp go into both the header and the heartbeat body.
        AvpAppHeartbeat heartbeat = (AvpAppHeartbeat) AvpAppHeartbeat.newBuilder()
            .setRollingcounter(counter).setTimestamp(now).setHeader(header).build();
        mRtsaCommand.sendVpdHeart(heartbeat);
    }
}

/*
 * Specialises the remote video fragment for RPA. Room info now goes through an RPA engine handler,
 * and the command manager sends a heartbeat on every valid room info, whether joining or already
 * joined. On pause it cancels the RPA command and detaches the callback if the activity is
 * finishing, and it stops the EPA command loop before the parent's own pause teardown runs.
 */
package com.huawei.ads.sdk.epa.view.fragment;

import android.text.TextUtils;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.rtsa.RTSAEngine;
import com.huawei.ads.rtsa.data.RtcRoomInfo;
import com.huawei.ads.sdk.epa.service.RPARtsaEngineHandler;
import com.huawei.ads.sdk.epa.service.RtsaEngineHandler;
import com.huawei.ads.sdk.epa.service.command.RtsaCommandManager;
import com.huawei.ads.sdk.epa.service.observer.EPAObserver;

public class BaseRpaRemoteVideoFragment extends BaseRemoteVideoFragment {
    public static final String TAG = "RpaRemoteVideoFragment";
    /**
     * This is separate from the parent's private handler field; the methods in this class read
     * this one.
     */
    public RPARtsaEngineHandler rtsaEngineHandler;

    @Override
    public void initRtcRoomInfoObserve() {
        EPAObserver.getInstance().getRtcroomInfo().observe(getViewLifecycleOwner(),
                roomInfo -> onRpaRtcRoomInfoChanged(roomInfo));
    }

    private void onRpaRtcRoomInfoChanged(RtcRoomInfo roomInfo) {
        if (roomInfo == null || TextUtils.isEmpty(roomInfo.getAppId())) {
            AdsLogUtil.e(TAG, "request roomInfo failed");
            return;
        }
        if (isJoinSuccess) {
            // A heartbeat is still sent when the room is already joined, so repeated room info
            // keeps the heartbeat going without a second join.
            RtsaCommandManager.getInstance().sendHeartBeat(3);
            AdsLogUtil.d(TAG, "already in room, and not need join room");
            return;
        }
        rtsaEngineHandler = new RPARtsaEngineHandler();
        rtsaEngineHandler.setEpaViewFrame(epaViewFrame);
        // The engine is created and the callback attached only while a context exists, but the
        // join and heartbeat are attempted either way.
        if (getContext() != null) {
            RTSAEngine.create(getContext(), rtsaEngineHandler, roomInfo);
            rtsaEngineHandler.setRtsaCallBack(callBack);
        }
        epaRtsaEngine.joinRoom(roomInfo);
        RtsaCommandManager.getInstance().sendHeartBeat(3);
        isJoinSuccess = true;
    }

    public void finishRtsaCallback() {
        // The cancel command is sent and the callback detached only when the activity is
        // finishing, not on an ordinary pause.
        if (requireActivity().isFinishing()) {
            RtsaCommandManager.getInstance().sendCancelRpaCmd(5);
            RtsaEngineHandler handler = this.rtsaEngineHandler;
            if (handler != null) {
                handler.setRtsaCallBack(null);
            }
        }
    }

    @Override
    public void onPause() {
        // These steps run before super.onPause, so the cancel goes out before the parent leaves
        // the room and destroys the engine.
        finishRtsaCallback();
        RtsaCommandManager.getInstance().stopEpaCommand();
        super.onPause();
    }

    @Override
    public void remoteObservers() {
        // Deletes the remote views held by this class's RPA handler rather than the parent's
        // handler.
        if (rtsaEngineHandler != null) {
            rtsaEngineHandler.deleteAllRemoteView();
        }
        EPAObserver.getInstance().getRtcroomInfo().removeObservers(getViewLifecycleOwner());
        EPAObserver.getInstance().getIsVideoLive().removeObservers(getViewLifecycleOwner());
    }

    /** The onRpaRtcRoomInfoChanged observer body for app.core.ObserverAdapter. */
    public static void handleRpaRtcRoomInfo(BaseRpaRemoteVideoFragment target, RtcRoomInfo value) {
        // Gives callers outside the class the same null, app-id and already-joined checks as the
        // LiveData observer.
        target.onRpaRtcRoomInfoChanged(value);
    }
}

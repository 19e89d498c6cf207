/*
 * Acts as one callback sink that passes each engine event on to any number of registered
 * StreamPublishHandler listeners, and adds a few side effects of its own. Listeners are kept in a
 * copy-on-write list, so each dispatch loop walks a snapshot, and handlers added or removed during
 * a callback only affect later events. Connection state 2, leave-room and error 616 events first
 * update or close the shared RTSACommonChannel instance before listeners hear of them. Video stat
 * samples collect in a tracker between reports. When a remote user goes offline, they are sent as
 * one KPI record and a fresh tracker replaces the old one.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.PlaybackKpiTracker;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.StreamPublishHandler;
import com.huawei.ads.embed.UAvpModule;
import com.huawei.ads.embed.VpdUtils;

import core.StringFormatter;

import java.util.HashMap;
import java.util.concurrent.CopyOnWriteArrayList;

public class RTSACommonHandler implements StreamPublishHandler {

    public static final String TAG = "RTSAEventHandler";
    /**
     * Frame callback counter used only to throttle logging in onRemoteVideoFrameData; it is a
     * plain long, updated without synchronization and never reset.
     */
    private long mLogCnt = 0;
    /**
     * Public and mutable. Adding allows duplicates, so a handler registered twice receives every
     * event twice, and a remove drops only one occurrence.
     */
    public CopyOnWriteArrayList<StreamPublishHandler> mRTSAEventHandlers = new CopyOnWriteArrayList<>();
    /**
     * Replaced with a new tracker after each report, so it holds only the samples gathered since
     * the last onRemoteUserOffline.
     */
    public PlaybackKpiTracker mVideoFPSDto = new PlaybackKpiTracker();

    /**
     * 上报码率帧率
     */
    private void reportVideoStatKPI() {
        LogUtil2.i(TAG, "onRemoteUserOffline");
        // Strings from the tracker go in one map and numeric totals in another, and both are sent
        // under the KPI id 30606. The tracker is then swapped so later samples start from empty.
        HashMap<String, String> statistics = new HashMap<>();
        statistics.put("bitRates", mVideoFPSDto.getNetworkBitrateKPIStr());
        statistics.put("frameRates", mVideoFPSDto.getFrameRateKPIStr());
        HashMap<String, Number> metrics = new HashMap<>();
        metrics.put("totalFrozenTimes", mVideoFPSDto.getTotalFrozenTime());
        metrics.put("dropDeltaFrameNums", mVideoFPSDto.getDropDeltaFrameNum());
        UAvpModule.serviceManagement().kpiReportWithMap("30606", statistics, metrics);
        mVideoFPSDto = new PlaybackKpiTracker();
    }

    public void addRTSAEventHandler(StreamPublishHandler handler) {
        mRTSAEventHandlers.add(handler);
        LogUtil2.i(TAG, "addRTSAEventHandler ", handler, " size = ", mRTSAEventHandlers.size());
    }

    @Override
    public void onApiCalled(int i, String s, String s1) {
        StreamPublishHandler.super.onApiCalled(i, s, s1);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onApiCalled(i, s, s1);
        }
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        StreamPublishHandler.super.onConnectionChangedNotify(state, reason);
        // When the V2 flag is set and the state is 2, the channel is marked as not joined before
        // listeners run, so a listener that checks the channel already sees that state.
        if (VpdUtils.useRtcV2 && state == 2) {
            LogUtil2.i(TAG, "onConnectionChangedNotify");
            RTSACommonChannel.getInstance().setJoinRoomSuccess(false);
        }
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onConnectionChangedNotify(state, reason);
        }
    }

    @Override
    public void onError(int errorCode, String errorMsg) {
        StreamPublishHandler.super.onError(errorCode, errorMsg);
        LogUtil2.e(TAG, "onError() : code:", errorCode, " msg:", errorMsg);
        // Error code 616 makes this handler leave the room itself before listeners are told; every
        // other code is only logged and forwarded.
        if (errorCode == 616) {
            RTSACommonChannel.getInstance().leaveRoom();
        }
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onError(errorCode, errorMsg);
        }
    }

    @Override
    public void onJoinRoomSuccess(String roomId, String userId, int elapsed) {
        StreamPublishHandler.super.onJoinRoomSuccess(roomId, userId, elapsed);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onJoinRoomSuccess(roomId, userId, elapsed);
        }
    }

    @Override
    public void onLeaveRoom(int error, int duration) {
        StreamPublishHandler.super.onLeaveRoom(error, duration);
        // Under the V2 flag the channel's joined state is cleared on every leave, whatever the
        // error value.
        if (VpdUtils.useRtcV2) {
            LogUtil2.i(TAG, "onLeaveRoom");
            RTSACommonChannel.getInstance().setJoinRoomSuccess(false);
        }
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onLeaveRoom(error, duration);
        }
    }

    @Override
    public void onLocalVideoBitrateUpdate(int bitrate, int rtt) {
        StreamPublishHandler.super.onLocalVideoBitrateUpdate(bitrate, rtt);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onLocalVideoBitrateUpdate(bitrate, rtt);
        }
    }

    @Override
    public void onMediaSocketFd(int fd) {
        StreamPublishHandler.super.onMediaSocketFd(fd);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onMediaSocketFd(fd);
        }
    }

    @Override
    public void onRemoteCommandPacket(String userId, byte[] commandPacket, int timestamp, int cmdType) {
        // Unlike most callbacks, this one skips the default interface call and logs an error when
        // there are no listeners. With listeners, it forwards the raw byte array form only, never
        // the CommandOptionBo overload.
        if (mRTSAEventHandlers.isEmpty()) {
            LogUtil2.e(TAG, "onRemoteCommandPacket mRTSAEventHandlers.isEmpty.");
            return;
        }
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteCommandPacket(userId, commandPacket, timestamp, cmdType);
        }
    }

    @Override
    public void onRemoteUserOffline(String userId, int error) {
        // 此处同步上报帧率波动值和视频码率
        StreamPublishHandler.super.onRemoteUserOffline(userId, error);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteUserOffline(userId, error);
        }
        reportVideoStatKPI();
    }

    @Override
    public void onRemoteUserOnline(String userId) {
        StreamPublishHandler.super.onRemoteUserOnline(userId);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteUserOnline(userId);
        }
    }

    @Override
    public void onRemoteVideoFrameData(String userId, int type, byte[] frame, int frameType,
                                       byte[] videoTs, int seqNum, int resolution, int width,
                                       int height, int size, char rotation,
                                       int videoTimestamp) {
        // Incremented before the log call, so the first frame passes a count of 1 to
        // LogUtil2.filterCount together with 200.
        mLogCnt++;
        // 日志打印降频
        LogUtil2.filterCount("i", 200,
            mLogCnt, TAG, new Object[]{"[video] do onRemoteVideoFrameData"});
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoFrameData(userId, type, frame, frameType,
                videoTs, seqNum, resolution, width, height, size, rotation,
                videoTimestamp);
        }
    }

    @Override
    public void onRemoteVideoPacketData(String userId, int type, byte[] frame, int flag) {
        // No default interface call here; the packet goes only to listeners.
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoPacketData(userId, type, frame, flag);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String userId, int state, int reason, int elapsed) {
        StreamPublishHandler.super.onRemoteVideoStateChangedNotify(userId, state, reason, elapsed);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoStateChangedNotify(userId, state, reason, elapsed);
        }
    }

    @Override
    public void onRemoteVideoStatsNotifyLog(String message) {
        // fragment 运行时才进行打印
        if (VpdUtils.isFragmentRunning.get()) {
            LogUtil2.i(TAG, StringFormatter.concat("VIDEO_STATE ", message));
        }
    }

    @Override
    public void onRequestKeyFrame(String userId, int streamIndex) {
        // Forwarded to listeners without the default interface call.
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRequestKeyFrame(userId, streamIndex);
        }
    }

    @Override
    public void onStartPublishStream(int resultCode, String appId) {
        StreamPublishHandler.super.onStartPublishStream(resultCode, appId);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onStartPublishStream(resultCode, appId);
        }
    }

    @Override
    public void onStopPublishStream(int resultCode, String appId) {
        StreamPublishHandler.super.onStopPublishStream(resultCode, appId);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onStopPublishStream(resultCode, appId);
        }
    }

    @Override
    public void onTransportNetworkStatUpdate(String jsonStr) {
        StreamPublishHandler.super.onTransportNetworkStatUpdate(jsonStr);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onTransportNetworkStatUpdate(jsonStr);
        }
    }

    @Override
    public void onUpdateTransCoding(int resultCode, String appId) {
        StreamPublishHandler.super.onUpdateTransCoding(resultCode, appId);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onUpdateTransCoding(resultCode, appId);
        }
    }

    @Override
    public void onVideoStatKPIReport(int bitrateLocal, int networkTrafficRateLocal,
                                     int totalFrozenTime, int dropDeltaFrameNum) {
        // Samples are stored only when both the bitrate and the traffic-rate values are non-zero.
        // For example, a call with (0, 800, 40, 3) is ignored entirely, so the frozen time and
        // dropped frame count from that call are lost too.
        if (bitrateLocal != 0 && networkTrafficRateLocal != 0) {
            mVideoFPSDto.traceNetworkBitrate(bitrateLocal);
            mVideoFPSDto.traceFrameRate(networkTrafficRateLocal);
            mVideoFPSDto.setTotalFrozenTime(totalFrozenTime);
            mVideoFPSDto.setDropDeltaFrameNum(dropDeltaFrameNum);
        }
    }

    @Override
    public void onWarning(int warn, String msg) {
        StreamPublishHandler.super.onWarning(warn, msg);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onWarning(warn, msg);
        }
    }

    public void removeRTSAEventHandler(StreamPublishHandler handler) {
        // Removes the first matching entry; removing a handler that was never added changes
        // nothing but is still logged.
        mRTSAEventHandlers.remove(handler);
        LogUtil2.i(TAG, "removeRTSAEventHandler ", handler, " size = ", mRTSAEventHandlers.size());
    }
}

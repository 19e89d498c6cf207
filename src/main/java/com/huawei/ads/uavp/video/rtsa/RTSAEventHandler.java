/*
 * Fans out each stream callback it receives to every handler in mRTSAEventHandlers, in the order
 * they were registered. Most callbacks first run the StreamPublishHandler default through super
 * and then loop over the list. onRequestKeyFrame and the command, video packet, video frame and
 * audio callbacks skip that super call, and onRemoteVideoStatsNotifyLog is only logged. The loops
 * iterate a CopyOnWriteArrayList snapshot, so a handler added or removed during dispatch does not
 * change the current loop and does not throw ConcurrentModificationException.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.StreamPublishHandler;

import core.StringFormatter;

import java.util.concurrent.CopyOnWriteArrayList;

public class RTSAEventHandler implements StreamPublishHandler {
    private static final String TAG = "RTSAEventHandler";
    /**
     * Public and mutable. Order of addition is order of dispatch. Duplicates are kept, so a
     * handler added twice gets every event twice.
     */
    public CopyOnWriteArrayList<StreamPublishHandler> mRTSAEventHandlers = new CopyOnWriteArrayList<>();

    public void addRTSAEventHandler(StreamPublishHandler eventHandler) {
        // Adds with no duplicate check.
        mRTSAEventHandlers.add(eventHandler);
        LogUtil2.i(TAG, "addRTSAEventHandler ", eventHandler, " size = "
                , mRTSAEventHandlers.size());
    }

    public void removeRTSAEventHandler(StreamPublishHandler eventHandler) {
        // Removes only the first equal entry; a handler that is not present leaves the list as it
        // was and is still logged.
        mRTSAEventHandlers.remove(eventHandler);
        LogUtil2.i(TAG, "removeRTSAEventHandler ", eventHandler, " size = "
                , mRTSAEventHandlers.size());
    }

    @Override
    public void onStartPublishStream(int error, String msg) {
        // The interface default runs before any registered handler.
        StreamPublishHandler.super.onStartPublishStream(error, msg);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onStartPublishStream(error, msg);
        }
    }

    @Override
    public void onStopPublishStream(int error, String msg) {
        StreamPublishHandler.super.onStopPublishStream(error, msg);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onStopPublishStream(error, msg);
        }
    }

    @Override
    public void onUpdateTransCoding(int code, String result) {
        StreamPublishHandler.super.onUpdateTransCoding(code, result);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onUpdateTransCoding(code, result);
        }
    }

    @Override
    public void onTransportNetworkStatUpdate(String transportNetworkStat) {
        StreamPublishHandler.super.onTransportNetworkStatUpdate(transportNetworkStat);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onTransportNetworkStatUpdate(transportNetworkStat);
        }
    }

    @Override
    public void onLocalVideoBitrateUpdate(int streamType, int targetEncBitrate) {
        StreamPublishHandler.super.onLocalVideoBitrateUpdate(streamType, targetEncBitrate);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onLocalVideoBitrateUpdate(streamType, targetEncBitrate);
        }
    }

    @Override
    public void onMediaSocketFd(int socketFd) {
        StreamPublishHandler.super.onMediaSocketFd(socketFd);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onMediaSocketFd(socketFd);
        }
    }

    @Override
    public void onRemoteVideoStatsNotifyLog(String statsInfo) {
        // Only logged; registered handlers never receive this event.
        LogUtil2.i(TAG, StringFormatter.format("VIDEO_STATE ", statsInfo));
    }

    @Override
    public void onRequestKeyFrame(String userId, int streamType) {
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRequestKeyFrame(userId, streamType);
        }
    }

    @Override
    public void onError(int error, String msg) {
        StreamPublishHandler.super.onError(error, msg);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onError(error, msg);
        }
    }

    @Override
    public void onApiCalled(int error, String api, String result) {
        StreamPublishHandler.super.onApiCalled(error, api, result);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onApiCalled(error, api, result);
        }
    }

    @Override
    public void onWarning(int warn, String msg) {
        StreamPublishHandler.super.onWarning(warn, msg);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onWarning(warn, msg);
        }
    }

    @Override
    public void onJoinRoomSuccess(String channel, String uid, int elapsed) {
        StreamPublishHandler.super.onJoinRoomSuccess(channel, uid, elapsed);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onJoinRoomSuccess(channel, uid, elapsed);
        }
    }

    @Override
    public void onLeaveRoom(int reason, int unknow) {
        StreamPublishHandler.super.onLeaveRoom(reason, unknow);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onLeaveRoom(reason, unknow);
        }
    }

    @Override
    public void onConnectionChangedNotify(int state, int reason) {
        StreamPublishHandler.super.onConnectionChangedNotify(state, reason);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onConnectionChangedNotify(state, reason);
        }
    }

    @Override
    public void onRemoteCommandPacket(String uid, byte[] packet, int length, int streamType) {
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteCommandPacket(uid, packet, length, streamType);
        }
    }

    @Override
    public void onRemoteVideoStateChangedNotify(String remoteId, int streamType, int what, int extra) {
        StreamPublishHandler.super.onRemoteVideoStateChangedNotify(remoteId, streamType, what, extra);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoStateChangedNotify(remoteId, streamType, what, extra);
        }
    }

    @Override
    public void onRemoteVideoPacketData(String uid, int streamType, byte[] packet, int length) {
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoPacketData(uid, streamType, packet, length);
        }
    }

    @Override
    public void onRemoteUserOffline(String uid, int reason) {
        StreamPublishHandler.super.onRemoteUserOffline(uid, reason);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteUserOffline(uid, reason);
        }
    }

    @Override
    public void onRemoteUserOnline(String uid) {
        StreamPublishHandler.super.onRemoteUserOnline(uid);
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteUserOnline(uid);
        }
    }

    @Override
    public void onRemoteVideoFrameData(String uid, int streamType, byte[] frameData, int length, byte[] frameExtraInfo, int dataTag, int width, int height, int encodeType, int timeStamp, char videoStreamType, int frameTimeStamp) {
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteVideoFrameData(uid, streamType, frameData, length, frameExtraInfo, dataTag, width, height, encodeType, timeStamp, videoStreamType, frameTimeStamp);
        }
    }

    @Override
    public void onRemoteAudioFrameData(String remotePeerId, byte[] audioFrameData, int length, int dataTag) {
        // Audio callbacks go to the listeners only, with no super call.
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteAudioFrameData(remotePeerId, audioFrameData, length, dataTag);
        }
    }

    @Override
    public void onRemoteAudioPacketData(String remotePeerId, byte[] audioPacketData, int length) {
        for (StreamPublishHandler handler : mRTSAEventHandlers) {
            handler.onRemoteAudioPacketData(remotePeerId, audioPacketData, length);
        }
    }
}

/*
 * Packs remote-control, end-to-end encrypted and heartbeat messages into MsgEpa frames and sends
 * their bytes over the shared RTSACommonChannel, but only while the channel reports a joined room;
 * otherwise the frame is dropped without notice. Each heartbeat sent while MobileDataUnpack lacks
 * camera parameters may also trigger a configuration query for cam_11 intrinsics and distortion
 * coefficients. These queries are limited to one per second and three in total through static
 * fields shared by every instance.
 */
package com.huawei.ads.sdk.epa.service.command;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.mobile.util.MobileDataUnpack;
import com.huawei.ads.rpacommon.utils.ByteUtils;
import com.huawei.ads.sdk.mobile.net.proto.AvpAppHeartbeatOuterClass.AvpAppHeartbeat;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass.CloudEncryptOperation;
import com.huawei.ads.sdk.mobile.net.proto.CommUserConfig.QueryConfigRequest;
import com.huawei.ads.sdk.mobile.net.proto.CommUserConfig.QueryRequestItem;
import com.huawei.ads.sdk.mobile.net.proto.CommUserConfig.ValueType;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd;
import com.huawei.ads.uavp.video.rtsa.RTSACommonChannel;

import java.util.ArrayList;
import java.util.List;

/**
 * RtsaCommandV2
 *
 */
public class RtsaCommandV2 extends RtsaCommand {
    private static final String TAG = "RtsaCommandV2";
    // 相机畸变参数请求间隔（毫秒）
    private static final long CAMERA_PARAMS_REQUEST_INTERVAL = 1000;
    // 相机畸变参数最多请求次数
    private static final int MAX_CAMERA_PARAMS_REQUEST_COUNT = 3;
    // 上一次请求相机畸变参数的时间戳
    private static long lastCameraParamsReqTime = -CAMERA_PARAMS_REQUEST_INTERVAL;
    // 相机畸变参数已请求次数
    private static int cameraParamsReqCount = 0;

    @Override
    public void sendCmdOperate(RtsaRmtCtrlCmd rtsaRmtCtrlCmd) {
        // Packing may return null, in which case only a warning is logged and nothing is sent.
        MsgEpa command = packCmdOperate(rtsaRmtCtrlCmd);
        if (command == null) {
            AdsLogUtil.w(TAG, "command is null");
            return;
        }
        if (RTSACommonChannel.getInstance().isJoinRoomSuccess()) {
            RTSACommonChannel.getInstance().sendCommandData(command.toByteArray());
        }
    }

    @Override
    public void sendE2EOperate(CloudEncryptOperation cloudEncryptOperation) {
        MsgEpa e2eOperateCommand = packE2EOperate(cloudEncryptOperation);
        if (e2eOperateCommand == null) {
            AdsLogUtil.w(TAG, "e2eOperateCommand is null");
            return;
        }
        // The frame is serialised once for the hex log, once for its length and again for sending.
        AdsLogUtil.d(TAG, "e2e Data:" + ByteUtils.bytesToHexString(e2eOperateCommand.toByteArray())
                + ", length:" + e2eOperateCommand.toByteArray().length);
        AdsLogUtil.d(TAG, "send e2e rtsa operate");
        if (RTSACommonChannel.getInstance().isJoinRoomSuccess()) {
            RTSACommonChannel.getInstance().sendCommandData(e2eOperateCommand.toByteArray());
        }
    }

    /**
     * sendVpdHeart
     *
     * @param heartBeat heartBeat
     */
    public void sendVpdHeart(AvpAppHeartbeat heartBeat) {
        MsgEpa command = new MsgEpa();
        command.initSendCommand();
        command.setVpdHeartCommand(heartBeat);
        // The payload length is narrowed to a short, so lengths above 32767 would wrap.
        command.setMsgLen((short) command.getPayload().length);
        if (RTSACommonChannel.getInstance().isJoinRoomSuccess()) {
            RTSACommonChannel.getInstance().sendCommandData(command.toByteArray());
            // The camera query is considered only after a heartbeat has actually gone out on a
            // joined room, and only while camera parameters are still missing.
            if (!MobileDataUnpack.getInstance().hasCameraParams()) {
                long currentTime = System.currentTimeMillis();
                // Example: heartbeats at 0, 400, 1000, 2000 and 3000 ms produce requests at 0,
                // 1000 and 2000; at 3000 the count is 3 and no further request is sent.
                if (currentTime - lastCameraParamsReqTime >= CAMERA_PARAMS_REQUEST_INTERVAL
                        && cameraParamsReqCount < MAX_CAMERA_PARAMS_REQUEST_COUNT) {
                    lastCameraParamsReqTime = currentTime;
                    cameraParamsReqCount++;
                    List<QueryRequestItem> cam11RequestKey = new ArrayList<>();
                    // cam_11
                    QueryRequestItem cam11Intrinsics =
                            QueryRequestItem.newBuilder()
                                    .setKey("/cam_11/intrinsics/data")
                                    .setValueType(ValueType.TypeOfDoubleArray)
                                    .build();
                    cam11RequestKey.add(cam11Intrinsics);
                    QueryRequestItem cam11DistortionCoeffs =
                            QueryRequestItem.newBuilder()
                                    .setKey("/cam_11/distortion_coeffs/data")
                                    .setValueType(ValueType.TypeOfDoubleArray)
                                    .build();
                    cam11RequestKey.add(cam11DistortionCoeffs);
                    // Both keys go in one query, each asking for a double array, so a single reply
                    // can supply the full camera parameter set.
                    QueryConfigRequest cam11Request =
                            QueryConfigRequest.newBuilder().addAllKeyItems(cam11RequestKey).build();
                    MsgEpa cam11ConfigReq = new MsgEpa();
                    cam11ConfigReq.initSendCommand();
                    cam11ConfigReq.setCarInfoReqCommand(cam11Request);
                    cam11ConfigReq.setMsgLen((short) cam11ConfigReq.getPayload().length);
                    AdsLogUtil.i(TAG,"send ALL cam11 params request! count: "+cameraParamsReqCount);
                    RTSACommonChannel.getInstance().sendCommandData(cam11ConfigReq.toByteArray());
                }
            }
        }
    }
}

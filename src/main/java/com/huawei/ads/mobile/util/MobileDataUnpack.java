package com.huawei.ads.mobile.util;

import com.huawei.ads.log.AdsLogUtil;
import com.huawei.ads.mobile.sdk.net.data.signal.MsgEpa;
import com.huawei.ads.mobile.sdk.net.constant.MsgTypeEnum;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.CommUserConfig;

import java.io.ByteArrayInputStream;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Unpacks the packets the car sends over the RTC channel: a 24-byte MsgEpa header, then the
 * payload. State data becomes a VehicleDataNotify; a car config answer fills the camera
 * parameters that the heartbeat keeps asking for until they have arrived.
 */
public final class MobileDataUnpack {
    private static final String TAG = "MobileDataUnpack";
    private static final MobileDataUnpack INSTANCE = new MobileDataUnpack();

    private final Map<String, CommUserConfig.QueryResponseItem> cameraParams = new ConcurrentHashMap<>();

    private MobileDataUnpack() {
    }

    public static MobileDataUnpack getInstance() {
        return INSTANCE;
    }

    /**
     * @return the decoded state data, or null for a packet that carries none
     */
    public VehicleDataNotify handleVehicleInfo(byte[] packet) {
        MsgEpa msg = new MsgEpa(packet);
        byte[] payload = msg.getPayload();
        if (payload == null) {
            return null;
        }
        int type = msg.getMsgType();
        if (type == MsgTypeEnum.ResCarResp.getValue()) {
            handleCarConfig(payload);
            return null;
        }
        if (type == MsgTypeEnum.RtsaStateDataRes.getValue() || type == MsgTypeEnum.VPD_MSG.getValue()) {
            return new VehicleDataNotify(payload, msg.getStamp());
        }
        return null;
    }

    public boolean hasCameraParams() {
        return !cameraParams.isEmpty();
    }

    private void handleCarConfig(byte[] payload) {
        try {
            CommUserConfig.QueryConfigResponse response = CommUserConfig.QueryConfigResponse.parseFrom(new ByteArrayInputStream(payload));
            for (CommUserConfig.QueryResponseItem item : response.getItemsList()) {
                if (item.getResult()) {
                    cameraParams.put(item.getKey(), item);
                }
            }
        } catch (Exception e) {
            AdsLogUtil.e(TAG, "car config unpack failed: " + e.getMessage());
        }
    }
}

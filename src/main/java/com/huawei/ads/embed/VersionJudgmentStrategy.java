/*
 * Turns vehicle heartbeat input from two sources into a VehicleHeartbeatDto and hands it to the
 * listener's onVersionJudgment. The AvpMsgDto path parses the message through GsonUtil and cuts
 * the map string down to its third slash-separated segment. On that path, when VpdUtils.useRtcV2
 * is set and the SS state is 1, it also posts an SsState event on the default EventBus. The
 * VehicleDataNotify path builds the DTO field by field from the notify's stamp, version list and
 * SS state. The instance counter mStateUpdateCount is advanced only on the second path.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.AdsVersion;
import com.huawei.ads.sdk.mobile.net.proto.DciSsState;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.DciHeader;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.SsStateDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VehicleHeartbeatDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.VersionDto;

import org.greenrobot.eventbus.EventBus;

import java.util.stream.Collectors;

/**
 * The parsing message distributes the handler class to the version number
 */
public class VersionJudgmentStrategy implements VehicleMessageDispatcher {
    public static final String TAG = "VersionJudgmentStrategy";
    /**
     * Incremented on each VehicleDataNotify dispatch and passed to LogUtil2.filterCount with the
     * log text.
     */
    private long mStateUpdateCount;
    private VehicleDataNotify mDataNotify;

    @Override
    public void dispatch(AvpMsgDto msg, AvpMsgDispatcher.MsgListener msgListener) {
        if (msg == null || msgListener == null) {
            LogUtil2.w(TAG, "onMessage avpMsg null", msg == null, ", msgListener null", msgListener == null);
            return;
        }
        VehicleHeartbeatDto vehicleHeartbeat = GsonUtil.parseAvpMsg(msg, VehicleHeartbeatDto.class);
        if (vehicleHeartbeat == null) {
            LogUtil2.w(TAG, "onMessage VehicleHeartbeatDto null");
            return;
        }
        //按`/`分割，取第三段作为地图ID
        if (ValidationUtils.isNotEmpty(vehicleHeartbeat.getMapString())) {
            // Example: "x/y/z/w" becomes "z", while "x/y" has fewer than three parts and becomes
            // empty, so the listener gets an empty map ID rather than a partial path.
            String[] temp = vehicleHeartbeat.getMapString().split("/");
            if (temp.length >= 3) {
                vehicleHeartbeat.setMapString(temp[2]);
            } else {
                vehicleHeartbeat.setMapString("");
            }
        }
        LogUtil2.i(TAG, "mapId: ", vehicleHeartbeat.getMapString());
        //SS状态为1时发布SsState事件
        if (VpdUtils.useRtcV2) {
            SsStateDto vehicleSsState = vehicleHeartbeat.getSsState();
            // Only state value 1 posts the event, and the posted SsState is a default-built
            // message that carries no fields from the heartbeat.
            if (vehicleSsState != null && vehicleSsState.getSsState() == 1) {
                EventBus.getDefault().post(DciSsState.SsState.newBuilder().build());
            }
        }
        msgListener.onVersionJudgment(vehicleHeartbeat);
    }

    @Override
    public void dispatch(VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.MsgListener msgListener) {
        if (vehicleDataNotify == null || msgListener == null) {
            return;
        }
        // Pre-increment, so the first call passes 1.
        LogUtil2.filterCount("i", ++this.mStateUpdateCount, TAG, "onMessage AVP_VEHICLE_VERSION");
        VehicleHeartbeatDto dto = new VehicleHeartbeatDto();
        dto.setHeader(new DciHeader(vehicleDataNotify.getStamp()));
        dto.setFunctionVersion(vehicleDataNotify.getVersions().stream().map(this::convertVersion).collect(Collectors.toList()));
        dto.setSsState(new SsStateDto(vehicleDataNotify.getSsState().getVehiclePowermode(),
                vehicleDataNotify.getSsState().getSsState(), vehicleDataNotify.getSsState().getAdsMode()));
        msgListener.onVersionJudgment(dto);
    }

    /**
     * Copies the five version fields one for one; used as the mapping function for the version
     * list above.
     */
    public VersionDto convertVersion(AdsVersion.Version version) {
        return new VersionDto(version.getBizType(), version.getMaxMajorVer(), version.getMaxMinorVer(),
                version.getMinMajorVer(), version.getMinMinorVer());
    }
}

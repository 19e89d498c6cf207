/*
 * Turns vehicle position messages from two sources into AvpMsgPositionDto updates for an
 * AvpMsgDispatcher.MsgListener. The AvpMsgDto path parses the message body and is ignored while
 * VpdUtils.useRtcV2 is set. The VehicleDataNotify path builds the position from the map-frame
 * pose, flags external-road positions from covariance values, and also pushes an AdsLocation to
 * the listener held by LocationListenerHolder. Each path keeps its own plain, unsynchronized
 * counter, used to throttle logging through LogUtil2.filterCount.
 */
package com.huawei.ads.embed;

import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.mobile.sdk.net.data.signal.location.AdsLocation;
import com.huawei.ads.mobile.sdk.net.data.signal.location.Gcj02Location;
import com.huawei.ads.mobile.util.GeoMapUtils;
import com.huawei.ads.sdk.mobile.net.proto.Location;
import com.huawei.ads.sdk.mobile.net.proto.VehicleLocationV2OuterClass;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

import java.util.List;

/**
 * 自车位置更新消息策略<br>
 */

public class NaviUpdateStrategy implements VehicleMessageDispatcher {

    public static final String TAG = "NaviUpdateStrategy";
    /**
     * Counts VehicleDataNotify updates that carry a location; it feeds filterCount only.
     */
    private long mNaviRtcUpdateCount;
    private long mNaviUpdateCount;

    @Override
    public void dispatch(AvpMsgDto avpMsg, AvpMsgDispatcher.MsgListener msgListener) {
        // When VpdUtils.useRtcV2 is on, these messages are dropped, since positions come through
        // the VehicleDataNotify path instead. The warning is logged in that case too.
        if (avpMsg == null || msgListener == null || VpdUtils.useRtcV2) {
            // The two flags show which argument was null; when both print false, the drop came
            // from useRtcV2.
            LogUtil2.warn(TAG, "onMessage avpMsg null", avpMsg == null,
                    ", msgListener null", msgListener == null
            );
        } else {
            mNaviUpdateCount = mNaviUpdateCount + 1;
                // Parsing may yield null, which is handled just below.
                AvpMsgPositionDto avpMsgPosition = GsonUtil.parseAvpMsg(avpMsg, AvpMsgPositionDto.class);
                LogUtil2.filterCount("i", mNaviUpdateCount, TAG,
                        "onMessage NAVI_UPDATE ", avpMsgPosition);
                if (avpMsgPosition == null) {
                    LogUtil2.warn(TAG, "onMessage avpMsgPosition null");
                    return;
                }
                // The position takes the outer message's timestamp, not one from the parsed body.
                avpMsgPosition.setTimestamp(avpMsg.getTimeStamp());
                msgListener.onUpdateAvpMsgPosition(avpMsgPosition);

        }
    }

    @Override
    public void dispatch(VehicleDataNotify vehicleDataNotify, AvpMsgDispatcher.MsgListener msgListener) {
        if (vehicleDataNotify != null && msgListener != null) {
            // Notifies without a location return silently and are not counted.
            if (vehicleDataNotify.getVehicleLocationV2() == null) {
                return;
            }
            mNaviRtcUpdateCount = mNaviRtcUpdateCount + 1;
                VehicleLocationV2OuterClass.VehicleLocationV2 vehicleLocationV2 =
                        vehicleDataNotify.getVehicleLocationV2();
                Location.Pose poseMap = vehicleLocationV2.getPoseMap().getPose();
                Location.Pose poseGCj = vehicleLocationV2.getPoseLLA().getPose();
                // Map-frame position; the LLA pose is used only for the AdsLocation further down.
                UtmPoint mapPoint = new UtmPoint(poseMap.getPosition().getX(),
                        poseMap.getPosition().getY(), poseMap.getPosition().getZ());

                // One direction, from the map pose orientation, is shared by both outputs.
                double direction = GeoMapUtils.convertDirection(vehicleLocationV2.getPoseMap().getPose().getOrientation());
                AvpMsgPositionDto avpMsgPosition = new AvpMsgPositionDto(mapPoint, direction,
                        System.currentTimeMillis() * 1000_000);
                avpMsgPosition.setAvpLayers(vehicleLocationV2.getAvpLayersList());
                int avpWorkState = vehicleLocationV2.getPoseLlaWorkState();
                avpMsgPosition.setWorkState(avpWorkState);
                // The external-road flag is considered only with a non-zero current road id and
                // work state 2 or 3. It is set when covariance element 1 is zero or, failing that,
                // when the list has more than 33 entries and element 33 is zero; otherwise the
                // DTO's default is left.
                if (vehicleLocationV2.getRoadIdCurrent() != 0
                        && (avpWorkState == 2 || avpWorkState == 3)) {
                    List<Float> gcjCovariance = vehicleLocationV2.getPoseLLA().getCovarianceList();
                    if (gcjCovariance != null && gcjCovariance.size() >= 2
                            && DecimalMath.equalZero(gcjCovariance.get(1))) {
                        avpMsgPosition.setIsOnExternalRoad(true);
                    } else if (gcjCovariance != null && gcjCovariance.size() > 33
                            && DecimalMath.equalZero(gcjCovariance.get(33))) {
                        avpMsgPosition.setIsOnExternalRoad(true);
                    }
                }
                AdsLocation adsLocation = new AdsLocation();
                adsLocation.setQuaternionAVP(poseMap.getOrientation());
                adsLocation.setQuaternionSD(poseGCj.getOrientation());
                // Gcj02Location receives position Y first and X second, the reverse of the order
                // used for the map point.
                adsLocation.setLocationData(new Gcj02Location(poseGCj.getPosition().getY(), poseGCj.getPosition().getX()));
                adsLocation.setDirection(direction);
                adsLocation.setAvpLayers(vehicleLocationV2.getAvpLayersList());
                // Fully qualified because its name clashes with the imported dto UtmPoint.
                adsLocation.setPoint(new com.huawei.ads.mobile.sdk.net.data.signal.location.UtmPoint(mapPoint.getX(), mapPoint.getY(), mapPoint.getZ()));
                adsLocation.setMapId(vehicleLocationV2.getAvpmapstring());
                adsLocation.setFloor(vehicleLocationV2.getOcrText().getFloorInfo());
                adsLocation.setArea(vehicleLocationV2.getOcrText().getAreaInfo());
                adsLocation.setParkSpaceNo(vehicleLocationV2.getOcrText().getSlotNum());
                // The location listener is optional; msgListener below is notified either way,
                // after it.
                if (LocationListenerHolder.getAdsLocationListener() != null) {
                    LocationListenerHolder.getAdsLocationListener().onAdsLocationEvent(adsLocation);
                }
                msgListener.onUpdateAvpMsgPosition(avpMsgPosition);
                LogUtil2.filterCount("i", mNaviRtcUpdateCount, TAG,
                        "onMessage rtc NAVI_UPDATE ", avpMsgPosition,
                        " MatchResult:", vehicleDataNotify.getAvpGuideMatchResult());
        }
    }
}

/*
 * Converts one vehicle data notification into render data and pushes it to the RtsaMessageSender
 * singleton. Parking data goes through notifyIpmDataToAdsInfra: the vehicle pose and planned road
 * points are remapped into render axes, and the gear icon is added. Parking distance data goes
 * through notifyPdcDataToAdsInfra, which copies two repeated sensor lists into float arrays. Each
 * path keeps its own static call counter and passes it to LogUtil2.filterCount before incrementing
 * it.
 */
package com.huawei.ads.embed;

import com.google.gson.Gson;
import com.huawei.ads.mobile.sdk.net.data.signal.VehicleDataNotify;
import com.huawei.ads.sdk.mobile.net.proto.DciApaPlanningRst;
import com.huawei.ads.sdk.mobile.net.proto.Location;
import com.huawei.ads.uavp.controlcommon.constants.Gear;
import com.huawei.adshmi.infrastructure.msg.VectorObj;

import java.util.List;
import java.util.stream.Collectors;

/**
 * Stateless apart from the two static counters, each of which is read and then incremented once
 * per successful send.
 */
public class AdsInfraNotifyUtil {
    private static final String TAG = "NotifyAdsInfraUtil";
    private static int notifyIpmDataToAdsInfraCnt = 0;
    private static int notifyPdcDataToAdsInfraCnt = 0;

    /**
     * Maps vehicle axes to render axes as (x, z, -y), so a road point (1, 2, 3) becomes (1, 3,
     * -2); both converters compute the same mapping.
     */
    private static VectorObj.Vector3D toVector3D(DciApaPlanningRst.RoadPoint roadPoint) {
        return new VectorObj.Vector3D((float) roadPoint.getX(), (float) roadPoint.getZ(),
                -(float) roadPoint.getY());
    }

    /**
     * 自车坐标系
     * 前左上：x  y  z
     * 游戏引擎坐标：x  z  y
     * 最终：
     * 前右上：x -y  z
     */
    private static VectorObj.Vector3D convertRoadPoint(DciApaPlanningRst.RoadPoint roadPoint) {
        return new VectorObj.Vector3D((float) roadPoint.getX(), (float) roadPoint.getZ(),
                -(float) roadPoint.getY());
    }

    /**
     * Sends nothing, and leaves the counter unchanged, unless the relative pose and the planning
     * road point list are both present.
     */
    public static void notifyIpmDataToAdsInfra(VehicleDataNotify vehicleDataNotify) {
        if (vehicleDataNotify == null) {
            return;
        }
        if (vehicleDataNotify.getVehicleLocationV2() != null &&
                vehicleDataNotify.getVehicleLocationV2().getRelativePoseMap() != null &&
                vehicleDataNotify.getApaPlanningRstV2() != null &&
                vehicleDataNotify.getApaPlanningRstV2().getRoadPointsList() != null) {

            Location.Pose vehicleCoordinatePose = vehicleDataNotify.getVehicleLocationV2().getRelativePoseMap().getPose();

            // Applies the same (x, z, -y) remapping as the road points, so the vehicle centre and
            // the path share one frame.
            VectorObj.Vector3D centerPosition = new VectorObj.Vector3D((float) vehicleCoordinatePose.getPosition().getX(),
                    (float) vehicleCoordinatePose.getPosition().getZ(),
                    -(float) vehicleCoordinatePose.getPosition().getY());

            // Quaternion components are passed through in x, y, z, w order without the axis
            // remapping used for positions.
            VectorObj.Vector4D quaternion = new VectorObj.Vector4D((float) vehicleCoordinatePose.getOrientation().getX(),
                    (float) vehicleCoordinatePose.getOrientation().getY(),
                    (float) vehicleCoordinatePose.getOrientation().getZ(),
                    (float) vehicleCoordinatePose.getOrientation().getW());

            // pathPoints and startPathPoints are built from the same road point list with
            // identical conversions, giving two separate lists of equal length.
            List<VectorObj.Vector3D> pathPoints = vehicleDataNotify.getApaPlanningRstV2().getRoadPointsList().stream()
                    .map(roadPoint -> AdsInfraNotifyUtil.convertRoadPoint(roadPoint))
                    .collect(Collectors.toList());

            List<VectorObj.Vector3D> startPathPoints = vehicleDataNotify.getApaPlanningRstV2().getRoadPointsList().stream()
                    .map(roadPoint -> toVector3D(roadPoint))
                    .collect(Collectors.toList());

            // Stays empty when basic state is absent, so a trajectory is still sent without a gear
            // icon.
            String gearShiftType = "";
            if (vehicleDataNotify.getBasicState() != null) {
                gearShiftType = Gear.getEnum(vehicleDataNotify.getBasicState().getGear()).getIcon();
            }

            // The counter is passed before it is incremented, so the first call sees 0.
            LogUtil2.filterCount("i", 10, notifyIpmDataToAdsInfraCnt, TAG,
                    "notifyIpmDataToAdsInfra quaternion=" + new Gson().toJson(quaternion));
            notifyIpmDataToAdsInfraCnt++;

            RtsaMessageSender.getInstance().updateTrajectoryRenderData(centerPosition, quaternion, pathPoints, gearShiftType, startPathPoints);
        }
    }

    /**
     * A missing PDC block returns before any arrays are built or anything is sent.
     */
    public static void notifyPdcDataToAdsInfra(VehicleDataNotify vehicleData) {
        if (vehicleData == null) {
            return;
        }
        if (vehicleData.getPdcData() == null) {
            return;
        }
        // Threshold values come from the distance-count list, one float per entry; a zero count
        // gives an empty array that is still sent.
        float[] ussDisThresList = new float[vehicleData.getPdcData().getUssDistanceCountListCount()];
        for (int index = 0; index < vehicleData.getPdcData().getUssDistanceCountListCount(); index++) {
            ussDisThresList[index] = vehicleData.getPdcData().getUssDistanceCountList(index);
        }

        float[] ussDisList = new float[vehicleData.getPdcData().getUssDistanceListCount()];
        for (int index = 0; index < vehicleData.getPdcData().getUssDistanceListCount(); index++) {
            // Each distance is narrowed to float with a cast.
            ussDisList[index] = (float) vehicleData.getPdcData().getUssDistanceList(index);
        }

        LogUtil2.filterCount("i", 10, notifyPdcDataToAdsInfraCnt, TAG,
                "notifyPdcDataToAdsInfra uccDis=" + new Gson().toJson(ussDisList));
        notifyPdcDataToAdsInfraCnt++;
        // Distances are passed first and thresholds second, the reverse of the order in which they
        // were built.
        RtsaMessageSender.getInstance().updatePdcRenderData(ussDisList, ussDisThresList);
    }
}

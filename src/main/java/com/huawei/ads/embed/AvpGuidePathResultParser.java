/*
 * Decodes a serialized guide path result into at most one AvpPathDto and a path type code, both
 * kept as instance state that callers read through the getters after parse. parse uses only the
 * first path and sets the type with parseAvpPathType. Start and fallback end points are projected
 * to UTM through the shared CoordConversion; route points and road ids are concatenated across
 * sections. A frame that returns early leaves the previous results in place.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.utils.MapPbUtil;
import com.huawei.ads.uavp.servicecommon.bean.proto.AdsPointProto;
import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideAvpPathResult;
import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuidePathResult;
import com.huawei.ads.uavp.servicecommon.bean.proto.PbAvpGuideRequestPoint;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpPathDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

public class AvpGuidePathResultParser {
    private static final String TAG = "AvpGuidePathResultParser";

    /**
     * Uuid markers for parseAvpPathType: a type-6 message carrying STUCK_TRIGGER gives path type
     * 2, and a message of any other type carrying FSM_TRIGGER can give 0.
     */
    private static final String STUCK_TRIGGER = "STUCK_trigger";
    private static final String FSM_TRIGGER = "FSM_trigger";

    // 进入HMI时发起规控路径请求的uuid
    private static final String HMI_START_QUERY_UUID = "CARADSAPP";

    /**
     * Starts as an empty mutable list; a successful parse replaces it with an immutable
     * single-element list, so callers must not add to it.
     */
    private List<AvpPathDto> mAvpPathDtos = new ArrayList<>();

    // 路径类型：0 漫游，1 重新计算，2 卡滞，3 丢弃
    private int mPathType;

    /**
     * Scene codes compared with the message's scene field; only QUERY is used in this class.
     */
    public static class Scene {
        // 0：查询路线
        public static final Integer QUERY = 0;
        // 1：选点下发
        public static final Integer SITE = 1;
        // 2：召唤
        public static final Integer SUMMON = 2;
        // 3: 漫游
        public static final Integer ROAM = 3;
        // 4:端到端自动泊车
        public static final Integer URBAN_AVP = 4;

        private Scene() {
        }
    }

    /**
     * Projects lon/lat to UTM with the shared CoordConversion, passing the MapPbUtil map-version
     * flag, and copies altitude unchanged. Returns null when no conversion instance is available
     * yet, so the start and target points can be null.
     */
    private static UtmPoint toUtmPoint(double lon, double lat, double alt) {

        CoordConversion coordQinghe = CoordConversionStore.getInstance().getCoordinateConversion();
        if (coordQinghe == null) {
            LogUtil2.error(TAG, "toUtmPoint CoordConversion instance is null !");
            return null;
        }

        double[] utm = coordQinghe.llaToUtm(lon, lat, MapPbUtil.isMapVersion4_0());

        return new UtmPoint(utm[0], utm[1], alt);
    }

    private static UtmPoint toUtmPoint(AdsPointProto.AdsPoint point) {
        return toUtmPoint(point.getX(), point.getY(), point.getZ());
    }

    private UtmPoint toUtmPoint(PbAvpGuideRequestPoint.RoutePoint routePoint) {
        return toUtmPoint(routePoint.getCoord().getPosition().getX(), routePoint.getCoord().getPosition().getY(),
            routePoint.getCoord().getPosition().getZ());
    }

    /**
     * 通过路径点转换成UtmPoint（用于转换路径点）
     *
     * @param routePoint 路径点
     * @return UtmPoint 转换后的点
     */
    public static UtmPoint toUtmPointFromCoord(PbAvpGuidePathResult.RoutePoint routePoint) {
        return coordToUtmPoint(routePoint);
    }

    /**
     * Scans the request points in list order and returns the first with type 2, or with type 8 and
     * a scene other than 3, projected to UTM. Example: for types [8 with scene 3, 2] the first is
     * skipped and the second returned. Null means no match, and parse then uses the last section's
     * end point.
     */
    private UtmPoint getEndPointFromPointsList(PbAvpGuideAvpPathResult.AvpPathResultMessage pathResultMessage) {
        List<PbAvpGuideRequestPoint.RoutePoint> avpPoints = pathResultMessage.getPointsList();
        for (int i = 0; i < avpPoints.size(); i++) {
            int type = avpPoints.get(i).getType();
            if (type == 2) {
                return toUtmPoint(avpPoints.get(i));
            } else if (type == 8) {
                if (avpPoints.get(i).getScene() != 3) {
                    return toUtmPoint(avpPoints.get(i));
                }
            }
        }
        return null;
    }

    /**
     * Joins the route points of every section in section order, skipping sections whose point
     * lists are empty. Each coordinate is copied as-is through toUtmPointFromCoord, without the
     * projection used for the start and target points.
     */
    private static List<UtmPoint> getPointList(PbAvpGuidePathResult.Path path) {
        List<PbAvpGuidePathResult.RoutePoint> pointList = new ArrayList<>();
        for (int i = 0; i < path.getSectionsList().size(); i++) {
            if (!ValidationUtils.isEmpty(path.getSectionsList().get(i).getPointsList())) {
                pointList.addAll(path.getSectionsList().get(i).getPointsList());
            }
        }
        LogUtil2.info(TAG, "pointList size => ", pointList.size());
        return pointList.stream().map(AvpGuidePathResultParser::toUtmPointFromCoord).collect(Collectors.toList());
    }

    /**
     * Joins road ids of all sections in order; duplicates across sections are kept.
     */
    private static List<Long> getRoadIds(PbAvpGuidePathResult.Path path) {
        List<Long> roadIdsList = new ArrayList<>();
        for (int i = 0; i < path.getSectionsList().size(); i++) {
            if (!ValidationUtils.isEmpty(path.getSectionsList().get(i).getRoadIdsList())) {
                roadIdsList.addAll(path.getSectionsList().get(i).getRoadIdsList());
            }
        }
        LogUtil2.info(TAG, "roadIdsList size => ", roadIdsList.size());
        return roadIdsList;
    }

    private static UtmPoint coordToUtmPoint(PbAvpGuidePathResult.RoutePoint routePoint) {
        return new UtmPoint(routePoint.getCoord().getX(), routePoint.getCoord().getY(), routePoint.getCoord().getZ());
    }

    /**
     * Checks run in a fixed order and the first match wins. A QUERY scene always gives 1, even
     * with a stuck uuid. Type 6 with STUCK_TRIGGER gives 2. FSM_TRIGGER with a type other than 6
     * gives 0, but only when isNotAvpRoam is true. Everything else gives 1. Example: scene 1, type
     * 6, uuid FSM_trigger fails the first three tests and ends as 1.
     */
    private void parseAvpPathType(PbAvpGuideAvpPathResult.AvpPathResultMessage avpPathResultMessage,
        boolean isNotAvpRoam) {
        if (avpPathResultMessage.getScene() == Scene.QUERY) {
            mPathType = 1;
            LogUtil2.info(TAG, "mPathType => LastPathType.RE_CALCULATE");
        } else if (avpPathResultMessage.getType() == 6
            && STUCK_TRIGGER.equals(avpPathResultMessage.getUuid())) {
            mPathType = 2;
            LogUtil2.info(TAG, "mPathType => LastPathType.STUCK");
        } else if (isNotAvpRoam && avpPathResultMessage.getType() != 6
            && FSM_TRIGGER.equals(avpPathResultMessage.getUuid())) {
            mPathType = 0;
            LogUtil2.info(TAG, "mPathType => LastPathType.ROAMING");
        } else {
            mPathType = 1;
            LogUtil2.info(TAG, "mPathType => LastPathType.RE_CALCULATE");
        }
    }

    /**
     * 解析pb文件
     *
     * @param bytes byte[] 解析的字节数组
     * @param isNotAvpRoam boolean 是否不是漫游
     * @throws IOException 抛出解析pb文件异常
     */
    public void parse(byte[] bytes, boolean isNotAvpRoam) throws IOException {
        PbAvpGuideAvpPathResult.AvpPathResultMessage avpGuidePathResult
            = PbAvpGuideAvpPathResult.AvpPathResultMessage.parseFrom(bytes);

        // An empty result returns without touching either field, so the previous DTO list and path
        // type remain.
        if (avpGuidePathResult.getPathsCount() == 0) {
            return;
        }
        // HMI的查询路线请求，直接丢弃此帧数据
        if (HMI_START_QUERY_UUID.equals(avpGuidePathResult.getUuid())
            && avpGuidePathResult.getScene() == Scene.QUERY) {
            LogUtil2.warn(TAG, "HMI_START_QUERY_UUID && QUERY scene: need to discard this request");
            // The path type becomes 3, but the DTO list keeps its earlier contents.
            mPathType = 3;
            return;
        }

        // Any paths after the first are ignored.
        PbAvpGuidePathResult.Path path = avpGuidePathResult.getPathsList().get(0);
        if (path.getSectionsCount() == 0) {
            return;
        }

        // Classification happens only after both emptiness checks, so a path without sections does
        // not change the path type.
        parseAvpPathType(avpGuidePathResult, isNotAvpRoam);

        AvpPathDto avpPathDto = new AvpPathDto();
        avpPathDto.setPathId(path.getPathId());
        int dist = path.getDist();
        LogUtil2.info(TAG, "AvpGuidePathResult path dist => ", dist);
        // Integer division, then plus one: a dist of 1234 gives 124, and a dist of 0 still gives
        // 1.
        avpPathDto.setDistance(dist / 10 + 1);
        avpPathDto.setType(avpGuidePathResult.getType());
        avpPathDto.setStartPoint(toUtmPoint(path.getSectionsList().get(0).getStartPoint()));
        PbAvpGuidePathResult.Section lastSection = path.getSectionsList().get(path.getSectionsList().size() - 1);

        UtmPoint targetPoint = getEndPointFromPointsList(avpGuidePathResult);
        if (targetPoint == null) {
            targetPoint = toUtmPoint(lastSection.getEndPoint());
        }

        avpPathDto.setTargetPoint(targetPoint);
        avpPathDto.setPointList(getPointList(path));
        avpPathDto.setRoadIdList(getRoadIds(path));
        avpPathDto.setCloudReqId(avpGuidePathResult.getUuid());

        // Replaces the previous result rather than appending to it.
        mAvpPathDtos = Collections.singletonList(avpPathDto);
    }

    public List<AvpPathDto> getAvpPathDtos() {
        return mAvpPathDtos;
    }

    public int getPathType() {
        return mPathType;
    }
}

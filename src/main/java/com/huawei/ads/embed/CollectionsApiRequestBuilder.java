/*
 * Builds the parameter maps and trace header for collection requests from a UAvpCollectionDto,
 * with one builder for the v3.0 protocol and one for v4.0. Both builders return an empty map for a
 * null DTO and share trimSpaceInDesc. The v4.0 builder also uses getSpotPositionListForV4,
 * spotPositionsToLLA and getMapLayerInfo. These close the corner polygon, add coordinates
 * converted through the CoordConversionStore singleton, and fill a default layer range.
 * getUUidHeader stands apart and makes a fresh trace id on each call.
 */
package com.huawei.ads.embed;

import android.util.ArrayMap;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UAvpCollectionDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * CollectionsApiRequestBuilder
 */
public class CollectionsApiRequestBuilder {
    private static final String TAG = "CollectionsApiRequestBuilder";

    /**
     * 创建多语言个人、车端地图收藏夹的请求参数（含必填和可选），v3.0接口对应
     *
     * @param slotDto slotDto
     * @return 请求参数
     */
    @NonNull
    public static Map<String, Object> addUAvpCollectionInfoHeadV3_0(UAvpCollectionDto slotDto) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (slotDto == null) {
            LogUtil2.w(TAG, "addUAvpCollectionInfoHeadV3_0 slotDto is null");
            return map;
        }
        map.put("mapId", slotDto.getMapId());
        map.put("sid", slotDto.getSid());
        // Type 0 entries omit the virtual sid, floor and stopping/pickup flags; any nonzero type
        // sends them.
        if (slotDto.getType() != 0) {
            map.put("virtualSid", slotDto.getVirtualSid());
            map.put("floor", slotDto.getFloor());
            map.put("isStoppingPoint", slotDto.isStoppingPoint());
            map.put("isPickupPoint", slotDto.isPickupPoint());
        }
        map.put("isDefault", slotDto.isDefault());
        map.put("name", slotDto.getName());

        // 去掉地址中的空格
        String description = trimSpaceInDesc(slotDto);
        map.put("description", description);

        map.put("spotPositionList", slotDto.getSpotPositionList());

        map.put("type", slotDto.getType());
        map.put("defaultName", slotDto.getDefaultName());
        map.put("nameSourceType", slotDto.getNameSourceType());
        return map;
    }

    /**
     * 多语言个人、车端地图收藏夹的请求参数（含必填和可选），v4.0接口对应
     *
     * @param slotDto slotDto
     * @return 请求参数
     */
    @NonNull
    public static Map<String, Object> addUAvpCollectionInfoHeadV4_0(UAvpCollectionDto slotDto) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        if (slotDto == null) {
            LogUtil2.w(TAG, "addUAvpCollectionInfoHeadV4_0 slotDto is null");
            return map;
        }
        // isNeedSync is added only when VpdUtils reports support; otherwise the key is absent
        // rather than false.
        if (VpdUtils.isSupportAllSpotParkPose()) {
            map.put("isNeedSync", true);
        }
        map.put("mapId", slotDto.getMapId());
        map.put("sid", slotDto.getSid());
        map.put("isDefault", slotDto.isDefault());
        // The same list object is sent as spotPositionList and converted for coordinate02, so both
        // keys describe the same corners, including the repeated first point when there were four.
        List<UtmPoint> dtoSpotPosList = getSpotPositionListForV4(slotDto);
        map.put("spotPositionList", dtoSpotPosList);
        map.put("pose", slotDto.getPose());
        // If getSpotPositionListForV4 hands back a null list, spotPositionsToLLA returns an empty
        // list.
        map.put("coordinate02", spotPositionsToLLA(dtoSpotPosList));
        int otherSpotType = slotDto.getOtherSpotType();
        int type = slotDto.getType();
        // A nonzero otherSpotType overrides type in the request, e.g. type 2 with otherSpotType 7
        // sends 7, while the floor branch below still tests the original type.
        map.put("type", otherSpotType == 0 ? type : otherSpotType);
        map.put("newName", slotDto.getName());
        map.put("nameSourceType", slotDto.getNameSourceType());
        map.put("defaultName", slotDto.getDefaultName());

        // 去掉地址中的空格
        String description = trimSpaceInDesc(slotDto);
        map.put("description", description);

        map.put("stamp", AppContextHolder.getUTCTime());
        map.put("mapLayer", getMapLayerInfo(slotDto));
        // Types 2, 51 and 4 send floor, virtual sid and the stop/pickup flags; every other type
        // sends the spot number and park side instead.
        if (type == 2
                || type == 51
                || type == 4) {
            map.put("floor", slotDto.getFloor());
            map.put("virtualSid", slotDto.getVirtualSid());
            map.put("isStoppingPoint", slotDto.isStoppingPoint());
            map.put("isPickupPoint", slotDto.isPickupPoint());
        } else {
            map.put("spotNumber", slotDto.getSpotNum());
            map.put("parkSideType", slotDto.getParkSideType());
        }
        return map;
    }

    /**
     * 请求服务端接口需要的收藏夹参数mapLayer
     *
     * @param slotDto slotDto
     * @return mapLayer
     */
    private static String getMapLayerInfo(UAvpCollectionDto slotDto) {
        if (slotDto == null) {
            LogUtil2.w(TAG, "getMapLayerInfo slotDto is null");
            return "";
        }
        // An empty mapLayer falls back to a one-floor range built from the floor, e.g. floor -2
        // gives "[-2,-2]".
        if (StringUtils2.isEmpty(slotDto.getMapLayer())) {
            return "[" + slotDto.getFloor() + "," + slotDto.getFloor() + "]";
        } else {
            return slotDto.getMapLayer();
        }
    }

    /**
     * 获取v4协议的角点列表，有四个角点时在末尾追加第一个点
     *
     * @param slotDto slotDto
     * @return 停车场、上下车角点数据
     */
    private static List<UtmPoint> getSpotPositionListForV4(UAvpCollectionDto slotDto) {
        if (slotDto == null) {
            LogUtil2.w(TAG, "getSpotPositionListForV4 slotDto is null");
            return new ArrayList<>();
        }
        List<UtmPoint> dtoSpotPosList = slotDto.getSpotPositionList();
        // A null list, or one without exactly four points, is returned as the DTO's own object; a
        // four-point list is copied first, so the DTO's list is not modified.
        if (dtoSpotPosList == null || dtoSpotPosList.size() != 4) {
            return dtoSpotPosList;
        }
        ArrayList<UtmPoint> spotPositionList = new ArrayList<>(dtoSpotPosList);
        // Appending the first corner closes the polygon: corners A,B,C,D become A,B,C,D,A.
        spotPositionList.add(dtoSpotPosList.get(0));
        return spotPositionList;
    }

    /**
     * 获取UUID
     *
     * @param funcName 方法名
     * @return header
     */
    @NonNull
    public static Map<String, Object> getUUidHeader(String funcName) {
        Map<String, Object> headerMap = new HashMap<>(1);
        // A random UUID is made on each call and logged with funcName, so a request can be matched
        // to its log line.
        String traceId = UUID.randomUUID().toString();
        headerMap.put("X-Client-Trace-Id", traceId);
        LogUtil2.i(TAG, funcName, "=> X-Client-Trace-Id =>", traceId);
        return headerMap;
    }

    /**
     * 将地图信息中的UTM点转换为GCJ02坐标系的经纬度
     *
     * @param spotPositionsUtm 地图信息中的点
     * @return 经纬度
     */
    private static List<UtmPoint> spotPositionsToLLA(List<UtmPoint> spotPositionsUtm) {
        List<UtmPoint> coordinate02 = new ArrayList<>();
        CoordConversion coordinateConversion = CoordConversionStore.getInstance().getCoordinateConversion();
        // Without a conversion instance the result is empty instead of failing, so coordinate02 is
        // sent as an empty list.
        if (coordinateConversion == null) {
            LogUtil2.w(TAG, "spotPositionsToLLA conversion is null");
            return coordinate02;
        }
        if (spotPositionsUtm == null) {
            return coordinate02;
        }
        for (UtmPoint point : spotPositionsUtm) {
            double[] xy = coordinateConversion.gcj02Utm2Gcj02LLA(point.getX(), point.getY());
            // The conversion's two outputs go in swapped order, the second element to x and the
            // first to y, while z is copied unchanged.
            coordinate02.add(new UtmPoint(xy[1], xy[0], point.getZ()));
        }
        return coordinate02;
    }

    /**
     * 去掉描述中的空格
     *
     * @param slotDto slotDto
     * @return string
     */
    @Nullable
    private static String trimSpaceInDesc(UAvpCollectionDto slotDto) {
        if (slotDto == null) {
            LogUtil2.w(TAG, "trimSpaceInDesc slotDto is null");
            return "";
        }
        String description = slotDto.getDescription();
        // Removes every space character, not only leading or trailing ones, e.g. "B2 Zone A"
        // becomes "B2ZoneA"; a null description comes back as null.
        if (!StringUtils2.isEmpty(description) && description.contains(" ")) {
            description = description.replace(" ", "");
        }
        return description;
    }

}

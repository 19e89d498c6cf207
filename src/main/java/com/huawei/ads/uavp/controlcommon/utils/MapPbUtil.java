/*
 * Keeps the loaded parking map's roads, lanes and parking spots in static lists, along with a
 * detected map format version, and answers spot, floor and layer queries against them. Map bytes
 * are turned into protobuf objects by parseAvpData and parsePatchDescription, and the version
 * comes from setsMapVer or setsMapVerByQuery. Callers fill the lists through the setters before
 * findChargeSpot, findCollectFloor or getVirtualNumberById scan them. Layers share one encoding: a
 * single value is taken relative to a ground layer, and two different layers are packed into one
 * integer that parseFloor splits again. Every two-element layer list that passes through
 * savePossibleCarLayers is also handed to CarFloorManager.
 */
package com.huawei.ads.uavp.controlcommon.utils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.embed.AdsProto;
import com.huawei.ads.embed.ApplicationException;
import com.huawei.ads.embed.AvpMapDataConverter;
import com.huawei.ads.embed.CarFloorManager;
import com.huawei.ads.embed.ElementFloor;
import com.huawei.ads.embed.LocalMapDao;
import com.huawei.ads.embed.LogUtil2;
import com.huawei.ads.embed.MapAttributes;
import com.huawei.ads.embed.ParkSpot;
import com.huawei.ads.embed.PoseConverter;
import com.huawei.ads.embed.RoadMapProto;
import com.huawei.ads.embed.TargetData;
import com.huawei.ads.embed.ValidationUtils;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMapDataDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AvpMsgPositionDto;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import com.google.protobuf.InvalidProtocolBufferException;
import core.StringFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

/**
 * Map Util class.
 *
 */
public class MapPbUtil {
    private static final String TAG = "MapPbUtil";

    /**
     * Offset added to each layer when two layers are packed, and the ground layer that getLayer
     * falls back to when the given ground layer is 0.
     */
    private static final int BASE_LAYER = 15;

    /**
     * Only read and written through getOriginRoadsList and setOriginRoadsList in this class.
     */
    private static List<RoadMapProto.Road> sOriginRoadsList = new ArrayList<>();

    /**
     * Null until setsMapVer or setsMapVerByQuery runs; while null, getMapVersion reports 3 and
     * isAboveVersion2_0 reports true.
     */
    private static MapVersion sMapVer;

    /**
     * Searched by findCollectFloor whenever the version is not VERSION_2, including when no
     * version is set.
     */
    private static List<MapAttributes.LaneData> sVectorLaneList = new ArrayList<>();

    /**
     * Has no initial list, so getVectorRoadsList returns null until setVectorRoadsList is called.
     */
    private static List<MapAttributes.RoadListData> sVectorRoadsList;

    /**
     * Searched by findCollectFloor only when the version is VERSION_2.
     */
    private static List<RoadMapProto.Road> sRoadList = new ArrayList<>();

    private static List<MapAttributes.SpotData> sSpotList = new ArrayList<>();

    /**
     * Only VERSION_2 gives false, so an undetected version counts as newer than 2.
     */
    public static boolean isAboveVersion2_0() {
        return sMapVer != MapVersion.VERSION_2;
    }

    @Nullable
    public static Integer parseAvplayer(AvpMsgPositionDto avpMsgPositionDto) {
        List<Integer> realAvpLayers = avpMsgPositionDto.getRealAvpLayers();

        // Records the pair with CarFloorManager before deciding, even when both entries are equal.
        savePossibleCarLayers(realAvpLayers);

        if (!ValidationUtils.isEmpty(realAvpLayers) && realAvpLayers.size() == 2) {
            return Objects.equals(realAvpLayers.get(0), realAvpLayers.get(1))
                    ? realAvpLayers.get(0)
                    : convertToIntConnectionLayer(realAvpLayers);
        } else if (avpMsgPositionDto.getAvpLayer() != null) {
            int avpLayer = avpMsgPositionDto.getAvpLayer();
            boolean intConnectionLayer = isBridgeFloorInteger(avpLayer);
            int groundLayer = CarFloorManager.getInstance().getGroundLayer();
            return intConnectionLayer ? avpLayer : getLayer(avpLayer, groundLayer);
        }

        return null;
    }

    /**
     * Counts as newer than version 2 only when the united patch has at least one road and at least
     * one parking spot.
     */
    private static boolean isAboveVersion2_0(@NonNull RoadMapProto.MapData roadData) {
        MapAttributes.UnitedPatch patch = roadData.getUnitedpatch();
        int roadsCount = patch.getRoadsCount();
        int parkingspotsCount = patch.getParkingspotsCount();
        return roadsCount != 0 && parkingspotsCount != 0;
    }

    /**
     * parse car layer
     *
     * @param avpLayers    avpLayers
     * @param avpLayer     avpLayer
     * @param triggerEvent triggerEvent
     * @return Integer
     */
    @NonNull
    public static Integer parseAvplayer(
            List<Integer> avpLayers, Integer avpLayer, String triggerEvent) {
        savePossibleCarLayers(avpLayers);

        if (!ValidationUtils.isEmpty(avpLayers) && avpLayers.size() == 2) {
            return Objects.equals(avpLayers.get(0), avpLayers.get(1))
                    ? avpLayers.get(0)
                    : convertToIntConnectionLayer(avpLayers);
        }

        int intLayer = 0;
        if (avpLayer != null) {
            intLayer = avpLayer;
        } else {
            LogUtil2.e(TAG, "parseAvplayer getAvpLayer() is null, triggerEvent:", triggerEvent);
        }

        boolean intConnectionLayer = isBridgeFloorInteger(intLayer);
        int groundLayer = CarFloorManager.getInstance().getGroundLayer();
        return intConnectionLayer ? intLayer : getLayer(intLayer, groundLayer);
    }

    private MapPbUtil() {
    }

    @NonNull
    private static Integer convertToIntConnectionLayer(@NonNull List<Integer> avpLayers) {
        return (avpLayers.get(0) + BASE_LAYER) * 100 + avpLayers.get(1) + BASE_LAYER;
    }

    /**
     * find charge spot.
     *
     * @param vid vid with series
     * @return TargetData
     */
    public static TargetData findChargeSpot(String vid) {
        if (null == sMapVer || null == vid) {
            LogUtil2.i(TAG, "findChargeSpot MapPbUtil.sMapVer is null");
            return null;
        }

        LogUtil2.i(TAG, StringFormatter.appendAndBuild(sSpotList, new StringBuilder("findChargeSpot sSpotList:")));

        for (MapAttributes.SpotData vectorSpot : sSpotList) {
            String virtualNumber = vectorSpot.getVirtualNumber().trim();
            if (vid.equals(virtualNumber)) {
                LogUtil2.i(TAG, "findChargeSpot vid: ", vid);

                if (vectorSpot.getPointsList().size() < 5) {
                    LogUtil2.i(
                            TAG,
                            "findChargeSpot vectorSpot.getPointsList().size()=",
                            vectorSpot.getPointsList().size());
                    continue;
                }

                TargetData targetData = null;

                LogUtil2.i(
                        TAG, "findChargeSpot targetData = new TargetData(), parkArea: "
                        + vectorSpot.getParkArea());

                List<Integer> layersList = vectorSpot.getLayersList();

                // Removes duplicate layers so that a spot listing the same layer several times
                // still counts as being on one layer.
                Set<Integer> hashSet = new HashSet<>(layersList);
                List<Integer> resultList = new ArrayList<>(hashSet);

                LogUtil2.i(TAG, "layersList.size: ", resultList.size());

                if (resultList.size() > 1) {
                    continue;
                }

                ParkSpot parkSpot = null;

                // A spot with no layers at all is converted with layer 0.
                if (resultList.size() == 1) {
                    parkSpot =
                            AvpMapDataConverter.toElementSpot(vectorSpot, resultList.get(0));
                } else {
                    parkSpot =
                            AvpMapDataConverter.toElementSpot(vectorSpot, 0);
                }

                long id = vectorSpot.getId();
                String info = parkSpot.getStopperTxt();

                // The centre x is the average of corners 0 and 2. The centre y is the average of
                // corners 1 and 3, and dividing by -2 also flips its sign, as is done for every
                // corner below. The height is taken from corner 0 alone.
                double x = (vectorSpot.getPoints(0).getX() + vectorSpot.getPoints(2).getX()) / 2;
                double y = (vectorSpot.getPoints(1).getY() + vectorSpot.getPoints(3).getY()) / -2;
                double z = vectorSpot.getPoints(0).getZ();

                UAvpPoint gps = new UAvpPoint(x, y, z, -1);
                UAvpPoint point1 =
                        new UAvpPoint(
                                vectorSpot.getPoints(0).getX(),
                                -1.0 * vectorSpot.getPoints(0).getY(),
                                vectorSpot.getPoints(0).getZ(),
                                -1);
                UAvpPoint point2 =
                        new UAvpPoint(
                                vectorSpot.getPoints(1).getX(),
                                -1.0 * vectorSpot.getPoints(1).getY(),
                                vectorSpot.getPoints(1).getZ(),
                                -1);
                UAvpPoint point3 =
                        new UAvpPoint(
                                vectorSpot.getPoints(2).getX(),
                                -1.0 * vectorSpot.getPoints(2).getY(),
                                vectorSpot.getPoints(2).getZ(),
                                -1);
                UAvpPoint point4 =
                        new UAvpPoint(
                                vectorSpot.getPoints(3).getX(),
                                -1.0 * vectorSpot.getPoints(3).getY(),
                                vectorSpot.getPoints(3).getZ(),
                                -1);

                // The outline holds points 0 to 4 in source order, each with y negated. The size
                // check above guarantees that index 4 exists.
                List<UAvpPoint> arrayList =
                        Arrays.asList(
                                point1,
                                point2,
                                point3,
                                point4,
                                new UAvpPoint(
                                        vectorSpot.getPoints(4).getX(),
                                        -1.0 * vectorSpot.getPoints(4).getY(),
                                        vectorSpot.getPoints(4).getZ(),
                                        -1));

                targetData = new TargetData(1, id, "", info, gps, arrayList, 0);
                // The spot number is the text after the last hyphen, so "B2-017" gives "017"; a
                // vid without a hyphen is used whole.
                String[] spliceArray = vid.split("-");
                targetData.setSpotNumber(spliceArray[spliceArray.length - 1]);

                // The floor is set only for a single distinct layer; a spot with no layers leaves
                // it unset.
                if (resultList.size() == 1) {
                    targetData.setFloor(resultList.get(0));
                }

                return targetData;
            }
        }

        // Reached when no spot matched or every match was skipped.
        LogUtil2.e(TAG, "findChargeSpot error");
        return null;
    }

    /**
     * find collect's floor.
     *
     * @param id road id
     * @return floor ['1' | '-1']
     */
    public static Integer findCollectFloor(long id) {
        List<Integer> pickedLayers;

        if (isAboveVersion2_0()) {
            for (MapAttributes.LaneData lane : sVectorLaneList) {
                long laneId = lane.getId();
                if (id != laneId) {
                    continue;
                }

                // 车道的layers去重之后size>1 则跳过
                List<Integer> layersList = lane.getLayersList();
                Set<Integer> hashSet = new HashSet<>(layersList);
                List<Integer> resultList = new ArrayList<>(hashSet);

                if (resultList.size() != 1) {
                    continue;
                }

                return resultList.get(0);
            }
        } else {
            for (RoadMapProto.Road road : sRoadList) {
                long roadId = road.getId();
                if (id != roadId) {
                    continue;
                }

                pickedLayers = road.getFloorList();

                return pickedLayers.isEmpty() ? null : pickedLayers.get(0);
            }
        }

        return null;
    }

    /**
     * get floor
     *
     * @param floor       floor
     * @param groundLayer ground layer, 0 falls back to the base layer
     * @return layer
     */
    public static int getLayer(int floor, int groundLayer) {
        return floor - (groundLayer == 0 ? BASE_LAYER : groundLayer);
    }

    /**
     * An unset version is reported as 3.
     */
    public static int getMapVersion() {
        int version;

        switch (sMapVer == null ? MapVersion.VERSION_3 : sMapVer) {
            case VERSION_4:
                version = 4;
                break;
            case VERSION_3:
                version = 3;
                break;
            case VERSION_2:
                version = 2;
                break;
            default:
                version = 3;
                break;
        }

        return version;
    }

    /**
     * upload position with layer
     *
     * @param elementId    road id
     * @param vectorRoads  MapData roads
     * @return Integer
     */
    @Nullable
    public static Integer getNewMapLayer(
            Long elementId, @NonNull List<MapAttributes.RoadListData> vectorRoads) {
        List<Integer> newMapLayers = getNewMapLayers(elementId, vectorRoads);
        savePossibleCarLayers(newMapLayers);
        if (newMapLayers.size() == 1) {
            return newMapLayers.get(0);
        } else if (newMapLayers.size() == 2) {
            return convertToIntConnectionLayer(newMapLayers);
        }

        return null;
    }

    /**
     * Returns the distinct layers of the first road whose boxed id equals elementId. A null
     * elementId never matches. A null road list, or no match, gives an empty list.
     */
    public static List<Integer> getNewMapLayers(Long elementId,
                                                List<MapAttributes.RoadListData> vectorRoads) {
        List<Integer> layers = new ArrayList<>();

        if (vectorRoads == null) {
            return new ArrayList<>();
        }
        for (MapAttributes.RoadListData road : vectorRoads) {
            if (Objects.equals(elementId, road.getId())) {
                List<Integer> layersList = road.getLayersList();
                Set<Integer> hashSet = new HashSet<>(layersList);
                ArrayList<Integer> result = new ArrayList<>(hashSet);
                return result;
            }
        }
        return layers;
    }

    /**
     * Expects a three-element list with the flag 1 first and reads entries 1 and 2: [1, 2, 2]
     * gives 2, and [1, -1, 1] gives 1416. Unlike the parseAvplayer methods it does not notify
     * CarFloorManager, and it returns null when the list is not in that form.
     */
    public static Integer getNewestAvplayer(List<Integer> avpLayers) {
        List<Integer> realAvpLayers = getRealAvpLayers(avpLayers);
        if (!ValidationUtils.isEmpty(realAvpLayers) && realAvpLayers.size() == 2) {
            boolean intConnectionLayer = !Objects.equals(realAvpLayers.get(0), realAvpLayers.get(1));
            LogUtil2.i(
                    TAG,
                    "getNewestAvplayer:",
                    intConnectionLayer,
                    " ",
                    convertToIntConnectionLayer(realAvpLayers),
                    realAvpLayers.get(0));
            return intConnectionLayer
                    ? convertToIntConnectionLayer(realAvpLayers)
                    : realAvpLayers.get(0);
        }
        return null;
    }

    public static List<RoadMapProto.Road> getOriginRoadsList() {
        return sOriginRoadsList;
    }

    /**
     * Returns the text before the first underscore, or the whole id if there is none. The length
     * check catches ids made only of underscores, for which split returns an empty array.
     */
    public static String getPatchIdByMapId(String mapId) {
        if (mapId == null) {
            return null;
        }
        String[] split = mapId.split("_");
        if (split == null || split.length == 0) {
            return null;
        }
        return split[0];
    }

    public static List<Integer> getRealAvpLayers(List<Integer> avpLayers) {
        if (isAvpLayersAvailable(avpLayers)) {
            // subList returns a view backed by the caller's list, so later changes to that list
            // show through.
            return avpLayers.subList(1, 3);
        }
        return new ArrayList<>();
    }

    public static List<MapAttributes.RoadListData> getVectorRoadsList() {
        return sVectorRoadsList;
    }

    /**
     * Use id to find vid
     *
     * @param id id
     * @return vid
     */
    public static String getVirtualNumberById(long id) {
        for (MapAttributes.SpotData vectorSpot : sSpotList) {
            if (vectorSpot.getId() == id) {
                return vectorSpot.getVirtualNumber();
            }
        }
        return "";
    }

    /**
     * The decision rests only on the first transform of the united patch, so the patch must
     * contain at least one transform.
     */
    public static boolean isAboveVersion3_0(@NonNull RoadMapProto.MapData roadData) {
        MapAttributes.UnitedPatch patch = roadData.getUnitedpatch();
        return PoseConverter.isPoseInfoNormalization(patch.getTrans(0));
    }

    public static boolean isAvpLayersAvailable(List<Integer> layers) {
        // Requires exactly three entries with the flag value 1 first, which is the form
        // getRealAvpLayers slices.
        return !ValidationUtils.isEmpty(layers) && layers.size() == 3 && layers.get(0) == 1;
    }

    private static boolean isBridgeFloorInteger(int avpLayer) {
        // Recognises packed values: 1416 qualifies, while 16 is too small and 1445 fails because
        // 45 exceeds 30.
        return avpLayer > 1000 && avpLayer < 3030 && avpLayer % 100 <= 30;
    }

    /**
     * is have layers1
     *
     * @param floorList 楼层集合
     * @param target    目标楼层
     * @return boolean
     */
    public static boolean isHaveFloor(@NonNull Collection<ElementFloor> floorList, int target) {
        int[] floors = parseFloor(target);
        // 存在连接层
        if (floors.length > 1) {
            return true;
        }

        boolean result = false;
        for (ElementFloor elementFloor : floorList) {
            if (elementFloor.getId() == floors[0]) {
                result = true;
                break;
            }
        }
        if (!result) {
            LogUtil2.e(TAG, "isHaveFloor => floor = ", target, " 不存在!");
        }

        return result;
    }

    public static boolean isMapVersion3_0() {
        return sMapVer == MapVersion.VERSION_3;
    }

    public static boolean isMapVersion4_0() {
        return sMapVer == MapVersion.VERSION_4;
    }

    @NonNull
    public static RoadMapProto.MapData parseAvpData(AvpMapDataDto mapData, String mapId) {
        RoadMapProto.MapData avpData;
        try {
            avpData = RoadMapProto.MapData.parseFrom(mapData.avpMapFile);
        } catch (InvalidProtocolBufferException e) {
            LocalMapDao.removeLocalAvpMap(mapId);
            throw new ApplicationException("requestAvpSDData failed InvalidProtocolBufferException:" + e);
        }
        if (avpData == null) {
            LocalMapDao.removeLocalAvpMap(mapId);
            throw new ApplicationException(StringFormatter.concat("requestAvpSDData failed mapId=", mapId, " avpData==null is true"));
        }
        return avpData;
    }

    /**
     * parse floor
     *
     * @param floor floor
     * @return int[] floor
     */
    @NonNull
    public static int[] parseFloor(int floor) {
        boolean bridgeFloorInteger = isBridgeFloorInteger(floor);
        int groundLayer = CarFloorManager.getInstance().getGroundLayer();
        return bridgeFloorInteger
                ? new int[]{getLayer(floor / 100, groundLayer), getLayer(floor % 100, groundLayer)}
                : new int[]{floor};
    }

    /**
     * parse floor to list
     *
     * @param floor floor
     * @return List floor
     */
    @NonNull
    public static List<Integer> parseFloorToList(int floor) {
        // Boxes the result of parseFloor in the same order, giving one or two entries.
        int[] floors = parseFloor(floor);
        List<Integer> floorList = new ArrayList<>();
        for (int newFloor : floors) {
            floorList.add(newFloor);
        }
        return floorList;
    }

    @NonNull
    public static AdsProto.ParkingMap parsePatchDescription(AvpMapDataDto mapData, String mapId) {
        AdsProto.ParkingMap patchDescription;
        try {
            patchDescription = AdsProto.ParkingMap.parseFrom(mapData.patchDescription);
        } catch (InvalidProtocolBufferException e) {
            LocalMapDao.removeLocalAvpMap(mapId);
            throw new ApplicationException("requestAvpSDData failed InvalidProtocolBufferException:" + e);
        }
        if (patchDescription == null) {
            LocalMapDao.removeLocalAvpMap(mapId);
            throw new ApplicationException(StringFormatter.concat("requestAvpSDData failed mapId=", mapId, " patchDescription == null is true"));
        }
        return patchDescription;
    }

    /**
     * Only lists of exactly two entries are forwarded. Callers that remove duplicates first only
     * ever pass pairs of different layers, while the parseAvplayer methods may pass an equal pair.
     */
    public static void savePossibleCarLayers(List<Integer> avpLayers) {
        if (ValidationUtils.isEmpty(avpLayers) || avpLayers.size() != 2) {
            return;
        }

        CarFloorManager.getInstance().setCurrentCarLayers(avpLayers);
    }

    /**
     * The list is stored as given, so the caller and this class share the same instance.
     */
    public static void setOriginRoadsList(List<RoadMapProto.Road> originRoadsList) {
        sOriginRoadsList = originRoadsList;
    }

    public static void setRoadList(List<RoadMapProto.Road> roadList) {
        MapPbUtil.sRoadList = roadList;
    }

    public static void setSpotList(List<MapAttributes.SpotData> spotList) {
        sSpotList = spotList;
    }

    public static void setVectorLaneList(List<MapAttributes.LaneData> vectorLaneList) {
        MapPbUtil.sVectorLaneList = vectorLaneList;
    }

    public static void setVectorRoadsList(List<MapAttributes.RoadListData> vectorRoadsList) {
        MapPbUtil.sVectorRoadsList = vectorRoadsList;
    }

    /**
     * Sets version 4 when the patch has roads and spots and a normalised pose, version 3 when it
     * has roads and spots only, and version 2 otherwise. The patch must carry a transform whenever
     * it has both roads and spots.
     */
    public static void setsMapVer(@NonNull RoadMapProto.MapData roadData) {
        if (isAboveVersion2_0(roadData)) {
            sMapVer = isAboveVersion3_0(roadData) ? MapVersion.VERSION_4 : MapVersion.VERSION_3;
        } else {
            sMapVer = MapVersion.VERSION_2;
        }

        LogUtil2.i(TAG, "Detected MapVersion is: ", sMapVer.name());
    }

    /**
     * Only 3 and 4 are recognised; any other value leaves the current version unchanged, so this
     * path cannot select version 2.
     */
    public static void setsMapVerByQuery(int version) {
        if (version == 4) {
            sMapVer = MapVersion.VERSION_4;
            LogUtil2.i(TAG, "setsMapVerByQuery MapVersion is: ", sMapVer.name());
        } else if (version == 3) {
            sMapVer = MapVersion.VERSION_3;
            LogUtil2.i(TAG, "setsMapVerByQuery MapVersion is: ", sMapVer.name());
        }
    }

    /**
     * find collect's layer
     *
     * @param elementId   road id
     * @param vectorRoads MapData roads
     * @return {@link Integer}
     */
    public static Integer toAvpLayer(
            Long elementId, @NonNull List<RoadMapProto.Road> vectorRoads) {
        List<Integer> avpLayers = toAvpLayers(elementId, vectorRoads);
        savePossibleCarLayers(avpLayers);
        if (avpLayers.size() == 1) {
            return avpLayers.get(0);
        } else if (avpLayers.size() == 2) {
            return convertToIntConnectionLayer(avpLayers);
        }

        return null;
    }

    /**
     * find collect's layer
     *
     * @param elementId   road id
     * @param vectorRoads MapData roads
     * @return {@link List<Integer>}
     */
    public static List<Integer> toAvpLayers(
            Long elementId, @NonNull List<RoadMapProto.Road> vectorRoads) {
        List<Integer> layers = new ArrayList<>();

        for (RoadMapProto.Road road : vectorRoads) {
            if (elementId == road.getId()) {
                List<Integer> floorList = road.getFloorList();
                Set<Integer> hashSet = new HashSet<>(floorList);
                List<Integer> resultList = new ArrayList<>(hashSet);

                return resultList;
            }
        }
        return layers;
    }

    /**
     * Map format generations, as detected by setsMapVer from the patch contents.
     */
    public enum MapVersion {
        VERSION_2,
        VERSION_3,
        VERSION_4
    }
}

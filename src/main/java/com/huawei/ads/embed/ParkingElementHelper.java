/*
 * Static helpers that turn map states into UI decisions, build display text for parking
 * destinations, and convert between favorite records, target data, selected elements and list
 * items. A ConditionTransactionMsg becomes a MainPageMapMode through vpdMapStateToMainPageMode,
 * and the mode predicates then decide the loading page, floor switching, map clicks and svs
 * polling. parseMessage turns the same message's text code into EntranceInitData through a
 * three-level chain of switches. Destination text goes through formatTargetDataDesc or
 * formatPointTypeDesc into formatElementDesc and getDescName. Favorites are looked up by
 * findFavorite, merged by the toSelectedElement overloads, written back by toUAvpFavoriteInfo and
 * listed by toCollectionWidgetItemsByFavorite; the only state held here is the constant pause-code
 * set, while other inputs come from singletons such as VpdUtils flags, UAvpModule and Task.
 */
package com.huawei.ads.embed;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.ads.location.model.bean.UAvpParkingAreaInfo;
import com.huawei.ads.location.utils.CoordConversion;
import com.huawei.ads.uavp.controlcommon.bean.enums.BottomPanelState;
import com.huawei.ads.uavp.controlcommon.bean.enums.UAvpTaskType;
import com.huawei.ads.uavp.sdksource.constants.VpdTipEnum;
import com.huawei.ads.uavp.sdksource.view.Skin;
import com.huawei.ads.uavp.sdksource.view.Task;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.AdsPageReportDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ArUserLocResultDto;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ParkingOrderDto;
import com.huawei.ads.uavp.servicecommon.core.config.UAvpConfig;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.MainPageMapMode;
import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;
import com.huawei.releaseadssdk.R;

import app.core.CommonUtils2;
import app.core.PredicateDispatcher;
import app.core.StringFormatter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.stream.Collectors;

/**************************************************************************************
 * 停车元素（目的地）辅助函数
 * 1.根据类型生成目的地数据结构
 * 2.根据地图模式判断UI状态
 * 3.状态判断，如是否空车位
 * 4.文案拼接
 */
public class ParkingElementHelper {
    /**
     * Sentinel floor id treated like a missing floor: formatElementDesc and getDescTag1Text build
     * no floor label when the floor equals 999, just as they do for null.
     */
    public static final int NULL_FLOOR_NUM = 999;
    /**
     * Read-only lookup set for isPauseStateTor, built once at class load. Codes 257, 271, 274 and
     * 299 also appear in isContinueDisableTor, so one code can be both a pause code and a
     * continuous-disable code.
     */
    private static final Set<Long> PAUSE_STATE_RECEIVED_TOR =
        new HashSet<>(Arrays.asList(269L, 253L, 257L, 291L, 268L, 274L, 177L, 271L, 273L, 299L, 272L));

    /**
     * No instances are ever created; every member is static.
     */
    private ParkingElementHelper() {
    }

    /**
     * 判断是否有VPD license
     *
     * @param mode 地图模式枚举
     * @return 是否有VPD license
     */
    public static Boolean hasVpdLicense(MainPageMapMode mode) {
        // Relies on the declaration order of MainPageMapMode: every constant declared at or before
        // ONLY_SD_MAP counts as licensed, so reordering the enum changes this result. A null mode
        // throws NullPointerException.
        return mode.ordinal() <= MainPageMapMode.ONLY_SD_MAP.ordinal();
    }

    /**
     * 是否是异常信息地图
     *
     * @return 是否是异常信息地图
     */
    public static Boolean isErrorInfoPage(MainPageMapMode mode) {
        return mode == MainPageMapMode.ERROR_INFO_PAGE;
    }

    /**
     * 是否只显示SD图元素
     *
     * @return 是否只显示SD图元素
     */
    public static Boolean onlyShowSdMapView(MainPageMapMode mode) {
        // Licensed and unlicensed SD-only modes are treated alike here.
        return mode == MainPageMapMode.ONLY_SD_MAP || mode == MainPageMapMode.NO_LICENSE_ONLY_SD_MAP;
    }

    /**
     * 是否只显示AVP图元素
     *
     * @param mode 当前车辆所处的地图模式结果
     * @return 是否只显示AVP图元素
     */
    public static Boolean onlyAvpMapView(MainPageMapMode mode) {
        // Licensed and unlicensed AVP modes are treated alike here.
        return mode == MainPageMapMode.NORMAL_AVP_MAP || mode == MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP;
    }

    /**
     * 是否需要按间隔发起svs请求
     *
     * @param mode 当前车辆所处的地图模式结果
     * @return 是否需要svs请求
     */
    public static Boolean needSvsRequestInterval(MainPageMapMode mode) {
        // Polling is skipped in the two loading modes (INIT_LOADING, NO_LICENSE_MAP_UNKNOWN), on
        // the error page and for INVALID; every other mode polls.
        return !needShowLoadingPage(mode) && mode != MainPageMapMode.ERROR_INFO_PAGE
            && mode != MainPageMapMode.INVALID;
    }

    /**
     * 判断svs rpc 请求是否需要更新地图车辆icon
     *
     * @param mode 总状态管理结果
     * @return 返回
     */
    public static Boolean needUpdateLocationBySvsRequest(MainPageMapMode mode) {
        // True in both SD-only modes, and in every mode for which needUpdateAvpLocationBySvsInfo
        // is true.
        return onlyShowSdMapView(mode) || needUpdateAvpLocationBySvsInfo(mode);
    }

    /**
     * AVP modes always qualify. The VPD modes (COMPLETE_VPD, AT_VPD_UNSUPPORTED_FLOOR) qualify
     * only while the static flag VpdUtils.isForbidWsRtcConnect is set, and that flag is read on
     * each call.
     */
    public static Boolean needUpdateAvpLocationBySvsInfo(MainPageMapMode mode) {
        return (VpdUtils.isForbidWsRtcConnect && isCarInVpdMap(mode)) || mode == MainPageMapMode.NORMAL_AVP_MAP
            || mode == MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP;
    }

    /**
     * 车辆是否处于VPD不支持的楼层
     */
    public static boolean isCarInVpdNotSupportFloor(MainPageMapMode mode) {
        // Only the mode for a floor the VPD map does not cover; isCarInVpdMap also accepts it.
        return mode == MainPageMapMode.AT_VPD_UNSUPPORTED_FLOOR;
    }

    /**
     * 判断车辆图标是否显示VPD地图UI
     */
    public static boolean isCarInVpdMap(MainPageMapMode mode) {
        // Full VPD and the unsupported-floor mode both count as the VPD map, so the floor-switch
        // UI and svs location updates also apply on unsupported floors.
        return MainPageMapMode.COMPLETE_VPD == mode || MainPageMapMode.AT_VPD_UNSUPPORTED_FLOOR == mode;
    }

    /**
     * Narrower than isCarInVpdMap: the unsupported-floor mode is excluded.
     */
    public static boolean isCarInVpdSupportFloor(MainPageMapMode mode) {
        return MainPageMapMode.COMPLETE_VPD == mode;
    }

    /**
     * 楼层切换UI显示规则
     */
    public static Boolean needShowSwitchFloorUI(MainPageMapMode mode) {
        // Floor switching is offered in both VPD modes and in both AVP modes; the SD-only, loading
        // and error modes hide it.
        return isCarInVpdMap(mode) || mode == MainPageMapMode.NORMAL_AVP_MAP
            || mode == MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP;
    }

    /**
     * 地图点击禁区
     */
    public static boolean isMapClickForbidden(MainPageMapMode mode, boolean checkFloor) {
        // The two loading modes always block clicks. In the AVP modes clicks are blocked unless
        // checkFloor is true and the CarFloorManager singleton reports the car on the floor
        // currently shown. Every other mode allows clicks.
        if (mode == MainPageMapMode.INIT_LOADING || mode == MainPageMapMode.NO_LICENSE_MAP_UNKNOWN) {
            return true;
        } else if (mode == MainPageMapMode.NORMAL_AVP_MAP || mode == MainPageMapMode.NO_LICENSE_NORMAL_AVP_MAP) {
            return checkFloor ? !CarFloorManager.getInstance().isCarAtCurrentShowFloor() : true;
        }
        return false;
    }

    /**
     * 是否可以显示车辆位置
     */
    public static boolean canShowVehicleLocation(MainPageMapMode mode) {
        // Again depends on enum order: modes declared up to NO_LICENSE_ONLY_SD_MAP qualify, minus
        // NO_LICENSE_MAP_UNKNOWN when it falls in that range.
        return mode.ordinal() <= MainPageMapMode.NO_LICENSE_ONLY_SD_MAP.ordinal()
            && mode != MainPageMapMode.NO_LICENSE_MAP_UNKNOWN;
    }

    /**
     * 是否显示加载页
     */
    public static Boolean needShowLoadingPage(MainPageMapMode mode) {
        // The same two modes that isMapClickForbidden always blocks and that
        // needSvsRequestInterval excludes.
        return mode == MainPageMapMode.INIT_LOADING || mode == MainPageMapMode.NO_LICENSE_MAP_UNKNOWN;
    }

    /**
     * 是否需要请求VPD条件
     */
    public static Boolean needRequestVpdCondition(MainPageMapMode mode) {
        // Only the licensed SD-only mode asks for VPD conditions; NO_LICENSE_ONLY_SD_MAP does not.
        return mode == MainPageMapMode.ONLY_SD_MAP;
    }

    /**
     * 根据条件结果转换地图模式
     *
     * @param cTMsg 条件结果
     * @return 地图模式
     */
    @NonNull
    public static MainPageMapMode vpdMapStateToMainPageMode(@NonNull ConditionTransactionMsg cTMsg) {
        // With no map state attached, only the success flag decides: success gives COMPLETE_VPD
        // and failure gives ERROR_INFO_PAGE. Otherwise the full state goes to the other overload,
        // which must not receive null.
        MapState mapState = cTMsg.getMapState();
        if (mapState == null) {
            return cTMsg.isSuccess() ? MainPageMapMode.COMPLETE_VPD : MainPageMapMode.ERROR_INFO_PAGE;
        }
        return vpdMapStateToMainPageMode(mapState);
    }

    /**
     * 根据地图状态转换地图模式
     *
     * @param mapState 地图状态
     * @return 地图模式
     */
    @NonNull
    public static MainPageMapMode vpdMapStateToMainPageMode(MapState mapState) {
        // The order of checks sets priority: missing authorization wins over a VPD error, and a
        // VPD error wins over the map type. Example: AUTHORIZED, MapEnum.VPD,
        // VPD_UNAVAILABLE_FLOOR fails every check down to the last one and returns
        // AT_VPD_UNSUPPORTED_FLOOR. The method only ever yields six modes; it never returns the
        // unlicensed SD or AVP modes, INIT_LOADING or INVALID.
        if (mapState.getUserEnum() != UserEnum.AUTHORIZED) {
            return MainPageMapMode.NO_LICENSE_MAP_UNKNOWN;
        }
        if (mapState.getCarVPDStateEnum() == CarVPDStateEnum.VPD_ERROR) {
            return MainPageMapMode.ERROR_INFO_PAGE;
        }
        if (mapState.getMapEnum() == MapEnum.ONLY_SD) {
            return MainPageMapMode.ONLY_SD_MAP;
        }
        if (mapState.getMapEnum() == MapEnum.AVP) {
            return MainPageMapMode.NORMAL_AVP_MAP;
        }
        if (mapState.getMapEnum() == MapEnum.VPD && mapState.getCarVPDStateEnum() == CarVPDStateEnum.VPD_AVAILABLE) {
            return MainPageMapMode.COMPLETE_VPD;
        }
        // At this point the map is VPD without VPD_AVAILABLE, or has some other map type. Only
        // floor or area unavailability reaches the unsupported-floor mode; any other state becomes
        // the error page.
        if (mapState.getCarVPDStateEnum() != CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR
            && mapState.getCarVPDStateEnum() != CarVPDStateEnum.VPD_UNAVAILABLE_AREA) {
            return MainPageMapMode.ERROR_INFO_PAGE;
        }
        return MainPageMapMode.AT_VPD_UNSUPPORTED_FLOOR;
    }

    /**
     * 是否有浮动告警横幅信息
     *
     * @param mapState 地图状态
     * @return 是否有告警信息
     */
    public static boolean hasFloatWarningBannerInfo(MapState mapState) {
        // A null state and an unauthorized user both mean no banner. An authorized AVP map always
        // has one; otherwise a banner exists only when VpdTipEnum maps the car's VPD state to a
        // tip.
        if (mapState == null) {
            return false;
        }
        if (mapState.getUserEnum() != UserEnum.AUTHORIZED) {
            return false;
        }
        if (mapState.getMapEnum() == MapEnum.AVP && mapState.getUserEnum() == UserEnum.AUTHORIZED) {
            return true;
        }
        return VpdTipEnum.getVpdTipEnum(mapState.getCarVPDStateEnum()) != null;
    }

    /**
     * 获取浮动告警横幅文案
     *
     * @param mapState 地图状态
     * @param info 停车场区域信息
     * @return 告警文案
     */
    public static String toFloatWarningBannerText(MapState mapState, UAvpParkingAreaInfo info) {
        // Text is picked in priority order: authorized AVP map, then unavailable area, then
        // unavailable floor, and otherwise null. Unlike hasFloatWarningBannerInfo, the VPD-state
        // branches do not check authorization. The first string comes from AppContextHolder, the
        // rest from ContextResources.
        if (mapState == null) {
            return null;
        }
        if (mapState.getMapEnum() == MapEnum.AVP && mapState.getUserEnum() == UserEnum.AUTHORIZED) {
            return AppContextHolder.getApp().getString(R.string.vpd_park_unavailable_info);
        }
        if (mapState.getCarVPDStateEnum() == CarVPDStateEnum.VPD_UNAVAILABLE_AREA) {
            return ContextResources.getString(R.string.vpd_unavailable_area_info);
        }
        if (mapState.getCarVPDStateEnum() == CarVPDStateEnum.VPD_UNAVAILABLE_FLOOR) {
            // When the parking-area info lists available layers, the text is built from them;
            // without info or layers, the generic unavailable-floor text is used.
            if (info != null && !ValidationUtils.isEmpty(info.getAvailableLayer())) {
                return FloorNameUtils.buildAvailableFloorText(info.getAvailableLayer());
            }
            return ContextResources.getString(R.string.vpd_unavailable_floor_info);
        }
        return null;
    }

    /**
     * 是否为已授权的AVP地图或未授权的VPD地图
     *
     * @param mapState 地图状态
     * @return 判断结果
     */
    public static boolean isAvpOrVpdNoLicense(MapState mapState) {
        // Two combinations are accepted: an AVP map with an authorized user, or a VPD map with
        // UserEnum.NO_LICENSE. A null state and every other combination return false.
        if (mapState == null) {
            return false;
        }
        if (mapState.getMapEnum() == MapEnum.AVP && mapState.getUserEnum() == UserEnum.AUTHORIZED) {
            return true;
        }
        return mapState.getMapEnum() == MapEnum.VPD && mapState.getUserEnum() == UserEnum.NO_LICENSE;
    }

    /**
     * 格式化目的地描述
     *
     * @param type 目的地类型，4:楼梯
     * @param floor 楼层
     * @param desc 目的地名称
     * @return 描述文案
     */
    public static String formatTargetDataDesc(int type, @Nullable Integer floor, String desc) {
        // Target-type rules: type 4 is stairs. Types 0, 1, 60 and 61 count as spots and get a "车位"
        // suffix; any other type is not a spot and gets the summon or "附近" wording.
        SpotTypeChecker spotTypeChecker = new SpotTypeChecker() {
            @Override
            public boolean isStairs() {
                return type == 4;
            }

            @Override
            public boolean isNotSpot() {
                return type != 1 && type != 0 && type != 60 && type != 61;
            }
        };
        return formatElementDesc(spotTypeChecker, floor, desc);
    }

    /**
     * 按点类型格式化描述
     *
     * @param type 点类型
     * @param floor 楼层
     * @param desc 目的地名称
     * @return 描述文案
     */
    public static String formatPointTypeDesc(int type, @Nullable Integer floor, String desc) {
        // Point-type rules differ from formatTargetDataDesc: stairs are never detected, and type 1
        // counts as not a spot, so only 0, 60 and 61 are spots here.
        SpotTypeChecker spotTypeChecker = new SpotTypeChecker() {
            @Override
            public boolean isStairs() {
                return false;
            }

            @Override
            public boolean isNotSpot() {
                return type != 0 && type != 60 && type != 61;
            }
        };
        return formatElementDesc(spotTypeChecker, floor, desc);
    }

    /**
     * 格式化文本描述
     *
     * @param checker 格式化选项
     * @param floor 楼层
     * @param desc 目的地名称
     * @return 返回描述文案，车位楼层拼在楼层后面
     */
    private static String formatElementDesc(@NonNull SpotTypeChecker checker, @Nullable Integer floor, String desc) {
        // An empty description yields "" before anything else runs, even when the floor is known
        // or the type is stairs.
        if (ValidationUtils.isEmpty(desc)) {
            return "";
        }

        // The floor label stays empty for a null floor or the 999 sentinel; otherwise the id is
        // turned into a name by FloorNameUtils and " 层" is appended.
        String floorSring = "";
        if (floor != null && floor != NULL_FLOOR_NUM) {
            String realFloor = FloorNameUtils.floorIdToName(floor);
            floorSring = realFloor + " 层";
        }
        // Stairs ignore the description's content (it only has to be non-empty) and combine the
        // floor label with the fixed stairs text.
        if (checker.isStairs()) {
            return CommonUtils2.concatTwo(floorSring, "楼梯口 附近");
        }
        // Elevators are detected by the localized elevator string. Any non-null floor, including
        // the 999 sentinel whose label is empty, uses the floor label. With a null floor, the
        // words "电梯" and "附近" are stripped from desc and the remainder is used as the prefix.
        if (desc.contains(ContextResources.getString(R.string.map_element_elevator))) {
            if (floor != null) {
                return CommonUtils2.concatTwo(floorSring, "电梯口 附近");
            }
            String descValid = desc.replace("电梯", "").replace("附近", "");
            return CommonUtils2.concatTwo(descValid, "电梯口 附近");
        }
        // Strips the spot, nearby and floor words and then all spaces. Example: "B2 层-101 车位附近"
        // becomes "B2 层-101 附近", then "B2 层-101 ", then "B2 -101 ", and finally "B2-101".
        String tempName = desc.replace("车位", "").replace("附近", "").replace("层", "");
        tempName = tempName.replace(" ", "");
        boolean isNotSpot = checker.isNotSpot();
        // Without a dash there is no floor/number split, so the whole stripped text is named by
        // getDescName.
        if (!tempName.contains("-")) {
            return getDescName(isNotSpot, tempName);
        }
        // Splits at the first dash into floor and spot number; later dashes stay inside the
        // number. Example: "B2-101" gives "B2" and "101", producing "B2-101 车位" for a spot or
        // "B2-101 车位附近" otherwise.
        int index = tempName.indexOf("-");
        int nextIndex = index + 1;
        if (nextIndex > tempName.length()) {
            return getDescName(isNotSpot, tempName.substring(0, index) + " 层");
        }
        String tempFloor = tempName.substring(0, index);
        String carNum = tempName.substring(nextIndex);
        // A trailing dash such as "B2-" leaves an empty number, so only "B2 层" is passed on as the
        // name.
        if (ValidationUtils.isEmpty(carNum)) {
            return getDescName(isNotSpot, tempName.substring(0, index) + " 层");
        }
        if (isNotSpot) {
            return tempFloor + "-" + carNum + " 车位附近";
        }
        return tempFloor + "-" + carNum + " 车位";
    }

    @NonNull
    private static String getDescName(boolean isNotSpot, String tempName) {
        // A non-spot name gets the localized summon-point suffix, unless it equals the localized
        // my-location text, which is returned as is. A spot name is combined with "车位".
        if (isNotSpot) {
            if (ContextResources.getString(R.string.vpd_my_location_text).equals(tempName)) {
                return tempName;
            } else {
                return CommonUtils2.newBuilderWith(tempName).append(ContextResources.getString(R.string.summon_point))
                    .toString();
            }
        }
        return CommonUtils2.concatTwo(tempName, "车位");
    }

    /**
     * Strategy read by formatElementDesc: a true isStairs short-circuits every other formatting,
     * and isNotSpot selects between the spot and non-spot wording.
     */
    public interface SpotTypeChecker {
        boolean isStairs();

        boolean isNotSpot();
    }

    /**
     * 获取停车完成提示文案
     *
     * @param auto 是否追加“附近”
     * @param range 目的地类型
     * @param tempName 传入的目的地名称
     * @return 提示文案
     */
    public static String formateParkFinishTips(Boolean auto, int range, String tempName) {
        // Reuses formatTargetDataDesc with a null floor, so no floor label is ever added. Every
        // "附近", with or without a leading space, is removed, and " 附近" is added back only when
        // auto is TRUE; a null auto counts as false. Example: type 1, "B2-101" gives "B2-101 车位",
        // which with auto true is combined with " 附近".
        String newTempName = formatTargetDataDesc(range, null, tempName);
        newTempName = newTempName.replace(" 附近", "").replace("附近", "");
        if (Boolean.TRUE.equals(auto)) {
            return CommonUtils2.concatTwo(newTempName, " 附近");
        }
        return newTempName;
    }

    /**
     * 收藏记录的tag转换为选中元素的tag
     *
     * @param favoriteInfo 收藏记录
     * @return 选中元素tag
     */
    public static int toSelectElementTag(@NonNull UAvpFavoriteInfo favoriteInfo) {
        // Favorite tags 1 (charging), 2 (elevator) and 3 (stairs) pass through unchanged; any
        // other value becomes 0.
        int tag = favoriteInfo.getTag();
        switch (tag) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 根据目的地类型获取选中元素的tag
     *
     * @param point 目的地数据
     * @return 选中元素tag
     */
    public static int toSelectElementTag(@NonNull TargetData point) {
        // Target types map to different tags: type 1 gives tag 1, type 3 gives tag 2, type 4
        // (stairs) gives tag 3, and any other type gives 0.
        int type = point.getType();
        switch (type) {
            case 1:
                return 1;
            case 3:
                return 2;
            case 4:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 选中元素的tag转换为收藏tag
     *
     * @param item 选中元素
     * @return 收藏tag
     */
    public static int toCollectionTag(@NonNull SelectElement item) {
        // Inverse of the favorite mapping: tags 1 to 3 are kept and anything else becomes 0, so
        // unknown tags are lost in the round trip.
        int targetTag = item.getTargetTag();
        switch (targetTag) {
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            default:
                return 0;
        }
    }

    /**
     * 收藏条数到UI展示条数格式转换
     *
     * @param item 收藏条数数据结构
     * @return 展示数据结构
     */
    public static FrequentPlaceItem toCollectionWidgetItem(UAvpFavoriteInfo item, int layoutIndex) {
        // A null record gives a null item, and toCollectionWidgetItemsByFavorite adds it to its
        // list as is.
        if (item == null) {
            return null;
        }
        int type = item.getDiyOrPerceptionSpotType();
        // 9901:充电车位 9902:机械车位
        boolean isChargeSpot = item.getSpecialSpotType() == 9901;
        boolean isStackSpot = item.getSpecialSpotType() == 9902;
        // Recommended data gets the recommend icon above all. Otherwise a charging spot or tag 1
        // forces the charging icon, unless the tag is 2 (elevator), which is checked first.
        int resIcon = getIconByCollectionTagForFavorite(item.getTag(), item.getType(),
            isChargeSpot || item.getTag() == 1, item.isRecommendData());
        int selectElementTabType = item.getType();
        // A record of type 0 that carries a non-zero DIY/perception spot type uses that type as
        // its tab type. Example: type 0 with spot type 61 gives tab type 61.
        if (selectElementTabType == 0 && type != 0) {
            selectElementTabType = type;
        }
        FrequentPlaceItem widgetItem = new FrequentPlaceItem(item.getFloor(), item.isFavorite(), item.isDefault(),
            item.isPickupPoint(), item.isStoppingPoint(), resIcon, item.getName(), item.getDesc(), selectElementTabType,
            item.getElementId(), item.getPoint(), layoutIndex, getTagNameByCollectionTag(item.getTag()),
            item.getStamp());
        widgetItem.setRecommend(item.isRecommend());
        widgetItem.setSid(item.getSid());
        widgetItem.setVirtualSid(item.getVirtualSid());
        widgetItem.setChargeSpot(isChargeSpot);
        widgetItem.setMechanicalSpot(isStackSpot);
        // Replaces the element id given to the constructor: type 0 and recommended data use sid,
        // all other records use virtualSid.
        if (item.getType() == 0 || item.isRecommendData()) {
            widgetItem.setElementId(item.getSid());
        } else {
            widgetItem.setElementId(item.getVirtualSid());
        }
        widgetItem.setFavoriteId(item.getIds());
        return widgetItem;
    }

    /**
     * 历史记录图标
     *
     * @param favoriteInfo 收藏tag
     * @param type 收藏type
     * @param isFavorite 是否已收藏
     * @return 图标引用
     */
    @DrawableRes
    public static int getIconByCollectionTagForHistory(int favoriteInfo, int type, boolean isFavorite) {
        // The tag decides first (2 elevator, 1 charging, 3 stairs), with a favorite or unfavorite
        // icon, and for elevator and stairs favorites a spot or road icon by type. For other tags
        // only type 0 depends on isFavorite; types 2, 4 and the rest always get their
        // favorite-style icon.
        switch (favoriteInfo) {
            // 电梯口
            case 2:
                if (isFavorite) {
                    if (type == 0) {
                        return R.drawable.svg_ic_favorite_spot_elevator;
                    }
                    return R.drawable.svg_ic_favorite_road_elevator;
                } else {
                    return R.drawable.svg_ic_unfavorite_search_elevator;
                }
            // 充电
            case 1:
                if (isFavorite) {
                    return R.drawable.svg_ic_favorite_spot_charging;
                } else {
                    return R.drawable.svg_ic_unfavorite_search_charging;
                }
            // 楼梯口
            case 3:
                if (isFavorite) {
                    if (type == 0) {
                        return R.drawable.svg_ic_favorite_spot_stairs;
                    }
                    return R.drawable.svg_ic_favorite_road_stairs;
                } else {
                    return R.drawable.svg_ic_unfavorite_search_stairs;
                }
            default:
                if (type == 0) {
                    if (isFavorite) {
                        return R.drawable.svg_ic_favorite_common_spot;
                    }
                    return R.drawable.svg_ic_unfavorite_common_spot;
                } else if (type == 2) {
                    return R.drawable.svg_ic_favorite_common_road;
                } else if (type == 4) {
                    return R.drawable.svg_ic_favorite_spot_elevator;
                } else {
                    return R.drawable.svg_ic_favorite_common_road;
                }
        }
    }

    /**
     * 收藏图标
     *
     * @param favoriteInfo 收藏tag
     * @param type 收藏type
     * @param isChargeSpot 是否是充电车位
     * @param recommend 是否是推荐车位
     * @return 图标引用
     */
    @DrawableRes
    public static int getIconByCollectionTagForFavorite(int favoriteInfo, int type, boolean isChargeSpot,
        boolean recommend) {
        // Priority is recommend, then elevator tag, then charging flag, then stairs tag, then
        // type. Example: tag 3 with isChargeSpot true returns the charging icon, because charging
        // is checked before stairs.
        if (recommend) {
            return R.drawable.svg_ic_recommend;
        }
        // 电梯
        if (favoriteInfo == 2) {
            if (type == 0) {
                return R.drawable.svg_ic_favorite_spot_elevator;
            }
            return R.drawable.svg_ic_favorite_road_elevator;
        }
        if (isChargeSpot) {
            return R.drawable.svg_ic_favorite_spot_charging;
        }
        // 楼梯
        if (favoriteInfo == 3) {
            if (type == 0) {
                return R.drawable.svg_ic_favorite_spot_stairs;
            }
            return R.drawable.svg_ic_favorite_road_stairs;
        }
        if (type == 0) {
            return R.drawable.svg_ic_favorite_common_spot;
        } else if (type == 2) {
            return R.drawable.svg_ic_favorite_common_road;
        } else if (type == 4) {
            return R.drawable.svg_ic_favorite_spot_elevator;
        } else {
            return R.drawable.svg_ic_favorite_common_road;
        }
    }

    /**
     * @param tag 收藏tag
     * @return 展示名称
     */
    @NonNull
    private static String getTagNameByCollectionTag(int tag) {
        // Tags 1 to 3 map to localized labels; any other tag gets an empty label.
        switch (tag) {
            case 2:
                return ContextResources.getString(R.string.park_select_elevator_summon);
            case 1:
                return ContextResources.getString(R.string.uavp_tag_charging);
            case 3:
                return ContextResources.getString(R.string.park_select_stair_summon);
            default:
                return "";
        }
    }

    /**
     * 常用地点页展示数量
     *
     * @param list 常用地点列表
     * @return 展示数量
     */
    public static int getFrequentPlacePageDisplayCount(List<FrequentPlaceItem> list) {
        // Counts the elements accepted by the PredicateDispatcher built with 0. A null or empty
        // list gives 0 without streaming.
        if (ValidationUtils.isEmpty(list)) {
            return 0;
        }
        List<FrequentPlaceItem> widgetList =
                (List<FrequentPlaceItem>) list.stream().filter(new PredicateDispatcher(0)).collect(Collectors.toList());
        return widgetList.size();
    }

    /**
     * 获取默认停车点
     */
    public static FrequentPlaceItem getDefaultParkMaker(List<FrequentPlaceItem> defaultMaker) {
        if (ValidationUtils.isEmpty(defaultMaker)) {
            return null;
        }
        // The first item in list order that is both a spot and default wins; null when none
        // matches.
        for (FrequentPlaceItem item : defaultMaker) {
            if (item.isSpotType() && item.isDefault()) {
                return item;
            }
        }
        return null;
    }

    /**
     * 获取默认召唤点
     */
    public static FrequentPlaceItem getDefaultSummonMaker(List<FrequentPlaceItem> defaultMaker) {
        if (ValidationUtils.isEmpty(defaultMaker)) {
            return null;
        }
        for (FrequentPlaceItem item : defaultMaker) {
            // The first non-spot item that is both a pickup point and a favorite wins; null when
            // none matches.
            if (!item.isSpotType() && item.isPickupPoint() && item.isFavorite()) {
                return item;
            }
        }
        return null;
    }

    /**
     * @param item 当前item
     * @return 是不是常用地点
     */
    public static boolean isNotFrequentPlace(FrequentPlaceItem item) {
        return isNotFrequentPlaceItem(item);
    }

    /**
     * @param item 当前item
     * @return 是不是常用地点
     */
    private static boolean isNotFrequentPlaceItem(FrequentPlaceItem item) {
        // An item is not frequent when it is unfavorited, or favorited but neither default nor a
        // pickup point. Example: favorite, not default, pickup gives false, so the item is
        // frequent.
        return !item.isFavorite() || (!item.isDefault() && !item.isPickupPoint());
    }

    /**
     * 用 | 拼接充电信息
     *
     * @param stringFirst combine的第一个参数
     * @param stringSecond combine的第二个参数
     * @param stringThird combine的第三个参数
     * @return 混合后的字符串
     */
    public static String combineChargeInfoStr(String stringFirst, String stringSecond, String stringThird) {
        // A " | " separator is inserted only when the text built so far is already non-empty, so
        // empty or null parts are skipped without leading or doubled separators. Example: ("",
        // "B", "C") yields "B" and then "B | C".
        String combineStr = "";
        if (ValidationUtils.isNotEmpty(stringFirst)) {
            combineStr = StringFormatter.concat(combineStr, stringFirst);
        }

        if (ValidationUtils.isNotEmpty(combineStr) && ValidationUtils.isNotEmpty(stringSecond)) {
            combineStr = CommonUtils2.concatThree(combineStr, " | ", stringSecond);
        } else if (ValidationUtils.isEmpty(combineStr) && ValidationUtils.isNotEmpty(stringSecond)) {
            combineStr = CommonUtils2.concatTwo(combineStr, stringSecond);
        }

        if (ValidationUtils.isNotEmpty(combineStr) && ValidationUtils.isNotEmpty(stringThird)) {
            combineStr = CommonUtils2.concatThree(combineStr, " | ", stringThird);
        } else if (ValidationUtils.isEmpty(combineStr) && ValidationUtils.isNotEmpty(stringThird)) {
            combineStr = CommonUtils2.concatTwo(combineStr, stringThird);
        }
        return combineStr;
    }

    /**
     * 描述拼接规则(楼层-车位号)
     *
     * @param floorName 楼层名称
     * @param partition 分区信息
     * @param roadName 车位号
     * @return 实际格式
     */
    public static String combineDesc(String floorName, String partition, String roadName) {
        // Without a road name the result is the floor name plus "层车位", or "" when the floor is
        // missing too. With a road name, each present part is followed by a dash. Example: ("B2",
        // "A", "101") gives "B2-A-101 车位", and ("B2", "", "101") gives "B2-101 车位".
        boolean isParkSpot = ValidationUtils.isNotEmpty(roadName);
        if (!isParkSpot) {
            if (ValidationUtils.isNotEmpty(floorName)) {
                return CommonUtils2.concatTwo(floorName, "层车位");
            }
            return "";
        }
        String desc = "";
        // 拼接楼层信息
        if (ValidationUtils.isNotEmpty(floorName)) {
            desc = CommonUtils2.concatTwo(floorName, "-");
        }
        // 拼接分区信息
        if (ValidationUtils.isNotEmpty(partition)) {
            desc = CommonUtils2.concatThree(desc, partition, "-");
        }
        // 拼接车位号
        desc = CommonUtils2.concatThree(desc, roadName, " 车位");
        return desc;
    }

    /**
     * 将旋转后的车辆图片合成到第一张环视图片
     *
     * @param photoBitmap 环视图片
     */
    public static void convertCommonSurroundBitmap(Context context, List<Bitmap> photoBitmap) {
        // Needs at least seven images but replaces only index 0 in place, so the list must support
        // set. The vehicle-type car image from Skin is rotated 90 degrees and merged onto the
        // first image.
        if (ValidationUtils.isEmpty(photoBitmap) || photoBitmap.size() < 7) {
            return;
        }
        Bitmap drawableCarBitmap =
                FileUtil.rotateBitmap(Skin.get().getCarSurroundRes(context, UAvpModule.getVehicleType()), 90);
        photoBitmap.set(0, ImageUtil.getConformBitmap(photoBitmap.get(0), drawableCarBitmap));
    }

    /**
     * 将旋转后的车辆图片合成到第三张环视图片
     *
     * @param photoBitmap 环视图片
     */
    public static void convertSurroundBitmap(Context context, List<Bitmap> photoBitmap) {
        // Same merge as convertCommonSurroundBitmap, but it needs only three images and replaces
        // index 2.
        if (ValidationUtils.isEmpty(photoBitmap) || photoBitmap.size() < 3) {
            return;
        }
        Bitmap drawableCarBitmap =
                FileUtil.rotateBitmap(Skin.get().getCarSurroundRes(context, UAvpModule.getVehicleType()), 90);
        photoBitmap.set(2, ImageUtil.getConformBitmap(photoBitmap.get(2), drawableCarBitmap));
    }

    /**
     * 是否属于暂停状态码
     *
     * @param msg 状态码
     * @return 判断结果
     */
    public static boolean isPauseStateTor(long msg) {
        // The long is boxed to Long for the set lookup; any code not in the set is not a pause
        // code.
        return PAUSE_STATE_RECEIVED_TOR.contains(msg);
    }

    /**
     * 是否属于持续禁用状态码
     */
    public static boolean isContinueDisableTor(long msg) {
        // A fixed list of eight codes; see PAUSE_STATE_RECEIVED_TOR for the codes the two lists
        // share.
        return msg == 271L || msg == 274L || msg == 299L || msg == 257L || msg == 5004L || msg == 5005L
                || msg == 5006L || msg == 5059L;
    }

    /**
     * 是否属于巡航停车状态码
     */
    public static boolean isCruiseStateTor(long msg) {
        // Only code 252 counts as cruise.
        return msg == 252L;
    }

    /**
     * 转换接口请求信息
     *
     * @param dto 后台下发的结构
     * @param parkingTime 停车时长
     * @return 返回停车订单对象
     */
    @NonNull
    public static ParkingOrder convertToOrderInfo(@NonNull ParkingOrderDto dto, String parkingTime) {
        // Copies every DTO field positionally into the constructor. The separate parkingTime
        // argument is passed last, next to the DTO's own parking time, so the argument order must
        // match the ParkingOrder constructor.
        return new ParkingOrder(dto.getOrderId(), dto.getLicensePlate(), dto.getOperatorInfoVo(), dto.getParkName(),
            dto.getInTime(), dto.getOrderStatus(), dto.getTotalFee(), dto.getParkingTime(), dto.getPayUrl(),
            dto.getFloor(), dto.getNextCharge(), dto.getFreeTime(), dto.getOutTime(), dto.getPayTime(), parkingTime);
    }

    /**
     * @param type type
     * @return 元素类型
     */
    public static int toPointType(int type) {
        // Type 2 stays 2; types 0, 1, 60 and 61 become 0; every other type becomes 4.
        switch (type) {
            case 2:
                return 2;
            case 0:
            case 1:
            case 60:
            case 61:
                return 0;
            default:
                return 4;
        }
    }

    /**
     * 查找目的地对应的收藏记录
     *
     * @param targetData 目的地数据
     * @return 收藏记录
     */
    @Nullable
    public static UAvpFavoriteInfo findFavorite(@NonNull TargetData targetData) {
        UAvpFavoriteInfo styleRecord;
        // Spots and type 3 are looked up by point type and element id. Roads use the nearest
        // record to the road's original point on its floor, and any other target uses its target
        // point. The result may be null.
        if (targetData.isSpot() || targetData.getType() == 3) {
            styleRecord = UAvpModule.getRecord(TypeConverter2.toPointType(targetData), targetData.getElementId());
        } else if (targetData.isRoad()) {
            styleRecord =
                UAvpModule.getNearestRoadRecord(targetData.getRoadOriginalPoint(), targetData.getFloor());
        } else {
            styleRecord = UAvpModule.getNearestRoadRecord(targetData.getTargetPoint(), targetData.getFloor());
        }
        return styleRecord;
    }

    /**
     * 获取目的地对应的任务
     *
     * @param target 目的地元素
     * @return 任务
     */
    @NonNull
    public static RouteCardAction getTask(@NonNull TargetData target) {
        // Types 2 and 3 get the SUMMON task; every other type gets PARK.
        if (target.getType() != 3 && target.getType() != 2) {
            return Task.get().getTask(UAvpTaskType.PARK);
        }
        return Task.get().getTask(UAvpTaskType.SUMMON);
    }

    /**
     * 计算元素
     *
     * @param target 目的地元素
     * @return 选中元素
     */
    @NonNull
    public static SelectElement toSelectedElement(@NonNull TargetData target) {
        // Built without a favorite lookup or charge info, with the fixed selected-element panel
        // state and Task.get() rather than a specific task.
        SelectElement element = new SelectElement(BottomPanelState.SELECTED_ELEMENT_PANEL, target.getName(),
            target.getDesc(), toSelectElementTag(target), Task.get(), target.getType());
        element.setSpecialSpotLabel(target.getSpecialSpotType());
        element.setIsAtTransitionLayer(ValidationUtils.isNotEmpty(target.getTransitionFloors()));
        element.setSupportShowDirection(target.getVectorRoadInfos() != null);
        element.setSupportParkPose(target.isSpot() && !target.isHorizontalSpot());
        return element;
    }

    /**
     * 设置充电桩相关信息
     *
     * @param element 选中元素
     * @param target 目的地元素
     */
    private static void setChargeRelatedInfo(SelectElement element, TargetData target) {
        // Each of the "VALET", "FAST" and "AUTO" spot-number lists is looked up separately, and a
        // missing key is skipped. Flags are only ever set to true, so a flag already true on the
        // element stays true.
        element.setIsChargeOccupied(target.isChargeOccupied());
        List<String> chargeValetSpots = UAvpModule.uavpChargeManagement().getChargeSpotNosMap()
            .get("VALET");
        if (chargeValetSpots != null && chargeValetSpots.contains(target.getSpotNumber())) {
            element.setIsSupportValetChargeSpot(true);
        }
        List<String> chargeFastSpots = UAvpModule.uavpChargeManagement().getChargeSpotNosMap()
            .get("FAST");
        if (chargeFastSpots != null && chargeFastSpots.contains(target.getSpotNumber())) {
            element.setIsChargeFastSpot(true);
        }
        List<String> chargeAutoSpots = UAvpModule.uavpChargeManagement().getChargeSpotNosMap()
            .get("AUTO");
        if (chargeAutoSpots != null && chargeAutoSpots.contains(target.getSpotNumber())) {
            element.setIsChargeAutoSpot(true);
        }
    }

    /**
     * 转换种子数据
     *
     * @param target 目的地元素
     * @param state 面板状态
     * @param task 执行任务
     * @return 选中元素
     */
    @NonNull
    public static SelectElement toSelectedElement(@NonNull TargetData target, @NonNull BottomPanelState state,
        @NonNull RouteCardAction task) {
        SelectElement element = null;
        // A matching favorite record supplies the name, desc, ids, favorite flags, tag and sid
        // values; without one, the target's own name, desc and type tag are used. The
        // special-spot, charge, direction and pose fields below always come from the target.
        UAvpFavoriteInfo styleRecord = findFavorite(target);
        if (styleRecord == null) {
            element = new SelectElement(state, target.getName(), target.getDesc(), toSelectElementTag(target), task,
                target.getType());
        } else {
            element = new SelectElement(state, styleRecord.getName(), styleRecord.getDesc(), styleRecord.getIds(),
                styleRecord.isFavorite(), toSelectElementTag(styleRecord), task, target.getType(),
                styleRecord.isDefault(), styleRecord.isPickupPoint(), styleRecord.isStoppingPoint());
            element.setSid(styleRecord.getSid());
            element.setVirtualSid(styleRecord.getVirtualSid());
            element.setElementId(styleRecord.getElementId());
            element.setNameSourceType(styleRecord.getNameSourceType());
            element.setDefaultName(styleRecord.getDefaultName());
            element.setId(styleRecord.getId());
            element.setName(styleRecord.getName());
        }
        element.setSpecialSpotLabel(target.getSpecialSpotType());
        element.setIsAtTransitionLayer(ValidationUtils.isNotEmpty(target.getTransitionFloors()));
        setChargeRelatedInfo(element, target);
        element.setSupportShowDirection(target.getVectorRoadInfos() != null);
        element.setSupportParkPose(target.isSpot() && !target.isHorizontalSpot());
        // Only the control-panel state attaches the result of E2eSignChecker.check as the calc
        // message.
        if (state == BottomPanelState.UAVP_CONTROL_PANEL) {
            element.setCalcMsg(E2eSignChecker.check("toSelectedElement", UAvpConfig.getInstance()));
        }
        return element;
    }

    /**
     * 更新种子数据
     *
     * @param seed 种子数据
     * @return 选中元素
     */
    @NonNull
    public static SelectElement toSelectedElement(@NonNull SelectElement element, TargetData seed) {
        // A null seed returns the element untouched. Otherwise the same instance is changed: the
        // name is cleared, desc is copied from the seed, and the default and favorite flags are
        // dropped.
        if (seed == null) {
            return element;
        }
        element.setName("");
        element.setDesc(seed.getDesc());
        element.setDefaultElement(false);
        element.setFavorite(false);
        return element;
    }

    /**
     * 更新详情页到最新收藏数据的状态
     *
     * @param element 选中元素
     * @param styleRecord 收藏记录
     * @return 选中元素
     */
    @NonNull
    public static SelectElement toSelectedElement(@NonNull SelectElement element, UAvpFavoriteInfo styleRecord) {
        // A null record leaves the element as is. Otherwise both tag and targetTag are set from
        // the record's tag, so toCollectionTag sees the refreshed value.
        if (styleRecord == null) {
            return element;
        }
        element.setName(styleRecord.getName());
        element.setDesc(styleRecord.getDesc());
        int tag = toSelectElementTag(styleRecord);
        element.setTag(tag);
        element.setTargetTag(tag);
        element.setDefaultElement(styleRecord.isDefault());
        element.setPickupPoint(styleRecord.isPickupPoint());
        element.setNameSourceType(styleRecord.getNameSourceType());
        element.setStoppingPoint(styleRecord.isStoppingPoint());
        element.setDefaultName(styleRecord.getDefaultName());
        element.setNameSourceType(styleRecord.getNameSourceType());
        element.setFavorite(styleRecord.isFavorite());
        return element;
    }

    /**
     * 解析条件结果信息
     *
     * @param cTMsg 条件结果
     * @return 解析信息
     */
    @NonNull
    public static EntranceInitData parseMessage(@NonNull ConditionTransactionMsg cTMsg) {
        // A null message gives a default EntranceInitData. Codes not matched here fall through to
        // parseNextMessage and then parseNextMessageInner, so each code string must be handled in
        // exactly one level.
        if (cTMsg.getMessage() == null) {
            return new EntranceInitData();
        }
        switch (cTMsg.getMessage()) {
            case "SMART_DRIVING_ACTIVE":
                return new EntranceInitData(
                        AdsPageReportDto.FailureReasonEnum.SMART_DRIVING_ACTIVE,
                        ContextResources.getString(R.string.smart_driving_active),
                        "", true);
            case "NO_LICENSE":
                return new EntranceInitData(AdsPageReportDto.FailureReasonEnum.NO_LICENSE,
                    "请订阅 ADS 高阶功能包", "", true);
            case "NO_PERMISSION":
                return new EntranceInitData(AdsPageReportDto.FailureReasonEnum.NO_PERMISSION,
                    "功能暂未开放（车辆未授权）", "", true);
            case "NO_CERTIFICATION":
                return new EntranceInitData(AdsPageReportDto.FailureReasonEnum.NO_CERTIFICATION,
                    "请前往维修中心完成认证", "", false);
            case "MAP_ID_EMPTY":
                return new EntranceInitData(
                        AdsPageReportDto.FailureReasonEnum.LOCATION_DISSATISFY,
                        ContextResources.getString(R.string.avp_entrance_location_dissatisfy), "",
                        true);
            default:
                return parseNextMessage(cTMsg.getMessage(), cTMsg.getMapInfo());
        }
    }

    /**
     * 嵌套解析
     *
     * @param message 码值
     * @param mapInfo 地图信息
     * @return 解析信息
     */
    @NonNull
    private static EntranceInitData parseNextMessage(String message, MapInfo mapInfo) {
        // Defaults cover the matched cases here: UNKNOWN_ERROR reason, empty text and map name,
        // and no jump suggestion. Only IN_POWER_SAVING_DRAG_MODE carries a map name, when mapInfo
        // is non-null. VEHICLE_LOCATION_NOT_REPORT keeps suggestJump false.
        AdsPageReportDto.FailureReasonEnum failureReasonEnum =
                AdsPageReportDto.FailureReasonEnum.UNKNOWN_ERROR;
        String finalMessage = "";
        boolean suggestJump = false;
        String mapName = "";
        switch (message) {
            case "IN_POWER_SAVING_DRAG_MODE":
                failureReasonEnum =
                        AdsPageReportDto.FailureReasonEnum.IN_POWER_SAVING_DRAG_MODE;
                finalMessage = ContextResources.getString(R.string.avp_exiting_conflicting_mode);
                if (mapInfo != null) {
                    mapName = mapInfo.getMapName();
                }
                suggestJump = true;
                break;
            case "VEHICLE_VERSION_TOO_LOW":
                failureReasonEnum = AdsPageReportDto.FailureReasonEnum.VEHICLE_VERSION_TOO_LOW;
                finalMessage = ContextResources.getString(R.string.avp_vehicle_version_too_low);
                suggestJump = true;
                break;
            case "APP_VERSION_TOO_LOW":
                failureReasonEnum = AdsPageReportDto.FailureReasonEnum.APP_VERSION_TOO_LOW;
                finalMessage = ContextResources.getString(R.string.avp_app_version_too_low);
                suggestJump = true;
                break;
            case "VEHICLE_LOCATION_NOT_REPORT":
                failureReasonEnum = AdsPageReportDto.FailureReasonEnum.NO_LOCATION;
                finalMessage = ContextResources.getString(R.string.avp_entrance_no_vehicle_loc_notify);
                break;
            default:
                return parseNextMessageInner(message);
        }
        return new EntranceInitData(failureReasonEnum, finalMessage, mapName, suggestJump);
    }

    /**
     * 嵌套解析的嵌套解析
     *
     * @param message 码值
     * @return 解析信息
     */
    private static EntranceInitData parseNextMessageInner(String message) {
        AdsPageReportDto.FailureReasonEnum failureReasonEnum =
                AdsPageReportDto.FailureReasonEnum.UNKNOWN_ERROR;
        // UNKNOWN_ERROR and any unmatched code give the UNKNOWN_ERROR reason with the normal
        // notice text; NETWORK_ERROR and LOCATION_INTERFACE_FAIL change only the reason. The
        // location and privacy cases use the five-argument constructor and also pass the raw code.
        String finalMessage = ContextResources.getString(R.string.avp_entrance_normal_notify);
        switch (message) {
            case "UNKNOWN_ERROR":
                break;
            case "NETWORK_ERROR":
                failureReasonEnum = AdsPageReportDto.FailureReasonEnum.NETWORK_ERROR;
                finalMessage = ContextResources.getString(R.string.avp_entrance_normal_notify);
                break;
            case "TOKEN_ERROR":
                return parseTokenErrorMessage();
            case "NO_VEHICLE_POSITION":
                return new EntranceInitData(AdsPageReportDto.FailureReasonEnum.LOCATION_DISSATISFY,
                    ContextResources.getString(R.string.no_vehicle_location), "", false, message);
            case "NO_APP_AUTH_LOCATION":
                return new EntranceInitData(AdsPageReportDto.FailureReasonEnum.NO_LOCATION,
                    ContextResources.getString(R.string.not_auth_loc_account_notify), "", false, message);
            case "VEHICLE_CLOSE_LOCATION":
                return new EntranceInitData(AdsPageReportDto.FailureReasonEnum.NO_LOCATION,
                    ContextResources.getString(R.string.no_location_available), "", false, message);
            case "NO_PRIVACY_AVAILABLE":
                return new EntranceInitData(AdsPageReportDto.FailureReasonEnum.NO_PRIVACY,
                    ContextResources.getString(R.string.no_privacy_available), "", false, message);
            case "LOCATION_INTERFACE_FAIL":
                failureReasonEnum = AdsPageReportDto.FailureReasonEnum.LOCATION_INTERFACE_FAIL;
                finalMessage = ContextResources.getString(R.string.avp_entrance_normal_notify);
                break;
            default:
                break;
        }
        return new EntranceInitData(failureReasonEnum, finalMessage, "", false);
    }

    /**
     * token解析
     *
     * @return 解析信息
     */
    @NonNull
    private static EntranceInitData parseTokenErrorMessage() {
        AdsPageReportDto.FailureReasonEnum failureReasonEnum;
        // The reason is chosen in order: an empty cached access token gives USER_INFO_EMPTY, then
        // an empty configured vehicle type gives VEHICLE_INFO_EMPTY, and otherwise TOKEN_EXPIRED.
        // The text and the "TOKEN_ERROR" code stay the same in every case.
        failureReasonEnum = UserTokenManager.getInstance().isCacheAccessTokenEmpty()
                ? AdsPageReportDto.FailureReasonEnum.USER_INFO_EMPTY
                : (ValidationUtils.isEmpty(UAvpConfig.getInstance().getVehicleType())
                        ? AdsPageReportDto.FailureReasonEnum.VEHICLE_INFO_EMPTY
                        : AdsPageReportDto.FailureReasonEnum.TOKEN_EXPIRED);
        return new EntranceInitData(failureReasonEnum, ContextResources.getString(R.string.token_error), "",
            false, "TOKEN_ERROR");
    }

    /**
     * V2
     *
     * @param seed 目的地数据
     * @return 车位状态是否为1或2
     */
    public static boolean isSlotV2(TargetData seed) {
        // Both slot checks need VpdUtils.isSupportSlotV2 and a non-null seed. This one accepts
        // park-slot status 1 or 2.
        if (!VpdUtils.isSupportSlotV2 || seed == null) {
            return false;
        }
        boolean isBusySlot = seed.getParkSlotStatus() == 1 || seed.getParkSlotStatus() == 2;
        return isBusySlot;
    }

    /**
     * Stricter than isSlotV2: only status 1 is accepted, under the same flag and null guard.
     */
    public static boolean isFreeSlotV2(TargetData seed) {
        if (!VpdUtils.isSupportSlotV2 || seed == null) {
            return false;
        }
        boolean isFreeSlot = seed.getParkSlotStatus() == 1;
        return isFreeSlot;
    }

    /**
     * 将元素转换为收藏数据
     *
     * @param element 元素数据
     * @param point 点数据
     * @return 收藏数据
     */
    @NonNull
    public static UAvpFavoriteInfo toUAvpFavoriteInfo(@NonNull SelectElement element, @NonNull TargetData point) {
        // The point type from TypeConverter2 decides which id fields are filled. Target types 60
        // and 61 are kept separately as the other spot type.
        int type = TypeConverter2.toPointType(point);
        UAvpFavoriteInfo uAvpFavoriteInfo = new UAvpFavoriteInfo();
        uAvpFavoriteInfo.setFloor(point.getFloor());
        uAvpFavoriteInfo.setDesc(element.getDesc());
        uAvpFavoriteInfo.setName(element.getName());
        uAvpFavoriteInfo.setPoint(point.getTargetPoint());
        uAvpFavoriteInfo.setPoints(point.getPoints());
        uAvpFavoriteInfo.setSpotNum(point.getSpotNumber());
        uAvpFavoriteInfo.setDefault(element.isDefaultElement());
        uAvpFavoriteInfo.setPickupPoint(element.isPickupPoint());
        uAvpFavoriteInfo.setStoppingPoint(element.isStoppingPoint());
        uAvpFavoriteInfo.setType(type);
        if (point.getType() == 60 || point.getType() == 61) {
            uAvpFavoriteInfo.setOtherSpotType(point.getType());
        }
        uAvpFavoriteInfo.setTag(toCollectionTag(element));
        uAvpFavoriteInfo.setFavorite(element.isFavorite());
        uAvpFavoriteInfo.setDefaultName(element.getDefaultName());
        uAvpFavoriteInfo.setNameSourceType(element.getNameSourceType());
        // Type 0 keeps the element's sid, or falls back to the point's element id, and uses it as
        // the element id along with the pose. Other types take sid from the point and virtualSid
        // from the element or the same fallback. Example: element sid 0 and point element id 42
        // give sid 42 and element id 42.
        if (type == 0) {
            uAvpFavoriteInfo
                    .setSid(element.getSid() != 0 ? element.getSid() : point.getElementId());
            uAvpFavoriteInfo.setElementId(uAvpFavoriteInfo.getSid());
            uAvpFavoriteInfo.setPoseType(element.getTargetPose());
        } else {
            uAvpFavoriteInfo.setSid(point.getSid());
            uAvpFavoriteInfo.setVirtualSid(
                    element.getVirtualSid() != 0 ? element.getVirtualSid() : point.getElementId());
            uAvpFavoriteInfo.setElementId(uAvpFavoriteInfo.getVirtualSid());
        }
        return uAvpFavoriteInfo;
    }

    /**
     * 转换收藏数据
     *
     * @param favoriteInfo 后台推荐或者收藏数据
     * @param layoutIndex 布局位置
     * @return 展示数据列表
     */
    @NonNull
    public static List<FrequentPlaceItem> toCollectionWidgetItemsByFavorite(List<UAvpFavoriteInfo> favoriteInfo,
        int layoutIndex) {
        // An empty or null input gives a new, mutable empty list.
        if (ValidationUtils.isEmpty(favoriteInfo)) {
            return new ArrayList<>();
        }

        final List<FrequentPlaceItem> list = new ArrayList<>(favoriteInfo.size());

        // Either recommend flag adds the item even when it is not favorited; other items are added
        // only when favorited. Input order is kept.
        for (UAvpFavoriteInfo item : favoriteInfo) {
            if (item.isRecommend()) {
                list.add(toCollectionWidgetItem(item, layoutIndex));
                continue;
            }
            if (item.isRecommendData()) {
                list.add(toCollectionWidgetItem(item, layoutIndex));
                continue;
            }

            if (!item.isFavorite()) {
                continue;
            }
            list.add(toCollectionWidgetItem(item, layoutIndex));
        }

        return list;
    }

    /**
     * 合并点的Id
     *
     * @param type 点类型
     * @param id id
     * @param sid sid
     * @param virtualSid virtualSid
     * @return 第一个非0的id
     */
    public static long getIds(int type, long id, long sid, long virtualSid) {
        // Returns the first non-zero id. Type 0 prefers id, then sid, then virtualSid; other types
        // ignore id. Example: type 2, id 7, sid 0, virtualSid 9 returns 9. The result is 0 when
        // all candidates are 0.
        if (type == 0) {
            return id != 0 ? id : sid != 0 ? sid : virtualSid;
        }
        return sid != 0 ? sid : virtualSid;
    }

    /**
     * @param auto 是否成功
     * @return 返回构造完成的结构体
     */
    @NonNull
    public static SelectElement toAutoRoamSelectElement(boolean auto) {
        // A placeholder element with empty name and desc, tag 0, the PARK task and type 0. It
        // carries a success message when auto is true and a loading message otherwise, and it is
        // marked as the roam target.
        SelectElement element = new SelectElement(BottomPanelState.UAVP_CONTROL_PANEL, "", "", 0,
            Task.get().getTask(UAvpTaskType.PARK), 0);
        element.setCalcMsg(auto ? TransactionMsg.successMsg() : TransactionMsg.loadingMsg());
        element.setIsRoamTarget(true);
        return element;
    }

    /**
     * 获取文本框描述文字
     *
     * @param type 类型
     * @return 文本框描述
     */
    public static String getDescTag1Text(int type, Integer floor, String desc) {
        // Produces the floor tag with a bare "层" suffix, unlike the " 层" in formatElementDesc.
        // Type 4 uses only the floor. An elevator description of type 2 falls back to the text up
        // to and including the first "层", e.g. "B2层电梯" gives "B2层". Other types strip desc like
        // formatElementDesc and keep the part before the dash, e.g. "B2-101 车位" gives "B2层".
        if (type == 4) {
            if (floor != null && floor != NULL_FLOOR_NUM) {
                return FloorNameUtils.floorIdToName(floor) + "层";
            }
            return "";
        } else if (type == 2
            && desc != null && desc.contains(ContextResources.getString(R.string.map_element_elevator))) {
            if (floor != null && floor != NULL_FLOOR_NUM) {
                return FloorNameUtils.floorIdToName(floor) + "层";
            }
            int index = desc.indexOf("层");
            if (index != -1) {
                return desc.substring(0, index + 1);
            }
            return "";
        } else {
            if (floor != null && floor != NULL_FLOOR_NUM) {
                return FloorNameUtils.floorIdToName(floor) + "层";
            }
            if (desc != null) {
                String descValid = desc.replace("车位", "").replace("附近", "").replace("层", "");
                descValid = descValid.replace(" ", "");
                int index = descValid.indexOf("-");
                if (index >= 0) {
                    return descValid.substring(0, index) + "层";
                } else if (!ValidationUtils.isEmpty(descValid)) {
                    return descValid + "层";
                }
            }
            return "";
        }
    }

    /**
     * 获取文本框描述文字
     *
     * @param type 类型
     * @return 文本框描述
     */
    public static String getDescTag2Text(int type, String desc) {
        // Type 4 returns fixed elevator text and an elevator description of type 2 returns "电梯".
        // Otherwise the raw text after the first dash is returned unstripped, e.g. "B2-101 车位"
        // gives "101 车位". Stripping is only used to detect an empty remainder, so "B2-车位" gives
        // "". A description without a dash gives "".
        if (type == 4) {
            return "电梯口 附近";
        } else if (type == 2
            && desc != null && desc.contains(ContextResources.getString(R.string.map_element_elevator))) {
            return "电梯";
        } else if (desc != null && desc.contains("-")) {
            int index = desc.indexOf("-") + 1;
            if (index <= desc.length()) {
                desc = desc.substring(index);
                String descValid = desc.replace("车位", "").replace("附近", "").replace("层", "");
                descValid = descValid.replace(" ", "");
                if (TextUtils.isEmpty(descValid)) {
                    return "";
                }
            } else {
                return "";
            }
        } else {
            return "";
        }
        return desc;
    }

    /**
     * 将AR定位结果转换为地图点
     *
     * @param conversion 坐标转换
     * @param dto AR定位结果
     * @return 地图点
     */
    public static UAvpPoint toUAvpPoint(CoordConversion conversion, ArUserLocResultDto dto) {
        // The device's GCJ-02 latitude and longitude are converted by gcj02To30wUtm, and the
        // second coordinate is negated for the map's axis, with z fixed at 0. Example: a result of
        // [100.0, 200.0] gives the point (100.0, -200.0, 0.0). The DTO's location must be
        // non-null.
        LLAPosition deviceLocGcj02 = dto.getDeviceLocGcj02();
        double[] utm = conversion.gcj02To30wUtm(deviceLocGcj02.getLatitude(), deviceLocGcj02.getLongitude());
        return new UAvpPoint(utm[0], -utm[1], 0.0);
    }
}

/*
 * Gathers eight optional status parts, filled by Gson from the JSON keys in the annotations or
 * through the setters, and answers questions about them. A missing part mostly yields false, null,
 * 0, -1, an empty string or an empty list, depending on the method. covertMapState builds a new
 * MapState on every call from the user type, map type and car VPD state, caching nothing. Several
 * feature gates parse a major.minor version string from the statics part and hand it to
 * VersionChecker with a required version.
 */
package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;
import com.huawei.ads.uavp.uavpbase.constant.CarVPDStateEnum;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.ads.uavp.uavpbase.constant.UserEnum;
import com.huawei.ads.uavp.uavpbase.enums.VpdParkPoseSupport;
import com.huawei.releaseadssdk.R;

import core.StringFormatter;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * 功能，融合条件参数封装
 */
public class FusionConditions {
    /**
     * Any of these keys may be absent from the JSON, leaving the field null, which is why every
     * reader below checks for null first.
     */
    @SerializedName("rpaFunctionStatus")
    private RpaAuthInfo mRpaFunctionStatus;
    @SerializedName("vpdFunctionStatus")
    private VpdAuthStatus mVpdFunctionStatus;
    @SerializedName("svsFunctionStatus")
    private AuthInfo2 mSvsFunctionStatus;
    @SerializedName("parkingPaymentFunctionStatus")
    private ParkingPaymentInfo mParkingPaymentFunctionStatus;
    @SerializedName("valetChargeFunctionStatus")
    private ValetChargeInfo mValetChargeFunctionStatus;
    @SerializedName("vehicleStatus")
    private VehicleStatusDto mVehicleStatus;
    @SerializedName("mapInfo")
    private MapInfo2 mMapInfo;
    @SerializedName("staticsInfo")
    private VehicleStatusInfo mStaticsInfo;

    /**
     * 转换地图场景
     *
     * @return 地图场景状态
     */
    public MapState covertMapState() {
        MapState result = new MapState();
        result.setUserEnum(converUserEnum());
        // The map enum must be set before the next call, because convertCarVPDStateEnum may fall
        // back to MapState.isVpdState on this very object.
        result.setMapEnum(MapEnumConverter.convertMapEnum(mVpdFunctionStatus, mMapInfo));
        CarVPDStateEnum carVPDStateEnum = convertCarVPDStateEnum(result);
        result.setCarVPDStateEnum(carVPDStateEnum);
        result.setDistanceMeetRequire(isDistanceMeetRequire());
        return result;
    }

    /**
     * 转换地图场景
     *
     * @param mapInfo2 地图信息
     * @return 地图场景状态
     */
    public MapState covertMapState(MapInfo2 mapInfo2) {
        MapState result = new MapState();
        result.setUserEnum(converUserEnum());
        // Without map info the scene falls back to ONLY_SD. Unlike the no-argument overload, this
        // one ignores mMapInfo and never sets the distance flag.
        MapEnum mapEnum = (mapInfo2 != null) ? mapInfo2.getMapEnum() : MapEnum.ONLY_SD;
        result.setMapEnum(mapEnum);
        CarVPDStateEnum carVPDStateEnum = convertCarVPDStateEnum(result);
        result.setCarVPDStateEnum(carVPDStateEnum);
        return result;
    }

    private boolean isCanUseByCompareSdkMinVersion(int majorVer, int miniVer) {
        // A missing statics part or min version disables the feature rather than throwing.
        if (mStaticsInfo == null || mStaticsInfo.getMobileSdkMinVersion() == null) {
            return false;
        }
        String mobileSdk = mStaticsInfo.getMobileSdkMinVersion();
        // Splits on a literal dot, so "4.1.0" gives major 4 and minor 1, and any further parts are
        // ignored. A string with no dot gives one part and returns false below. A non-numeric part
        // makes Integer.parseInt throw NumberFormatException, which is not caught here.
        String[] svsVerList = mobileSdk.split("\\.");
        if (svsVerList.length < 2) {
            return false;
        }
        // The parsed pair comes first and the required pair second. The comparison rule itself
        // lives in VersionChecker.
        return VersionChecker.isVersionMaxSatisfy(
                Integer.parseInt(svsVerList[0]),
                Integer.parseInt(svsVerList[1]), majorVer, miniVer);
    }

    private boolean isCanUseByCompareVersion(int majorVer, int miniVer) {
        // Both the max and the min version must be present, yet only the max version is parsed
        // below. So a record with a max version but no min version still returns false.
        if (mStaticsInfo == null || mStaticsInfo.getMobileSdkMaxVersion() == null
                || mStaticsInfo.getMobileSdkMinVersion() == null) {
            return false;
        }
        String mobileSdk = mStaticsInfo.getMobileSdkMaxVersion();
        String[] svsVerList = mobileSdk.split("\\.");
        if (svsVerList.length < 2) {
            return false;
        }
        return VersionChecker.isVersionMaxSatisfy(
                Integer.parseInt(svsVerList[0]),
                Integer.parseInt(svsVerList[1]),
                majorVer, miniVer);
    }

    /**
     * 功能描述: 是否是小中大版本
     *
     * @param mainVersion  主版本号
     * @param mediumVision 次级版本号
     * @param miniVersion  小版本型号
     * @return boolean 比较值
     */
    public boolean compareTocVersion(int mainVersion, int mediumVision, int miniVersion) {
        // False when the statics part is missing. Otherwise the three-part comparison is left
        // entirely to VehicleStatusInfo.
        return mStaticsInfo != null && mStaticsInfo.compareTocVersion(mainVersion, mediumVision, miniVersion);
    }

    /**
     * 获取用户类型
     *
     * @return 用户类型
     */
    public UserEnum converUserEnum() {
        // Returns null, not a default user type, when the VPD part is missing, and MapState
        // receives that null.
        return mVpdFunctionStatus != null ? mVpdFunctionStatus.getUserEnum() : null;
    }

    /**
     * 转换当前vpd激活楼层
     *
     * @return 楼层信息，可能为Null
     */
    public List<Integer> convertActiveLayers() {
        // Returns null here, whereas getRealAvpLayers returns a new empty list when its part is
        // missing, so callers must handle both cases differently.
        if (mMapInfo == null) {
            return null;
        }
        return mMapInfo.convertActiveLayers();
    }

    /**
     * 转换车端状态
     *
     * @param state 如果车端状态为空，就按照地图场景转换车端状态
     * @return 车端状态，可以为Null
     */
    public CarVPDStateEnum convertCarVPDStateEnum(MapState state) {
        // Priority order: the statics part's state wins, then the vehicle status part's state.
        // Only when both are missing or null does the map scene decide. For example, if statics is
        // null and vehicle status reports a state, that state is returned even if the map scene
        // supports VPD.
        if (mStaticsInfo != null) {
            CarVPDStateEnum stateTemp = mStaticsInfo.getCarVPDStateEnum();
            if (stateTemp != null) {
                return stateTemp;
            }
        }
        if (mVehicleStatus != null) {
            CarVPDStateEnum stateTemp = mVehicleStatus.getCarVPDStateEnum();
            if (stateTemp != null) {
                return stateTemp;
            }
        }
        // The scene is consulted only as a last resort, and it can only produce VPD_AVAILABLE;
        // otherwise the result is null.
        if (MapState.isVpdState(state)) {
            return CarVPDStateEnum.VPD_AVAILABLE;
        }
        return null;
    }

    public Integer getAvpLayer() {
        return mVehicleStatus != null ? mVehicleStatus.getAvpLayer() : null;
    }

    public double getDirection() {
        // Direction defaults to 0.0, which cannot be told apart from a real reading of 0.0.
        return mVehicleStatus != null ? mVehicleStatus.getDirection() : 0.0;
    }

    /**
     * 功能描述: 获取车端状态
     *
     * @return 车端状态
     */
    public Integer getLastAvpState() {
        return mVehicleStatus != null ? mVehicleStatus.getLastAvpState() : null;
    }

    public long getLastParkFinishTime() {
        return mVehicleStatus != null ? mVehicleStatus.getLastParkFinishTime() : 0;
    }

    public UtmPoint getLastParkPosition() {
        return mVehicleStatus != null ? mVehicleStatus.getLastParkPosition() : null;
    }

    /**
     * 获取图id
     *
     * @return 图id
     */
    public String getMapId() {
        // An empty string stands for an unknown map id, so callers cannot tell a missing map part
        // from an empty id.
        return mMapInfo != null ? mMapInfo.getMapId() : "";
    }

    /**
     * 获取地图信息
     *
     * @return 地图信息
     */
    public MapInfo2 getMapInfo() {
        return this.mMapInfo;
    }

    public String getMapName() {
        if (mMapInfo == null) {
            // Without map info, a localized string from the app resources is returned instead of
            // null.
            return ContextResources.getString(R.string.unknown_map_name);
        }
        return mMapInfo.getMapName();
    }

    public int getMaxMajorVer() {
        // -1 marks a missing vehicle status part, both here and in getMdcId.
        return mVehicleStatus != null ? mVehicleStatus.getMaxMajorVer() : -1;
    }

    /**
     * 获取mdc id
     *
     * @return 获取mdc id
     */
    public int getMdcId() {
        return mVehicleStatus != null ? mVehicleStatus.getMdcId() : -1;
    }

    public ParkingPaymentInfo getParkingPaymentFunctionStatus() {
        return mParkingPaymentFunctionStatus;
    }

    public List<Integer> getRealAvpLayers() {
        if (mVehicleStatus == null) {
            return new ArrayList<>();
        }
        return mVehicleStatus.getRealAvpLayers();
    }

    public Long getRoadIdCurrent() {
        return mVehicleStatus != null ? mVehicleStatus.getRoadIdCurrent() : null;
    }

    public RpaAuthInfo getRpaFunctionStatus() {
        return mRpaFunctionStatus;
    }

    /**
     * 获取地图信息密级
     *
     * @return 密级
     */
    public int getSecurityLevel() {
        if (this.mMapInfo == null) {
            return 0;
        }
        // Both a missing map part and a null level collapse to 0.
        Integer securityLevel = this.mMapInfo.getSecurityLevel();
        return securityLevel != null ? securityLevel : 0;
    }

    public VehicleStatusInfo getStaticsInfo() {
        return mStaticsInfo;
    }

    public AuthInfo2 getSvsFunctionStatus() {
        return mSvsFunctionStatus;
    }

    public String getTips() {
        String tips;
        // Tips are looked up in a fixed order: statics, map info, VPD status, vehicle status. The
        // first non-null one wins, even if it is an empty string.
        if (mStaticsInfo != null) {
            tips = mStaticsInfo.getTips();
            if (tips != null) {
                return tips;
            }
        }
        if (mMapInfo != null) {
            tips = mMapInfo.getTips();
            if (tips != null) {
                return tips;
            }
        }
        if (mVpdFunctionStatus != null) {
            tips = mVpdFunctionStatus.getTips();
            if (tips != null) {
                return tips;
            }
        }
        if (mVehicleStatus != null) {
            tips = mVehicleStatus.getTips();
            if (tips != null) {
                return tips;
            }
        }
        // Only reached when every part is missing or has no tip. The caller then gets the literal
        // text UNKNOWN_ERROR, never null.
        LogUtil.error("FusionConditionsDto", "getTips other exception!!");
        return "UNKNOWN_ERROR";
    }

    public boolean getVPDCloseCompliance() {
        return mVpdFunctionStatus != null && mVpdFunctionStatus.getVPDCloseCompliance();
    }

    public ValetChargeInfo getValetChargeFunctionStatus() {
        return mValetChargeFunctionStatus;
    }

    public UtmPoint getVehiclePosition() {
        return mVehicleStatus != null ? mVehicleStatus.getVehiclePosition() : null;
    }

    public VehicleStatusDto getVehicleStatus() {
        return mVehicleStatus;
    }

    public VpdAuthStatus getVpdFunctionStatus() {
        return mVpdFunctionStatus;
    }

    public boolean isAdvancedSvsAvailable() {
        // Boolean.TRUE.equals treats a null Boolean as false, the same pattern used by the other
        // boolean getters below.
        return mSvsFunctionStatus != null && Boolean.TRUE.equals(mSvsFunctionStatus.isAdvancedAuthed());
    }

    /**
     * 合作方有VPD权限，但是地图不支持VPD
     *
     * @return 用户是否有权限但是地图不支持VPD
     */
    public boolean isAuthorizedUserInVpdNotSupportMap() {
        // All three locals are computed before combining, so each part is read even when an
        // earlier condition already failed. The result is true only when privacy config is authed,
        // the user is authorized for VPD, and the map does not support VPD.
        boolean result = mStaticsInfo != null && mStaticsInfo.isPrivacyConfigAuthed();
        boolean isAuthorizedVpdUser = isAuthorizedVpdUser();
        boolean vpdNotSupportMap = mMapInfo != null && mMapInfo.isVpdNotSupportMap();
        return isAuthorizedVpdUser && vpdNotSupportMap && result;
    }

    public boolean isAuthorizedVpdUser() {
        return mVpdFunctionStatus != null && mVpdFunctionStatus.isAuthorizedUser();
    }

    public boolean isBindTsp() {
        return mStaticsInfo != null && Boolean.TRUE.equals(mStaticsInfo.isTspBanded());
    }

    public boolean isCanUseRtc() {
        return this.isCanUseByCompareVersion(4, 1);
    }

    public boolean isCrossLayerAvailable() {
        return mVpdFunctionStatus != null && Boolean.TRUE.equals(mVpdFunctionStatus.isCrossLayerAvailable());
    }

    public boolean isDistanceMeetRequire() {
        return mVpdFunctionStatus != null && Boolean.TRUE.equals(mVpdFunctionStatus.isDistanceMeetRequire());
    }

    public boolean isEligible() {
        // A missing part counts as eligible here, so an object with no parts at all is eligible.
        // isVpdAvailable, by contrast, returns false when the VPD part is missing.
        return (mVpdFunctionStatus == null || mVpdFunctionStatus.isEligible())
                && (mMapInfo == null || mMapInfo.isEligible())
                && (mStaticsInfo == null || mStaticsInfo.isEligible());
    }

    public boolean isInTask() {
        return mVehicleStatus != null && mVehicleStatus.isInTask();
    }

    public boolean isNeedOpenCompliance() {
        // Unlike isCanUseRtc, this checks the min version string against 4.1, not the max version.
        return isCanUseByCompareSdkMinVersion(4, 1);
    }

    public boolean isNotEligibleVehicleConfig() {
        // Needs both the static VpdUtils.isQKAPP flag and statics reporting isNewMedium; either
        // alone yields false.
        if (VpdUtils.isQKAPP && mStaticsInfo != null && mStaticsInfo.isNewMedium()) {
            return true;
        }
        return false;
    }

    /**
     * 功能描述: 是否支持停车缴费
     *
     * @return boolean 是否可用
     */
    public boolean isParkPayAvailable() {
        // Objects.equals compares the boxed permission with 3 without failing on null. A payment
        // license is required in addition to that permission value.
        return mParkingPaymentFunctionStatus != null
                && Objects.equals(mParkingPaymentFunctionStatus.getParkingPaymentPermission(), 3)
                && Boolean.TRUE.equals(mParkingPaymentFunctionStatus.isHaveParkingPaymentLicense());
    }

    public boolean isRpaAvailable() {
        return mRpaFunctionStatus != null && Boolean.TRUE.equals(mRpaFunctionStatus.isHaveRpaPermission());
    }

    /**
     * 功能描述：是否展示QK广告
     *
     * @return true-展示
     */
    public boolean isShowQKAdvertisement() {
        if (VpdUtils.isQKAPP && mStaticsInfo != null && mStaticsInfo.isMedium()) {
            return true;
        }
        return false;
    }

    public boolean isSmsSupported() {
        return mStaticsInfo != null && Boolean.TRUE.equals(mStaticsInfo.isSmsSupported());
    }

    public boolean isSupportVpdCalcDirection() {
        // Returns false regardless of any field.
        return false;
    }

    /**
     * 是否支持VPD预计算路径
     *
     * @return true-支持VPD预计算路径
     */
    public boolean isSupportVpdPreCalcPath() {
        return this.isCanUseByCompareVersion(4, 2);
    }

    public boolean isTerminalConnected() {
        // The statics part can confirm the connection on its own. Otherwise the vehicle's in-task
        // status must equal 1, and a null status does not match.
        if (mStaticsInfo != null && Boolean.TRUE.equals(mStaticsInfo.isTerminalConnected())) {
            return true;
        }
        return mVehicleStatus != null && Objects.equals(mVehicleStatus.getInTaskStatus(), 1);
    }

    /**
     * 功能描述: 是否支持代客接车
     *
     * @return boolean 是否可用
     */
    public boolean isValetChargeAvailable() {
        // Only a permission value of exactly 1 counts; null or any other value gives false.
        return mValetChargeFunctionStatus != null && Objects.equals(mValetChargeFunctionStatus.getValetChargePermission(), 1);
    }

    /**
     * 功能描述: 判断是否车端上电
     *
     * @return boolean true:上电  false:下电
     */
    public boolean isVehiclePowerOn() {
        return mVehicleStatus != null && Boolean.TRUE.equals(mVehicleStatus.isVehiclePowerOn());
    }

    /**
     * 大于等于3.X的版本
     *
     * @return 是否为大于等于3.X的版本
     */
    public boolean isVehicleVersionThreeAbove() {
        return mVehicleStatus != null && mVehicleStatus.isVehicleVersionThreeAbove();
    }

    /**
     * 判断vpd权限是否可用
     *
     * @return vpd匹配是否可用
     */
    public boolean isVpdAvailable() {
        return mVpdFunctionStatus != null && mVpdFunctionStatus.isEligible();
    }

    public void setMapInfo(MapInfo2 mapInfo) {
        // The setters replace a part by reference. Derived results such as covertMapState or
        // getTips reflect the new part on their next call, since nothing is cached.
        this.mMapInfo = mapInfo;
    }

    public void setParkingPaymentFunctionStatus(ParkingPaymentInfo parkingPaymentFunctionStatus) {
        this.mParkingPaymentFunctionStatus = parkingPaymentFunctionStatus;
    }

    public void setRpaFunctionStatus(RpaAuthInfo rpaFunctionStatus) {
        this.mRpaFunctionStatus = rpaFunctionStatus;
    }

    public void setStaticsInfo(VehicleStatusInfo staticsInfo) {
        this.mStaticsInfo = staticsInfo;
    }

    public void setSvsFunctionStatus(AuthInfo2 svsFunctionStatus) {
        this.mSvsFunctionStatus = svsFunctionStatus;
    }

    public void setValetChargeFunctionStatus(ValetChargeInfo valetChargeFunctionStatus) {
        this.mValetChargeFunctionStatus = valetChargeFunctionStatus;
    }

    public void setVehicleStatus(VehicleStatusDto vehicleStatus) {
        this.mVehicleStatus = vehicleStatus;
    }

    public void setVpdFunctionStatus(VpdAuthStatus vpdFunctionStatus) {
        this.mVpdFunctionStatus = vpdFunctionStatus;
    }

    /**
     * 判断 VPD 停车点位支持获取姿态
     *
     * @return 停车点位支持获取姿态
     */
    public VpdParkPoseSupport supportSpotVpdParkPose() {
        // Uses the same 4.2 max-version gate as isSupportVpdPreCalcPath, so the two always agree
        // for a given statics part.
        boolean canUse = this.isCanUseByCompareVersion(4, 2);
        return canUse ? VpdParkPoseSupport.SUPPORT_FAVORITE : VpdParkPoseSupport.NOT_SUPPORT;
    }

    @Override
    public String toString() {
        StringBuilder serviceInfoJson = StringFormatter.newBuilder("FusionConditionsDto = {", "\"rpaFunctionStatus\":");
        // A missing part is written as the bare word null, so the key is always present in the
        // text.
        serviceInfoJson.append(mRpaFunctionStatus != null ? mRpaFunctionStatus.toString() : "null");
        serviceInfoJson.append(",").append(System.lineSeparator());
        serviceInfoJson.append("\"vpdFunctionStatus\":");
        serviceInfoJson.append(mVpdFunctionStatus != null ? mVpdFunctionStatus.toString() : "null");
        serviceInfoJson.append(",").append(System.lineSeparator());
        serviceInfoJson.append("\"svsFunctionStatus\":");
        serviceInfoJson.append(mSvsFunctionStatus != null ? mSvsFunctionStatus.toString() : "null");
        serviceInfoJson.append(",").append(System.lineSeparator());
        serviceInfoJson.append("\"parkingPaymentFunctionStatus\":");
        serviceInfoJson.append(mParkingPaymentFunctionStatus != null ? mParkingPaymentFunctionStatus.toString() : "null");
        serviceInfoJson.append(",").append(System.lineSeparator());
        serviceInfoJson.append("\"valetChargeFunctionStatus\":");
        serviceInfoJson.append(mValetChargeFunctionStatus != null ? mValetChargeFunctionStatus.toString() : "null");
        serviceInfoJson.append(",").append(System.lineSeparator());
        serviceInfoJson.append("\"vehicleStatus\":");
        serviceInfoJson.append(mVehicleStatus != null ? mVehicleStatus.toString() : "null");
        // No line separator is added before mapInfo, so it appears on the same line as
        // vehicleStatus.
        serviceInfoJson.append(",").append("\"mapInfo\":");
        serviceInfoJson.append(mMapInfo != null ? mMapInfo.toString() : "null");
        serviceInfoJson.append(",").append(System.lineSeparator());
        serviceInfoJson.append("\"staticsInfo\":");
        serviceInfoJson.append(mStaticsInfo != null ? mStaticsInfo.toString() : "null");
        // The comma just appended is always the last one found, so the deletion below removes it
        // and the text ends with the closing brace instead of a trailing comma.
        serviceInfoJson.append(",");
        if (serviceInfoJson.lastIndexOf(",") != -1) {
            serviceInfoJson.deleteCharAt(serviceInfoJson.lastIndexOf(","));
        }
        serviceInfoJson.append("}");
        return serviceInfoJson.toString();
    }
}

/*
 * Preset map record filled by Gson from the JSON keys named in the SerializedName annotations. The
 * source code field drives three derived answers: getMapEnum sorts it into AVP, VPD or ONLY_SD,
 * isVpdNotSupportMap flags the AVP codes, and isEligible excludes codes 0, 1 and 5. The id and
 * name getters replace missing values, convertActiveLayers shifts positive layer ids down by one,
 * and toString renders the fields as a JSON-like string.
 */
package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;
import com.huawei.ads.uavp.uavpbase.constant.MapEnum;
import com.huawei.releaseadssdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * 预置地图信息
 *
 */
public class MapInfo2 {

    /**
     * 地图ID
     */
    @SerializedName("mapId")
    private String mMapId;

    /**
     * 地图名称
     */
    @SerializedName("mapName")
    private String mMapName;

    /**
     * 地图来源
     */
    @SerializedName("mapSourceCode")
    private Integer mMapSourceCode;

    /**
     * 地图安全等级
     */
    @SerializedName("securityLevel")
    private Integer mSecurityLevel;

    /**
     * 是否已购买该地图
     */
    @SerializedName("isPurchased")
    private Boolean mIsPurchased;

    /**
     * 地图是否支持车位级别导航
     */
    @SerializedName("isVpdSupported")
    private Boolean mIsVpdSupported;
    /**
     * 地图版本信息
     */
    @SerializedName("mapVersion")
    private Integer mMapVersion;

    /**
     * 激活图层
     */
    @SerializedName("activeLayers")
    private List<Integer> mActiveLayers;

    /**
     * 地图是否支持AR标识
     */
    @SerializedName("ARFindInfo")
    private Boolean mIsMapSupportAr;



    /**
     * MapInfo2
     */
    public MapInfo2() {
    }

    /**
     * convertActiveLayers
     *
     * @return List<Integer>
     */
    public List<Integer> convertActiveLayers() {
        // A missing list stays null rather than becoming empty. The stored list is not modified; a
        // fresh list is returned.
        if (mActiveLayers == null) {
            return null;
        }
        List<Integer> newActiveLayers = new ArrayList<>();
        for (Integer layerId : mActiveLayers) {
            // Positive ids drop by one, while zero and negative ids pass through, so [0, 1, 3, -2]
            // becomes [0, 0, 2, -2]; a null element fails on unboxing.
            if (layerId <= 0) {
                newActiveLayers.add(layerId);
            } else {
                newActiveLayers.add(layerId - 1);
            }
        }
        return newActiveLayers;
    }

    /**
     * getActiveLayers
     *
     * @return List<Integer>
     */
    public List<Integer> getActiveLayers() {
        // Returns the stored list as received, without the shift that convertActiveLayers applies.
        return mActiveLayers;
    }

    /**
     * 获取地图枚举
     *
     * @return MapEnum
     */
    public MapEnum getMapEnum() {
        MapEnum mapEnum;
        // Objects.equals on the boxed code means a null code matches nothing and ends as ONLY_SD,
        // just like 0 or 6.
        if (Objects.equals(mMapSourceCode, 1)
                || Objects.equals(mMapSourceCode, 5)) {
            mapEnum = MapEnum.AVP;
        } else if (Objects.equals(mMapSourceCode, 2)
                || Objects.equals(mMapSourceCode, 3)
                || Objects.equals(mMapSourceCode, 4)) {
            mapEnum = MapEnum.VPD;
        } else {
            mapEnum = MapEnum.ONLY_SD;
        }
        return mapEnum;
    }

    /**
     * getter method
     *
     * @return String
     */
    public String getMapId() {
        // A missing id becomes an empty string, so callers never get null here.
        return mMapId == null ? "" : mMapId;
    }

    /**
     * getter method
     *
     * @return String
     */
    public String getMapName() {
        // Both null and empty names fall back to the localized unknown-map string resource.
        return ValidationUtils.isEmpty(mMapName) ? ContextResources.getString(R.string.unknown_map_name) : mMapName;
    }

    /**
     * getter method
     *
     * @return Integer
     */
    public Integer getMapSourceCode() {
        return mMapSourceCode;
    }

    /**
     * getter method
     *
     * @return Integer
     */
    public Integer getMapVersion() {
        return mMapVersion;
    }

    /**
     * getter method
     *
     * @return Integer
     */
    public Integer getSecurityLevel() {
        return mSecurityLevel;
    }

    /**
     * getter method
     *
     * @return String
     */
    public String getTips() {
        return null;
    }

    /**
     * isEligible
     *
     * @return boolean
     */
    public boolean isEligible() {

        // 来源码为0、1、5的地图不可选，其余地图需有地图ID
        if (!Objects.equals(mMapSourceCode, 0)
                && !Objects.equals(mMapSourceCode, 1)
                && !Objects.equals(mMapSourceCode, 5)) {
            // Reached for any code other than 0, 1 and 5, including null. For example, code 3 with
            // id "" is not eligible, while code 2 with id "m1" is.
            return ValidationUtils.isNotEmpty(mMapId);
        }

        // Only the excluded codes log a warning; an allowed code with an empty id returns false
        // without logging.
        LogUtil2.warn("MapInfoDto", "conditionIsNotEligible mMapSourceCode=" + mMapSourceCode);
        return false;
    }

    /**
     * getter method
     *
     * @return Boolean
     */
    public Boolean isMapSupportAr() {
        return mIsMapSupportAr;
    }

    /**
     * getter method
     *
     * @return Boolean
     */
    public Boolean isPurchased() {
        return mIsPurchased;
    }

    /**
     * isVpdNotSupportMap
     *
     * @return boolean
     */
    public boolean isVpdNotSupportMap() {
        // True for exactly the codes that getMapEnum maps to AVP.
        return Objects.equals(mMapSourceCode, 1)
                || Objects.equals(mMapSourceCode, 5);
    }

    /**
     * getter method
     *
     * @return Boolean
     */
    public Boolean isVpdSupported() {
        return mIsVpdSupported;
    }

    /**
     * setter method
     *
     * @param activeLayers List<Integer>
     */
    public void setActiveLayers(List<Integer> activeLayers) {
        this.mActiveLayers = activeLayers;
    }

    /**
     * 设置地图是否支持AR标识
     *
     * @param isMapSupportAr 是否支持
     */
    public void setIsMapSupportAr(Boolean isMapSupportAr) {
        this.mIsMapSupportAr = isMapSupportAr;
    }

    /**
     * setter method
     *
     * @param purchased Boolean
     */
    public void setIsPurchased(Boolean purchased) {
        this.mIsPurchased = purchased;
    }

    /**
     * setter method
     *
     * @param vpdSupported Boolean
     */
    public void setIsVpdSupported(Boolean vpdSupported) {
        this.mIsVpdSupported = vpdSupported;
    }

    /**
     * setter method
     *
     * @param mapId String
     */
    public void setMapId(String mapId) {
        this.mMapId = mapId;
    }

    /**
     * setter method
     *
     * @param mapName String
     */
    public void setMapName(String mapName) {
        this.mMapName = mapName;
    }

    /**
     * setter method
     *
     * @param mapSourceCode int
     */
    public void setMapSourceCode(int mapSourceCode) {
        // Takes a primitive int that is autoboxed, so this setter cannot reset the code to null,
        // although Gson may leave it null.
        this.mMapSourceCode = mapSourceCode;
    }

    /**
     * setter method
     *
     * @param mapVersion Integer
     */
    public void setMapVersion(Integer mapVersion) {
        this.mMapVersion = mapVersion;
    }

    /**
     * setter method
     *
     * @param securityLevel Integer
     */
    public void setSecurityLevel(Integer securityLevel) {
        this.mSecurityLevel = securityLevel;
    }

    @Override
    public String toString() {
        // Built by hand: the id and name are wrapped in quotes even when null, giving null inside
        // quotes, while numbers and booleans print bare.
        StringBuilder info = new StringBuilder();
        info.append("{");
        info.append("\"mapId\":\"");
        info.append(mMapId);
        info.append("\",\"mapName\":\"");
        info.append(mMapName);
        info.append("\",\"mapSourceCode\":");
        info.append(mMapSourceCode);
        info.append(",\"securityLevel\":");
        info.append(mSecurityLevel);
        info.append(",\"isPurchased\":");
        info.append(mIsPurchased);
        info.append(",\"isVpdSupported\":");
        info.append(mIsVpdSupported);
        info.append(",\"activeLayers\":");
        // An empty list prints as null, the same as a missing one.
        if (ValidationUtils.isEmpty(mActiveLayers)) {
            info.append("null");
        } else {
            info.append(Arrays.toString(mActiveLayers.toArray()));
        }
        info.append(",\"mapVersion\":");
        info.append(mMapVersion);
        info.append(",\"ARFindInfo\":");
        info.append(mIsMapSupportAr);
        // A comma is appended after the last field, and the next step deletes the last comma,
        // which is that one, so the output ends with the ARFindInfo value before the closing
        // brace.
        info.append(",");
        if (info.lastIndexOf(",") != -1) {
            info.deleteCharAt(info.lastIndexOf(","));
        }
        info.append("}");
        return info.toString();
    }
}

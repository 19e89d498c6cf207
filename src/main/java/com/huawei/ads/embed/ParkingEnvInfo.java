/*
 * Mutable holder of parking-environment state: map identity and source, floor, area and space
 * number, gear, power status, park time and two position and bearing pairs. Setters simply store
 * values, except the position setters, which convert from other location types and ignore null
 * with an error log. A few boolean helpers derive states from the raw codes. toString prints null
 * flags rather than contents for the position and download objects.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.mobile.sdk.net.data.signal.location.Gcj02Location;
import com.huawei.ads.uavp.controlcommon.constants.Gear;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.LLAPosition;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.ObsDownloadInfo;
import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

import core.StringFormatter;

public class ParkingEnvInfo {
    private String mapId;
    /** 0:不可用 */
    private int mapSourceCode;
    private ObsDownloadInfo mObsDownloadInfo;
    /** 地库楼层 */
    private int mCarFloor;
    /** 上电状态 */
    public int powerOnStatus;
    /** 驻车时间*/
    private String parkTime;
    /** 图片位姿是否匹配 */
    private boolean isPicPositionMatch;
    /** 档位 */
    private int gear;
    /**
     * Set either directly from an LLAPosition or built from a Gcj02Location; the direct setter
     * also accepts null.
     */
    private LLAPosition mPositionSd;
    private double mBearingSd;
    /**
     * Only ever assigned a new UtmPoint built by one of two converting setters, so it is never the
     * object a caller passed in.
     */
    private UtmPoint mPositionAvp;
    private double mBearingAvp;
    /** AR FIND支持 */
    private boolean isSupportARFind;
    /** 楼层 */
    private String floor;
    /** 区域 */
    private String area;
    /** 车位号 */
    private String parkSpaceNo;
    /**
     * Matches the prefix used by toString, not the class name.
     */
    private static final String TAG = "SvsEnvInfo";

    public String getArea() {
        return area;
    }

    public double getBearingAvp() {
        return mBearingAvp;
    }

    public double getBearingSd() {
        return mBearingSd;
    }

    public int getCarFloor() {
        return mCarFloor;
    }

    public String getFloor() {
        return floor;
    }

    public int getGear() {
        return gear;
    }

    public String getMapId() {
        return mapId;
    }

    public ObsDownloadInfo getObsDownloadInfo() {
        return mObsDownloadInfo;
    }

    public String getParkSpaceNo() {
        return parkSpaceNo;
    }

    public String getParkTime() {
        return parkTime;
    }

    public UtmPoint getPositionAvp() {
        return mPositionAvp;
    }

    public LLAPosition getPositionSd() {
        return mPositionSd;
    }

    public int getPowerOnStatus() {
        return powerOnStatus;
    }

    public boolean isGearP() {
        // True for Gear.NONE as well as Gear.PARK, so both values are treated as parked.
        return gear == Gear.NONE.getValue() || gear == Gear.PARK.getValue();
    }

    /**
     * Only code 0 is invalid; any other value, including ones outside 2 to 4, passes.
     */
    public boolean isInvalidMapSourceCode() {
        return mapSourceCode == 0;
    }

    public boolean isPicPositionMatch() {
        return isPicPositionMatch;
    }

    /**
     * Only status 1 counts as powered on; every other value, including the default 0, reads as
     * off.
     */
    public boolean isPowerOn() {
        return powerOnStatus == 1;
    }

    public boolean isSupportARFind() {
        return isSupportARFind;
    }

    /**
     * Exactly codes 2, 3 and 4 qualify; for example code 1 is neither invalid nor counted here.
     */
    public boolean isVpdSupportMap() {
        return mapSourceCode == 2 || mapSourceCode == 3 || mapSourceCode == 4;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setBearingAvp(double bearingAvp) {
        mBearingAvp = bearingAvp;
    }

    public void setBearingSd(double bearingSd) {
        mBearingSd = bearingSd;
    }

    public void setCarFloor(int carFloor) {
        mCarFloor = carFloor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public void setMapId(String mapId) {
        this.mapId = mapId;
    }

    public void setMapSourceCode(int mapSourceCode) {
        this.mapSourceCode = mapSourceCode;
    }

    public void setObsDownloadInfo(ObsDownloadInfo obsDownloadInfo) {
        mObsDownloadInfo = obsDownloadInfo;
    }

    public void setParkSpaceNo(String parkSpaceNo) {
        this.parkSpaceNo = parkSpaceNo;
    }

    public void setParkTime(String parkTime) {
        this.parkTime = parkTime;
    }

    public void setPicPositionMatch(boolean picPositionMatch) {
        isPicPositionMatch = picPositionMatch;
    }

    /**
     * Passes longitude, latitude and altitude, in that order, into the UtmPoint constructor; a
     * null argument is logged and the previous position kept.
     */
    public void setPositionAvp(LLAPosition positionAvp) {
        if (positionAvp == null) {
            LogUtil2.error(TAG, "setPositionAvp_error");
            return;
        }
        mPositionAvp = new UtmPoint(positionAvp.getLongitude(), positionAvp.getLatitude(), positionAvp.getAltitude());
    }

    public void setPositionSd(LLAPosition positionSd) {
        // Unlike the Rtc variant, stores the reference as given, null included.
        mPositionSd = positionSd;
    }

    public void setPowerOnStatus(int powerOnStatus) {
        this.powerOnStatus = powerOnStatus;
    }

    public void setRtcPositionAvp(com.huawei.ads.mobile.sdk.net.data.signal.location.UtmPoint utmPoint) {
        if (utmPoint == null) {
            LogUtil2.error(TAG, "setRtcPositionAvp_error");
            return;
        }
        // Copies x, y and z from the SDK-side UtmPoint into the service-side UtmPoint type used by
        // this class.
        mPositionAvp = new UtmPoint(utmPoint.getX(), utmPoint.getY(), utmPoint.getZ());
    }

    public void setRtcPositionSd(Gcj02Location rtcPositionSd) {
        if (rtcPositionSd == null) {
            LogUtil2.error(TAG, "setRtcPositionSd_error");
            return;
        }
        // Altitude is always 0.0 here; only latitude and longitude are read from the source.
        mPositionSd = new LLAPosition(rtcPositionSd.getLatitude(), rtcPositionSd.getLongitude(), 0.0d);
    }

    public void setSupportARFind(boolean supportARFind) {
        isSupportARFind = supportARFind;
    }

    @NonNull
    @Override
    public String toString() {
        // Position and download objects are reported only as null flags, while text fields are
        // wrapped in single quotes; null strings print as "null".
        StringBuilder builder = new StringBuilder();
        builder.append("SvsEnvInfo{");
        builder.append("mPositionSdNull=");
        builder.append(mPositionSd == null);
        builder.append(", mBearingSd=");
        builder.append(mBearingSd);
        builder.append(", mPositionAvpNull=");
        builder.append(mPositionAvp == null);
        builder.append(", mBearingAvp=");
        builder.append(mBearingAvp);
        builder.append(", mapId='");
        builder.append(mapId);
        builder.append("'");
        builder.append(", mCarFloor=");
        builder.append(mCarFloor);
        builder.append(", mapSourceCode=");
        builder.append(mapSourceCode);
        builder.append(", mObsDownloadInfoNull=");
        builder.append(mObsDownloadInfo == null);
        builder.append(", powerOnStatus=");
        builder.append(powerOnStatus);
        builder.append(", parkTime='");
        builder.append(parkTime);
        builder.append("'");
        builder.append(", isPicPositionMatch=");
        builder.append(isPicPositionMatch);
        builder.append(", gear=");
        builder.append(gear);
        builder.append(", isSupportARFind=");
        builder.append(isSupportARFind);
        builder.append(", floor='");
        builder.append(floor);
        builder.append("'");
        builder.append(", area='");
        builder.append(area);
        builder.append("'");
        builder.append(", parkSpaceNo='");
        return StringFormatter.build(builder, parkSpaceNo, "'}");
    }
}

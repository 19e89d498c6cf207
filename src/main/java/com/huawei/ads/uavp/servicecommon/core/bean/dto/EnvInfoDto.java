/*
 * Holds a snapshot of the parking environment: layer list, floor, area and space number, gear, two
 * park positions and two orientations, map identity and version, power and timing values, and an
 * ObsDownloadInfo. Only some fields have setters; isInArea, poi, vehicleSpeed and
 * avpMapDataVersion have no accessor here, and timestamp is read only by printSafeInfo.
 * getFloorFromAvpLayers calls isAvpLayersValid to check the list's shape before it indexes into
 * it.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.huawei.ads.embed.ValidationUtils;

import java.util.List;

/**
 * EnvInfoDto
 *
 */
public class EnvInfoDto {
    private List<Integer> avpLayers;

    /**
     * floor, area and parkSpaceNo start non-null, so their getters don't return null unless a
     * setter passes null.
     */
    private String floor = "";

    private String area = "";

    private String parkSpaceNo = "";

    private int gear;

    private LLAPosition parkPositionAvp;

    private LLAPosition parkPositionSd;

    private QuaternionDto orientationAvp;

    private QuaternionDto orientationSd;

    private boolean isPicPositionMatch;

    private boolean isInArea;

    private String mapId;

    private int mapSourceCode;

    private int mapVersion;

    private boolean ARFindInfo;

    private String parkTime;

    /**
     * Public, so it can be read and written directly as well as through getPowerOnStatus and
     * setPowerOnStatus.
     */
    public int powerOnStatus;

    /**
     * Public with no accessor method; callers read or write the field itself.
     */
    public boolean isAvailable;

    private long timestamp;

    private String poi;

    private double vehicleSpeed;

    private String avpMapDataVersion;

    private ObsDownloadInfo obsDownloadInfo;

    /**
     * getARFindInfo
     *
     * @return boolean
     */
    public boolean getARFindInfo() {
        return ARFindInfo;
    }

    public String getArea() {
        return area;
    }

    public List<Integer> getAvpLayers() {
        return avpLayers;
    }

    public String getFloor() {
        return floor;
    }

    /**
     * getFloorFromAvpLayers
     *
     * @return int
     */
    public int getFloorFromAvpLayers() {
        // Only a three-entry list whose first entry is 1 passes. For [1, -2, 5] this returns -2,
        // while [2, -2, 5] or a two-entry list gives 0, the same result a valid list with 0 at
        // index 1 gives.
        if (isAvpLayersValid()) {
            return avpLayers.get(1);
        }
        return 0;
    }

    public int getGear() {
        return gear;
    }

    public String getMapId() {
        return mapId;
    }

    public int getMapSourceCode() {
        return mapSourceCode;
    }

    public int getMapVersion() {
        return mapVersion;
    }

    public ObsDownloadInfo getObsDownloadInfo() {
        return obsDownloadInfo;
    }

    public QuaternionDto getOrientationAvp() {
        return orientationAvp;
    }

    public QuaternionDto getOrientationSd() {
        return orientationSd;
    }

    public LLAPosition getParkPositionAvp() {
        return parkPositionAvp;
    }

    public LLAPosition getParkPositionSd() {
        return parkPositionSd;
    }

    public String getParkSpaceNo() {
        return parkSpaceNo;
    }

    public String getParkTime() {
        return parkTime;
    }

    public int getPowerOnStatus() {
        return powerOnStatus;
    }

    /**
     * isAvpLayersValid
     *
     * @return boolean
     */
    public boolean isAvpLayersValid() {
        // The ValidationUtils.isEmpty check comes first, so size and get are reached only for a
        // list it reports as non-empty; a four-entry list, or one starting with 2, fails.
        return !ValidationUtils.isEmpty(avpLayers) && avpLayers.size() == 3 && avpLayers.get(0) == 1;
    }

    public boolean isPicPositionMatch() {
        return isPicPositionMatch;
    }

    /**
     * printSafeInfo
     *
     * @return String
     */
    public String printSafeInfo() {
        // Prints a chosen subset of fields: area, parkSpaceNo, both positions and orientations,
        // isInArea, isAvailable, poi, vehicleSpeed, avpMapDataVersion and obsDownloadInfo are left
        // out of the text.
        return (new StringBuilder()).append("EnvInfoDto{ ").append("avpLayers: ").append(avpLayers)
                .append(", floor: ").append(floor).append(", gear: ").append(gear).append(", isPicPositionMatch: ")
                .append(isPicPositionMatch).append(", mapId: ").append(mapId).append(", mapSourceCode: ")
                .append(mapSourceCode).append(", mapVersion: ").append(mapVersion).append(", ARFindInfo: ")
                .append(ARFindInfo).append(", parkTime: ").append(parkTime).append(", powerOnStatus: ")
                .append(powerOnStatus).append(", ").append("timestamp: ").append(timestamp).append('}').toString();
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public void setGear(int gear) {
        this.gear = gear;
    }

    public void setMapSourceCode(int mapSourceCode) {
        this.mapSourceCode = mapSourceCode;
    }

    public void setParkPositionSd(LLAPosition parkPositionSd) {
        this.parkPositionSd = parkPositionSd;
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

    public void setPowerOnStatus(int powerOnStatus) {
        this.powerOnStatus = powerOnStatus;
    }
}

/*
 * Holds one vehicle heartbeat as Gson maps it: a header, a state object, a list of version ranges
 * and a map identifier, each bound to its JSON key by @SerializedName. The class only stores and
 * returns these values and does no checks or defaults, so a key missing from the JSON leaves its
 * field null.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * 车端心跳包
 */
public class VehicleHeartbeatDto {
    @SerializedName("header")
    private DciHeader header;
    @SerializedName("ssState")
    private SsStateDto ssState;
    @SerializedName("functionVersion")
    private List<VersionDto> functionVersion;
    /**
     * The JSON key is "mapId" but the Java field is mapString, so renaming the field does not
     * affect Gson, while changing the annotation changes the wire format.
     */
    @SerializedName("mapId")
    private String mapString;

    public VehicleHeartbeatDto() {
    }

    public List<VersionDto> getFunctionVersion() {
        return functionVersion;
    }

    public DciHeader getHeader() {
        return header;
    }

    public String getMapString() {
        return mapString;
    }

    public SsStateDto getSsState() {
        return ssState;
    }

    public void setFunctionVersion(List<VersionDto> functionVersion) {
        this.functionVersion = functionVersion;
    }

    public void setHeader(DciHeader header) {
        this.header = header;
    }

    public void setMapString(String mapString) {
        this.mapString = mapString;
    }

    public void setSsState(SsStateDto ssState) {
        this.ssState = ssState;
    }

    @Override
    public String toString() {
        return "VehicleHeartbeatDto{" +
                "header=" + header +
                ", ssState=" + ssState +
                ", functionVersion=" + functionVersion +
                ", mapString=" + mapString +
                '}';
    }
}

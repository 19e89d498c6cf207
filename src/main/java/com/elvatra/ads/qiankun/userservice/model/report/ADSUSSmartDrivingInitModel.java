/*
 * Carries six string values, vehicleId, source, vehicleType, adsEnv, logPath and tspToken, each
 * mapped by Gson under its own name. The constructor sets all six at once and the setters can
 * change any of them later. toString builds a log form in which the vehicle id and the token pass
 * through AppUtil.maskString.
 */
package com.elvatra.ads.qiankun.userservice.model.report;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.elvatra.ads.qiankun.userservice.AppUtil;

public class ADSUSSmartDrivingInitModel {

    @SerializedName("vehicleId")
    private String vehicleId;
    @SerializedName("source")
    private String source;
    @SerializedName("vehicleType")
    private String vehicleType;
    @SerializedName("adsEnv")
    private String adsEnv;
    @SerializedName("logPath")
    private String logPath;
    @SerializedName("tspToken")
    private String tspToken;

    /**
     * All six parameters are Strings in a fixed order, so swapped arguments still compile. Pass
     * them as vehicleId, source, vehicleType, adsEnv, logPath, tspToken. Nulls are stored as
     * given.
     */
    public ADSUSSmartDrivingInitModel(String vehicleId, String source, String vehicleType, String adsEnv, String logPath, String tspToken) {
        this.vehicleId = vehicleId;
        this.source = source;
        this.vehicleType = vehicleType;
        this.adsEnv = adsEnv;
        this.logPath = logPath;
        this.tspToken = tspToken;
    }

    public String getAdsEnv() {
        return adsEnv;
    }

    public String getLogPath() {
        return logPath;
    }

    public String getSource() {
        return source;
    }

    public String getTspToken() {
        return tspToken;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public String getVehicleType() {
        return vehicleType;
    }

    public void setAdsEnv(String adsEnv) {
        this.adsEnv = adsEnv;
    }

    public void setLogPath(String logPath) {
        this.logPath = logPath;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setTspToken(String tspToken) {
        this.tspToken = tspToken;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVehicleType(String vehicleType) {
        this.vehicleType = vehicleType;
    }

    @NonNull
    @Override
    public String toString() {
        // vehicleId goes through maskString with 3, "***", 3 and tspToken with 4, "***", 4, while
        // the other four fields print raw. Route any new sensitive field through maskString the
        // same way before logging it.
        return "ADSUSSmartDrivingInitModel{" +
                "vehicleId='" + AppUtil.maskString(vehicleId, 3, "***", 3) + '\'' +
                ", source='" + source + '\'' +
                ", vehicleType='" + vehicleType + '\'' +
                ", adsEnv='" + adsEnv + '\'' +
                ", logPath='" + logPath + '\'' +
                ", tspToken='" + AppUtil.maskString(tspToken, 4, "***", 4) + '\'' +
                '}';
    }
}

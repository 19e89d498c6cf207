/*
 * Carries the inputs and results of a calibration exchange for one vehicle. It holds project code,
 * device type, VIN, vehicle id, a flag, the calibration data string, two byte-array identifiers,
 * one selected gear and a gear list from QueryCaliGearsResp. Accessors pass values through
 * unchanged. Arrays and the list are kept by reference.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.calibration;

import com.huawei.business.digitalkeyx.digitalkeyx.api.bean.QueryCaliGearsResp;

import java.io.Serializable;
import java.util.List;

public class CalibrationBean implements Serializable {
    /**
     * A fixed serialization identifier. Changing it makes previously serialized instances
     * unreadable.
     */
    private static final long serialVersionUID = 2941191714805485047L;

    private String projectCode;

    private String deviceType;

    private String vin;

    /**
     * This flag defaults to false until setInsensible is called.
     */
    private boolean insensible;

    /**
     *标定数据
     */
    private String calibration;
    /**
     * Both identifier arrays are stored and returned as the caller's own references, so outside
     * writes change this bean.
     */
    private byte[] caliID;
    private byte[] caliInterfaceID;

    /**
     * The selected gear and the gear list are set separately. Nothing checks that the gear appears
     * in the list.
     */
    private QueryCaliGearsResp.Gear gear;
    private List<QueryCaliGearsResp.Gear> gearList;

    /**
     * A primitive long, so an unset vehicle id reads as 0 rather than null.
     */
    private long vehicleId;

    public byte[] getCaliID() {
        return caliID;
    }

    public byte[] getCaliInterfaceID() {
        return caliInterfaceID;
    }

    public String getCalibration() {
        return calibration;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public QueryCaliGearsResp.Gear getGear() {
        return gear;
    }

    public List<QueryCaliGearsResp.Gear> getGearList() {
        return gearList;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public String getVin() {
        return vin;
    }

    public boolean isInsensible() {
        return insensible;
    }

    public void setCaliID(byte[] caliID) {
        this.caliID = caliID;
    }

    public void setCaliInterfaceID(byte[] caliInterfaceID) {
        this.caliInterfaceID = caliInterfaceID;
    }

    public void setCalibration(String calibration) {
        this.calibration = calibration;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setGear(QueryCaliGearsResp.Gear gear) {
        this.gear = gear;
    }

    public void setGearList(List<QueryCaliGearsResp.Gear> gearList) {
        this.gearList = gearList;
    }

    public void setInsensible(boolean insensible) {
        this.insensible = insensible;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }
}

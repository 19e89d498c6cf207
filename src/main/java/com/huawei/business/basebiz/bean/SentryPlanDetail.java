/*
 * Describes one sentry plan entry. Its start and its end are each split into a day string, a time
 * string and an Integer switch, and the entry also has an id, a validity flag and a vehicle id,
 * all as unchecked bean properties.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class SentryPlanDetail extends VehicleInfo.BaseAttr implements Serializable {
    /**
     * Day and time are separate, unparsed strings, and no format is checked here.
     */
    private String endDay;
    
    /**
     * Boxed Integer, so it stays null when unset; unboxing it to an int without a null check
     * throws a NullPointerException.
     */
    private Integer endSwitch;

    private String endTime;

    private String id;

    private Integer isValid;

    private String startDay;

    private Integer startSwitch;

    private String startTime;

    /**
     * Held as a String, while Vehicle stores its id as a long, so comparing the two needs a
     * conversion.
     */
    private String vehicleId;

    public String getEndDay() {
        return endDay;
    }

    public Integer getEndSwitch() {
        return endSwitch;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getId() {
        return id;
    }

    public Integer getIsValid() {
        return isValid;
    }

    public String getStartDay() {
        return startDay;
    }

    public Integer getStartSwitch() {
        return startSwitch;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getVehicleId() {
        return vehicleId;
    }

    public void setEndDay(String endDay) {
        this.endDay = endDay;
    }

    public void setEndSwitch(Integer endSwitch) {
        this.endSwitch = endSwitch;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIsValid(Integer isValid) {
        this.isValid = isValid;
    }

    public void setStartDay(String startDay) {
        this.startDay = startDay;
    }

    public void setStartSwitch(Integer startSwitch) {
        this.startSwitch = startSwitch;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setVehicleId(String vehicleId) {
        this.vehicleId = vehicleId;
    }

}

package com.huawei.business.remotecontrol.entity.request.remotecontrol;

/**
 * 描述：查询车辆动态信息的请求参数
 *
 */
public class QueryDynamicInfosReq {
    /**
     * Every field is a String and starts null; a null field stays unset, so callers set only the
     * categories they want queried.
     */
    private String fuel;

    private String charge;

    private String tire;

    private String airConditionPlan;

    /**
     * hvac is kept separate from airConditionPlan; setting one does not set the other.
     */
    private String hvac;

    private String departurePlan;

    private String door;

    private String welcome;

    private String location;

    private String lamp;

    private String window;

    /**
     * Plan-type fields such as sentryPlan and departurePlan are set independently of the status
     * fields like door and window.
     */
    private String sentryPlan;

    private String warmCoolingBox;

    /**
     * vehicleStatus is its own field and does not imply or replace the per-part fields such as
     * door, lamp or seat.
     */
    private String vehicleStatus;

    /**
     * Getters and setters below map one to one onto these fields with no conversion.
     */
    private String seat;

    /**
     * getAirConditionPlan
     *
     * @return string AirConditionPlan
     */
    public String getAirConditionPlan() {
        return airConditionPlan;
    }

    /**
     * getCharge
     *
     * @return string charge
     */
    public String getCharge() {
        return charge;
    }

    /**
     * getDeparturePlan
     *
     * @return string DeparturePlan
     */
    public String getDeparturePlan() {
        return departurePlan;
    }

    /**
     * getDoor
     *
     * @return string door
     */
    public String getDoor() {
        return door;
    }

    /**
     * getFuel
     *
     * @return string fuel
     */
    public String getFuel() {
        return fuel;
    }

    /**
     * getHvac
     *
     * @return string hvac
     */
    public String getHvac() {
        return hvac;
    }

    /**
     * getLamp
     *
     * @return string lamp
     */
    public String getLamp() {
        return lamp;
    }

    /**
     * getLocation
     *
     * @return string location
     */
    public String getLocation() {
        return location;
    }

    /**
     * getSeat
     *
     * @return string seat
     */
    public String getSeat() {
        return seat;
    }

    /**
     * getSentryPlan
     *
     * @return string sentryPlan
     */
    public String getSentryPlan() {
        return sentryPlan;
    }

    /**
     * getTire
     *
     * @return string tire
     */
    public String getTire() {
        return tire;
    }

    /**
     * getVehicleStatus
     *
     * @return string vehicleStatus
     */
    public String getVehicleStatus() {
        return vehicleStatus;
    }

    /**
     * getWarmCoolingBox
     *
     * @return string warmCoolingBox
     */
    public String getWarmCoolingBox() {
        return warmCoolingBox;
    }

    /**
     * getWelcome
     *
     * @return string welcome
     */
    public String getWelcome() {
        return welcome;
    }

    /**
     * getWindow
     *
     * @return string window
     */
    public String getWindow() {
        return window;
    }

    /**
     * setAirConditionPlan
     *
     * @param airConditionPlan string
     */
    public void setAirConditionPlan(String airConditionPlan) {
        this.airConditionPlan = airConditionPlan;
    }

    /**
     * setCharge
     *
     * @param charge string
     */
    public void setCharge(String charge) {
        this.charge = charge;
    }

    /**
     * setDeparturePlan
     *
     * @param departurePlan string
     */
    public void setDeparturePlan(String departurePlan) {
        this.departurePlan = departurePlan;
    }

    /**
     * setDoor
     *
     * @param door string
     */
    public void setDoor(String door) {
        this.door = door;
    }

    /**
     * setFuel
     *
     * @param fuel string
     */
    public void setFuel(String fuel) {
        this.fuel = fuel;
    }

    /**
     * setHvac
     *
     * @param hvac string
     */
    public void setHvac(String hvac) {
        this.hvac = hvac;
    }

    /**
     * setLamp
     *
     * @param lamp string
     */
    public void setLamp(String lamp) {
        this.lamp = lamp;
    }

    /**
     * setLocation
     *
     * @param location string
     */
    public void setLocation(String location) {
        this.location = location;
    }

    /**
     * setSeat
     *
     * @param seat string
     */
    public void setSeat(String seat) {
        this.seat = seat;
    }

    /**
     * setSentryPlan
     *
     * @param sentryPlan string
     */
    public void setSentryPlan(String sentryPlan) {
        this.sentryPlan = sentryPlan;
    }

    /**
     * setTire
     *
     * @param tire string
     */
    public void setTire(String tire) {
        this.tire = tire;
    }

    /**
     * setVehicleStatus
     *
     * @param vehicleStatus string
     */
    public void setVehicleStatus(String vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }

    /**
     * setWarmCoolingBox
     *
     * @param warmCoolingBox string
     */
    public void setWarmCoolingBox(String warmCoolingBox) {
        this.warmCoolingBox = warmCoolingBox;
    }

    /**
     * setWelcome
     *
     * @param welcome string
     */
    public void setWelcome(String welcome) {
        this.welcome = welcome;
    }

    /**
     * setWindow
     *
     * @param window string
     */
    public void setWindow(String window) {
        this.window = window;
    }
}

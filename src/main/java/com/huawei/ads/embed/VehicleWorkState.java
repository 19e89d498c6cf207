/*
 * Mutable carrier of vehicle work-state fields, published as a TopicObject: work status, a request
 * id to clear, driving and state info, floor info, and task, slot and picture flags. Each field is
 * set on its own through its setter, with no validation or synchronization. The boxed fields start
 * as null, so a reader can tell "not set" apart from false or a value, while the task flags are
 * primitives that start false.
 */
package com.huawei.ads.embed;

import com.huawei.ads.location.loc.TopicObject;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleDrivingInfo;
import com.huawei.ads.uavp.controlcommon.bean.bo.VehicleStateInfo;

public class VehicleWorkState implements TopicObject {

    /**
     * null until setNewWorkStatus is called; the setter takes an int, so once set it cannot go
     * back to null.
     */
    private Integer newWorkStatus;

    private String wsReqIdToClear;

    private VehicleDrivingInfo vehicleDrivingInfo;

    private boolean isTaskDone = false;

    private boolean IsTaskInfoUpdate = false;

    private VehicleStateInfo vehicleStateInfo;

    private FloorInfo floorInfo;

    /**
     * Three-state: null means unknown, and setInSlot accepts null, so it can be reset.
     */
    private Boolean isInSlot = null;

    /**
     * null until setPicLoadDone is called; the setter takes a primitive boolean, so it cannot be
     * reset to null.
     */
    private Boolean isPicLoadDone = null;

    public FloorInfo getFloorInfo() {
        return floorInfo;
    }

    public Boolean getInSlot() {
        return isInSlot;
    }

    public Integer getNewWorkStatus() {
        return newWorkStatus;
    }

    public VehicleDrivingInfo getVehicleDrivingInfo() {
        return vehicleDrivingInfo;
    }

    public VehicleStateInfo getVehicleStateInfo() {
        return vehicleStateInfo;
    }

    public String getWsReqIdToClear() {
        return wsReqIdToClear;
    }

    public Boolean isPicLoadDone() {
        return isPicLoadDone;
    }

    public boolean isTaskDone() {
        return isTaskDone;
    }

    public boolean isTaskInfoUpdate() {
        return IsTaskInfoUpdate;
    }

    public void setFloorInfo(FloorInfo floorInfo) {
        this.floorInfo = floorInfo;
    }

    public void setInSlot(Boolean inSlot) {
        isInSlot = inSlot;
    }

    public void setNewWorkStatus(int newWorkStatus) {
        this.newWorkStatus = newWorkStatus;
    }

    public void setPicLoadDone(boolean picLoadDone) {
        isPicLoadDone = picLoadDone;
    }

    public void setTaskDone(boolean taskDone) {
        isTaskDone = taskDone;
    }

    public void setTaskInfoUpdate(boolean taskInfoUpdate) {
        IsTaskInfoUpdate = taskInfoUpdate;
    }

    public void setVehicleDrivingInfo(VehicleDrivingInfo vehicleDrivingInfo) {
        this.vehicleDrivingInfo = vehicleDrivingInfo;
    }

    public void setVehicleStateInfo(VehicleStateInfo vehicleStateInfo) {
        this.vehicleStateInfo = vehicleStateInfo;
    }

    public void setWsReqIdToClear(String wsReqIdToClear) {
        this.wsReqIdToClear = wsReqIdToClear;
    }
}

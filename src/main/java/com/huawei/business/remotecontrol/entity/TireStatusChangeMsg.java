/*
 * Pairs a vehicle id and plate number with the updated tire data, so one message carries a
 * vehicle's tire-pressure change.
 */
package com.huawei.business.remotecontrol.entity;

import com.huawei.business.basebiz.bean.Tire;

/**
 * 胎压监测状态之前及更新后的组合类，涉及到多个实体类，所以单独一个类进行展示
 */
public class TireStatusChangeMsg {
    /**
     * 车辆id
     */
    private long vehicleId;

    /**
     * 车牌号
     */
    private String plateNo;

    /**
     * 胎压检测更新后的车端的数据，例如压力、温度及状态
     */
    private Tire tire;

    public String getPlateNo() {
        return plateNo;
    }

    /**
     * Returns the Tire object that was stored, not a copy, so changes made through it are visible
     * to every holder of this message.
     */
    public Tire getTire() {
        return tire;
    }

    public long getVehicleId() {
        return vehicleId;
    }

    public void setPlateNo(String plateNo) {
        this.plateNo = plateNo;
    }

    public void setTire(Tire tire) {
        this.tire = tire;
    }

    public void setVehicleId(long vehicleId) {
        this.vehicleId = vehicleId;
    }
}

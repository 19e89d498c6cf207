/*
 * Bundles one snapshot of vehicle signals, parking-function state, detected slots and message
 * lists, each created empty at construction, with the car type starting as COMMON. Getters return
 * the held objects themselves, so callers edit this instance's data in place. Only car and slot
 * data can be replaced through setters.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import com.huawei.ads.rpacommon.constants.CarType;

/**
 * btRawData
 *
 */
public class BtRawData {
    private CarData carData = new CarData();

    private RpaData rpaData = new RpaData();

    private SlotData slotData = new SlotData();

    private MsgData msgData = new MsgData();

    private CarType carType = CarType.COMMON;

    public CarData getCarData() {
        return carData;
    }

    public CarType getCarType() {
        return carType;
    }

    public MsgData getMsgData() {
        return msgData;
    }

    public RpaData getRpaData() {
        return rpaData;
    }

    public SlotData getSlotData() {
        return slotData;
    }

    public boolean isPowerOn() {
        return carData.pwrStats;
    }

    public void setCarData(CarData carData) {
        this.carData = carData;
    }

    public void setSlotData(SlotData slotData) {
        this.slotData = slotData;
    }
}

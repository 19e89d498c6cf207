/*
 * Holds vehicle signals as public mutable fields, with a field-by-field copy and a door-lock test;
 * the Float fields stay null until something sets them.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * carData
 *
 */
public class CarData implements Cloneable {
    public boolean pwrStats = false; // 自动驾驶状态

    public int doorHoodStat = 0; // 前舱舱盖状态

    public int driverDoorLockSts = 0; // 驾驶员门锁状态

    /**
     * Starts at 1 while the driver lock starts at 0, so a freshly built instance reports
     * isCarUnlock as false until the driver value also becomes 1.
     */
    public int passDoorLockSts = 1; // 副驾门锁状态

    public int gearPosn = 0; // 档位

    public int pDecVehFltInhbREADYSts = 0; // 可以唤醒状态

    public int pdcuPwrAntithefAllwtRdyFlg = 0;

    public Float steerWheelAngle; // 方向盘角度

    public Float vehicleSpeed; // 车辆速度

    public int mdcInterfaceVersionM = 0; // MDC接口版本

    public int mdcInterfaceVersionS = 0; // MDC接口子版本

    /**
     * @return newInstance of CarData
     */
    @Override
    public CarData clone() {
        // Builds a new instance and copies every field one by one instead of calling Object.clone;
        // the Float references are shared, which causes no trouble because Float is immutable.
        CarData newData = new CarData();
        newData.pwrStats = this.pwrStats;
        newData.doorHoodStat = this.doorHoodStat;
        newData.passDoorLockSts = this.passDoorLockSts;
        newData.driverDoorLockSts = this.driverDoorLockSts;
        newData.gearPosn = this.gearPosn;
        newData.pDecVehFltInhbREADYSts = this.pDecVehFltInhbREADYSts;
        newData.pdcuPwrAntithefAllwtRdyFlg = this.pdcuPwrAntithefAllwtRdyFlg;
        newData.steerWheelAngle = this.steerWheelAngle;
        newData.vehicleSpeed = this.vehicleSpeed;
        newData.mdcInterfaceVersionM = this.mdcInterfaceVersionM;
        newData.mdcInterfaceVersionS = this.mdcInterfaceVersionS;
        return newData;
    }

    /**
     * @return true if driver & copilot door are unlocked
     */
    public boolean isCarUnlock() {
        return passDoorLockSts == 1 && driverDoorLockSts == 1;
    }
}

/*
 * Holds one vehicle status report for vehicle-control commands: a raw byte array plus separate int
 * codes for doors, locks, windows, sunroof, sun shade, hood, trunk, charging connectors and lids,
 * power mode, brake pedal, BLE convenience switches, a heartbeat signal and an app version. Every
 * getter and setter passes its value straight through, with no range checks, conversion or
 * cross-field logic. So whatever code fills the bean decides what each number means. Until a
 * setter runs, each int field reads 0 and the byte array reads null. Callers therefore cannot tell
 * an unset field from a reported value of 0.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.engine.bean;

import java.io.Serializable;

/**
 * 车控指令上报车辆状态数据类
 *
 */
public class VehicleStatusBean implements Serializable {
    /**
     * The class's serialized form depends on this fixed identifier. Changing it makes previously
     * serialized instances fail to deserialize with InvalidClassException, even if the fields are
     * unchanged.
     */
    private static final long serialVersionUID = -4243404587724364665L;

    /**
     * 车辆部分状态
     */
    private byte[] vehicleStatus;

    /**
     * AC充电连接器状态
     */
    private int acChrgCnctrSts;

    /**
     * 主驾驶车窗开度
     */
    private int bcmDriverWindowDegree;

    /**
     * 主驾驶车窗状态
     */
    private int bcmDriverWindowStatus;

    /**
     * 主驾门锁状态
     */
  private int bcmDrvrDoorLckSts;

    /**
     * 主驾车门状态
     */
    private int bcmDrvrDoorSts;

    /**
     * 引擎盖门状态
     */
    private int bcmHoodDoorStatus;

    /**
     * 车辆报警状态
     */
    private int bcmKeyAlarmStatus;

    /**
     * 左后车门锁状态
     */
    private int bcmLeReDoorLckSts;

    /**
     * 左后车门状态
     */
    private int bcmLeReDoorSts;

    /**
     * 左后车窗开度
     */
    private int bcmLeftRearWindowDegree;

    /**
     * 左后车窗状态
     */
    private int bcmLeftRearWindowStatus;

    /**
     * 中控锁中仅主驾锁状态
     */
    private int bcmOnlyDriverDoorLockStatus;

    /**
     * 仅主驾解锁开关状态
     */
    private int bcmOnlyDriverDoorUnlockSwitchState;

    /**
     * 副驾门锁状态
     */
    private int bcmPassDoorLckSts;

    /**
     * 副驾车门状态
     */
    private int bcmPassDoorSts;

    /**
     * 副驾车窗开度
     */
    private int bcmPassengerWindowDegree;

    /**
     * 副驾车窗状态
     */
    private int bcmPassengerWindowStatus;

    /**
     * 车辆电源模式
     */
    private int bcmPwrStsFb;

    /**
     * 右后车门锁状态
     */
    private int bcmRiReDoorLckSts;

    /**
     * 右后车门状态
     */
    private int bcmRiReDoorSts;

    /**
     * 右后车窗开度
     */
    private int bcmRightRearWindowDegree;

    /**
     * 右后车窗状态
     */
    private int bcmRightRearWindowStatus;

    /**
     * 天窗开度
     */
    private int bcmSunRoofDegree;

    /**
     * 天窗状态
     */
    private int bcmSunRoofStatus;

    /**
     * 遮阳帘开度
     */
    private int bcmSunShadeDegree;

    /**
     * 遮阳帘状态
     */
    private int bcmSunShadeStatus;

    /**
     * 后备箱门状态
     */
    private int bcmTrunkDoorSts;

    /**
     * 车辆近身解锁开关
     */
    private int bleApproachingUnlockSw;

    /**
     * 车辆离车闭锁开关
     */
    private int bleAwayLockSw;

    /**
     * 欢迎灯开关
     */
    private int bleWelcomeSw;

    /**
     * 整车中控锁锁止状态
     */
    private int centralLockStatus;

    /**
     * 充电口盖状态
     */
    private int chargingPortLidStatus;

    /**
     * DC充电连接器状态
     */
    private int dcChrgCnctrSts;

    /**
     * 数字钥匙蓝牙应用版本
     */
    private int digKeyBleAppVer;

    /**
     * ESP制动踏板状态
     */
    private int espBrkPedlSts;

    /**
     * 加油口盖状态
     */
    private int oilFillerCapStatus;

    /**
     * 心跳信号
     */
    private int pkcBlueThHeartBeatSig;

    /**
     * RPA是否激活
     */
    private int rpaActiveOrNot;

    /**
     * 车辆是否就绪
     */
    private int vcuRdySts;

    /**
     * The AC connector state is kept apart from the DC connector state in getDcChrgCnctrSts. The
     * bean never combines them, so a caller checking whether any charger is connected must read
     * both.
     */
    public int getAcChrgCnctrSts() {
        return acChrgCnctrSts;
    }

    /**
     * Each window's opening degree and its status are independent fields with independent setters.
     * Nothing here keeps them consistent; a degree can be set without updating the matching
     * status, or the reverse.
     */
    public int getBcmDriverWindowDegree() {
        return bcmDriverWindowDegree;
    }

    public int getBcmDriverWindowStatus() {
        return bcmDriverWindowStatus;
    }

    public int getBcmDrvrDoorLckSts() {
        return bcmDrvrDoorLckSts;
    }

    public int getBcmDrvrDoorSts() {
        return bcmDrvrDoorSts;
    }

    public int getBcmHoodDoorStatus() {
        return bcmHoodDoorStatus;
    }

    public int getBcmKeyAlarmStatus() {
        return bcmKeyAlarmStatus;
    }

    public int getBcmLeReDoorLckSts() {
        return bcmLeReDoorLckSts;
    }

    public int getBcmLeReDoorSts() {
        return bcmLeReDoorSts;
    }

    public int getBcmLeftRearWindowDegree() {
        return bcmLeftRearWindowDegree;
    }

    public int getBcmLeftRearWindowStatus() {
        return bcmLeftRearWindowStatus;
    }

    /**
     * The driver-only lock status and the driver-only unlock switch state are stored separately
     * from the per-door lock fields and from centralLockStatus. No getter derives one from the
     * others.
     */
    public int getBcmOnlyDriverDoorLockStatus() {
        return bcmOnlyDriverDoorLockStatus;
    }

    public int getBcmOnlyDriverDoorUnlockSwitchState() {
        return bcmOnlyDriverDoorUnlockSwitchState;
    }

    public int getBcmPassDoorLckSts() {
        return bcmPassDoorLckSts;
    }

    public int getBcmPassDoorSts() {
        return bcmPassDoorSts;
    }

    public int getBcmPassengerWindowDegree() {
        return bcmPassengerWindowDegree;
    }

    public int getBcmPassengerWindowStatus() {
        return bcmPassengerWindowStatus;
    }

    /**
     * The power mode is returned exactly as set, as an int code. This class defines no constants
     * or mapping for its values.
     */
    public int getBcmPwrStsFb() {
        return bcmPwrStsFb;
    }

    public int getBcmRiReDoorLckSts() {
        return bcmRiReDoorLckSts;
    }

    public int getBcmRiReDoorSts() {
        return bcmRiReDoorSts;
    }

    public int getBcmRightRearWindowDegree() {
        return bcmRightRearWindowDegree;
    }

    public int getBcmRightRearWindowStatus() {
        return bcmRightRearWindowStatus;
    }

    /**
     * Sunroof and sun shade follow the same degree-plus-status pairing as the windows, with no
     * link enforced between the two values of a pair.
     */
    public int getBcmSunRoofDegree() {
        return bcmSunRoofDegree;
    }

    public int getBcmSunRoofStatus() {
        return bcmSunRoofStatus;
    }

    public int getBcmSunShadeDegree() {
        return bcmSunShadeDegree;
    }

    public int getBcmSunShadeStatus() {
        return bcmSunShadeStatus;
    }

    public int getBcmTrunkDoorSts() {
        return bcmTrunkDoorSts;
    }

    /**
     * The three BLE switch values (approach unlock, away lock, welcome light) are plain ints like
     * the status codes. The bean does not restrict them to two states.
     */
    public int getBleApproachingUnlockSw() {
        return bleApproachingUnlockSw;
    }

    public int getBleAwayLockSw() {
        return bleAwayLockSw;
    }

    public int getBleWelcomeSw() {
        return bleWelcomeSw;
    }

    public int getCentralLockStatus() {
        return centralLockStatus;
    }

    public int getChargingPortLidStatus() {
        return chargingPortLidStatus;
    }

    public int getDcChrgCnctrSts() {
        return dcChrgCnctrSts;
    }

    /**
     * The BLE application version is kept as a single int as delivered. No splitting into major or
     * minor parts or other version parsing happens here.
     */
    public int getDigKeyBleAppVer() {
        return digKeyBleAppVer;
    }

    public int getEspBrkPedlSts() {
        return espBrkPedlSts;
    }

    public int getOilFillerCapStatus() {
        return oilFillerCapStatus;
    }

    /**
     * This returns only the last heartbeat value written by the setter. The bean keeps no
     * timestamp or history, so staleness must be judged by the caller.
     */
    public int getPkcBlueThHeartBeatSig() {
        return pkcBlueThHeartBeatSig;
    }

    public int getRpaActiveOrNot() {
        return rpaActiveOrNot;
    }

    public int getVcuRdySts() {
        return vcuRdySts;
    }

    /**
     * Like every int setter below, this stores any int, including negative or out-of-range codes,
     * without complaint. Validation, if needed, belongs to the code that decodes the vehicle
     * report.
     */
    public void setAcChrgCnctrSts(int acChrgCnctrSts) {
        this.acChrgCnctrSts = acChrgCnctrSts;
    }

    public void setBcmDriverWindowDegree(int bcmDriverWindowDegree) {
        this.bcmDriverWindowDegree = bcmDriverWindowDegree;
    }

    public void setBcmDriverWindowStatus(int bcmDriverWindowStatus) {
        this.bcmDriverWindowStatus = bcmDriverWindowStatus;
    }

    public void setBcmDrvrDoorLckSts(int bcmDrvrDoorLckSts) {
        this.bcmDrvrDoorLckSts = bcmDrvrDoorLckSts;
    }

    public void setBcmDrvrDoorSts(int bcmDrvrDoorSts) {
        this.bcmDrvrDoorSts = bcmDrvrDoorSts;
    }

    public void setBcmHoodDoorStatus(int bcmHoodDoorStatus) {
        this.bcmHoodDoorStatus = bcmHoodDoorStatus;
    }

    public void setBcmKeyAlarmStatus(int bcmKeyAlarmStatus) {
        this.bcmKeyAlarmStatus = bcmKeyAlarmStatus;
    }

    public void setBcmLeReDoorLckSts(int bcmLeReDoorLckSts) {
        this.bcmLeReDoorLckSts = bcmLeReDoorLckSts;
    }

    public void setBcmLeReDoorSts(int bcmLeReDoorSts) {
        this.bcmLeReDoorSts = bcmLeReDoorSts;
    }

    public void setBcmLeftRearWindowDegree(int bcmLeftRearWindowDegree) {
        this.bcmLeftRearWindowDegree = bcmLeftRearWindowDegree;
    }

    public void setBcmLeftRearWindowStatus(int bcmLeftRearWindowStatus) {
        this.bcmLeftRearWindowStatus = bcmLeftRearWindowStatus;
    }

    public void setBcmOnlyDriverDoorLockStatus(int bcmOnlyDriverDoorLockStatus) {
        this.bcmOnlyDriverDoorLockStatus = bcmOnlyDriverDoorLockStatus;
    }

    public void setBcmOnlyDriverDoorUnlockSwitchState(int bcmOnlyDriverDoorUnlockSwitchState) {
        this.bcmOnlyDriverDoorUnlockSwitchState = bcmOnlyDriverDoorUnlockSwitchState;
    }

    public void setBcmPassDoorLckSts(int bcmPassDoorLckSts) {
        this.bcmPassDoorLckSts = bcmPassDoorLckSts;
    }

    public void setBcmPassDoorSts(int bcmPassDoorSts) {
        this.bcmPassDoorSts = bcmPassDoorSts;
    }

    public void setBcmPassengerWindowDegree(int bcmPassengerWindowDegree) {
        this.bcmPassengerWindowDegree = bcmPassengerWindowDegree;
    }

    public void setBcmPassengerWindowStatus(int bcmPassengerWindowStatus) {
        this.bcmPassengerWindowStatus = bcmPassengerWindowStatus;
    }

    public void setBcmPwrStsFb(int bcmPwrStsFb) {
        this.bcmPwrStsFb = bcmPwrStsFb;
    }

    public void setBcmRiReDoorLckSts(int bcmRiReDoorLckSts) {
        this.bcmRiReDoorLckSts = bcmRiReDoorLckSts;
    }

    public void setBcmRiReDoorSts(int bcmRiReDoorSts) {
        this.bcmRiReDoorSts = bcmRiReDoorSts;
    }

    public void setBcmRightRearWindowDegree(int bcmRightRearWindowDegree) {
        this.bcmRightRearWindowDegree = bcmRightRearWindowDegree;
    }

    public void setBcmRightRearWindowStatus(int bcmRightRearWindowStatus) {
        this.bcmRightRearWindowStatus = bcmRightRearWindowStatus;
    }

    public void setBcmSunRoofDegree(int bcmSunRoofDegree) {
        this.bcmSunRoofDegree = bcmSunRoofDegree;
    }

    public void setBcmSunRoofStatus(int bcmSunRoofStatus) {
        this.bcmSunRoofStatus = bcmSunRoofStatus;
    }

    public void setBcmSunShadeDegree(int bcmSunShadeDegree) {
        this.bcmSunShadeDegree = bcmSunShadeDegree;
    }

    public void setBcmSunShadeStatus(int bcmSunShadeStatus) {
        this.bcmSunShadeStatus = bcmSunShadeStatus;
    }

    public void setBcmTrunkDoorSts(int bcmTrunkDoorSts) {
        this.bcmTrunkDoorSts = bcmTrunkDoorSts;
    }

    public void setBleApproachingUnlockSw(int bleApproachingUnlockSw) {
        this.bleApproachingUnlockSw = bleApproachingUnlockSw;
    }

    public void setBleAwayLockSw(int bleAwayLockSw) {
        this.bleAwayLockSw = bleAwayLockSw;
    }

    public void setBleWelcomeSw(int bleWelcomeSw) {
        this.bleWelcomeSw = bleWelcomeSw;
    }

    public void setCentralLockStatus(int centralLockStatus) {
        this.centralLockStatus = centralLockStatus;
    }

    /**
     * Charging port lid and fuel filler cap statuses are independent fields. Both can be set on
     * the same bean, and neither setter clears the other.
     */
    public void setChargingPortLidStatus(int chargingPortLidStatus) {
        this.chargingPortLidStatus = chargingPortLidStatus;
    }

    public void setDcChrgCnctrSts(int dcChrgCnctrSts) {
        this.dcChrgCnctrSts = dcChrgCnctrSts;
    }

    public void setDigKeyBleAppVer(int digKeyBleAppVer) {
        this.digKeyBleAppVer = digKeyBleAppVer;
    }

    public void setEspBrkPedlSts(int espBrkPedlSts) {
        this.espBrkPedlSts = espBrkPedlSts;
    }

    public void setOilFillerCapStatus(int oilFillerCapStatus) {
        this.oilFillerCapStatus = oilFillerCapStatus;
    }

    public void setPkcBlueThHeartBeatSig(int pkcBlueThHeartBeatSig) {
        this.pkcBlueThHeartBeatSig = pkcBlueThHeartBeatSig;
    }

    public void setRpaActiveOrNot(int rpaActiveOrNot) {
        this.rpaActiveOrNot = rpaActiveOrNot;
    }

    public void setVcuRdySts(int vcuRdySts) {
        this.vcuRdySts = vcuRdySts;
    }

    /**
     * This returns the bean's own array reference, not a copy. Writing into the returned array
     * changes this bean's contents, and the result is null if the setter was never called.
     */
    public byte[] getVehicleStatus() {
        return vehicleStatus;
    }

    /**
     * The caller's array is stored by reference. Later changes the caller makes to that array show
     * through getVehicleStatus and are included when the bean is serialized. Passing null clears
     * the stored bytes.
     */
    public void setVehicleStatus(byte[] vehicleStatus) {
        this.vehicleStatus = vehicleStatus;
    }
}

package com.huawei.ads.uavp.uavpbase.enums;

import androidx.annotation.NonNull;

/**
 * 车端avp状态，对应iem接口的状态
 * 新增状态，需要1、增加代表含义状态是某个区间或某几个状态时的api；2、修改toDrivingState函数，子类需重写；3、更新DrivingStage、DrivingState，子类需更新
 */
public enum UAvpRealState {
    /**
     * Range checks compare ordinals, so constant order defines every interval below; inserting a
     * state shifts all the ranges.
     */
    OFF,//初始态
    STANDBY, //待命

    /**
     * 车端存在时，预处理状态
     */
    LEAVE_CAR_VPD_PRE,//准备中

    PARK_OUT,//泊出
    CRUISE,//巡游
    OTHER_CRUISE,//非法用户巡游
    ROUTING,//占位释放
    EXTRICATION,//脱困
    PAUSE_STILL,//泊入脱困
    PAUSE_STILL_WAIT,//泊入脱困-等待一会
    PARK_IN,//泊入
    CRUISE_PAUSED,//巡游暂停
    RPA_PAUSED,//泊入泊出暂停
    PARK_FINISH,//静置
    CRUISE_FINISH,//巡游结束
    EXIT,//退出
    FORCE_STOP;//强制退出

    /**
     * An unknown or null name returns OFF, with no exception.
     */
    public static UAvpRealState getEnum(String name) {
        for (UAvpRealState typeItem : values()) {
            if (typeItem.name().equals(name)) {
                return typeItem;
            }
        }
        return OFF;
    }

    /**
     * 巡航或泊车行驶过程中暂停
     *
     * @return 是否可以暂停
     */
    public boolean canPaused() {
        // This covers PARK_OUT..PARK_IN, leaving out CRUISE_PAUSED and RPA_PAUSED, which are already
        // paused, and PARK_FINISH..FORCE_STOP, which have ended.
        return isAtLeast(PARK_OUT) && isAtMost(PARK_IN);
    }

    /**
     * 检索当前状态是否不小于输入的状态参数
     *
     * @param isAtLeast 输入的状态
     * @return true 不小于
     */
    public boolean isAtLeast(@NonNull UAvpRealState isAtLeast) {
        // Uses declaration order; compareTo throws on null.
        return compareTo(isAtLeast) >= 0;
    }

    /**
     * 检索当前状态是否不大于输入的状态参数
     *
     * @param isAtMost 输入的状态
     * @return true 不大于
     */
    public boolean isAtMost(@NonNull UAvpRealState isAtMost) {
        return compareTo(isAtMost) <= 0;
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 是否在泊出及以后
     */
    public boolean isBeginTask() {
        return isAtLeast(PARK_OUT);
    }

    /**
     * 是否可以切换状态 ，在任务完成之前都可以
     *
     * @return 是否可以切换状态
     */
    public boolean isCanSetState() {
        // True from OFF through RPA_PAUSED; false once PARK_FINISH or later is reached.
        return isAtMost(RPA_PAUSED);
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 是否巡游结束或退出
     */
    public boolean isChargeParkFail() {
        return compareTo(CRUISE_FINISH) == 0 || compareTo(EXIT) == 0 || compareTo(FORCE_STOP) == 0;
    }

    /**
     * 接口需要，不可随意修改
     * 是否在巡航阶段，含泊入脱困
     *
     * @return 是否在巡航
     */
    public boolean isCruising() {
        // CRUISE..PAUSE_STILL_WAIT also includes ROUTING and EXTRICATION.
        return isAtLeast(CRUISE) && isAtMost(PAUSE_STILL_WAIT);
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 是否为退出或强制退出
     */
    public boolean isExitOrStop() {
        return compareTo(EXIT) == 0 || compareTo(FORCE_STOP) == 0;
    }

    /**
     * 是否已完成巡航或泊车
     *
     * @return 是否已完成巡航或泊车
     */
    public boolean isFinishOrExit() {
        return isAtLeast(PARK_FINISH);
    }

    /**
     * 是否在任务进行中
     *
     * @return 是否在任务进行中
     */
    public boolean isInTask() {
        // Excludes LEAVE_CAR_VPD_PRE, which sits before PARK_OUT.
        return isAtLeast(PARK_OUT) && isAtMost(RPA_PAUSED);
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 是否在泊出及以后或，离车准备
     */
    public boolean isInTaskOrPrepareLeaveCarVpd() {
        return isAtLeast(LEAVE_CAR_VPD_PRE) && isAtMost(RPA_PAUSED);
    }

    public boolean isLeaveCarPre() {
        return compareTo(LEAVE_CAR_VPD_PRE) == 0;
    }

    /**
     * 是否在导航中
     *
     * @return 是否在导航中
     */
    public boolean isNavigating() {
        // Same range as canPaused.
        return isAtLeast(PARK_OUT) && isAtMost(PARK_IN);
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 是否是初始态
     */
    public boolean isOff() {
        return compareTo(OFF) == 0;
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 自主泊车是否完成
     */
    public boolean isParkFinished() {
        return compareTo(PARK_FINISH) == 0;
    }

    /**
     * 是否在暂停状态
     *
     * @return 是否在暂停状态
     */
    public boolean isPauseReady() {
        return compareTo(RPA_PAUSED) == 0 || compareTo(CRUISE_PAUSED) == 0;
    }

    /**
     * 是否在泊入脱困状态
     *
     * @return 是否在泊入脱困状态
     */
    public boolean isPauseStill() {
        return compareTo(PAUSE_STILL) == 0;
    }

    public boolean isShowFullVideo() {
        return compareTo(PARK_IN) == 0 || compareTo(PARK_OUT) == 0 || compareTo(EXTRICATION) == 0;
    }

    /**
     * 是否被占用
     *
     * @return 是否被占用
     */
    public boolean isSpotOccupied() {
        return compareTo(ROUTING) == 0;
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 是否开始任务
     */
    public boolean isStart() {
        return isAtLeast(PARK_OUT);
    }

    /**
     * 接口需要，不可随意修改
     *
     * @return 是否任务完成
     */
    public boolean isTaskFinished() {
        return compareTo(CRUISE_FINISH) == 0 || compareTo(PARK_FINISH) == 0;
    }


    public int toDrivingState() {
        // Check order matters: FORCE_STOP gives 5, ROUTING gives 2, PARK_IN gives 4, any other
        // state from PARK_OUT on gives 1, and earlier states give -1.
        return compareTo(FORCE_STOP) == 0 ? 5 : isSpotOccupied() ? 2 : compareTo(PARK_IN) == 0 ? 4 : isBeginTask() ? 1 : -1;
    }
}

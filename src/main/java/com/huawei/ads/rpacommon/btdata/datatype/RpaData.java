/*
 * Carries parking-function signals as public mutable fields, plus a set of allowed park-out
 * directions derived from the per-direction flags. The flags are written directly, and the
 * direction set reflects them only after updateSummonDirsSet is called. clone copies every field
 * and gives the copy a set of its own.
 */
package com.huawei.ads.rpacommon.btdata.datatype;

import com.huawei.ads.rpacommon.command.summondir.SummonDir;

import java.util.ArrayList;
import java.util.HashSet;

/**
 * 泊车数据
 *
 */
public class RpaData implements Cloneable {
    public int heartbeat; // 心跳

    public int parkAuth; // 泊车授权

    public int parkProgress; // 泊车过程

    /**
     * The value 8 is the one isStandby treats as standby; this class gives no meaning to any other
     * value.
     */
    public int parkStateMac; // 泊车状态机

    public int parkPatternSelect; // 泊车模式选择

    public float parkRemainDistance; // 泊车剩余距离

    public int parkOutDirConfirm; // 泊出方向确定

    /**
     * This flag and the other parkOutDir flags count as set only when they equal 1, and
     * updateSummonDirsSet ignores any other value, including 2. parkOutDirConfirm is not read by
     * that method.
     */
    public int parkOutDirParallelLeft; // 平行向左

    public int parkOutDirParallelRight; // 平行向右

    public int parkOutDirPerpendicularForward; // 垂直前泊出

    public int parkOutDirPerpendicularLeftForward; // 垂直向前并向左

    public int parkOutDirPerpendicularRightForward; // 垂直向前并向右

    public int parkOutDirPerpendicularBack; // 垂直倒车泊出

    public int parkOutDirPerpendicularLeftBack; // 垂直向左后泊出

    public int parkOutDirPerpendicularRightBack; // 垂直向右后泊出

    public int vehParkMod = 0; // 泊入模式（前泊入/后泊入）

    public int tarParkSt_Posn1 = 0;

    public long getSignalTime; // 泊车信号获取时间

    public int isEpa = 0; // 是否为电子解锁

    public ParkInMod isParkInMod; // 泊车入库模式（前泊/后泊

    public int parkInterruptDuration; // 泊车暂停时间

    public int parkingResult = 0; // 泊车(泊入、泊出)结果

    /**
     * Derived data: updateSummonDirsSet replaces it wholesale, and clone copies it into a new
     * HashSet, so a clone and its original never share the set object.
     */
    private HashSet<SummonDir> summonDirsSet = new HashSet<>(); // 泊入泊出方向

    /**
     * @return new instance of RpaData
     */
    @Override
    public RpaData clone() {
        RpaData newData = new RpaData();
        newData.heartbeat = this.heartbeat;
        newData.parkAuth = this.parkAuth;
        newData.parkProgress = this.parkProgress;
        newData.parkStateMac = this.parkStateMac;
        newData.parkPatternSelect = this.parkPatternSelect;
        newData.parkRemainDistance = this.parkRemainDistance;
        newData.parkOutDirConfirm = this.parkOutDirConfirm;
        newData.parkOutDirParallelLeft = this.parkOutDirParallelLeft;
        newData.parkOutDirParallelRight = this.parkOutDirParallelRight;
        newData.parkOutDirPerpendicularForward = this.parkOutDirPerpendicularForward;
        newData.parkOutDirPerpendicularLeftForward = this.parkOutDirPerpendicularLeftForward;
        newData.parkOutDirPerpendicularRightForward = this.parkOutDirPerpendicularRightForward;
        newData.parkOutDirPerpendicularBack = this.parkOutDirPerpendicularBack;
        newData.parkOutDirPerpendicularLeftBack = this.parkOutDirPerpendicularLeftBack;
        newData.parkOutDirPerpendicularRightBack = this.parkOutDirPerpendicularRightBack;
        newData.tarParkSt_Posn1 = this.tarParkSt_Posn1;
        newData.vehParkMod = this.vehParkMod;
        newData.isParkInMod = this.isParkInMod;
        newData.isEpa = this.isEpa;
        newData.parkInterruptDuration = this.parkInterruptDuration;
        newData.parkingResult = this.parkingResult;
        newData.getSignalTime = this.getSignalTime;
        newData.summonDirsSet = new HashSet<>(this.summonDirsSet);
        return newData;
    }

    /**
     * Returns the live set, not a copy; a caller that holds on to it keeps the old set after
     * updateSummonDirsSet swaps in a new one.
     */
    public HashSet<SummonDir> getSummonDirsSet() {
        return summonDirsSet;
    }

    public boolean isStandby() {
        return parkStateMac == 8;
    }

    /**
     * Rebuilds summonDirsSet from the park-out direction flags.
     */
    public void updateSummonDirsSet() {
        // Gathers directions in a list first and then builds a new HashSet from it, leaving the
        // previous set object untouched. For example, parallel-left 1 and perpendicular-back 1
        // with every other flag 0 gives {PARALLEL_LEFT, PERPENDICULAR_STRAIGHT_BACK}; all flags 0
        // gives an empty set.
        ArrayList<SummonDir> newSummonDirs = new ArrayList<>();
        if (parkOutDirParallelLeft == 1) {
            newSummonDirs.add(SummonDir.PARALLEL_LEFT);
        }
        if (parkOutDirParallelRight == 1) {
            newSummonDirs.add(SummonDir.PARALLEL_RIGHT);
        }
        if (parkOutDirPerpendicularForward == 1) {
            newSummonDirs.add(SummonDir.PERPENDICULAR_STRAIGHT);
        }
        if (parkOutDirPerpendicularLeftForward == 1) {
            newSummonDirs.add(SummonDir.PERPENDICULAR_LEFT);
        }
        if (parkOutDirPerpendicularRightForward == 1) {
            newSummonDirs.add(SummonDir.PERPENDICULAR_RIGHT);
        }
        if (parkOutDirPerpendicularLeftBack == 1) {
            newSummonDirs.add(SummonDir.PERPENDICULAR_LEFT_BACK);
        }
        if (parkOutDirPerpendicularRightBack == 1) {
            newSummonDirs.add(SummonDir.PERPENDICULAR_RIGHT_BACK);
        }
        if (parkOutDirPerpendicularBack == 1) {
            newSummonDirs.add(SummonDir.PERPENDICULAR_STRAIGHT_BACK);
        }
        summonDirsSet = new HashSet<>(newSummonDirs);
    }
}

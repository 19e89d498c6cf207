/*
 * Maps each departure cycle to a display name and an integer code from 0 to 4 in declaration
 * order, so ordinal and getNum agree for every entry.
 */
package com.elvatra.qiankun.vehiclectrl.prepare.constant;

public enum DepartureCycleData {

    ONCE("单次", 0),
    EVERYDAY("每天", 1),
    CUSTOMIZE("自定义", 2),
    WORK_DAY("周一至周五", 3),
    WEEKEND("周末", 4),;

    DepartureCycleData(String cycleName, int num) {
        this.cycleName = cycleName;
        this.num = num;
    }

    private final String cycleName;
    private final int num;

    public final String getCycleName() {
        return cycleName;
    }

    public final int getNum() {
        return num;
    }
}

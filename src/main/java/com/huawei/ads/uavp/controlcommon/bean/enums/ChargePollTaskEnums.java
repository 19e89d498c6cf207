/*
 * Pairs each polling phase with an int read through getPollTaskValue; the shown code gives these
 * numbers no unit.
 */
package com.huawei.ads.uavp.controlcommon.bean.enums;

/**
 * 充电桩轮询接口定时器
 *
 */
public enum ChargePollTaskEnums {
    /**
     * 第一次请求接口间隔
     */
    FIRST_OPEN(0),
    /**
     * 轮询任务执行
     */
    POLLING(5),
    /**
     * 取消轮询
     */
    REQUEST_ONE(7);

    private int pollTask;

    ChargePollTaskEnums(int pollTask) {
        this.pollTask = pollTask;
    }

    public int getPollTaskValue() {
        return pollTask;
    }
}

/*
 * Air-quality levels from best to worst, each carrying an integer, read through getNum, that rises
 * with severity.
 */
package com.elvatra.qiankun.vehiclectrl.status.entity;

//空气质量 优良轻中重
public enum AQI {
    EXCELLENT(36),
    GOOD(76),
    SLIGHTLY(116),
    MODERATE(151),
    SEVERE(251);

    private final int num;

    AQI(int num) {
        this.num = num;
    }

    public int getNum() {
        return num;
    }
}

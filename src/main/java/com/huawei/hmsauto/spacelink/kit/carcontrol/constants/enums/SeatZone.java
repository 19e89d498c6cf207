package com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums;

/**
 * There are two front positions and three second-row positions, left to right.
 */
public enum SeatZone {
    ROW1_POS1,  // 第一排座位
    ROW1_POS2,  // 第一排座位right
    ROW2_POS1,  // 第二排座位从左到右
    ROW2_POS2,  // 第二排座位middle
    ROW2_POS3   // 第二排座位从左到右
}

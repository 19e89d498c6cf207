/*
 * Enumerates air-conditioning zones: both front sides, the whole rear row and each rear side.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums;

public enum AcZone {
    ROW1_LEFT,      // 第一排座位的左侧
    ROW1_RIGHT,     // 第一排座位的右侧
    ROW2,
    ROW2_LEFT,      // 后排座位左侧
    ROW2_RIGHT      // 第二排座位整个右侧
}

package com.huawei.hmsauto.spacelink.kit.carcontrol.constants.enums;

/**
 * These values are not ordinals: -1 is invalid, 0 is global, rows 1 and 2 start at 1 and 21, and
 * 31 to 35 are separate codes.
 */
public enum ZoneId {

    INVALID(-1),//无效
    GLOBALLY_UNIQUE(0),//全局通用
    ROW1(1),//第一排
    ROW1_LEFT(2),//第一排主驾位
    ROW1_MIDDLE(3),//第一排中间
    ROW1_RIGHT(4),//第一排副驾位
    ROW2(21),//第二排
    ROW2_LEFT(22),//第二排左侧
    ROW2_MIDDLE(23),//第二排中间
    ROW2_RIGHT(24),//第二排右侧
    ALL(31),//全部
    /**
     * The POS1 to POS4 codes name the same seats as ROW1_LEFT, ROW1_RIGHT, ROW2_LEFT and
     * ROW2_RIGHT but carry different numbers.
     */
    POS1(32),//第一排主驾位
    POS2(33),//第一排副驾位
    POS3(34),//第二排左侧
    POS4(35); // 第二排右侧


    private final int value;

    ZoneId(int value) {
        this.value = value;
    }

    public int getValue() {
        return value;
    }
}

package com.huawei.ads.rpacommon.prepare;

/**
 * 各Rpa前置条件逻辑枚举
 *
 */
public enum ResultLevel {
    /**
     * 无状态
     */
    NONE(0),

    /**
     * 成功
     */
    PASS(1),

    /**
     * 警告
     */
    WARN(2),

    /**
     * 错误
     */
    ERROR(3),

    /**
     * 检查中
     */
    CHECK(4),

    /**
     * 不可用
     */
    UNAVAILABLE(5),

    /**
     * 特殊状态
     */
    SPECIAL(6);
    /**
     * These numbers are independent of ordinal(), so getEnum looks them up by this value.
     */
    private final int mValue;

    ResultLevel(int value) {
        mValue = value;
    }

    /**
     * 值转枚举类型
     *
     * @param value 值
     * @return 枚举类型，若不存在，返回null
     */
    public static ResultLevel getEnum(int value) {
        for (final ResultLevel e : values()) {
            if (value == e.getValue()) {
                return e;
            }
        }
        // An unknown value returns null, which callers must handle.
        return null;
    }

    /**
     * 是否为警告、错误或特殊状态
     *
     * @param level 检测结果状态
     * @return 结果
     */
    public static boolean isNotPass(ResultLevel level) {
        // CHECK, UNAVAILABLE and NONE are not counted as not passing, so the CHECK rewrite in
        // checkOthers never applies twice.
        return WARN == level || ERROR == level || SPECIAL == level;
    }

    public int getValue() {
        return mValue;
    }
}

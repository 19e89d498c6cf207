package com.huawei.hmsauto.feeler.entity;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 通道优先级常量
 */
public class ChannelPriority {
    /**
     * Priority: CRITICAL.
     */
    public static final int CRITICAL = 10;

    /**
     * Priority: HIGHEST.
     */
    public static final int HIGHEST = 9;

    /**
     * Priority: VERY_HIGH.
     */
    public static final int VERY_HIGH = 8;

    /**
     * Priority: LITTLE_HIGH.
     */
    public static final int LITTLE_HIGH = 7;

    /**
     * Priority: ABOVE_NORMAL.
     */
    public static final int ABOVE_NORMAL = 6;

    /**
     * Priority: NORMAL.
     */
    public static final int NORMAL = 5;

    /**
     * Priority: BELOW_NORMAL.
     */
    public static final int BELOW_NORMAL = 4;

    /**
     * Priority: LITTLE_LOW.
     */
    public static final int LITTLE_LOW = 3;

    /**
     * Priority: VERY_LOW.
     */
    public static final int VERY_LOW = 2;

    /**
     * Priority: LOWEST.
     */
    public static final int LOWEST = 1;

    /**
     * Priority: IDLE.
     */
    public static final int IDLE = 0;

    /**
     * Holds only constants, so it is never instantiated.
     */
    private ChannelPriority() {

    }

    /**
     * Retained only in source, so it marks int parameters as taking one of these priorities
     * without any runtime cost.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface Enum {
    }
}

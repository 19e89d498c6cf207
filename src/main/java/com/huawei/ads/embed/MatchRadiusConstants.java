package com.huawei.ads.embed;

/**
 * 匹配半径常量。
 */
@Deprecated
public class MatchRadiusConstants {
    /**
     * 首次匹配的范围.
     */
    public static final double START_MATCH_RADIUS = 0.6;

    /**
     * 未匹配的误差范围.
     */
    public static final double NO_MATCH_RADIUS = 1.8;

    /**
     * 再次匹配的范围.
     */
    public static final double RE_MATCH_RADIUS = 4;

    /**
     * 匹配的范围.
     */
    public static final double MATCHED_RADIUS = 7;

    /**
     * 错误的匹配错误范围。
     */
    public static final double ERR0R_MATCH_RADIUS = 0.5;
}

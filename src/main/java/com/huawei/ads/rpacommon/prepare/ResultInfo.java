/*
 * Carries one precondition result: a display level, a string resource id for its text, and a
 * priority value where smaller non-zero means more urgent. The two static helpers scan a whole
 * array of results to decide whether to stop at once or keep checking.
 */
package com.huawei.ads.rpacommon.prepare;

/**
 * 详细展示前置条件状态
 *
 */
public class ResultInfo {
    private int desc;
    /**
     * NONE by default, so a result built with the no-argument constructor reads as "no state".
     */
    private ResultLevel level = ResultLevel.NONE;
    /**
     * Stays 0 when the two-argument constructor is used, and getResultInfos ignores such entries
     * when choosing the most urgent result.
     */
    private int value;

    /**
     * 构造函数
     *
     * @param level 状态
     * @param desc 描述 Res
     */
    public ResultInfo(ResultLevel level, int desc) {
        this.level = level;
        this.desc = desc;
    }

    /**
     * 构造函数
     *
     * @param level 状态
     * @param desc 描述 Res
     * @param value 优先级  越小优先级越大
     */
    public ResultInfo(ResultLevel level, int desc, int value) {
        this.level = level;
        this.desc = desc;
        this.value = value;
    }

    public ResultInfo() {
    }

    /**
     * 是否要中断召唤
     *
     * @param resultInfos 召唤前置条件状态信息
     * @return 存在警告、错误或不可用状态时返回true
     */
    public static boolean isInterruptImmediately(ResultInfo[] resultInfos) {
        // Returns at the first WARN, ERROR or UNAVAILABLE; CHECK, SPECIAL, NONE and PASS do not
        // interrupt, and an empty array gives false.
        for (ResultInfo resultInfo : resultInfos) {
            if (resultInfo.getLevel() == ResultLevel.WARN
                || resultInfo.getLevel() == ResultLevel.ERROR
                || resultInfo.getLevel() == ResultLevel.UNAVAILABLE) {
                return true;
            }
        }
        return false;
    }

    /**
     * 判断是否需要继续search条件
     *
     * @param resultInfos 召唤前置条件状态信息
     * @return 判断结果
     */
    public static boolean isNeedToContinueCondition(ResultInfo[] resultInfos) {
        // Any level other than PASS, including NONE and CHECK, means checking goes on; an empty
        // array gives false.
        for (ResultInfo resultInfo : resultInfos) {
            if (resultInfo.getLevel() != ResultLevel.PASS) {
                return true;
            }
        }
        return false;
    }

    public int getDesc() {
        return desc;
    }

    public ResultLevel getLevel() {
        return level;
    }

    public int getValue() {
        return value;
    }

    public void setDesc(int desc) {
        this.desc = desc;
    }

    public void setLevel(ResultLevel level) {
        this.level = level;
    }

    public void setValue(int value) {
        this.value = value;
    }
}

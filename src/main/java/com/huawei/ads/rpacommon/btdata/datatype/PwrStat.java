package com.huawei.ads.rpacommon.btdata.datatype;

/**
 * 泊车电源状态
 *
 */
public class PwrStat {
    /**
     * @param value the type of int
     * @return always true
     */
    public static boolean getPower(int value) {
        // The argument is ignored and the result is always true.
        return true;
    }
}

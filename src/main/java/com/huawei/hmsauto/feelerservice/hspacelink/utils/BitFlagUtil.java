/*
 * Lists or tests single bits of a 32-bit int, with bit 0 at the least significant end.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.utils;

import java.util.ArrayList;
import java.util.List;

/**
 * 位处理工具类
 */
public class BitFlagUtil {
    /**
     * Named bit positions, 0 and 5, for passing to isBitSet.
     */
    public static final int IS_SUPPORT_CONTROL_OFFSET = 0;

    public static final int IS_SUPPORT_SPACE_LINK_OFFSET = 5;

    /**
     * 获取所有为1的位
     *
     * @param number 传入的数
     * @return 所有为1的位
     */
    public static List<Integer> getSetBits(int number) {
        List<Integer> setBits = new ArrayList<>();
        int bitPosition = 0;

        // Checks all 32 positions in ascending order, so 33 (binary 100001) yields [0, 5], and any
        // negative number includes 31.
        while (bitPosition <= 31) {
            if (isBitSet(number, bitPosition)) {
                setBits.add(bitPosition);
            }
            bitPosition++;
        }

        return setBits;
    }

    /**
     * 判断数字指定位是否是1
     *
     * @param number 数字
     * @param bit 位
     * @return true / false
     */
    public static boolean isBitSet(int number, int bit) {
        if (bit < 0 || bit > 31) {
            throw new IllegalArgumentException("位位置必须在0-31之间");
        }

        return (number & (1 << bit)) != 0;
    }
}

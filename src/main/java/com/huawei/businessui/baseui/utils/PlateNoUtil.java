/*
 * Checks and formats vehicle plate numbers. Validity depends only on length. getDisplayPlatNo puts
 * a middle dot after the first two characters, and getEncryptedPlateNo keeps the first and last
 * two characters around a masked middle.
 */
package com.huawei.businessui.baseui.utils;

import android.text.TextUtils;

import app.core.StringConcat;

/**
 * 车牌号工具类
 */
public class PlateNoUtil {
    private PlateNoUtil() {
    }

    /**
     * 检查车牌号是否合法
     *
     * @param plateNo 车牌号
     * @return 合法结果
     */
    public static boolean checkPlateNoIsLegal(String plateNo) {
        // Checks only that the text is non-empty and at least 7 characters long; the characters
        // themselves are not checked.
        return !TextUtils.isEmpty(plateNo) && plateNo.length() >= 7;
    }

    /**
     * 返回展示用的车牌号
     *
     * @param plateNo 车牌号
     * @return 前两位后加分隔点的车牌号
     */
    public static String getDisplayPlatNo(String plateNo) {
        if (TextUtils.isEmpty(plateNo)) {
            return "";
        }
        // Two characters or fewer get no dot.
        if (plateNo.length() <= 2) {
            return plateNo;
        }
        StringBuilder builder = new StringBuilder();
        // Builds the first two characters followed by "·", and the rest of the plate is added
        // after that.
        StringConcat.appendSubstring(plateNo, 0, 2, builder, "·");
        return StringConcat.appendTailToString(plateNo, 2, builder);
    }

    /**
     * 车牌号加密成**·*****格式
     *
     * @param plateNo 车牌号
     * @return 加密车牌号
     */
    public static String getEncryptedPlateNo(String plateNo) {
        if (TextUtils.isEmpty(plateNo)) {
            return "";
        }
        // Needs at least two characters, or substring(0, 2) throws.
        StringBuilder builder = new StringBuilder().append(plateNo.substring(0, 2)).append("·***");
        // The tail starts at length - 2, so only the last two characters follow the mask.
        return StringConcat.appendTailToString(plateNo, plateNo.length() - 2, builder);
    }
}

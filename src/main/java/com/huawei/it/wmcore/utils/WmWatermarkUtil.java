/*
 * Normalizes watermark settings before use: each getter returns its input when it lies in the
 * allowed range or format, and a default otherwise. The text getter falls back to the user name
 * plus the current time, formatted by a shared SimpleDateFormat.
 */
package com.huawei.it.wmcore.utils;

import android.annotation.SuppressLint;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.constant.WmConstant;

import app.core.CommonUtils2;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 水印工具类
 */
@Keep
public class WmWatermarkUtil {
    /**
     * TAG
     */
    public static final String TAG = "wema:core:WmWatermarkUtil";

    /**
     * 水印打印结果 成功
     */
    public static final int RESULT_CODE_SUCCESS = 0;

    /**
     * 水印打印结果 创建位图异常
     */
    public static final int RESULT_CODE_CREATE_BITMAP_ERROR = -1;

    /**
     * 水印打印结果 保存位图至文件异常
     */
    public static final int RESULT_CODE_SAVE_BITMAP_TO_FILE_ERROR = -2;

    /**
     * 水印位置默认值，居中
     */
    public static final int WATERMARK_DEFAULT_ORIENTATION = WmConstant.WatermarkOrientation.CENTER.getValue();

    /**
     * 水印旋转角度默认值，45度
     */
    public static final int WATERMARK_DEFAULT_ROTATION = 45;

    /**
     * 水印字体大小默认值，14
     */
    public static final int WATERMARK_DEFAULT_SIZE = 14;

    /**
     * 水印默认色值
     */
    public static final String WATER_TEXT_COLOR = "#0c000000";

    /**
     * 水印旋转角度最小值
     */
    public static final int WATER_ROTATION_MIN = 0;

    /**
     * 水印旋转角度最大值
     */
    public static final int WATER_ROTATION_MAX = 360;

    /**
     * 水印字体最小值
     */
    public static final int WATER_TEXT_SIZE_MIN = 8;

    /**
     * 水印字体最大值
     */
    public static final int WATER_TEXT_SIZE_MAX = 20;

    /**
     * 水印文字长度限制 100
     */
    public static final int MAX_WATER_TEXT_LENGTH = 100;

    /**
     * 水印模式类型全屏
     */
    public static final String WATERMARK_TYPE_FULLSCREEN = "fullScreen";

    /**
     * SimpleDateFormat keeps mutable state, so this shared instance is used only inside the
     * synchronized getWatermarkDefaultText.
     */
    @SuppressLint("SimpleDateFormat")
    private static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * 获取自定义水印文字(默认传入)
     *
     * @return 完整水印文字
     */
    @SuppressLint("SimpleDateFormat")
    public static synchronized String getWatermarkDefaultText() {
        Locale locale = Locale.ROOT;
        // Produces "<user name> yyyy-MM-dd HH:mm:ss", using the device's default time zone.
        return CommonUtils2.concatThree(WmCore.getUserName(), " ", DATE_FORMAT.format(new Date()));
    }

    /**
     * 获取水印位置（范围为WmConstant.WatermarkOrientation的值）
     *
     * @param orientation 位置
     * @return 水印位置
     */
    public static int getWatermarkOrientation(int orientation) {
        // Any value not found in WatermarkOrientation falls back to CENTER.
        if (WmNumberUtil.hasNumber(orientation)
                && WmConstant.WatermarkOrientation.contains(orientation)) {
            return orientation;
        } else {
            return WATERMARK_DEFAULT_ORIENTATION;
        }
    }

    /**
     * 获取水印旋转角度，范围（0，360），如果不为0时默认传入0~45范围内的默认值45
     *
     * @param rotation 角度
     * @return 水印角度
     */
    public static double getWatermarkRotation(double rotation) {
        // Both bounds are exclusive: 30 returns 30 and exactly 0 returns 0, while 360 or -10
        // return 45.
        if (WmNumberUtil.hasNumber(rotation)
                && rotation > WATER_ROTATION_MIN
                && rotation < WATER_ROTATION_MAX) {
            return rotation;
        } else {
            return rotation == WATER_ROTATION_MIN ? WATER_ROTATION_MIN : WATERMARK_DEFAULT_ROTATION;
        }
    }

    /**
     * 获取水印文字
     *
     * @param text 文本
     * @return 水印文本
     */
    public static String getWatermarkText(String text) {
        String result;
        if (TextUtils.isEmpty(text)) {
            result = getWatermarkDefaultText();
        } else {
            // Longer text is cut to its first 100 UTF-16 chars; null or empty text uses the
            // default text instead.
            result = text.length() > MAX_WATER_TEXT_LENGTH ? text.substring(0, MAX_WATER_TEXT_LENGTH) : text;
        }
        return result;
    }

    /**
     * 获取水印文字色值，如无效会传入默认色值
     *
     * @param color 颜色
     * @return 水印文字色值
     */
    public static String getWatermarkTextColor(String color) {
        // A color rejected by WmRegexUtil.checkColor is replaced by WATER_TEXT_COLOR.
        return !WmRegexUtil.checkColor(color) ? WATER_TEXT_COLOR : color;
    }

    /**
     * 获取水印文字尺寸，范围[8，20]，如无效会传入默认大小14
     *
     * @param textSize 尺寸
     * @return 实际尺寸
     */
    public static double getWatermarkTextSize(double textSize) {
        // Both bounds are inclusive: 8 and 20 are kept, while 7.5 or 21 become 14.
        if (!WmNumberUtil.hasNumber(textSize)
                || textSize < WATER_TEXT_SIZE_MIN
                || textSize > WATER_TEXT_SIZE_MAX) {
            return WATERMARK_DEFAULT_SIZE;
        } else {
            return textSize;
        }
    }

    /**
     * 判断是否是平铺模式
     *
     * @param repeatMode 模式
     * @return true 平铺
     */
    public static Boolean isRepeatMode(String repeatMode) {
        // The match is exact and case-sensitive, so "fullscreen" is not repeat mode.
        return !TextUtils.isEmpty(repeatMode) && WATERMARK_TYPE_FULLSCREEN.equals(repeatMode);
    }
}

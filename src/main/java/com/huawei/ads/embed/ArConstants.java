package com.huawei.ads.embed;

/**
 * AR构型一些常量
 */

public final class ArConstants {
    /**
     * 针对地磁传感器，根据朝向角大致判断设备姿态，确认为向下姿态的次数阈值
     */
    public static final int DOWN_DETECT_THRESHOLD = 10;

    /**
     * 针对陀螺仪传感器，根据方向和角速度判断设备是否平稳
     */
    public static final float STABLE_THRESHOLD = 0.1f;

    /**
     * 针对加速度传感器，根据在x，y轴分量判断设备是否竖直
     */
    public static final int UPRIGHT_CONFIRM_THRESHOLD = 6;

    /**
     * 设备姿态更新时间间隔（毫秒）
     */
    public static final int DEVICE_DEGREE_UPDATE_TIME_INTERVAL = 20;

    /**
     * 拍照数量：一张
     */
    public static final int PHOTO_NUMBER_ONE = 1;
    /**
     * 图片压缩-宽度
     */
    public static final int COMPRESS_IMAGE_WIDTH = 800;
    /**
     * 图片压缩-高度
     */
    public static final int COMPRESS_IMAGE_HEIGHT = 600;
    /**
     * 照片存储路径
     */
    public static final String CAMERA_PATH = "/ARCamera";
}

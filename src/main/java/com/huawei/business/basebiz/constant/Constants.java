package com.huawei.business.basebiz.constant;

/**
 * 通用常量
 */
public class Constants {
    /**
     * 适配Android版本系统版本常量
     */
    public static final class OS {
        /**
         * Android 14
         */
        public static final int ANDROID_14 = 34;
    }

    /**
     * 广播接收器导出标志
     */
    public static final class BroadcastReceiverExported {
        /**
         * 接收外部消息
         */
        public static final int RECEIVER_EXPORTED = 2;

        /**
         * 不接收外部消息
         */
        public static final int RECEIVER_NOT_EXPORTED = 4;
    }
}

/*
 * Shared string and number constants for the adapter: a log tag prefix, a photo save folder name,
 * a success status and an alpha value.
 */
package com.huawei.it.wmadapter.constant;

public class WmAdapterConstant {
    public static final String LOG_TAG = "wema:adapter:";

    public static final String PHOTO_SAVE_PATH = "photo";

    public static final String STATUS_SUCCESS = "success";

    /**
     * 0xFF is 255, the top of an 8-bit alpha range.
     */
    public static final int WATERMARK_NO_ALPHA = 0xFF;
}

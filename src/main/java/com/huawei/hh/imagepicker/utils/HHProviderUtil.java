package com.huawei.hh.imagepicker.utils;

import android.content.Context;

/**
 * FileProvider构造帮助类
 *
 */
public class HHProviderUtil {
    private static final String TAG = "hh:imagepicker:HHProviderUtil";

    /**
     * 获取provider 名
     *
     * @param context 上下文
     * @return provider 预定义名
     */
    public static String getFileProviderName(Context context) {
        // The authority is the package name plus a fixed suffix, so each app using the picker gets
        // its own.
        String name = ".hh.image.picker.provider";
        return context.getPackageName() + name;
    }
}

/*
 * Static helpers: one returns a random non-negative int, and the other compares the running app's
 * package name against one fixed package.
 */
package com.huawei.vcloud.ivcs.base.utils;

import com.huawei.core.base.utils.Utils;

import java.security.SecureRandom;

/**
 * CommonUtil class
 * Description 公共方法帮助类
 */
public class CommonUtil {
    private static final String APP_PACKAGE_NAME = "com.huawei.iovcloud.phone";

    /**
     * get random int
     *
     * @return id
     */
    public static int getRandomId() {
        // A new SecureRandom is made on each call. nextInt(Integer.MAX_VALUE) yields 0 through
        // 2147483646, so the id is never negative.
        SecureRandom secureRandom = new SecureRandom();
        return secureRandom.nextInt(Integer.MAX_VALUE);
    }

    /**
     * 根据包名判断是否为sdk
     * @return isSdk
     */
    public static boolean isSdk() {
        // Any package name other than the constant returns true.
        return !APP_PACKAGE_NAME.equals(Utils.getApp().getPackageName());
    }
}

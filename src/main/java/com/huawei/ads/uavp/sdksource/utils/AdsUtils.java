/*
 * Routes the location library's log output into FileLogger. initAdsLocLog installs a Logger
 * adapter whose d, e, i, v and w methods each pass the tag and message unchanged to the FileLogger
 * method of the same level.
 */
package com.huawei.ads.uavp.sdksource.utils;

import com.huawei.ads.embed.FileLogger;
import com.huawei.ads.location.utils.AdsLocLogManager;

/**
 * AdsUtils
 */
public class AdsUtils {
    /**
     * Redirects the AdsLocLog log output.
     */
    public static void initAdsLocLog() {
        AdsLocLogManager.setAdsLog(new AdsLocLogManager.Logger() {
            @Override
            public void d(String tag, String msg) {
                FileLogger.d(tag, msg);
            }

            @Override
            public void e(String tag, String msg) {
                FileLogger.e(tag, msg);
            }

            @Override
            public void i(String tag, String msg) {
                FileLogger.i(tag, msg);
            }

            @Override
            public void v(String tag, String msg) {
                FileLogger.v(tag, msg);
            }

            @Override
            public void w(String tag, String msg) {
                FileLogger.w(tag, msg);
            }
        });
    }
}

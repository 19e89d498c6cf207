/*
 * Static helpers for the service: a process-wide Application, a cached user-agent string,
 * Parcelable reads from a Bundle or Intent that work across API levels, an installed-package
 * check, a check of URLs against the trustedDomains allow-list, and string masking. The only
 * shared state is app, userAgent and trustedDomains. getUserAgent needs ADSUserService to be
 * ready, and isPackageInstalled needs ContextProvider.
 */
package com.elvatra.ads.qiankun.userservice;

import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elvatra.ads.qiankun.userservice.ads.ADSUserService;
import com.elvatra.ads.qiankun.userservice.common.log.Log;

import app.core.StringConcat;
import app.core.StringFormatter;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public abstract class AppUtil {
    /**
     * Set from outside this class; NetworkUtils uses it for system services when it is non-null
     * and falls back to ContextProvider otherwise.
     */
    public static Application app;
    /**
     * getUserAgent builds this once and then returns it as is; setting it back to null makes the
     * next call rebuild it.
     */
    public static String userAgent;
    /**
     * Host allow-list that isTrustedUrl hands to UrlUtils.matchesDomain; adding an entry lets URLs
     * on that host pass the check.
     */
    public static final String[] trustedDomains = {
            "huawei.com",
            "huawei.com.cn",
            "myhuaweicloud.com",
            "myhuaweicloud.com.cn",
            "huaweicloud.com",
            "huaweicloud.com.cn",
            "privacy.consumer.huawei.com",
            "legal.cloud.huawei.com",
            "legal.cloud.huawei.com.cn",

            "vmall.com",
            "weibo.com",
            "m.weibo.cn",
            "toutiao.com",
            "zhihu.com",
            "beian.miit.gov.cn",
            "www.nppa.gov.cn",

            "wallet.95516.com",
            "cn.unionpay.com",
            "render.alipay.com",
            "global.alipay.com",
            "posts.tenpay.com",
            "www.10086.cn",
            "e.189.cn",
            "id.189.cn",
            "id.dlife.cn",
            "www.chinaunicom.cn",
            "www.chinatelecom.com.cn",

            "ms.zzx9.cn",
            "developers.weixin.qq.com",
            "open.weibo.com",
            "developer.hihonor.com",
            "lbs.baidu.com",
            "h5hosting.dbankcdn.com",
            "miaozhen.com",
            "dun.163.com",
            "opencloud.wostore.cn",
            "support.weixin.qq.com",
            "developers.google.com",
            "id.exocr.com",
            "assets.faceid.com",
            "wiki.connect.qq.com",
            "developer.honor.com",
            "lbs.amap.com",
            "payment-beta.vendor.example",
            "payment.vendor.example",
    };


    public static <T extends Parcelable> T getParcelableFromBundle(Bundle bundle,
                                                                   String name, Class<T> clazz) {
        T value = null;
        // A null bundle or an empty key skips the lookup and returns null.
        if (bundle != null && !TextUtils.isEmpty(name)) {
            try {
                // API 33 and later use the typed overload, which checks the class; older releases
                // use the untyped call and rely on the generic return type.
                value = Build.VERSION.SDK_INT >= 33
                        ? bundle.getParcelable(name, clazz)
                        : bundle.getParcelable(name);
            } catch (Exception e) {
                // Any exception from the read is logged, and null is returned instead of the
                // exception propagating.
                Log.i("AppUtil", "getParcelableObject bundle error: ", e.getMessage());
            }
        }
        return value;
    }


    public static <T extends Parcelable> T getParcelableFromIntent(Intent intent,
                                                                   String name, Class<T> clazz) {
        T value = null;
        if (intent != null && !TextUtils.isEmpty(name)) {
            try {
                // Below API 33 the result is cast unchecked, so a wrongly typed extra only fails
                // when the caller uses it.
                value = Build.VERSION.SDK_INT >= 33
                        ? intent.getParcelableExtra(name, clazz)
                        : (T) intent.getParcelableExtra(name);
            } catch (Exception e) {
                Log.i("AppUtil", "getParcelableObject error: ", e.getMessage());
            }
        }
        return value;
    }

    public static String getUserAgent() {
        if (userAgent == null) {
            // A fixed epoch-millisecond constant, formatted in the device's default time zone with
            // Locale.ROOT so the output doesn't depend on the user's locale.
            String buildTime = new SimpleDateFormat("yyyy-MM-dd HH:mm", Locale.ROOT).format(new Date(1774322690596L));
            // The prefix is the environment, the literal release tag, the Android release and the
            // device model; StringFormatter.appendTwoStrings then adds a space and the build time.
            userAgent = StringFormatter.appendTwoStrings(new StringBuilder().append(ADSUserService.getInstance().getEnv())
                    .append(" release 4.15.003 ").append(Build.VERSION.RELEASE).append(" ").append(Build.MODEL),
                    " ", buildTime);
        }
        return userAgent;
    }

    public static boolean isPackageInstalled(String packageName) {
        PackageManager pm = ContextProvider.getContext().getPackageManager();
        try {
            // getPackageInfo throws NameNotFoundException for a package that isn't installed, so
            // the catch is the "not installed" path.
            pm.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
            Log.i("b0", packageName, " true");  // 已安装
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            Log.e("b0", packageName, " false"); // 未安装
            return false;
        }
    }


    public static boolean isTrustedUrl(String url) {
        if (TextUtils.isEmpty(url)) {
            return false;
        }

        // The prefix check is case-sensitive, so other schemes, and an upper-case HTTPS, are
        // rejected.
        if (!TextUtils.isEmpty(url)
                && !url.startsWith("http://") && !url.startsWith("https://")) {
            return false;
        }

        Uri uri = Uri.parse(url);
        String host = uri.getHost();
        if (host == null) {
            return false;
        }

        // UrlUtils.matchesDomain is given the full URL, not the extracted host.
        return UrlUtils.matchesDomain(url, trustedDomains);
    }


    /**
     * Returns "[null]" or "[empty]" for missing input; strings no longer than startIndex + length
     * come back unmasked.
     */
    public static String maskString(String value, int startIndex, String unified, int length) {

        if (value == null) {
            return "[null]";
        }

        if (value.isEmpty()) {
            return "[empty]";
        }

        int totalLength = value.length();
        if (totalLength <= startIndex + length) {
            return value;
        }

        // For value "abcdefgh", startIndex 2 and length 3: 8 > 5, so the builder starts as "ab"
        // plus unified, and appendSuffix receives index 5, where the last three characters begin.
        return StringConcat.appendSuffix(value, totalLength - length,
                new StringBuilder(value.substring(0, startIndex)).append(unified));
    }
}

/*
 * Lists third-party apps in navigation, messaging, payment, video and social categories. Each
 * constant pairs a display name with the app's Android package name, both set in the constructor
 * and read through getAppName and getPackageName.
 */
package com.elvatra.qiankun.common.util;

import app.core.AppTypeCompanion;

public enum AppType {
    // 导航
    AMAP("高德地图", "com.autonavi.minimap"),//高德地图
    BAIDUMAP("百度地图", "com.baidu.BaiduMap"),//百度地图

    WECHAT("微信", "com.tencent.mm"),//微信
    ALIPAY("支付宝", "com.eg.android.AlipayGphone"),//支付宝
    DOUYIN("抖音", "com.ss.android.ugc.aweme"),//抖音
    WEIBO("微博", "com.sina.weibo");//微博

    // 名称
    private final String appName;
    // 包名
    private final String packageName;
    AppType(String appName, String packageName) {
        this.appName = appName;
        this.packageName = packageName;
    }

    public final String getAppName() {
        return appName;
    }

    public final String getPackageName() {
        return packageName;
    }

    public static final AppTypeCompanion Companion = new AppTypeCompanion();
}

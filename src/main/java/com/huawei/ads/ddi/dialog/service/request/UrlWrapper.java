/*
 * Builds a full request URL by putting a per-environment host in front of a relative path. Two
 * static maps hold one host each for the GAMMA, PRE and PRODUCT environments, one map for feedback
 * calls and one for upload calls, and initHost fills both from string resources. The constructor
 * picks a map by function type, looks up the lower-cased env, and stores the joined string for
 * getUrl. Both maps start empty, so initHost must run before any instance is built.
 */
package com.huawei.ads.ddi.dialog.service.request;

import android.content.Context;

import com.huawei.ads.ddi.dialog.service.config.Url;
import com.huawei.ads.uavp.controlcommon.constants.ADSEnvironmentType;
import com.huawei.releaseadssdk.R;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

/**
 * 功能, 说明 Url 构造
 */
public class UrlWrapper implements Url {
    /**
     * Keys are lower-cased env types, and the constructor lower-cases its env too, so an env
     * matches regardless of case.
     */
    private static Map<String, String> mapUploadPathMap = new HashMap<>();

    private static Map<String, String> adsCloudRpaHostMap = new HashMap<>();

    private String mUrl;

    /**
     * url 地址
     *
     * @param typeEnv env 环境变量
     * @param funcType  功能类型
     * @param url url地址
     */
    public UrlWrapper(String typeEnv, DdiFunctionType funcType, String url) {
        // FEEDBACK uses the cloud host map and the only other type, UPLOAD, uses the upload map. A
        // null or unregistered env yields a null host, and the StringBuilder constructor then
        // throws NullPointerException; a null funcType throws in the switch.
        switch (funcType) {
            case FEEDBACK:
                mUrl = new StringBuilder(adsCloudRpaHostMap.get(typeEnv.toLowerCase(Locale.ROOT))).append(url).toString();
                break;
            default :
                mUrl = new StringBuilder(mapUploadPathMap.get(typeEnv.toLowerCase(Locale.ROOT))).append(url).toString();
                break;
        }
    }

    /**
     * 初始化http地址
     *
     * @param context 上下文环境
     */
    public static void initHost(Context context) {
        UrlWrapper.mapUploadPathMap.put(ADSEnvironmentType.GAMMA.getEnvType().toLowerCase(Locale.ROOT),
                context.getResources().getString(R.string.ddi_gamma_upload));
        UrlWrapper.mapUploadPathMap.put(ADSEnvironmentType.PRE.getEnvType().toLowerCase(Locale.ROOT),
                context.getResources().getString(R.string.ddi_pre_pro_upload));
        UrlWrapper.mapUploadPathMap.put(ADSEnvironmentType.PRODUCT.getEnvType()
                        .toLowerCase(Locale.ROOT),
                context.getResources().getString(R.string.ddi_pro_upload));
        UrlWrapper.adsCloudRpaHostMap.put(ADSEnvironmentType.GAMMA.getEnvType().toLowerCase(Locale.ROOT),
                context.getResources().getString(R.string.ddi_gamma_ads_cloud_host));
        UrlWrapper.adsCloudRpaHostMap.put(ADSEnvironmentType.PRE.getEnvType().toLowerCase(Locale.ROOT),
                context.getResources().getString(R.string.ddi_pre_pro_ads_cloud_host));
        UrlWrapper.adsCloudRpaHostMap.put(ADSEnvironmentType.PRODUCT.getEnvType().toLowerCase(Locale.ROOT),
                context.getResources().getString(R.string.ddi_pro_ads_cloud_host));
    }

    @Override
    public String getUrl() {
        return mUrl;
    }

    /**
     * 反馈与上传类型枚举
     */
    public enum DdiFunctionType {
        FEEDBACK,
        UPLOAD
    }
}

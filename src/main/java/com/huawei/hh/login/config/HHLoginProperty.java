/*
 * Reads login endpoint settings from a properties file through the parent loader, choosing between
 * uniportal and w3 keys from the login type in a static, runtime-set HHLoginConfig. The single
 * instance is built the first time getInstance is called. setConfig checks any supplied web login
 * URL against the allowed host list from the same file, then stores the result of serializing the
 * config to JSON and parsing it back. getLoginWebUrl prefers that stored URL over the file value,
 * and calls made before setConfig see a default HHLoginConfig.
 */
package com.huawei.hh.login.config;

import android.text.TextUtils;

import androidx.annotation.Keep;

import com.huawei.hh.hhxlog.HHLogger;
import com.huawei.hh.login.bean.HHLoginConfig;
import com.huawei.hh.login.constant.HHLoginConstant;
import com.huawei.hh.login.constant.HHLoginType;
import com.huawei.hh.tools.common.beans.HHError;
import com.huawei.hh.tools.common.utils.HHJsonUtil;
import com.huawei.hh.tools.config.HHPropertyLoader;

import java.net.MalformedURLException;
import java.net.URL;
import java.util.Arrays;

/**
 * 登录配置属性
 *
 */
@Keep
public class HHLoginProperty extends HHPropertyLoader {
    private static final String TAG = "hh:login:HHLoginProperty";

    private HHLoginProperty() {
        // Path of the properties file that getValue and getArray read keys from.
        super("hh_config/hhlogin.properties");
    }

    /**
     * https && http
     */
    private static String URL_HTTPS = "https";
    /**
     * Used only as prefix tests in checkUrl; any URL starting with "https" also starts with
     * "http", so the second test alone admits both schemes.
     */
    private static String URL_HTTP = "http";

    /**
     * The holder class is initialised on first access, so INSTANCE, and the file read it triggers,
     * is created lazily by the JVM's class initialisation.
     */
    public static class SingletonHolder {
        private static final HHLoginProperty INSTANCE = new HHLoginProperty();

        private SingletonHolder() {}
    }

    private static HHLoginProperty getInstance() {
        return HHLoginProperty.SingletonHolder.INSTANCE;
    }

    /**
     * 获取登录基础url
     *
     * @return 登录基础url
     */
    public static String getLoginBaseUrl() {
        String result;
        // Any login type other than "uniportal", including null, falls through to the w3 key.
        if (isUniPortal()) {
            result = getInstance().getValue("login_base_url_uniportal");
        } else {
            result = getInstance().getValue("login_base_url_w3");
        }
        return result;
    }

    /**
     * 获取web登录token url
     *
     * @return web登录token url
     */
    public static String getLoginWebTokenUrl() {
        String result;
        if (isUniPortal()) {
            result = getInstance().getValue("login_web_token_url_uniportal");
        } else {
            result = getInstance().getValue("login_web_token_url_w3");
        }
        return result;
    }

    /**
     * 获取web登录页面url
     *
     * @return web登录url
     */
    public static String getLoginWebUrl() {
        // A non-empty URL here has already passed checkUrl in setConfig, so it overrides the file
        // value.
        String webLoginUrl = getConfig().getWebLoginUrl();
        if (!TextUtils.isEmpty(webLoginUrl)) {
            HHLogger.i(TAG, "getLoginWebUrl from config");
            return webLoginUrl;
        }

        HHLogger.i(TAG, "getLoginWebUrl from file");
        String result;
        if (isUniPortal()) {
            result = getInstance().getValue("login_web_url_uniportal");
        } else {
            result = getInstance().getValue("login_web_url_w3");
        }
        return result;
    }

    /**
     * 获取welink环境
     *
     * @return welink环境
     */
    public static int getWeLinkEnv() {
        // Falls back to 1 when the value is missing or non-numeric; for example, "abc" makes
        // parseInt throw, and 1 is returned.
        int result = 1;
        try {
            result = Integer.parseInt(getInstance().getValue("login_welink_env"));
        } catch (NumberFormatException exception) {
            HHLogger.w(TAG, "getWeLinkEnv error", exception);
        }
        return result;
    }

    /**
     * get web url host
     *
     * @return url host
     */
    public static String[] getWebUrlHost() {
        return getInstance().getArray("login_web_url_host");
    }

    /**
     * 是否是统一门户登录
     *
     * @return 是否是统一门户登录
     */
    public static boolean isUniPortal() {
        // TextUtils.equals is null-safe, so an unset login type gives false and selects the w3
        // keys.
        return TextUtils.equals(getConfig().getLoginType(), HHLoginType.UNIPORTAL);
    }

    /**
     * Starts as a default config so getConfig is non-null before setConfig runs; setConfig
     * replaces it.
     */
    private static HHLoginConfig sConfig = new HHLoginConfig();

    public static HHLoginConfig getConfig() {
        return sConfig;
    }

    /**
     * 设置登录参数
     *
     * @param config 登录参数配置
     */
    public static void setConfig(HHLoginConfig config) throws HHError {
        if (config == null) {
            HHLogger.w(TAG, "config is null");
            return;
        }

        // 校验URL
        if (!TextUtils.isEmpty(config.getWebLoginUrl()) && !checkUrl(config.getWebLoginUrl())) {
            HHLogger.e(TAG, "check webLoginUrl failed");
            throw HHError.create(HHLoginConstant.PARAM_INVALID, "check webLoginUrl failed");
        }

        // The round trip stores a separately parsed object rather than the caller's reference.
        String configStr = HHJsonUtil.toJson(config);
        HHLogger.i(TAG, "init login config " + configStr);
        sConfig = HHJsonUtil.fromJson(configStr, HHLoginConfig.class);
    }

    /**
     * 校验URL是否合法
     *
     * @param url url
     * @return 合法标识
     */
    private static boolean checkUrl(String url) {
        try {
            // Bad syntax or an unknown protocol throws MalformedURLException, which is caught
            // below and yields false.
            URL realUrl = new URL(url);
            // check start with https or http
            if (!url.startsWith(URL_HTTPS) && !url.startsWith(URL_HTTP)) {
                HHLogger.e(TAG, "url is not start with http");
                return false;
            }
            // check host
            String host = realUrl.getHost();
            HHLogger.i(TAG, "checkUrl host:" + host);
            if (TextUtils.isEmpty(host)) {
                HHLogger.e(TAG, "url host is null");
                return false;
            }
            // The match is exact string equality, so a subdomain of a listed host or a host in
            // different letter case is rejected.
            String[] hosts = getWebUrlHost();
            HHLogger.i(TAG, "checkUrl hosts:" + HHJsonUtil.toJson(hosts));
            if (Arrays.asList(hosts).contains(host)) {
                return true;
            }
        } catch (MalformedURLException exception) {
            HHLogger.e(TAG, "checkUrl error," + exception.getMessage());
        }
        return false;
    }
}

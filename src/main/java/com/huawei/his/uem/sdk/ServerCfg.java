/*
 * Resolves the collector and configuration endpoint URLs from values loaded by initUrl, so initUrl
 * must run before the getters or they return null for unloaded keys. Each choice depends on
 * whether the environment is "pro", on the edition and on the isMAG flag.
 */
package com.huawei.his.uem.sdk;

import android.text.TextUtils;

import com.huawei.his.uem.sdk.config.Config;

import java.util.Properties;

public class ServerCfg {
    public static final String SCHEMA_FIRST = "dmm:com.huawei.his.hwa.analytics/payload_data/jsonschema/1-0-4";

    public static final String SCHEMA_SUB_APPDATA = "dmm:com.huawei.his.hwa.analytics/web_page_performances/jsonschema/1-0-0";

    public static final String SCHEMA_CO_DATA = "dmm:com.huawei.his.hwa.analytics/contexts/jsonschema/1-0-0";

    public static final String SCHEMA_CUSTOM_DATA = "dmm:com.huawei.his.hwa.analytics/web_page_custom/jsonschema/1-0-0";

    public static final String SCHEMA_EXCEPTION_DATA = "dmm:org.w3/ExceptionInfo/jsonschema/1-0-0";

    public static final String SCHEMA_SEARCH_DATA = "dmm:com.huawei.his.hwa.analytics/site_search/jsonschema/1-0-0";

    private static String sCommUrlDebug;

    private static String sCommUrlRelease;

    private static String sMagUrlDebug;

    private static String sMagUrlRelease;

    private static String sCommCollectDebug;

    private static String sMagCollectDebug;

    private static String sCommCollectRelease;

    private static String sCommHedsUrlDebug;

    private static String sCommHedsCollectRelease;

    private static String sMagHedsCollectRelease;


    /**
     * A non-empty collector URL from the control config always wins; otherwise the URL comes from
     * the loaded properties.
     */
    public static String getCollectorUrl() {
        String url = SprefUtils.getCtrlCfg().getCollectorUrl();
        if (TextUtils.isEmpty(url)) {
            url = SprefUtils.getAppCfg().isMAG() ? sMagCollectDebug : sCommCollectDebug;
            // In "pro" the common release URL replaces the isMAG choice. Example: isMAG true with
            // env "pro" still yields COMM_COLLECT_RELEASE.
            if ("pro".equals(SprefUtils.getAppCfg().getEnv())) {
                url = sCommCollectRelease;
            }
        }
        return url;
    }

    /**
     * Edition "heds" uses the heds URLs, "granular" uses the config's own URL, and any other
     * edition, including null, keeps the default URL.
     */
    public static String getConfigUrl(Config config) {
        String configUrl = getHisConfig(config);
        if ("heds".equals(config.getEdition())) {
            configUrl = getHedsConfig(config);
        } else if ("granular".equals(config.getEdition())) {
            configUrl = getGranularConfig(config);
        }
        return configUrl;
    }

    private static String getGranularConfig(Config config) {
        return config.getConfigUrl();
    }

    private static String getHedsConfig(Config config) {
        // Outside "pro" this is the common debug URL even when isMAG is set.
        String configUrl = sCommHedsUrlDebug;
        if ("pro".equals(config.getEnv())) {
            configUrl = config.isMAG() ? sMagHedsCollectRelease : sCommHedsCollectRelease;
        }
        return configUrl;
    }

    private static String getHisConfig(Config config) {
        // isMAG picks between the MAG and common URLs, and "pro" switches that choice from debug
        // to release.
        String configUrl = config.isMAG() ? sMagUrlDebug : sCommUrlDebug;
        if ("pro".equals(config.getEnv())) {
            configUrl = config.isMAG() ? sMagUrlRelease : sCommUrlRelease;
        }
        return configUrl;
    }

    /**
     * Keys missing from prop leave the matching field null, which the getters then return.
     */
    public static void initUrl(Properties prop) {
        sCommUrlDebug = prop.getProperty("COMM_URL_DEBUG");
        sCommUrlRelease = prop.getProperty("COMM_URL_RELEASE");

        sMagUrlDebug = prop.getProperty("MAG_URL_DEBUG");
        sMagUrlRelease = prop.getProperty("MAG_URL_RELEASE");

        sCommCollectDebug = prop.getProperty("COMM_COLLECT_DEBUG");
        sMagCollectDebug = prop.getProperty("MAG_COLLECT_DEBUG");
        sCommCollectRelease = prop.getProperty("COMM_COLLECT_RELEASE");

        sCommHedsUrlDebug = prop.getProperty("COMM_HEDS_URL_DEBUG");
        sCommHedsCollectRelease = prop.getProperty("COMM_HEDS_URL_RELEASE");
        sMagHedsCollectRelease = prop.getProperty("MAG_HEDS_URL_RELEASE");
    }
}

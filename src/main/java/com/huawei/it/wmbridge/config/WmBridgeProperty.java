/*
 * Exposes the bridge settings kept in wm_config/wmbridge.properties through static getters and
 * setters. Each public method fetches one lazily created instance, whose constructor hands the
 * file path to the inherited loader, and then reads or writes a single key through the inherited
 * getValue, getArray, setValue or setArray. The keys are held in private constants, so callers
 * never pass raw key strings.
 */
package com.huawei.it.wmbridge.config;

import com.huawei.it.wmcore.config.WmPropertyLoader;

/**
 * Bridge configuration read from wm_config/wmbridge.properties
 */
public class WmBridgeProperty extends WmPropertyLoader {
    private static final String TAG = "wema:bridge:WmBridgeProperty";

    private static final String WM_KEY_FETCH_HOSTNAME_LIST = "wm_fetch_hostname_list";

    private static final String WM_KEY_FETCH_DEFAULT_HOSTNAME = "wm_fetch_default_hostname";

    private static final String WM_KEY_DOMAIN = "wm_domain_list";

    private static final String WM_KEY_AUTH_CODE_URL = "wm_auth_code_url";

    private static final String WM_KEY_AUTH_REDIRECT_URL = "wm_auth_redirect_uri";

    /**
     * Lazily created singleton holder
     */
    public static class SingletonHolder {
        /**
         * The holder class is only initialized on first access to INSTANCE, so the loader is built
         * then, once, with JVM class initialization serializing concurrent first calls.
         */
        private static final WmBridgeProperty INSTANCE = new WmBridgeProperty();

        private SingletonHolder() {}
    }

    /**
     * Private, so outside code reaches the settings only through the static accessors below.
     */
    private static WmBridgeProperty getInstance() {
        return SingletonHolder.INSTANCE;
    }

    private WmBridgeProperty() {
        super("wm_config/wmbridge.properties");
    }

    /**
     * get fetch_hostname_list
     *
     * @return
     */
    public static String[] getFetchHostnameList() {
        return getInstance().getArray(WM_KEY_FETCH_HOSTNAME_LIST);
    }

    /**
     * get fetch_default_hostname
     *
     * @return
     */
    public static String getFetchDefaultHostname() {
        return getInstance().getValue(WM_KEY_FETCH_DEFAULT_HOSTNAME);
    }

    /**
     * set fetch_default_hostname
     *
     * @param defaultHostname
     */
    public static void setFetchDefaultHostname(String defaultHostname) {
        // Uses the same key that getFetchDefaultHostname reads, and both go through the one holder
        // instance.
        getInstance().setValue(WM_KEY_FETCH_DEFAULT_HOSTNAME, defaultHostname);
    }

    /**
     * set fetch_hostname_list
     *
     * @param hostnameList
     */
    public static void setFetchHostnameList(String[] hostnameList) {
        getInstance().setArray(WM_KEY_FETCH_HOSTNAME_LIST, hostnameList);
    }

    /**
     * get domain
     *
     * @return
     */
    public static String[] getDomain() {
        return getInstance().getArray(WM_KEY_DOMAIN);
    }

    /**
     * set domain
     *
     * @param domain
     */
    public static void setDomain(String[] domain) {
        getInstance().setArray(WM_KEY_DOMAIN, domain);
    }

    /**
     * get authorization code request interface
     *
     * @return url
     */
    public static String getAuthCodeUrl() {
        return getInstance().getValue(WM_KEY_AUTH_CODE_URL);
    }

    /**
     * get redirect uri
     *
     * @return redirect_uri
     */
    public static String getAuthRedirectUri() {
        // Reads the key wm_auth_redirect_uri; the constant's name ends in URL while the stored key
        // string ends in uri.
        return getInstance().getValue(WM_KEY_AUTH_REDIRECT_URL);
    }


}

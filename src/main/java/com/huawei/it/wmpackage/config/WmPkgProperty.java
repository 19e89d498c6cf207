package com.huawei.it.wmpackage.config;

import com.huawei.it.wmcore.config.WmPropertyLoader;
import com.huawei.it.wmpackage.constant.WmPackageConstant;

/**
 * 模块属性加载器
 *
 */
public class WmPkgProperty extends WmPropertyLoader {
    private static final String TAG = WmPackageConstant.LOG_TAG + "WmPkgProperty";

    /**
     * Holder idiom: INSTANCE is created on first use of getInstance, and the JVM's class
     * initialisation makes that creation thread safe with no explicit locking.
     */
    public static class SingletonHolder {
        private static final WmPkgProperty INSTANCE = new WmPkgProperty();

        private SingletonHolder() {
        }
    }

    private WmPkgProperty() {
        // Every getter reads keys from this one properties file, so a key missing from the file
        // affects only the getter that uses it.
        super("wm_config/wmpackage.properties");
    }

    private static WmPkgProperty getInstance() {
        return SingletonHolder.INSTANCE;
    }

    /**
     * 获取应用id前缀
     *
     * @return 应用id前缀
     */
    public static String getAppAliasName() {
        return getInstance().getValue("alias_name");
    }

    /**
     * 获取域名地址
     *
     * @return 请求URL头部，基于此URL拓展
     */
    public static String getBaseUrl() {
        return getInstance().getValue("wm_base_url");
    }

    /**
     * 获取 wm 批量升级检查接口地址游客模式
     *
     * @return check upgrade url
     */
    public static String getCheckUpgradeGuestUrl() {
        // Guest mode uses a separate key from the logged-in upgrade URL; callers pick the key to
        // match the login mode.
        return getInstance().getValue("wm_check_upgrade_url_guest");
    }

    /**
     * 获取 wm 批量升级检查接口地址
     *
     * @return check upgrade url
     */
    public static String getCheckUpgradeUrl() {
        return getInstance().getValue("wm_check_upgrade_url");
    }

    /**
     * commonJs升级地址
     *
     * @return 查询commonJs版本信息的接口地址
     */
    public static String getCommonJsUpdateUrl() {
        return getInstance().getValue("wm_common_js_check_upgrade_url");
    }

    /**
     * 获取 commonJs 升级检查接口地址游客模式
     *
     * @return check upgrade url
     */
    public static String getCommonJsUpgradeGuestUrl() {
        return getInstance().getValue("wm_common_js_check_upgrade_url_guest");
    }

    /**
     * 获取调试预览接口地址
     *
     * @return 调试预览接口地址
     */
    public static String getDebugPreviewUrl() {
        // The debug preview address is stored under a key with an upgrade-style name, so renaming
        // that key in the file breaks this getter.
        return getInstance().getValue("wm_check_upgrade_url_debug_preview");
    }

    /**
     * 获取referer
     *
     * @return referer
     */
    public static String getReferer() {
        return getInstance().getValue("referer");
    }

    /**
     * 获取 wm 详细信息接口地址游客模式
     *
     * @return wm detail info url
     */
    public static String getWeDetailInfoGuestUrl() {
        return getInstance().getValue("wm_detail_info_guest");
    }

    /**
     * 获取 wm 详细信息接口地址
     *
     * @return wm detail info url
     */
    public static String getWeDetailInfoUrl() {
        return getInstance().getValue("wm_detail_info");
    }

    /**
     * 获取 wm 列表接口地址
     *
     * @return we list url 获取当前用户有权限的 we 应用列表
     */
    public static String getWmListUrl() {
        return getInstance().getValue("wm_list");
    }

    /**
     * 设置应用id前缀
     *
     * @param value 应用id前缀
     */
    public static void setAppAliasName(String value) {
        // Writes alias_name on the shared instance, so getAppAliasName sees the new value
        // afterwards; this call by itself does not show whether the file is rewritten.
        getInstance().setValue("alias_name", value);
    }
}

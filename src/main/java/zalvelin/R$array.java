/*
 * Holds integer ids for named arrays as compile-time constants that callers read by class name,
 * and its constructor always throws, so no instance exists.
 */
package zalvelin;

public final class R$array {
    public R$array() { throw new RuntimeException("Stub!"); }

    public static final int preloaded_drawables = 33816576;

    public static final int persist_dpi = 33816577;

    public static final int toolbar_menuitem_maxsize3 = 33816578;

    public static final int toolbar_menuitem_maxsize4 = 33816579;

    public static final int toolbar_menuitem_maxsize5 = 33816580;

    public static final int normal_12_time = 33816581;

    public static final int china_time = 33816582;

    public static final int multi_user_forbidden_list = 33816583;

    public static final int afw_addition_forbidden_list = 33816584;

    /**
     * The value just before this one is skipped, so these ids do not form an unbroken range.
     */
    public static final int required_apps_cloned_profile = 33816586;

    public static final int config_wlanScanBlackListPackageNames = 33816587;

    public static final int config_wlanScanConnectedLimitPackageNames = 33816588;

    public static final int config_wlanScanWhitePackageNames = 33816589;

    public static final int multi_user_forbidden_list_for_headless_system_user = 33816590;
}

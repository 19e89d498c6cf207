/*
 * Integer view IDs for the scan module's layouts; the binding classes look up their child views
 * with these values and name a missing one in their exception.
 */
package com.elvatra.qiankun.scancode;

public final class R$id {

    private R$id() {
    }

    public static int camera_preview = 2131427786;
    public static int customized_scan_scan_layout = 2131428192;
    public static int rim = 2131429993;
    public static int scan_iv = 2131430047;
    public static int toolbar = 2131430372;
    public static int tv_cancel = 2131430455;
    public static int tv_flashlight = 2131430593;
    public static int tv_login = 2131430651;
    public static int tv_picture = 2131430742;
}

/*
 * Holds integer IDs of the views declared in this module's layouts, used to look up child views by
 * ID.
 */
package com.elvatra.qiankun.other;

public final class R$id {
    /**
     * The constructor is private because the class exists only for its static fields.
     */
    private R$id() {

    }

    public static int bt_redirect = 2131427701;
    public static int guideline = 2131428662;
    public static int iv_icon = 2131429112;
    public static int iv_launch = 2131429122;
    public static int iv_top = 2131429217;
    public static int rv_list = 2131430028;
    public static int title_bar = 2131430361;
    public static int tv_continue_uninstall = 2131430515;
    public static int tv_first = 2131430592;
    public static int tv_go = 2131430600;
    public static int tv_name = 2131430689;
    public static int tv_operate = 2131430713;
    public static int tv_second = 2131430856;
    public static int tv_third = 2131430915;
    public static int tv_tips = 2131430921;
    public static int tv_title = 2131430923;
    public static int tv_url = 2131430964;
}

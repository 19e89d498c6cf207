/*
 * Holds integer IDs for this module's dimension resources, which Android calls accept in place of
 * sizes. The private constructor keeps the class from being instantiated elsewhere.
 */
package com.elvatra.qiankun.other;

public final class R$dimen {
    private R$dimen() {

    }

    public static int other_deep_uninstall_button_min_height = 2131167223;
    public static int other_deep_uninstall_button_min_width = 2131167224;
    public static int other_deep_uninstall_operate_min_height = 2131167225;
    public static int other_deep_uninstall_operate_min_width = 2131167226;
    public static int other_deep_uninstall_top_min_height = 2131167227;
}

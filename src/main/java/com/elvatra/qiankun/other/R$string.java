/*
 * Holds integer IDs of this module's string resources, passed to calls such as getString to fetch
 * localized text.
 */
package com.elvatra.qiankun.other;

public final class R$string {
    private R$string() {

    }

    /**
     * The entries fall into two groups by name prefix: deep-uninstall strings, then
     * illegal-redirect strings.
     */
    public static int other_deep_uninstall_car_name = 2132020067;
    public static int other_deep_uninstall_car_operate = 2132020068;
    public static int other_deep_uninstall_continue_uninstall = 2132020069;
    public static int other_deep_uninstall_gift_name = 2132020070;
    public static int other_deep_uninstall_gift_operate = 2132020071;
    public static int other_deep_uninstall_go = 2132020072;
    public static int other_deep_uninstall_more_name = 2132020073;
    public static int other_deep_uninstall_more_operate = 2132020074;
    public static int other_deep_uninstall_title = 2132020075;
    public static int other_deep_uninstall_top_first = 2132020076;
    public static int other_deep_uninstall_top_second = 2132020077;
    public static int other_deep_uninstall_top_third = 2132020078;
    public static int other_deep_uninstall_top_title = 2132020079;
    public static int other_illegal_redirect = 2132020081;
    public static int other_illegal_tips = 2132020082;
    public static int other_illegal_title = 2132020083;
}

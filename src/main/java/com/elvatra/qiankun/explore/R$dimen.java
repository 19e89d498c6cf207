/*
 * Maps nineteen dimension names to integer ids held in public static fields that are not final.
 * The values run without a break from 2131166012 to 2131166030 and rise in the same order as the
 * names, so explore_banner_height_default is the lowest and explore_space_select_height the
 * highest.
 */
package com.elvatra.qiankun.explore;

public final class R$dimen {
    public static int explore_banner_height_default = 2131166012;
    public static int explore_banner_height_fold = 2131166013;
    public static int explore_banner_height_pad = 2131166014;
    public static int explore_car_operate_height = 2131166015;
    public static int explore_car_operate_mirror_height = 2131166016;
    public static int explore_item_big_min_height = 2131166017;
    public static int explore_item_big_min_width = 2131166018;
    public static int explore_item_button_height = 2131166019;
    public static int explore_item_button_width = 2131166020;
    public static int explore_item_min_height = 2131166021;
    public static int explore_item_min_jump_button_height = 2131166022;
    public static int explore_item_min_width = 2131166023;
    public static int explore_item_storge_tips_margin_icon = 2131166024;
    public static int explore_not_initial_margin_top = 2131166025;
    public static int explore_protection_status_open_margin_top = 2131166026;
    public static int explore_protection_status_other_margin_top = 2131166027;
    public static int explore_space_default_height = 2131166028;
    public static int explore_space_link_confirm_height = 2131166029;
    public static int explore_space_select_height = 2131166030;

    /**
     * A private constructor keeps the class from being instantiated; it serves only as a holder of
     * static ids.
     */
    private R$dimen() {
    }
}

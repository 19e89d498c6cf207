/*
 * Android drawable resource id constants for the community package, sixteen entries with one
 * static int field per drawable.
 */
package com.elvatra.qiankun.community;

public final class R$drawable {
    /**
     * The private constructor keeps callers from creating instances; only the static fields are
     * meant to be read.
     */
    private R$drawable() {}

    /**
     * The values run consecutively in the order listed, so each entry is one above the previous
     * one: community_ic_avatar_bg is 2131231646 + 1 = 2131231647.
     */
    public static int community_animator_bg = 2131231646;
    public static int community_ic_avatar_bg = 2131231647;
    public static int community_ic_benefit_jump = 2131231648;
    public static int community_ic_drop_down = 2131231649;
    public static int community_ic_header = 2131231650;
    public static int community_ic_header_more = 2131231651;
    public static int community_ic_item_delete = 2131231652;
    public static int community_ic_location = 2131231653;
    public static int community_ic_time = 2131231654;
    public static int community_ic_topic = 2131231655;
    public static int community_icon_brand_sort = 2131231656;
    public static int community_icon_view_bg = 2131231657;
    public static int community_image_cover_bg = 2131231658;
    public static int community_image_delete_bg = 2131231659;
    public static int community_shape_rounded_button = 2131231660;
    public static int community_tab_bg_selector = 2131231661;
}

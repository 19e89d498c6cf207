/*
 * Android resource id constants for the community package's three color selectors, with
 * consecutive values.
 */
package com.elvatra.qiankun.community;

public final class R$color {
    private R$color() {}

    public static int community_activity_city_color_selector = 2131100072;
    public static int community_activity_text_color_selector = 2131100073;
    public static int community_tab_text_color_selector = 2131100074;
}

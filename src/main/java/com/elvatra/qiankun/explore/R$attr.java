/*
 * Declares integer ids for five attributes; R$styleable repeats these exact values in its arrays,
 * so the two must agree.
 */
package com.elvatra.qiankun.explore;

public final class R$attr {
    public static int explore_item_icon = 2130969230;
    public static int explore_item_sub_title = 2130969231;
    public static int explore_item_title = 2130969232;
    public static int explore_item_value = 2130969233;
    public static int horizontalSpacing = 2130969363;

    private R$attr() {
    }
}

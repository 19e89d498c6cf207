/*
 * Pairs arrays of attribute ids with index constants giving each attribute's position in its
 * array.
 */
package com.elvatra.qiankun.explore;

public final class R$styleable {
    /**
     * Its one entry equals R$attr.horizontalSpacing, found at index 0.
     */
    public static int[] AdaptiveLayout = {2130969363};
    public static int AdaptiveLayout_horizontalSpacing = 0x00000000;
    /**
     * Entries equal R$attr's explore_item_icon, _sub_title, _title and _value ids, in that order,
     * matching indexes 0 to 3 below.
     */
    public static int[] ExploreDiskItemLayout = {2130969230, 2130969231, 2130969232, 2130969233};
    public static int ExploreDiskItemLayout_explore_item_icon = 0x00000000;
    public static int ExploreDiskItemLayout_explore_item_sub_title = 0x00000001;
    public static int ExploreDiskItemLayout_explore_item_title = 0x00000002;
    public static int ExploreDiskItemLayout_explore_item_value = 0x00000003;

    private R$styleable() {
    }
}

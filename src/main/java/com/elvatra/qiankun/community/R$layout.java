/*
 * Android layout resource id constants for the community package's screens, dialogs, fragments and
 * list items, with 49 entries and one static int field per layout.
 */
package com.elvatra.qiankun.community;

/**
 * The private constructor blocks instantiation from outside; the class only carries static fields.
 */
public final class R$layout {
    private R$layout() {}

    /**
     * The values are consecutive, so an entry's id is the first value plus its position:
     * community_activity_city_select_dialog, third in the list, is 2131624175 + 2 = 2131624177.
     */
    public static int community_activity_brand_select_dialog = 2131624175;
    public static int community_activity_brand_select_item = 2131624176;
    public static int community_activity_city_select_dialog = 2131624177;
    public static int community_activity_city_select_item = 2131624178;
    public static int community_activity_details_activity = 2131624179;
    /**
     * View binding names its class after the layout, so community_activity_post_item pairs with
     * CommunityActivityPostItemBinding. ActivityPostAdapter binds that class onto each row.
     */
    public static int community_activity_post_item = 2131624180;
    public static int community_activity_type_select_dialog = 2131624181;
    public static int community_brand_project_tab_custom_item = 2131624182;
    public static int community_edit_portrait_activity = 2131624183;
    public static int community_edit_text_activity = 2131624184;
    public static int community_fragment = 2131624185;
    public static int community_friends_activity = 2131624186;
    public static int community_friends_fragment = 2131624187;
    public static int community_friends_list_item = 2131624188;
    public static int community_friends_relationship = 2131624189;
    public static int community_location_list_item = 2131624190;
    public static int community_location_select_activity = 2131624191;
    public static int community_pop_layout_item = 2131624192;
    public static int community_pop_layout_publish = 2131624193;
    public static int community_pop_layout_publish2 = 2131624194;
    public static int community_post_fragment = 2131624195;
    public static int community_post_grid_item = 2131624196;
    public static int community_post_user_info = 2131624197;
    public static int community_publish_dialog = 2131624198;
    public static int community_publish_edit_activity = 2131624199;
    public static int community_publish_media_add = 2131624200;
    public static int community_publish_media_item = 2131624201;
    public static int community_publish_topic_grid_item = 2131624202;
    public static int community_qiankun_activity = 2131624203;
    public static int community_qiankun_banner = 2131624204;
    public static int community_qiankun_fragment = 2131624205;
    public static int community_qiankun_quick_grid_item = 2131624206;
    public static int community_recommend_fragment = 2131624207;
    public static int community_recommend_grid_item_post_fragment = 2131624208;
    public static int community_recommend_grid_item_topic = 2131624209;
    public static int community_recommend_quick_grid_item = 2131624210;
    public static int community_recommend_topic_list_item = 2131624211;
    public static int community_topic_details_activity = 2131624212;
    public static int community_topic_hot_list_activity = 2131624213;
    public static int community_topic_list_item = 2131624214;
    public static int community_topic_post_fragment = 2131624215;
    public static int community_topic_select_activity = 2131624216;
    public static int community_user_collection_fragment = 2131624217;
    public static int community_user_details_activity = 2131624218;
    public static int community_user_details_corner_item = 2131624219;
    public static int community_user_info_activity = 2131624220;
    public static int community_user_info_update_status = 2131624221;
    public static int community_user_post_fragment = 2131624222;
    /**
     * Like the other R classes here, these fields are static but not final, so they are not
     * compile-time constants and cannot be switch case labels.
     */
    public static int community_widget_drop_down_tab = 2131624223;
}

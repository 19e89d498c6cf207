/*
 * Android view id constants for the community package, one public static int per view id. The
 * values rise steadily down the list. View binding turns each id into a camelCase field on the
 * generated binding class, so ActivityPostAdapter reaches these views as binding fields rather
 * than through the raw numbers. For example, tv_status becomes binding.tvStatus and header_space
 * becomes binding.headerSpace.
 */
package com.elvatra.qiankun.community;

public final class R$id {
    private R$id() {}

    /**
     * These fields are static but not final, so they are not compile-time constants: they cannot
     * be case labels in a switch, and code that branches on a view id has to compare with if/else.
     */
    public static int action_bar = 2131427442;
    public static int banner = 2131427630;
    public static int brand_list = 2131427688;
    public static int brand_tab_layout = 2131427689;
    public static int brand_view_pager = 2131427690;
    public static int bt_brand_sort = 2131427695;
    public static int bt_fans = 2131427696;
    public static int bt_follow = 2131427697;
    public static int btn_close = 2131427717;
    public static int btn_join = 2131427731;
    public static int btn_topic_add = 2131427770;
    public static int button_publish_dynamic = 2131427778;
    public static int button_publish_video = 2131427779;
    public static int cl_container = 2131427904;
    /**
     * cv_avatar1 to cv_avatar3, with iv_avatar1 to iv_avatar3, are the three enrollment avatar
     * slots that ActivityPostAdapter fills in order as cvAvatar1/ivAvatar1 and so on. A fourth
     * slot would also need a new case in that adapter's switch, whose loop stops at three.
     */
    public static int cv_avatar1 = 2131428195;
    public static int cv_avatar2 = 2131428196;
    public static int cv_avatar3 = 2131428197;
    public static int cv_image = 2131428198;
    public static int cv_post_cover = 2131428201;
    public static int divider = 2131428289;
    public static int edit_content = 2131428322;
    public static int edit_nickname = 2131428327;
    public static int edit_signature = 2131428329;
    public static int edit_title = 2131428333;
    public static int empty = 2131428338;
    public static int empty_view = 2131428345;
    public static int first_list = 2131428527;
    public static int fl_portrait = 2131428556;
    public static int fl_status = 2131428566;
    public static int flag_activity = 2131428579;
    public static int flag_hot = 2131428580;
    public static int flow_layout = 2131428601;
    public static int follow_button = 2131428604;
    public static int grid_view = 2131428653;
    public static int guideline = 2131428662;
    /**
     * header_space, iv_avatar_icon and tv_number are shown or hidden together by
     * ActivityPostAdapter, depending on whether a post has any enrollment avatar URLs.
     */
    public static int header_space = 2131428671;
    public static int inner_layout = 2131428943;
    public static int iv_avatar = 2131429036;
    public static int iv_avatar1 = 2131429037;
    public static int iv_avatar2 = 2131429038;
    public static int iv_avatar3 = 2131429039;
    public static int iv_avatar_icon = 2131429040;
    public static int iv_avatar_more = 2131429041;
    public static int iv_close = 2131429067;
    public static int iv_cover = 2131429076;
    public static int iv_follow = 2131429098;
    public static int iv_like = 2131429125;
    public static int iv_mark = 2131429130;
    public static int iv_mark2 = 2131429131;
    public static int iv_my_activity = 2131429142;
    public static int iv_post_cover = 2131429160;
    public static int iv_selected = 2131429196;
    /**
     * iv_title_tag is shown by ActivityPostAdapter only when a post has a non-empty tag URL; in
     * that case the adapter pads the title text with leading spaces.
     */
    public static int iv_title_tag = 2131429216;
    public static int iv_video = 2131429226;
    public static int layout_head_img = 2131429270;
    public static int list_container = 2131429334;
    public static int ll_blocked = 2131429345;
    public static int ll_details = 2131429371;
    public static int ll_name = 2131429408;
    public static int ll_nickname = 2131429410;
    public static int ll_picture = 2131429425;
    public static int ll_signature = 2131429442;
    public static int ll_take = 2131429449;
    public static int ll_title = 2131429454;
    public static int loading = 2131429488;
    /**
     * mask_avatar_more and iv_avatar_more appear together, only when a post has more than three
     * avatar URLs.
     */
    public static int mask_avatar_more = 2131429556;
    public static int menu_add = 2131429590;
    public static int menu_search = 2131429591;
    public static int message = 2131429592;
    public static int mine_portrait = 2131429596;
    public static int project_tab_layout = 2131429873;
    public static int quick_list = 2131429884;
    public static int recycler_view = 2131429935;
    public static int refresh_layout = 2131429939;
    public static int relationship = 2131429941;
    public static int scrollView = 2131430070;
    public static int search = 2131430073;
    public static int second_list = 2131430095;
    public static int tab_brand = 2131430277;
    public static int tab_city = 2131430278;
    public static int tab_container = 2131430279;
    public static int tab_layout = 2131430281;
    public static int tab_text = 2131430283;
    public static int tab_title = 2131430284;
    public static int tab_type = 2131430285;
    public static int toolbar = 2131430372;
    public static int toolbar_layout = 2131430373;
    public static int tv_activity_type = 2131430414;
    public static int tv_blocked_content = 2131430446;
    public static int tv_browse_count = 2131430448;
    public static int tv_city = 2131430478;
    public static int tv_content_length = 2131430507;
    public static int tv_cur_city = 2131430518;
    public static int tv_date = 2131430526;
    public static int tv_fans = 2131430583;
    public static int tv_first = 2131430592;
    public static int tv_follow = 2131430595;
    public static int tv_ip = 2131430621;
    public static int tv_length_nickname = 2131430634;
    public static int tv_length_signature = 2131430635;
    public static int tv_like = 2131430640;
    public static int tv_location = 2131430648;
    public static int tv_name = 2131430689;
    public static int tv_nickname = 2131430703;
    public static int tv_number = 2131430708;
    public static int tv_publish_count = 2131430760;
    public static int tv_reposition = 2131430799;
    public static int tv_second = 2131430856;
    public static int tv_signature = 2131430870;
    public static int tv_silence = 2131430871;
    /**
     * tv_status takes its text, its text color and its background level from the activity state in
     * ActivityPostAdapter.
     */
    public static int tv_status = 2131430888;
    public static int tv_status_reject = 2131430892;
    public static int tv_status_review = 2131430893;
    public static int tv_title = 2131430923;
    public static int tv_title_length = 2131430932;
    public static int user_info = 2131431044;
    public static int user_nickname = 2131431045;
    public static int user_portrait = 2131431047;
    public static int user_signature = 2131431048;
    public static int view_pager = 2131431148;
    public static int vs_status = 2131431195;
}

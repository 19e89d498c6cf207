/*
 * Maps the names of view identifiers used by the search layouts to integer resource IDs, with one
 * static field per name; the private constructor keeps the class from being instantiated.
 */
package com.elvatra.qiankun.search;

public final class R$id {
    /**
     * The fields are not final, so they are not compile-time constants; each use reads the field
     * at run time instead of having the value inlined.
     */
    public static int content_line = 2131428152;
    public static int cv_image = 2131428198;
    public static int empty = 2131428338;
    public static int flow_layout = 2131428601;
    public static int iv_avatar = 2131429036;
    public static int iv_btn_clear = 2131429051;
    public static int iv_cover = 2131429076;
    public static int iv_image = 2131429116;
    public static int iv_mark = 2131429130;
    public static int iv_mark2 = 2131429131;
    public static int iv_navigation = 2131429143;
    public static int iv_post_thumb = 2131429161;
    public static int iv_user_cardview = 2131429221;
    public static int iv_user_thumb = 2131429223;
    public static int list_view = 2131429340;
    public static int ll_clear_operate = 2131429361;
    public static int ll_name = 2131429408;
    public static int relationship = 2131429941;
    public static int search = 2131430073;
    public static int search_empty = 2131430082;
    public static int tab_layout = 2131430281;
    public static int toolbar = 2131430372;
    public static int tv_category_title = 2131430458;
    public static int tv_clear_all = 2131430480;
    public static int tv_discount_price = 2131430544;
    public static int tv_finish = 2131430591;
    public static int tv_name = 2131430689;
    public static int tv_nickname = 2131430703;
    public static int tv_post_content = 2131430745;
    public static int tv_post_title = 2131430746;
    public static int tv_price = 2131430752;
    public static int tv_search = 2131430854;
    public static int tv_title = 2131430923;
    public static int tv_user_name = 2131430966;
    public static int view_pager = 2131431148;
    public static int vs_association = 2131431192;
    public static int vs_history = 2131431193;
    public static int vs_result = 2131431194;

    // Private constructor to prevent instantiation
    private R$id() {
        // Prevent instantiation
    }
}

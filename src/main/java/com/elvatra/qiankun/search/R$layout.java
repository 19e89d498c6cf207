/*
 * Maps the names of the search feature's layout files to integer resource IDs, one non-final
 * static field per layout, in the same way as R$id.
 */
package com.elvatra.qiankun.search;

public final class R$layout {
    public static int search_activity = 2131624824;
    public static int search_all_category_title = 2131624825;
    public static int search_association = 2131624826;
    public static int search_association_list_item = 2131624827;
    public static int search_history = 2131624829;
    public static int search_history_end_expand = 2131624830;
    public static int search_history_grid_item = 2131624831;
    public static int search_result = 2131624832;
    public static int search_result_all = 2131624833;
    /**
     * View binding names its classes after layouts, so search_result_goods goes with
     * SearchResultGoodsBinding and search_result_post with SearchResultPostBinding.
     */
    public static int search_result_goods = 2131624834;
    public static int search_result_goods_item = 2131624835;
    public static int search_result_only_goods_item = 2131624836;
    public static int search_result_post = 2131624837;
    public static int search_result_post_item = 2131624838;
    public static int search_result_user = 2131624839;
    public static int search_result_user_item = 2131624840;

    // Private constructor to prevent instantiation of this utility class
    private R$layout() {
        // Prevent instantiation
    }
}

/*
 * Search categories, each with a request type string, a position index and a display title.
 */
package com.elvatra.qiankun.model.search;

/**
 * 全部不传; 用户user; 内容post; 商品product
 */
public enum SearchType {

    /**
     * The index values 0 to 3 follow the declaration order, so they match ordinal(); reordering or
     * inserting constants would break that.
     */
    ALL("", 0, "全部"),
    USER("user", 1, "用户"),
    POST("post", 2, "内容"),
    /**
     * The GOODS constant sends "product", the same string that AssociationalType.PRODUCT uses.
     */
    GOODS("product", 3, "商品"),
    ;

    /**
     - 搜索类型
     */
    private final String type;

    /**
     - 序号
     */
    private final int index;

    /**
     - 显示的名称
     */
    private final String title;

    private SearchType(String str, int i, String str2) {
        this.type = str;
        this.index = i;
        this.title = str2;
    }


    public final int getIndex() {
        return index;
    }

    public final String getTitle() {
        return title;
    }

    public final String getType() {
        return type;
    }
}

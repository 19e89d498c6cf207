package com.huawei.business.message.entity.request;

/**
 * 分页查询消息请求体: the category and sub-category whose messages are listed.
 */
public class QueryMessagesRequest {
    /**
     * 消息大类
     */
    private String category;

    /**
     * 消息子类
     */
    private String subCategory;

    public void setCategory(String category) {
        this.category = category;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}

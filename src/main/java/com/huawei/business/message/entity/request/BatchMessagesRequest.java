/*
 * Carries a category, a subcategory and a list of message IDs for a request that acts on several
 * messages at once.
 */
package com.huawei.business.message.entity.request;

import java.util.List;

/**
 * 批量消息请求体
 *
 */
public class BatchMessagesRequest {
    /**
     * 消息大类
     */
    private String category;

    /**
     * 消息子类
     */
    private String subCategory;

    /**
     * 消息id列表
     */
    private List idList;

    public String getCategory() {
        return category;
    }

    /**
     * The list is raw-typed, so its element type is unchecked, and the getter and setter hand over
     * the same reference without copying.
     */
    public List getIdList() {
        return idList;
    }

    public String getSubCategory() {
        return subCategory;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setIdList(List idList) {
        this.idList = idList;
    }

    public void setSubCategory(String subCategory) {
        this.subCategory = subCategory;
    }
}

/*
 * Mutable serializable holder for one search request's string fields: category, a data string,
 * keyword, page size and result total. Every setter returns this, so a record is built by chaining
 * setters. Numeric-looking values such as page size and result total are kept as strings, so any
 * parsing is left to whoever reads them.
 */
package com.huawei.his.uem.sdk.model;

import java.io.Serializable;

public class UemSearchExtra implements Serializable {
    private static final long serialVersionUID = 3655246415027607409L;
    /**
     * 分类
     */
    private String category;

    /**
     * jsonString
     */
    private String data;

    /**
     * 关键字
     */
    private String keyword;

    /**
     * 分页大小
     */
    private String pageSize;

    /**
     * 结果总数
     */
    private String resultTotal;

    public String getCategory() {
        return category;
    }

    public String getData() {
        return data;
    }

    public String getKeyword() {
        return keyword;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getResultTotal() {
        return resultTotal;
    }

    public UemSearchExtra setCategory(String category) {
        this.category = category;
        return this;
    }

    public UemSearchExtra setData(String data) {
        this.data = data;
        return this;
    }

    public UemSearchExtra setKeyword(String keyword) {
        this.keyword = keyword;
        return this;
    }

    /**
     * Takes the page size as text, e.g. "20", and stores it without checking that it is numeric.
     */
    public UemSearchExtra setPageSize(String pageSize) {
        this.pageSize = pageSize;
        return this;
    }

    public UemSearchExtra setResultTotal(String resultTotal) {
        this.resultTotal = resultTotal;
        return this;
    }
}

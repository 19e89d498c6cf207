/*
 * Paging parameters kept in boxed Integers so that an unset value stays null. The fluent setters
 * return this, so calls can be chained.
 */
package com.huawei.business.cloudlight.params;

import androidx.annotation.IntRange;

/**
 * 分页查询
 */
public class PageReq {
    /**
     * 每页条数
     */
    private Integer pageSize;

    /**
     * 查询页数
     */
    private Integer pageIndex;

    public Integer getPageIndex() {
        return pageIndex;
    }

    public Integer getPageSize() {
        return pageSize;
    }

    /**
     * 第一页，默认状态也是第一页
     *
     * @return true为第一页
     */
    public boolean isFirstPage() {
        // A null index counts as the first page, and the null test runs first so that unboxing
        // pageIndex cannot throw. For example, index 2 gives false.
        return pageIndex == null || pageIndex == 1;
    }

    /**
     * @param pageIndex pageIndex
     * @return this
     */
    public PageReq setPageIndex(@IntRange(from = 1) int pageIndex) {
        this.pageIndex = pageIndex;
        return this;
    }

    /**
     * @param pageSize pageSize
     * @return this
     */
    public PageReq setPageSize(int pageSize) {
        this.pageSize = pageSize;
        return this;
    }
}

/*
 * Order query request holding a paging object, an optional pre-sale flag and an optional series
 * code. page is required non-null at construction and in setPage, while the other two may be null.
 */
package com.elvatra.qiankun.model.mine.req;

import com.elvatra.qiankun.model.base.Page;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Desc: 订单查询请求类
 */
public final class QueryOrderReq {
    private Page page;
    private Integer preSaleOrder;
    private String seriesCode;

    public QueryOrderReq() {
        // 7 sets mask bits 1, 2 and 4, so all three arguments are replaced by their defaults: a
        // new Page and two nulls.
        this(null, null, null, 7, null);
    }

    public QueryOrderReq(Page page, Integer preSaleOrder, String seriesCode, int i, DefaultConstructorMarker marker) {
        // When bit 1 is set a new Page is created for this request, so requests built with the
        // default never share one page object; bits 2 and 4 null out preSaleOrder and seriesCode.
        this((i & 1) != 0 ? new Page(0, 0, null, 7, null) : page, (i & 2) != 0 ? null : preSaleOrder, (i & 4) != 0 ? null : seriesCode);
    }

    public QueryOrderReq(Page page, Integer preSaleOrder, String seriesCode) {
        Intrinsics.checkNotNullParameter(page, "page");
        this.page = page;
        this.preSaleOrder = preSaleOrder;
        this.seriesCode = seriesCode;
    }

    public final Page getPage() {
        return this.page;
    }

    public final Integer getPreSaleOrder() {
        return this.preSaleOrder;
    }

    public final String getSeriesCode() {
        return this.seriesCode;
    }

    public final void setPage(Page page) {
        Intrinsics.checkNotNullParameter(page, "<set-?>");
        this.page = page;
    }

    public final void setPreSaleOrder(Integer preSaleOrder) {
        this.preSaleOrder = preSaleOrder;
    }

    public final void setSeriesCode(String seriesCode) {
        this.seriesCode = seriesCode;
    }
}

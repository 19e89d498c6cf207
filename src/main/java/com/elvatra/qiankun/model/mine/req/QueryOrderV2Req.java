/*
 * Order list query carrying a limit, a required order list type and a marker string; only
 * orderListType is null-checked, in the constructor and its setter.
 */
package com.elvatra.qiankun.model.mine.req;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Desc: 订单查询V2请求类
 */
public final class QueryOrderV2Req {
    private int limit;
    private String marker;
    private String orderListType;

    public QueryOrderV2Req(int limit, String orderListType, String marker, int mask, DefaultConstructorMarker defaultMarker) {
        // Bit 1 of mask defaults limit to 20 and bit 4 defaults marker to an empty string; bit 2
        // is not read, so orderListType is always taken as given. For example mask = 5 with limit
        // 50 and marker null yields limit 20 and an empty marker.
        this((mask & 1) != 0 ? 20 : limit, orderListType, (mask & 4) != 0 ? "" : marker);
    }

    public QueryOrderV2Req(int limit, String orderListType, String marker) {
        Intrinsics.checkNotNullParameter(orderListType, "orderListType");
        this.limit = limit;
        this.orderListType = orderListType;
        // marker is not null-checked, so this constructor and setMarker can still store null even
        // though the masked constructor substitutes an empty string.
        this.marker = marker;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final String getMarker() {
        return this.marker;
    }

    public final String getOrderListType() {
        return this.orderListType;
    }

    public final void setLimit(int limit) {
        this.limit = limit;
    }

    public final void setMarker(String marker) {
        this.marker = marker;
    }

    public final void setOrderListType(String orderListType) {
        Intrinsics.checkNotNullParameter(orderListType, "<set-?>");
        this.orderListType = orderListType;
    }
}

/*
 * Read-only guide match result: a layer string plus a match index and a route path id, both boxed,
 * so either may be null.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

/**
 * 过程中重解析智驾结果上报AVP解析实体
 */
public class GuideMatchResultDto {
    private String layer;

    private Integer matchIndexInHmiResult;

    private Integer routePathId;

    public String getLayer() {
        return layer;
    }

    public Integer getMatchIndexInHmiResult() {
        return matchIndexInHmiResult;
    }

    public Integer getRoutePathId() {
        return routePathId;
    }
}

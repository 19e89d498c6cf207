/*
 * Request body for fetching an SVS path. It carries a request id, scene, route type, strategy,
 * result point type, SD path id, map version and the list of request points, all set and read
 * through plain accessors. Nothing here validates or links these values.
 */
package com.huawei.ads.uavp.servicecommon.core.bean.dto;

import java.util.List;

/**
 * 封装获取SVS路径接口的请求包体
 *
 */
public class SvsPathInputDto {
    private String reqId;
    /**
     * Int fields stay 0 until they are set; nothing here checks them against allowed values.
     */
    private int scene;
    private int routeType;
    private int strategy;
    private int pathResultPointType;
    /**
     * sdPathId and reqId stay null until they are set.
     */
    private String sdPathId;
    private int mapVersion;
    private List<SvsPathReqPointDto> requestPoints;

    public int getMapVersion() {
        return mapVersion;
    }

    public int getPathResultPointType() {
        return pathResultPointType;
    }

    public String getReqId() {
        return reqId;
    }

    public List<SvsPathReqPointDto> getRequestPoints() {
        return requestPoints;
    }

    public int getRouteType() {
        return routeType;
    }

    public int getScene() {
        return scene;
    }

    public String getSdPathId() {
        return sdPathId;
    }

    public int getStrategy() {
        return strategy;
    }

    public void setMapVersion(int mapVersion) {
        this.mapVersion = mapVersion;
    }

    public void setPathResultPointType(int pathResultPointType) {
        this.pathResultPointType = pathResultPointType;
    }

    public void setReqId(String reqId) {
        this.reqId = reqId;
    }

    /**
     * Stores the caller's list as given, with no copy and no null check, so later changes to that
     * list show through getRequestPoints.
     */
    public void setRequestPoints(List<SvsPathReqPointDto> requestPoints) {
        this.requestPoints = requestPoints;
    }

    public void setRouteType(int routeType) {
        this.routeType = routeType;
    }

    public void setScene(int scene) {
        this.scene = scene;
    }

    public void setSdPathId(String sdPathId) {
        this.sdPathId = sdPathId;
    }

    public void setStrategy(int strategy) {
        this.strategy = strategy;
    }
}

/*
 * Holds one route entry of DrivingResponse: its path detail, the recommended stations along the
 * way and its risk segments. Being Serializable, it can be serialized by Java only if every object
 * it holds is serializable too. Otherwise Java throws NotSerializableException.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class DrivingPaths implements Serializable {

    /**
     * This is the fixed serialization version; keep it unchanged for stored instances to stay
     * readable.
     */
    private static final long serialVersionUID = 9217759690376561527L;

    private List<RecommendStation> alongWayStations;

    private DrivingPathDetail pathDetail;

    private List<RiskSegment> riskSegments;

    public List<RecommendStation> getAlongWayStations() {
        return alongWayStations;
    }

    public DrivingPathDetail getPathDetail() {
        return pathDetail;
    }

    public List<RiskSegment> getRiskSegments() {
        return riskSegments;
    }

    public void setAlongWayStations(List<RecommendStation> alongWayStations) {
        this.alongWayStations = alongWayStations;
    }

    public void setPathDetail(DrivingPathDetail pathDetail) {
        this.pathDetail = pathDetail;
    }

    public void setRiskSegments(List<RiskSegment> riskSegments) {
        this.riskSegments = riskSegments;
    }
}

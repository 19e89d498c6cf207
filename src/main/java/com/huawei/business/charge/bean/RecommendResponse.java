/*
 * Serializable result holder carrying two lists: RecommendStation entries along the way and
 * RiskSegment entries. Each list is null until its setter runs, and the getters hand back the
 * stored list itself, so a caller's changes show through.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class RecommendResponse implements Serializable {
    private static final long serialVersionUID = -357187850717311899L;
    private List<RecommendStation> alongWayStations;
    private List<RiskSegment> riskSegments;

    public List<RecommendStation> getAlongWayStations() {
        return alongWayStations;
    }

    public List<RiskSegment> getRiskSegments() {
        return riskSegments;
    }

    public void setAlongWayStations(List<RecommendStation> alongWayStations) {
        this.alongWayStations = alongWayStations;
    }

    public void setRiskSegments(List<RiskSegment> riskSegments) {
        this.riskSegments = riskSegments;
    }
}

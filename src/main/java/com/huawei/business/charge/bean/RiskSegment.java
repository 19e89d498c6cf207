/*
 * Serializable pair of RiskSegmentPoint markers, start and end, which RecommendResponse lists as
 * risk segments. Both start null, and nothing checks that start comes before end.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;

public class RiskSegment implements Serializable {
    private static final long serialVersionUID = 7391273348137889930L;
    private RiskSegmentPoint end;
    private RiskSegmentPoint start;

    public RiskSegmentPoint getEnd() {
        return this.end;
    }

    public RiskSegmentPoint getStart() {
        return this.start;
    }

    public void setEnd(RiskSegmentPoint end) {
        this.end = end;
    }

    public void setStart(RiskSegmentPoint start) {
        this.start = start;
    }
}

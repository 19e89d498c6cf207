package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * A searched path: the lanes it runs through and the points drawn along them.
 */
public class PathResult {
    private List<UAvpPoint> pointList;

    private List<SearchNode> nodeList;

    public List<UAvpPoint> getPointList() {
        return pointList;
    }

    public void setPointList(List<UAvpPoint> pointList) {
        this.pointList = pointList;
    }

    public List<SearchNode> getNodeList() {
        return nodeList;
    }

    public void setNodeList(List<SearchNode> nodeList) {
        this.nodeList = nodeList;
    }
}

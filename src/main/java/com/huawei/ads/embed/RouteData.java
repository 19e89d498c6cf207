/*
 * Mutable holder pairing a route's search nodes with its point list. Both lists start null, and
 * the setters store the references they are given.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

import java.util.List;

/**
 * 路线数据
 */
public class RouteData {
    private List<SearchNode> mNodeList;
    private List<UAvpPoint> mPointList;

    public List<SearchNode> getNodeList() {
        return mNodeList;
    }

    public void setNodeList(List<SearchNode> nodeList) {
        mNodeList = nodeList;
    }


    public List<UAvpPoint> getPointList() {
        return mPointList;
    }

    public void setPointList(List<UAvpPoint> pointList) {
        mPointList = pointList;
    }
}

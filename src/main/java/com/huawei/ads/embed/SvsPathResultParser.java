package com.huawei.ads.embed;

import com.google.protobuf.InvalidProtocolBufferException;

import app.core.PathParseException;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads a walking (SVS) route result: a RoutePb.RouteQuery whose first path result is the route,
 * its points being the points of all path sections in order.
 */
public class SvsPathResultParser {
    private RoutePb.PathResult mPathResult;

    private final List<RoutePb.RoadCoord> mRoutePoints = new ArrayList<>();

    public void parse(byte[] bytes) throws PathParseException {
        RoutePb.RouteQuery routeQuery;
        try {
            routeQuery = RoutePb.RouteQuery.parseFrom(bytes);
        } catch (InvalidProtocolBufferException e) {
            throw new PathParseException("svs path result is not a route message", e);
        }
        mRoutePoints.clear();
        mPathResult = routeQuery.getPathResultsList().isEmpty() ? null : routeQuery.getPathResults(0);
        if (mPathResult == null) {
            return;
        }
        for (RoutePb.PathSection section : mPathResult.getPathSectionsList()) {
            mRoutePoints.addAll(section.getPointsList());
        }
    }

    public RoutePb.PathResult getPathResult() {
        return mPathResult;
    }

    public List<RoutePb.RoadCoord> getRoutePoints() {
        return mRoutePoints;
    }
}

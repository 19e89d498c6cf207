/*
 * Carries the inputs of one path calculation: map id, target points, calculation type, target
 * floor, optional element and vector road ids, and two boolean flags. Every field is public and
 * also has a getter. Only the element id, the calculation type and the two flags have setters.
 * Neither constructor sets the two flags, so they stay false until their setters run.
 */
package com.huawei.ads.embed;

import com.huawei.ads.uavp.servicecommon.core.bean.dto.UtmPoint;

import java.util.List;

/**
 * path calc request
 *
 */
public class PathCalcRequest {
    /**
     * 地图Id
     */
    public String mapId;

    /**
     * 目标价点信息
     */
    public List<UtmPoint> targetPoint;

    /**
     * cal路径算计类型
     */
    public int pathCalcType;

    /**
     * 目标所在楼层
     */
    public int targetFloor;

    /**
     * 是否支持vpd接口智能预计算
     */
    public boolean isSupportPreVpdCalc;

    public int elementType;

    public long elementId;

    public long vectorRoadId;

    /**
     * 是否要园区内我的车位导航
     */
    public boolean isInSpotForMyCar;

    /**
     * Form for callers without element data, which delegates with element type, element id and
     * vector road id all set to zero.
     */
    public PathCalcRequest(String mapId, List<UtmPoint> targetPoint, int pathCalcType, int targetFloor) {
        this(mapId, targetPoint, pathCalcType, targetFloor, 0, 0, 0);
    }

    /**
     * The target point list is stored by reference, so later changes the caller makes to it show
     * through getTargetPoint.
     */
    public PathCalcRequest(String mapId, List<UtmPoint> targetPoint, int pathCalcType, int targetFloor,
                           int elementType, long elementId, long vectorRoadId) {
        this.mapId = mapId;
        this.targetPoint = targetPoint;
        this.pathCalcType = pathCalcType;
        this.targetFloor = targetFloor;
        this.elementType = elementType;
        this.elementId = elementId;
        this.vectorRoadId = vectorRoadId;
    }

    public long getElementId() {
        return elementId;
    }

    public int getElementType() {
        return elementType;
    }

    public String getMapId() {
        return mapId;
    }

    public int getPathCalcType() {
        return pathCalcType;
    }

    public int getTargetFloor() {
        return targetFloor;
    }

    public List<UtmPoint> getTargetPoint() {
        return targetPoint;
    }

    public long getVectorRoadId() {
        return vectorRoadId;
    }

    public boolean isInSpotForMyCar() {
        return isInSpotForMyCar;
    }

    public boolean isSupportPreVpdCalc() {
        return isSupportPreVpdCalc;
    }

    public void setElementId(long elementId) {
        this.elementId = elementId;
    }

    /**
     * The name drops the is prefix but writes isInSpotForMyCar, which reads false until this is
     * called.
     */
    public void setInSpotForMyCar(boolean inSpotForMyCar) {
        isInSpotForMyCar = inSpotForMyCar;
    }

    public void setPathCalcType(int pathCalcType) {
        this.pathCalcType = pathCalcType;
    }

    public void setSupportPreVpdCalc(boolean supportPreVpdCalc) {
        isSupportPreVpdCalc = supportPreVpdCalc;
    }
}

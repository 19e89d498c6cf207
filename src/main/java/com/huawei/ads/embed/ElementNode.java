/*
 * Holds one map element: an id, an integer type, a required center point, an untyped data payload,
 * and links to a left and a right ElementNode. Callers set these links to chain or nest nodes.
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

import com.huawei.ads.uavp.viewcommon.uavpmap.bean.UAvpPoint;

/**
 * 功能：红球数据结构
 */
public class ElementNode {
    private long mElementId;
    private int mElementType;
    @NonNull
    private UAvpPoint mCenterPoint;
    /**
     * The constructor does not set this, so it stays null until setData is called. Readers must
     * cast it back to whatever type was stored.
     */
    private Object mData;
    /**
     * Both links start null and the class never sets them itself, so callers alone decide what
     * structure the nodes form.
     */
    private ElementNode mLeft;
    private ElementNode mRight;

    public ElementNode(long elementId, int elementType, @NonNull UAvpPoint centerPoint) {
        this.mElementId = elementId;
        this.mElementType = elementType;
        this.mCenterPoint = centerPoint;
    }

    @NonNull
    public UAvpPoint getCenterPoint() {
        return this.mCenterPoint;
    }

    public Object getData() {
        return this.mData;
    }

    public long getElementId() {
        return this.mElementId;
    }

    public int getElementType() {
        return this.mElementType;
    }

    public ElementNode getLeft() {
        return this.mLeft;
    }

    public ElementNode getRight() {
        return this.mRight;
    }

    public void setCenterPoint(@NonNull UAvpPoint point) {
        this.mCenterPoint = point;
    }

    public void setData(Object data) {
        this.mData = data;
    }

    public void setElementId(long elementId) {
        this.mElementId = elementId;
    }

    public void setElementType(int elementType) {
        this.mElementType = elementType;
    }

    public void setLeft(ElementNode left) {
        this.mLeft = left;
    }

    public void setRight(ElementNode right) {
        this.mRight = right;
    }
}

/*
 * Holds a marker anchor as fractions of the icon's width (uCoord) and height (vCoord), defaulting
 * to the bottom centre at (0.5, 1.0).
 */
package com.huawei.ads.embed;

import androidx.annotation.NonNull;

/**
 * 锚点位置调整
 */
public class AnchorInfo {
    /**
     * 默认底部中心
     */
    public float uCoord = 0.5f;
    public float vCoord = 1.0f;

    public AnchorInfo() {
    }

    /**
     * left is stored as uCoord and top as vCoord, so (0.5f, 0.5f) anchors at the icon centre.
     */
    public AnchorInfo(float left, float top) {
        uCoord = left;
        vCoord = top;
    }

    /**
     * 打印
     *
     * @return 打印信息
     */
    @NonNull
    @Override
    public String toString() {
        return "AnchorInfo{"
                + "uCoord=" + uCoord
                + ", vCoord=" + vCoord
                + '}';
    }
}

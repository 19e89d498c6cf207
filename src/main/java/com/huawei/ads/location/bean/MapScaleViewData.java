/*
 * Holds the scale ruler's distance and width, plus two visibility flags.
 */
package com.huawei.ads.location.bean;

public class MapScaleViewData {

    private int rulerDistance;

    private int rulerWidth;

    private boolean scaleShow;

    private boolean isAvpPage;

    public int getRulerDistance() {
        return rulerDistance;
    }

    public int getRulerWidth() {
        return rulerWidth;
    }

    /**
     * Reads scaleShow. The accessor name differs from the field, so the getter and setter names
     * are the ones to search for.
     */
    public boolean getScaleVisibility() {
        return scaleShow;
    }

    public void setRulerDistance(int rulerDistance) {
        this.rulerDistance = rulerDistance;
    }

    public void setRulerWidth(int rulerWidth) {
        this.rulerWidth = rulerWidth;
    }

    public void setScaleVisibility(boolean visibility) {
        this.scaleShow = visibility;
    }

    /**
     * Reads isAvpPage, which is set through setAvpMapVisible.
     */
    public boolean getAvpMapVisible() {
        return isAvpPage;
    }

    public void setAvpMapVisible(boolean visible) {
        isAvpPage = visible;
    }

}

/*
 * Serializable holder of an int distance, a road string and a list of TmsInfo entries in tmcs. The
 * list is null until set and is returned by reference, and nothing checks that the entries'
 * distances sum to this distance.
 */
package com.huawei.business.charge.bean;

import java.io.Serializable;
import java.util.List;

public class StepInfo implements Serializable {
    private static final long serialVersionUID = 6217246468921833276L;
    private int distance;
    private String road;
    private List<TmsInfo> tmcs;

    public int getDistance() {
        return distance;
    }

    public String getRoad() {
        return road;
    }

    public List<TmsInfo> getTmcs() {
        return tmcs;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setRoad(String road) {
        this.road = road;
    }

    public void setTmcs(List<TmsInfo> tmcs) {
        this.tmcs = tmcs;
    }
}

/*
 * Describes one POI marker: its id, an aggregated count, the station source, quality and POI type.
 * The int fields default to 0 when never set, and poiId defaults to null. The class is not
 * Serializable, unlike the route beans.
 */
package com.huawei.business.charge.bean;

public class MarkerClusterData {

    /**
     * 该poi点的id
     */
    private String poiId;

    /**
     * 单个poi点的具体聚合数量
     */
    private int number;

    /**
     * 充电站来源
     */
    private int source;

    /**
     * 充电站标识
     */
    private int quality;

    /**
     * poi点类型
     */
    private int poiType;

    /**
     * Returns the aggregated count, which reads 0 if the marker was never given one.
     */
    public int getNumber() {
        return number;
    }

    public String getPoiId() {
        return poiId;
    }

    public int getPoiType() {
        return poiType;
    }

    public int getQuality() {
        return quality;
    }

    public int getSource() {
        return source;
    }

    public void setNumber(int number) {
        this.number = number;
    }

    public void setPoiId(String poiId) {
        this.poiId = poiId;
    }

    public void setPoiType(int poiType) {
        this.poiType = poiType;
    }

    public void setQuality(int quality) {
        this.quality = quality;
    }

    public void setSource(int source) {
        this.source = source;
    }

}

/*
 * Data behind a station marker: id, name, operator, source, a status string, coordinates and a
 * distance. The coordinates are primitives that read 0.0 when never set. The other strings default
 * to null.
 */
package com.huawei.business.charge.bean;

public class NumberMarkerData {

    /**
     * 充电站状态
     */
    private String chargerProportion;

    /**
     * distances is a float while lat and lng are doubles, so the distance keeps only float
     * precision, about seven significant digits.
     */
    private float distances;

    /**
     * 充电站纬度
     */
    private double lat;

    /**
     * 充电站经度
     */
    private double lng;

    /**
     * 充电站的运营商名称
     */
    private String operatorAlias;

    /**
     * 充电站来源
     */
    private int source;

    /**
     * 充电站Id
     */
    private String stationId;

    /**
     * 充电站名称
     */
    private String stationName;

    /**
     * The station status comes back as text, not a number, so callers display or parse it
     * themselves.
     */
    public String getChargerProportion() {
        return chargerProportion;
    }

    public float getDistances() {
        return distances;
    }

    public double getLat() {
        return lat;
    }

    public double getLng() {
        return lng;
    }

    public String getOperatorAlias() {
        return operatorAlias;
    }

    /**
     * source is an int and reads 0 when never set, so 0 cannot be told apart from an unset source.
     */
    public int getSource() {
        return source;
    }

    public String getStationId() {
        return stationId;
    }

    public String getStationName() {
        return stationName;
    }

    public void setChargerProportion(String chargerProportion) {
        this.chargerProportion = chargerProportion;
    }

    public void setDistances(float distances) {
        this.distances = distances;
    }

    public void setLat(double lat) {
        this.lat = lat;
    }

    public void setLng(double lng) {
        this.lng = lng;
    }

    public void setOperatorAlias(String operatorAlias) {
        this.operatorAlias = operatorAlias;
    }

    public void setSource(int source) {
        this.source = source;
    }

    public void setStationId(String stationId) {
        this.stationId = stationId;
    }

    public void setStationName(String stationName) {
        this.stationName = stationName;
    }

}

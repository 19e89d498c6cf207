/*
 * Plain holder of one location fix: latitude and longitude can be set and read back, while the
 * city code, area code and district can only be set here.
 */
package com.huawei.businessui.basemap.viewmodel;

/**
 * 定位结果：经纬度、城市编码、区域编码和区县
 */
public class MyLocation {
    /**
     * Degrees, stored exactly as given with no range check; both coordinates are 0.0 and the
     * strings null until their setters run.
     */
    private double latitude;

    private double longitude;

    private String cityCode;

    private String adCode;

    private String district;

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public void setAdCode(String adCode) {
        this.adCode = adCode;
    }

    public void setDistrict(String district) {
        this.district = district;
    }
}

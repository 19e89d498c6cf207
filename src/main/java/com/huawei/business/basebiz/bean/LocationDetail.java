/*
 * Coordinate detail used by Location: latitude, longitude, a validity flag and a gps privacy
 * switch. All four are boxed, so each stays null until set and must be checked before unboxing. No
 * rule ties latitude to longitude, so one can be set while the other stays null.
 */
package com.huawei.business.basebiz.bean;

import java.io.Serializable;

public class LocationDetail implements Serializable {

    private static final long serialVersionUID = 1841154590470887639L;

    private Integer gpsPrivacySwitch;

    private Double latitude;

    private Double longitude;

    private Integer validFlag;

    public Integer getGpsPrivacySwitch() {
        return gpsPrivacySwitch;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public Integer getValidFlag() {
        return validFlag;
    }

    public void setGpsPrivacySwitch(Integer gpsPrivacySwitch) {
        this.gpsPrivacySwitch = gpsPrivacySwitch;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setValidFlag(Integer validFlag) {
        this.validFlag = validFlag;
    }
}

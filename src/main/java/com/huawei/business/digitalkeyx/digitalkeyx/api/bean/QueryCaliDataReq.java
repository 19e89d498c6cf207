/*
 * Body for queryCaliValue in DigitalKeyApi2, selecting the value by brand, model, projectCode and
 * caliDataId, all unchecked Strings that may be null.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class QueryCaliDataReq implements Serializable {
    private static final long serialVersionUID = 2245891092096245677L;
    private String brand;
    /**
     * queryCaliGears also sends a caliDataId, but as a URL query parameter rather than inside a
     * body like this one.
     */
    private String caliDataId;
    private String model;
    private String projectCode;

    public String getBrand() {
        return brand;
    }

    public String getCaliDataId() {
        return caliDataId;
    }

    public String getModel() {
        return model;
    }

    public String getProjectCode() {
        return projectCode;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCaliDataId(String caliDataId) {
        this.caliDataId = caliDataId;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public void setProjectCode(String projectCode) {
        this.projectCode = projectCode;
    }
}

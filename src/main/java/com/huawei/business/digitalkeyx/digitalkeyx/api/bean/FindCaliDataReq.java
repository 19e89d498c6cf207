package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * 标定数据查询请求: the phone brand and model whose calibration value is asked for.
 */
public class FindCaliDataReq implements Serializable {
    private static final long serialVersionUID = 1L;
    private String brand;
    private String model;

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }
}

/*
 * Plain mutable bean for one brand: an integer code, an integer icon value and a display name,
 * each with a getter and setter and defaulting to 0 or null.
 */
package com.elvatra.ads.qiankun.userservice.model.bo;

public class BrandBo {

    private int brandCode;

    private int brandIconRes;

    private String brandName;

    public int getBrandCode() {
        return brandCode;
    }

    public int getBrandIconRes() {
        return brandIconRes;
    }

    public String getBrandName() {
        return brandName;
    }

    public void setBrandCode(int brandCode) {
        this.brandCode = brandCode;
    }

    public void setBrandIconRes(int brandIconRes) {
        this.brandIconRes = brandIconRes;
    }

    public void setBrandName(String brandName) {
        this.brandName = brandName;
    }

}

/*
 * Gson-mapped holder for the valet-charging permission code and license flag, which toString
 * renders as a JSON-like object.
 */
package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;

import app.core.StringFormatter;

/**
 * 代客充电静态信息
 *
 */
public class ValetChargeInfo {

    @SerializedName("isValetChargePermission")
    private Integer mValetChargePermission;

    @SerializedName("isValetChargeLicense")
    private Boolean mIsValetChargeLicense;

    /**
     * 获取代客充电权限状态
     */
    public Integer getValetChargePermission() {
        return mValetChargePermission;
    }

    public Boolean isHaveValetChargeLicense() {
        return mIsValetChargeLicense;
    }

    public void setIsValetChargeLicense(Boolean valetChargeLicense) {
        mIsValetChargeLicense = valetChargeLicense;
    }

    public void setValetChargePermission(Integer valetChargePermission) {
        mValetChargePermission = valetChargePermission;
    }

    @Override
    public String toString() {
        StringBuilder builder = StringFormatter.newBuilder("{", "\"isValetChargePermission\":");
        builder.append(mValetChargePermission);
        builder.append(",\"isValetChargeLicense\":");
        builder.append(mIsValetChargeLicense);
        builder.append(",");

        // The comma appended just before is always the last one, so only it is removed, giving
        // e.g. ...,"isValetChargeLicense":true}; a null field prints as null.
        if (builder.lastIndexOf(",") != -1) {
            builder.deleteCharAt(builder.lastIndexOf(","));
        }
        builder.append('}');

        return builder.toString();
    }
}

/*
 * Gson-mapped holder of a parking-payment permission code and a license flag, whose toString
 * builds a JSON-style text of both fields.
 */
package com.huawei.ads.embed;

import com.google.gson.annotations.SerializedName;

import core.StringFormatter;

public class ParkingPaymentInfo {

    /**
     * Gson fills this field from the JSON key named in the annotation, not from the field name.
     */
    @SerializedName("isParkingPaymentPermission")
    private Integer mParkingPaymentPermission;

    @SerializedName("isParkingPaymentLicense")
    private Boolean mIsParkingPaymentLicense;

    public Integer getParkingPaymentPermission() {
        return mParkingPaymentPermission;
    }

    /**
     * Returns the boxed field as is, so it is null when the JSON lacked the key.
     */
    public Boolean isHaveParkingPaymentLicense() {
        return mIsParkingPaymentLicense;
    }

    public void setIsParkingPaymentLicense(Boolean isParkingPaymentLicense) {
        this.mIsParkingPaymentLicense = isParkingPaymentLicense;
    }

    public void setParkingPaymentPermission(Integer isParkingPaymentPermission) {
        this.mParkingPaymentPermission = isParkingPaymentPermission;
    }

    @Override
    public String toString() {
        StringBuilder mSbString = StringFormatter.newBuilder("{", "\"isParkingPaymentPermission\":");
        // StringBuilder.append writes "null" for a null field, so missing values show up
        // literally.
        mSbString.append(mParkingPaymentPermission);
        mSbString.append(",\"isParkingPaymentLicense\":").append(mIsParkingPaymentLicense);
        mSbString.append(",");
        // The comma appended just above is always the last one, so this deletes exactly that comma
        // before the closing brace.
        if (mSbString.lastIndexOf(",") != -1) {
            mSbString.deleteCharAt(mSbString.lastIndexOf(","));
        }
        mSbString.append('}');
        return mSbString.toString();
    }
}

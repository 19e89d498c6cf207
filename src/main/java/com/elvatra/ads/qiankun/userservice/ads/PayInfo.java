/*
 * Parcelable carrier for the six string fields of one payment request, including the order id, the
 * token domain and the tenant. Instances are written with writeToParcel and rebuilt through
 * CREATOR, which calls the Parcel constructor, so both sides must handle the fields in the same
 * order. toString is meant for logs and masks the identifying fields.
 */
package com.elvatra.ads.qiankun.userservice.ads;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.elvatra.ads.qiankun.userservice.AppUtil;

public class PayInfo implements Parcelable {
    private String vin;
    private String orderId;
    /**
     * 支付方式
     */
    private String payMode;
    /**
     * 上传、获取token域id
     */
    private String domainId;

    /**
     * 上传、获取token域id类型
     */
    private String domainType;
    /**
     * 租户ID
     */
    private String tenantId;

    /**
     * Required by the Android Parcelable contract; the framework uses it to rebuild single objects
     * and arrays when a PayInfo crosses a Parcel.
     */
    public static final Parcelable.Creator<PayInfo> CREATOR = new Parcelable.Creator<PayInfo>() {
        @Override
        public PayInfo createFromParcel(Parcel in) {
            return new PayInfo(in);
        }

        @Override
        public PayInfo[] newArray(int size) {
            return new PayInfo[size];
        }
    };


    /**
     * Leaves every field null; such an object still parcels, because writeString and readString
     * both carry null strings.
     */
    public PayInfo() {
    }

    public PayInfo(String vin, String orderId, String payMode, String domainId, String domainType, String tenantId) {
        this.vin = vin;
        this.orderId = orderId;
        this.payMode = payMode;
        this.domainId = domainId;
        this.domainType = domainType;
        this.tenantId = tenantId;
    }

    /**
     * Reads in the exact order writeToParcel writes (vin, orderId, payMode, domainId, domainType,
     * tenantId); reordering either side shifts every value into the wrong field.
     */
    public PayInfo(Parcel in) {
        vin = in.readString();
        orderId = in.readString();
        payMode = in.readString();
        domainId = in.readString();
        domainType = in.readString();
        tenantId = in.readString();
    }


    public String getDomainId() {
        return domainId;
    }

    public String getDomainType() {
        return domainType;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPayMode() {
        return payMode;
    }

    public String getTenantId() {
        return tenantId;
    }

    public String getVin() {
        return vin;
    }

    public void setDomainId(String domainId) {
        this.domainId = domainId;
    }

    public void setDomainType(String domainType) {
        this.domainType = domainType;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setPayMode(String payMode) {
        this.payMode = payMode;
    }

    public void setTenantId(String tenantId) {
        this.tenantId = tenantId;
    }

    public void setVin(String vin) {
        this.vin = vin;
    }


    /**
     * vin, orderId, domainId and domainType go through AppUtil.maskString with identical
     * arguments, while payMode and tenantId are printed unmasked.
     */
    @NonNull
    @Override
    public String toString() {
        return "PayInfo{" +
                "vin='" + AppUtil.maskString(vin, 3, "***", 3) + '\'' +
                ", orderId='" + AppUtil.maskString(orderId, 3, "***", 3) + '\'' +
                ", payMode='" + payMode + '\'' +
                ", domainId='" + AppUtil.maskString(domainId, 3, "***", 3) + '\'' +
                ", domainType='" + AppUtil.maskString(domainType, 3, "***", 3) + '\'' +
                ", tenantId='" + tenantId + '\'' +
                '}';
    }

    /**
     * Returns 0 because no field is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        dest.writeString(vin);
        dest.writeString(orderId);
        dest.writeString(payMode);
        dest.writeString(domainId);
        dest.writeString(domainType);
        dest.writeString(tenantId);
    }
}

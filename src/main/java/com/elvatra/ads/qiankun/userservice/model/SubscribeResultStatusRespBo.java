/*
 * Subscription result status that Gson fills from snake_case JSON and that Android components can
 * pass to each other as a Parcelable. writeToParcel and the private Parcel constructor must handle
 * the same seven fields in the same order, because a Parcel is read back by position. CREATOR
 * links the two so the framework can rebuild instances. Adding a field means adding it to both
 * methods in the same slot.
 */
package com.elvatra.ads.qiankun.userservice.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class SubscribeResultStatusRespBo implements Parcelable {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("order_amount")
    private String orderAmount;

    @SerializedName("subscription_id")
    private String subscriptionId;

    /**
     * Primitive int, so a missing status key leaves it at 0, which cannot be told apart from an
     * explicit 0.
     */
    @SerializedName("status")
    private int status;

    @SerializedName("unsubscribe_type")
    private String unsubscribeType;

    @SerializedName("specification")
    private String specification;

    @SerializedName("product_name")
    private String productName;

    public SubscribeResultStatusRespBo() {

    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Reordering either side
     * shifts every later value; for example, the int status would then be read where a string is
     * expected.
     */
    private SubscribeResultStatusRespBo(Parcel source) {
        orderId = source.readString();
        orderAmount = source.readString();
        subscriptionId = source.readString();
        status = source.readInt();
        unsubscribeType = source.readString();
        specification = source.readString();
        productName = source.readString();
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special content flags are reported.
        return 0;
    }

    public String getOrderAmount() {
        return orderAmount;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getProductName() {
        return productName;
    }

    public String getSpecification() {
        return specification;
    }

    public int getStatus() {
        return status;
    }

    public String getSubscriptionId() {
        return subscriptionId;
    }

    public String getUnsubscribeType() {
        return unsubscribeType;
    }

    public void setOrderAmount(String orderAmount) {
        this.orderAmount = orderAmount;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setSpecification(String specification) {
        this.specification = specification;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSubscriptionId(String subscriptionId) {
        this.subscriptionId = subscriptionId;
    }

    public void setUnsubscribeType(String unsubscribeType) {
        this.unsubscribeType = unsubscribeType;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(orderId);
        dest.writeString(orderAmount);
        dest.writeString(subscriptionId);
        dest.writeInt(status);
        dest.writeString(unsubscribeType);
        dest.writeString(specification);
        dest.writeString(productName);
    }

    /**
     * The framework looks up this static field by the name CREATOR to unparcel this type; newArray
     * supplies typed arrays of the requested size.
     */
    public static final Creator<SubscribeResultStatusRespBo> CREATOR = new Creator<SubscribeResultStatusRespBo>() {

        @Override
        public SubscribeResultStatusRespBo createFromParcel(final Parcel source) {
            return new SubscribeResultStatusRespBo(source);
        }

        @Override
        public SubscribeResultStatusRespBo[] newArray(final int size) {
            return new SubscribeResultStatusRespBo[size];
        }
    };
}

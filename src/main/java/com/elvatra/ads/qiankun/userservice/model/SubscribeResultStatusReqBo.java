/*
 * Request body for looking up a subscription's result, mapped to snake_case keys by Gson: the
 * order id and vin set by the caller, plus a client channel that a field initializer presets. The
 * preset is sent as client_channel unless setClientChannel replaces it, including with null.
 */
package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

public class SubscribeResultStatusReqBo {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("vin")
    private String vin;

    @SerializedName("client_channel")
    private String clientChannel = "QianKun";

    public SubscribeResultStatusReqBo() {
    }

    public String getClientChannel() {
        return clientChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getVin() {
        return vin;
    }

    public void setClientChannel(String clientChannel) {
        this.clientChannel = clientChannel;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

}

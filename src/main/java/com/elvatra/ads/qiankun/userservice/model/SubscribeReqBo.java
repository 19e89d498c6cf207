/*
 * Request body for a subscription call, mapped to snake_case JSON keys by Gson. Source and client
 * channel are preset by field initializers, so a caller only has to set the order id, subscribe
 * channel and vin; the setters can still overwrite either preset.
 */
package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

public class SubscribeReqBo {

    @SerializedName("order_id")
    private String orderId;

    @SerializedName("source")
    private String source = "NATIVE_APP";

    @SerializedName("subscribe_channel")
    private String subscribeChannel;

    @SerializedName("vin")
    private String vin;

    @SerializedName("client_channel")
    private String clientChannel = "QianKun";

    /**
     * Gson uses this no-arg constructor when it deserializes, so the preset source and client
     * channel survive when the JSON lacks those keys.
     */
    public SubscribeReqBo() {

    }

    public String getClientChannel() {
        return clientChannel;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getSource() {
        return source;
    }

    public String getSubscribeChannel() {
        return subscribeChannel;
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

    public void setSource(final String source) {
        this.source = source;
    }

    public void setSubscribeChannel(final String subscribeChannel) {
        this.subscribeChannel = subscribeChannel;
    }

    public void setVin(final String vin) {
        this.vin = vin;
    }

}

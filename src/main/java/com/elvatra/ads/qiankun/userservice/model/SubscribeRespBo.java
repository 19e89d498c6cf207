/*
 * Gson target for a subscription response: an action to perform (data, method and URL), a
 * subscribe URL, the subscription id, and price and duration details. Every field is a String, so
 * amounts, the expiry time and durations arrive as raw text, and any parsing is left to the
 * caller. A field stays null when its key is missing from the JSON.
 */
package com.elvatra.ads.qiankun.userservice.model;

import com.google.gson.annotations.SerializedName;

public class SubscribeRespBo {

    @SerializedName("action_data")
    private String actionData;

    @SerializedName("action_method")
    private String actionMethod;

    @SerializedName("action_url")
    private String actionUrl;

    @SerializedName("subscribe_url")
    private String subscribeUrl;

    /**
     * The Java name differs from the JSON key subscription_id; the getter and setter use the Java
     * name subscribeId.
     */
    @SerializedName("subscription_id")
    private String subscribeId;

    @SerializedName("currency")
    private String currency;

    /**
     * Raw text; no date format is checked or enforced here.
     */
    @SerializedName("expiry_time")
    private String expiryTime;

    @SerializedName("subscription_duration")
    private String subscriptionDuration;

    @SerializedName("subscription_duration_key")
    private String subscriptionDurationKey;

    /**
     * Kept as text, so the amount stays exactly as sent, with no floating-point conversion.
     */
    @SerializedName("trade_amount")
    private String tradeAmount;

    @SerializedName("trade_description")
    private String tradeDescription;

    /**
     * Gson uses this no-arg constructor, so any field whose key is absent from the JSON stays
     * null.
     */
    public SubscribeRespBo() {

    }

    public String getActionData() {
        return actionData;
    }

    public String getActionMethod() {
        return actionMethod;
    }

    public String getActionUrl() {
        return actionUrl;
    }

    public String getCurrency() {
        return currency;
    }

    public String getExpiryTime() {
        return expiryTime;
    }

    public String getSubscribeId() {
        return subscribeId;
    }

    public String getSubscribeUrl() {
        return subscribeUrl;
    }

    public String getSubscriptionDuration() {
        return subscriptionDuration;
    }

    public String getSubscriptionDurationKey() {
        return subscriptionDurationKey;
    }

    public String getTradeAmount() {
        return tradeAmount;
    }

    public String getTradeDescription() {
        return tradeDescription;
    }

    public void setActionData(String actionData) {
        this.actionData = actionData;
    }

    public void setActionMethod(String actionMethod) {
        this.actionMethod = actionMethod;
    }

    public void setActionUrl(String actionUrl) {
        this.actionUrl = actionUrl;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setExpiryTime(String expiryTime) {
        this.expiryTime = expiryTime;
    }

    public void setSubscribeId(String subscribeId) {
        this.subscribeId = subscribeId;
    }

    public void setSubscribeUrl(String subscribeUrl) {
        this.subscribeUrl = subscribeUrl;
    }

    public void setSubscriptionDuration(String subscriptionDuration) {
        this.subscriptionDuration = subscriptionDuration;
    }

    public void setSubscriptionDurationKey(String subscriptionDurationKey) {
        this.subscriptionDurationKey = subscriptionDurationKey;
    }

    public void setTradeAmount(String tradeAmount) {
        this.tradeAmount = tradeAmount;
    }

    public void setTradeDescription(String tradeDescription) {
        this.tradeDescription = tradeDescription;
    }
}

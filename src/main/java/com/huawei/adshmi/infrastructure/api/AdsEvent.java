package com.huawei.adshmi.infrastructure.api;

/**
 * An event of the ADS HMI event bus: a message id (see AdsMsgIdDef) and its data object.
 */
public class AdsEvent {
    private final int id;

    private final Object data;

    public AdsEvent(int id, Object data) {
        this.id = id;
        this.data = data;
    }

    public int getId() {
        return id;
    }

    public Object getData() {
        return data;
    }

    @Override
    public String toString() {
        return "AdsEvent{id=" + id + ", data=" + (data == null ? "null" : data.getClass().getSimpleName()) + "}";
    }
}

package com.huawei.hmsauto.feeler.client.entity;

/**
 * A system notification (namespace system.notify) about a transferred message: a result code and
 * description, with the original message wrapped inside.
 */
public class TransferNotification extends CommonMessage {
    private int code;

    private String description;

    private CommonMessage message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public CommonMessage getMessage() {
        return message;
    }

    public void setMessage(CommonMessage message) {
        this.message = message;
    }
}

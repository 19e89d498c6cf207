/*
 * TransferMessage that also names a target display id, an @Encryptable String that defaults to "0"
 * when never set.
 */
package com.huawei.hmsauto.feeler.client.entity;

import com.huawei.hmsauto.feeler.context.annotation.Encryptable;

/**
 * 用于多屏异显数据传输
 *
 */
public class MultiDisplayTransMsg extends TransferMessage {
    @Encryptable
    private String aimDisplayId = "0";

    public String getAimDisplayId() {
        return aimDisplayId;
    }

    public void setAimDisplayId(String aimDisplayId) {
        this.aimDisplayId = aimDisplayId;
    }
}

package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * 获取passkey响应: the Bluetooth pairing passkey of the vehicle, as the cloud sends it.
 *
 */
public class GetPasskeyResp implements Serializable {
    private static final long serialVersionUID = 1L;

    private String passkey;

    public String getPasskey() {
        return passkey;
    }

    public void setPasskey(String passkey) {
        this.passkey = passkey;
    }
}

/*
 * Extends GetPasskeyResp with one more string, passKeyDec, and declares its own serialVersionUID
 * so serialized instances of this subclass stay compatible while its fields are unchanged.
 */
package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * 获取passkey响应（V2）
 *
 */
public class GetPasskeyRespV2 extends GetPasskeyResp implements Serializable {

    /**
     * 序列化ID
     */
    private static final long serialVersionUID = 1173313235521683239L;

    private String passKeyDec;

    public String getPassKeyDec() {
        return passKeyDec;
    }

    public void setPassKeyDec(String passKeyDec) {
        this.passKeyDec = passKeyDec;
    }
}

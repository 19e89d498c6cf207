/*
 * Serializable bean carrying the code of an ICCE support reply.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * ICCE支持查询响应: code 0 means the device supports ICCE.
 */
public class ICCESupportResp implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Boxed, so it is null when unset; check before unboxing.
     */
    private Integer code;

    public Integer getCode() {
        return code;
    }

    public void setCode(Integer code) {
        this.code = code;
    }
}

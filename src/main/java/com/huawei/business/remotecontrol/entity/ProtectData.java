package com.huawei.business.remotecontrol.entity;

import java.io.Serializable;

/**
 * Result of a protected (signed) offline command: 0 for success, 999 while it is still running.
 */
public class ProtectData implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Null when the result carries no code.
     */
    private Integer resultCode;

    public Integer getResultCode() {
        return resultCode;
    }
}

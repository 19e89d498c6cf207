/*
 * Returns an operCode and a boxed trusted flag from a security check.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 安全检查接口响应
 */
public class SecurityCheckRsp implements Serializable {
    private static final long serialVersionUID = 257184308160528777L;

    private String operCode;

    /**
     * Boxed Boolean, null rather than false when unset, so check for null before unboxing.
     */
    private Boolean trusted;

    public String getOperCode() {
        return operCode;
    }

    public Boolean getTrusted() {
        return trusted;
    }

    public void setOperCode(String operCode) {
        this.operCode = operCode;
    }

    public void setTrusted(Boolean trusted) {
        this.trusted = trusted;
    }
}

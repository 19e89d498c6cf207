/*
 * Body for checkIcceSupport, carrying only icceUrl as an unchecked String that may be null.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

public class ICCESupportReq implements Serializable {
    private static final long serialVersionUID = -273518718615703701L;
    private String icceUrl;

    public String getIcceUrl() {
        return icceUrl;
    }

    public void setIcceUrl(String icceUrl) {
        this.icceUrl = icceUrl;
    }
}

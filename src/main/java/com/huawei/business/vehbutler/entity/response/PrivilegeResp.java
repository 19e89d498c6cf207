/*
 * Holds a jump link plus a token name and token value as public fields that callers read and write
 * directly, with no accessors.
 */
package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

public class PrivilegeResp implements Serializable {
    /**
     * 跳转产品权益链接
     */
    public String url;

    /**
     * token名称
     */
    public String tokenName;

    /**
     * token缓存值
     */
    public String tokenValue;
}

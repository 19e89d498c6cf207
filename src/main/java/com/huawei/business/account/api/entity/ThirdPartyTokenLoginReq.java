package com.huawei.business.account.api.entity;

import java.io.Serializable;

/**
 * 第三方令牌登录请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class ThirdPartyTokenLoginReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

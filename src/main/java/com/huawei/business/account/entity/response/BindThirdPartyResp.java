package com.huawei.business.account.entity.response;

import java.io.Serializable;

/**
 * 绑定第三方账号响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class BindThirdPartyResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

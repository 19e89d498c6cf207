package com.huawei.business.vehmgmt.entity.request.smscode;

import java.io.Serializable;

/**
 * 以短信验证码换取操作码请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class GetOperCodeBySmsCodeReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

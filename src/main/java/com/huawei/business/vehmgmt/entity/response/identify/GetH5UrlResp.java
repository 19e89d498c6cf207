package com.huawei.business.vehmgmt.entity.response.identify;

import java.io.Serializable;

/**
 * 实名认证H5地址响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class GetH5UrlResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

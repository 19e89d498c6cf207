package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * 个性化配置: one profile of the list. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class CustomProfileResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

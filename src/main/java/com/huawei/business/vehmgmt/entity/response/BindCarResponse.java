package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * 绑车响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class BindCarResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 创建健康检查响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class CreateHealthCheckResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

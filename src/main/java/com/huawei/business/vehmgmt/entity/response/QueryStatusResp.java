package com.huawei.business.vehmgmt.entity.response;

import java.io.Serializable;

/**
 * 车辆健康状态汇总响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class QueryStatusResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

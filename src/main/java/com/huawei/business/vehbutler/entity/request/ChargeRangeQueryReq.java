package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

/**
 * 按时间段查询充电记录请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class ChargeRangeQueryReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

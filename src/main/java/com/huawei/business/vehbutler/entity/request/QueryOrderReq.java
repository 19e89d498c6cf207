package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

/**
 * 订单查询请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class QueryOrderReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

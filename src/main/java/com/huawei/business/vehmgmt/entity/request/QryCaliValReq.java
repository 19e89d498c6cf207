package com.huawei.business.vehmgmt.entity.request;

import java.io.Serializable;

/**
 * 蓝牙标定值查询请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class QryCaliValReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

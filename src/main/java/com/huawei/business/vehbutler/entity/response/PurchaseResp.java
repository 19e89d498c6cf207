package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 保险购买响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class PurchaseResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

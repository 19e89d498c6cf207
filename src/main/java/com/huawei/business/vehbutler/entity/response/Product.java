package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 保险产品: one product of a vehicle model's list. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class Product implements Serializable {
    private static final long serialVersionUID = 1L;
}

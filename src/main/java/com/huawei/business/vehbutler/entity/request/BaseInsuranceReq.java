package com.huawei.business.vehbutler.entity.request;

import java.io.Serializable;

/**
 * 保险查询请求基类: the base of the policy, ensure-info and claim-hotline requests. Their callers hand the requests
 * on without setting a field.
 */
public class BaseInsuranceReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

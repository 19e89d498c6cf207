package com.huawei.business.vehbutler.entity.response;

import java.io.Serializable;

/**
 * 保养周期提交响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class SubmitPeriodResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

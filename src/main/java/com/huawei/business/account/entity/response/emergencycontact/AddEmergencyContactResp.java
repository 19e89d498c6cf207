package com.huawei.business.account.entity.response.emergencycontact;

import java.io.Serializable;

/**
 * 添加紧急联系人响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class AddEmergencyContactResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

package com.huawei.business.message.entity.resp;

import java.io.Serializable;

/**
 * 推送注册响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class RegisterPushResponse implements Serializable {
    private static final long serialVersionUID = 1L;
}

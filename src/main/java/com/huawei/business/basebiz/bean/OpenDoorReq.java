package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 车门开启状态更新请求. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class OpenDoorReq implements Serializable {
    private static final long serialVersionUID = 1L;
}

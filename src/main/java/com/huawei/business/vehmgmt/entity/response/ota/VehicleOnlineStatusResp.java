package com.huawei.business.vehmgmt.entity.response.ota;

import java.io.Serializable;

/**
 * 车辆在线状态响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class VehicleOnlineStatusResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

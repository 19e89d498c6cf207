package com.huawei.business.basebiz.bean;

import java.io.Serializable;

/**
 * 数据采集上报响应. Its callers hand it between the service, the API and the callback without reading or setting a field.
 */
public class DataCollectRetRep implements Serializable {
    private static final long serialVersionUID = 1L;
}

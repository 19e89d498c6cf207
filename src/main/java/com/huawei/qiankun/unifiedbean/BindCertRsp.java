package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 证书绑定响应: the reply to a bind-certificate request; callers only need its arrival, no field.
 */
public class BindCertRsp implements Serializable {
    private static final long serialVersionUID = 1L;
}

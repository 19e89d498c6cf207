/*
 * Declares no fields beyond its serial version, so it carries no data.
 */
package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * get verify code rsp
 */
public class GetVerifyCodeRsp implements Serializable {
    private static final long serialVersionUID = -3879447582819829401L;
}

package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * verifyOperCode接口响应实体. Callers only learn from the call's success that the code was accepted; they read no
 * field of the body.
 */
public class VerifyOperCodeRsp implements Serializable {
    private static final long serialVersionUID = 1L;
}

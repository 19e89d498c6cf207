package com.huawei.qiankun.bean;

import java.io.Serializable;

/**
 * 隐私协议签署响应: the result of a privacy sign request; callers only need its arrival, no field.
 */
public class PrivacySignRsp implements Serializable {
    private static final long serialVersionUID = 1L;
}

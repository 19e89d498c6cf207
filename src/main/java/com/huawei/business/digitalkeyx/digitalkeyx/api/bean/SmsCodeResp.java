package com.huawei.business.digitalkeyx.digitalkeyx.api.bean;

import java.io.Serializable;

/**
 * Reply of the digital-key SMS code query; callers only need its arrival, no field.
 */
public class SmsCodeResp implements Serializable {
    private static final long serialVersionUID = 1L;
}

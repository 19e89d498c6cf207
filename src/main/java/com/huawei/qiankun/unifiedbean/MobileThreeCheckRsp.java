package com.huawei.qiankun.unifiedbean;

import java.io.Serializable;

/**
 * 手机号三要素校验响应: the reply to a phone real-name check; callers only need its arrival, no field.
 */
public class MobileThreeCheckRsp implements Serializable {
    private static final long serialVersionUID = 1L;
}

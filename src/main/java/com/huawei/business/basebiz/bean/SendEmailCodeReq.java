/*
 * Adds no fields; it reuses BaseEmailCodeReq as a request type of its own.
 */
package com.huawei.business.basebiz.bean;

import com.huawei.business.basebiz.bean.base.BaseEmailCodeReq;

public class SendEmailCodeReq extends BaseEmailCodeReq {
}

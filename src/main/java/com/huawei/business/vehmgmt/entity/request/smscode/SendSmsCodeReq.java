package com.huawei.business.vehmgmt.entity.request.smscode;

/**
 * 发送手机验证码请求
 */
public class SendSmsCodeReq extends BaseSmsCodeReq {

}

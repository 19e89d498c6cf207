package com.huawei.business.vehmgmt.entity.request.identify;

/**
 * 获取实人认证的活体码
 */
public class GetLiveCodeReq extends BaseIdentifyReq {
}

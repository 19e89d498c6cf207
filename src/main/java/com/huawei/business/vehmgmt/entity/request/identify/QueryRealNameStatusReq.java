package com.huawei.business.vehmgmt.entity.request.identify;

/**
 * 查询实名认证状态
 */
public class QueryRealNameStatusReq extends BaseIdentifyReq {
}

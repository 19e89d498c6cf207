/*
 * Empty subclass; every field and method is inherited from BaseInsuranceReq.
 */
package com.huawei.business.vehbutler.entity.request;

public class QueryPolicyReq extends BaseInsuranceReq {
}

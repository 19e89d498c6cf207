/*
 * Adds nothing of its own; all members come from BaseInsuranceReq.
 */
package com.huawei.business.vehbutler.entity.request;

public class QueryEnsureInfoReq extends BaseInsuranceReq {
}

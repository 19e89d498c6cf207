/*
 * Declares no members; everything is inherited from BaseInsuranceReq.
 */
package com.huawei.business.vehbutler.entity.request;

public class QueryClaimHotlinesReq extends BaseInsuranceReq {
}

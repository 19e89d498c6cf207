/*
 * Carries only the inherited safe code, with no fields of its own.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

public class CloseSafeCodeReq extends BaseSafeCodeReq {

}

/*
 * Carries only the inherited safe code, adding no fields or behaviour.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

public class SetSafeCodeReq extends BaseSafeCodeReq {

}

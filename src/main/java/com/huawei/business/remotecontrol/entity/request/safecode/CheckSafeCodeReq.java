/*
 * Request type that adds nothing to the inherited safe code field.
 */
package com.huawei.business.remotecontrol.entity.request.safecode;

public class CheckSafeCodeReq extends BaseSafeCodeReq {

}

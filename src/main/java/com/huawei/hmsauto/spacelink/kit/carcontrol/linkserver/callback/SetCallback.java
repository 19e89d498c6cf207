/*
 * Declares nothing beyond onError(int), so no method delivers a result value.
 */
package com.huawei.hmsauto.spacelink.kit.carcontrol.linkserver.callback;

public interface SetCallback extends ErrorCallback {

}

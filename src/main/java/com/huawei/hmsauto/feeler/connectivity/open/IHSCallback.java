/*
 * Single-method listener that ControllerManager stores and exposes for control message events.
 */
package com.huawei.hmsauto.feeler.connectivity.open;

import com.huawei.hmsauto.feeler.connectivity.common.ControlMessageEventEnum;

public interface IHSCallback {

    void onEvent(ControlMessageEventEnum eventEnum);
}

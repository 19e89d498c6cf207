/*
 * Callback that receives notifications from CoapClient.observe.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.client;

import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;

public interface CoapObserver {
    void onNotification(final Response notification);
}

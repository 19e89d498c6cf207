/*
 * Adapts CoapCallback to an Exchange, so a DataWrap's send outcome is recorded on that exchange's
 * request; a successful send also starts the retransmission timer.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exchange.callback;

import com.huawei.hmsauto.feeler.endpoint.coap.exchange.Exchange;

public class SendingCallback implements CoapCallback {

    private final Exchange exchange;

    public SendingCallback(Exchange exchange) {
        this.exchange = exchange;
    }

    @Override
    public void onError(Throwable error) {
        exchange.onSendError(error);
    }

    @Override
    public void onSent() {
        exchange.onSent();
    }
}

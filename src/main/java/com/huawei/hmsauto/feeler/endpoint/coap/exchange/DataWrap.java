/*
 * Pairs a byte payload with its peer address and an optional CoapCallback, and forwards send
 * outcomes to that callback only when one is present, so wraps built without one, such as received
 * data, ignore onSent and onError.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.exchange;

import com.huawei.hmsauto.feeler.endpoint.coap.exchange.callback.CoapCallback;

import java.net.InetSocketAddress;

public class DataWrap {

    public static final DataWrap EMPTY = new DataWrap(null, null);
    private final byte[] bytes;
    private final InetSocketAddress connector;
    private final CoapCallback callback;

    public DataWrap(byte[] bytes, InetSocketAddress connector) {
        this(bytes, connector, null);
    }

    public DataWrap(byte[] bytes, InetSocketAddress connector, CoapCallback callback) {
        this.bytes = bytes;
        this.connector = connector;
        this.callback = callback;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public InetSocketAddress getConnector() {
        return connector;
    }

    public void onError(Throwable error) {
        if (callback != null) {
            // A null error is replaced by UnknownError so the callback always receives a non-null
            // Throwable.
            Throwable actualError = (error == null) ? new UnknownError() : error;
            callback.onError(actualError);
        }
    }

    public void onSent() {
        if (callback != null) {
            callback.onSent();
        }
    }
}

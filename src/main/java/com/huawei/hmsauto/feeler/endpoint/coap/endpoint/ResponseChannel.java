package com.huawei.hmsauto.feeler.endpoint.coap.endpoint;

import com.huawei.hmsauto.feeler.endpoint.coap.exception.ParseException;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.DataWrap;

/**
 * Receives each complete framed message the connector cuts from the stream.
 */
public interface ResponseChannel {
    /**
     * Receive message item
     * @param item item
     * @throws ParseException message parse error
     */
    void receiveMessage(DataWrap item) throws ParseException;
}

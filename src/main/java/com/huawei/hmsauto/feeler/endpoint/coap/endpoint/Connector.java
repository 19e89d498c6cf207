package com.huawei.hmsauto.feeler.endpoint.coap.endpoint;

import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.SendException;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.DataWrap;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.concurrent.BlockingQueue;

/**
 * Connect Manager
 *
 */
public abstract class Connector {
    /**
     * queue
     */
    protected BlockingQueue<DataWrap> outgoing;
    /**
     * running flag
     */
    protected volatile boolean running;

    /**
     * get local ip
     *
     * @return ip
     */
    public abstract String getLocalIp();

    /**
     * queue offer
     *
     * @param message send message
     * @throws SendException exception
     */
    public void send(DataWrap message) throws SendException {
        // A null message is rejected before taking the lock, so the running check below never sees
        // it.
        if (message == null) {
            throw new SendException("Message must not be null");
        }
        // The running check and the offer share one lock so a message is never queued after a
        // synchronized stop has cleared the flag.
        synchronized (this) {
            if (!running) {
                throw new SendException("connector is not running");
            }
            // The offer result is ignored; a bounded queue that is full drops the message without
            // an error.
            outgoing.offer(message);
        }
    }

    /**
     * start connector server
     *
     * @param localAddr socket address
     * @throws IOException      exception
     * @throws ConnectException connect exception
     */
    public abstract void start(InetSocketAddress localAddr) throws IOException, ConnectException;

    /**
     * stop connector server
     *
     * @throws IOException exception
     */
    public abstract void stop() throws IOException;
}

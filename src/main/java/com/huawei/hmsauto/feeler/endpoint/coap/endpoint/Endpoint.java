/*
 * Singleton CoAP endpoint that gives each outgoing request a message ID and token, records it as
 * an exchange, hands its bytes to a TCP or UDP connector and matches incoming responses back to
 * it. initEndpoint picks the connector by protocol and starts it; until that succeeds nothing is
 * sent, since the private send skips a null connector and Connector.send rejects messages while
 * not running. Requests are tracked in two concurrent maps: by MID for empty acknowledgements, and
 * by hex token for responses and notifications. Entries leave the maps on acknowledgement, on a
 * final response, or through the request's cancel, error and timeout callbacks. The static hasInit
 * flag is shared with TCPConnector's receiver, which clears it when the connection ends.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.endpoint;

import com.huawei.hmsauto.feeler.channel.callback.ConnectorCallback;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ParseException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.SendException;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.DataWrap;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.Exchange;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.Retransmission;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.callback.MessageCallback;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.callback.SendingCallback;
import com.huawei.hmsauto.feeler.endpoint.coap.message.EmptyMessage;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Message;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Request;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.security.SecureRandom;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

/**
 * coap endpoint
 *
 */
public class Endpoint {
    private static final String TAG = "Endpoint";

    /**
     * Volatile so that the double-checked locking in getInstance publishes a fully built instance
     * to other threads.
     */
    private static volatile Endpoint instance;

    /**
     * Static, so it outlives destroy. It is cleared by shutdown, by a failed start and by
     * TCPConnector's receiver through setHasInit; while it is true, initEndpoint does nothing.
     */
    private static volatile boolean hasInit;

    /**
     * exchangesByMID cache
     */
    private final ConcurrentMap<Integer, Exchange> exchangesByMID = new ConcurrentHashMap<>();

    /**
     * exchangeByToken cache
     */
    private final ConcurrentMap<String, Exchange> exchangesByToken = new ConcurrentHashMap<>();

    /**
     * random token
     */
    private final SecureRandom tokenGenerator = new SecureRandom();

    /**
     * random token
     */
    private final byte[] token = new byte[8];

    /**
     * lock
     */
    private final Object lock = new Object();

    /**
     * connector manager
     */
    private Connector connector;

    /**
     * Only supplies the jitter for retransmission timeouts; tokens come from the SecureRandom.
     */
    private final Random rand = new Random();

    /**
     * Next message ID, starting at a random value in 0..65534; read and advanced under lock in
     * generateMid.
     */
    private Integer mid = new Random().nextInt(65535);

    /**
     * initEndpoint uses TCP when this is 1 and UDP for any other value.
     */
    private volatile int protocol = 0;

    private Endpoint() {
    }

    /**
     * Endpoint built singleton pattern.
     *
     * @return Endpoint
     */
    public static Endpoint getInstance() {
        // The unsynchronized test keeps later calls lock-free, and the second test inside the lock
        // stops two first callers from both constructing an instance.
        if (instance == null) {
            synchronized (Endpoint.class) {
                if (instance == null) {
                    instance = new Endpoint();
                }
            }
        }
        return instance;
    }

    /**
     * CON exchange
     *
     * @param request  request
     * @param response response
     */
    private void handleConMsg(Request request, Response response) {
        LogUtil.debug(TAG, "response an con message.");
        // Runs for a confirmable (mode 0) response. It answers with an empty message that reuses
        // the response's MID and goes to the request's destination, then hands the response to the
        // request. A send failure is stored on the request instead of being thrown, so
        // receiveMessage carries on matching.
        Message emptyMessage = EmptyMessage.emptyMessage();
        emptyMessage.setMID(response.getMID());
        request.setAcknowledged(true);
        request.setResponse(response);

        DataWrap message = new DataWrap(emptyMessage.getBytes(), request.getDestinationAddress());
        try {
            connector.send(message);
        } catch (SendException e) {
            request.setSendError(e);
        }
    }

    /**
     * empty msg
     *
     * @param response response
     */
    private void handleEmptyMsg(Response response) {
        // Empty messages are matched only by MID. The entry is removed either way, so a repeated
        // acknowledgement finds nothing and is only logged.
        Exchange exchange = exchangesByMID.get(response.getMID());
        exchangesByMID.remove(response.getMID());
        response.setAcknowledged(true);
        if (exchange != null) {
            exchange.getRequest().setAcknowledged(true);
        } else {
            LogUtil.warn(TAG, "empty msg exchange is not match");
        }
    }

    /**
     * handle match msg
     *
     * @param request  request
     * @param response response
     */
    private void handleMatchMsg(Request request, Response response) {
        LogUtil.debug(TAG, "handleMatchMsg");
        // A response with the request's own MID is the reply to it. The MID entry goes here;
        // receiveMessage has already removed the token entry unless the response observes.
        exchangesByMID.remove(request.getMID());
        response.setAcknowledged(true);
        response.setDuplicate(true);

        request.setAcknowledged(true);
        request.setResponse(response);
    }

    /**
     * mid match
     *
     * @param request  request
     * @param response response
     * @return match flag
     */
    private boolean isMidMatch(Request request, Response response) {
        return request.getMID() == response.getMID();
    }

    /**
     * send request
     *
     * @param exchange exchange
     * @param message  message
     */
    private void send(Exchange exchange, DataWrap message) {
        try {
            // Read once into a local so that a concurrent setConnector cannot change it between
            // the null test and the call. With no connector, the message is simply not sent.
            Connector c = connector;
            if (null != c) {
                c.send(message);
            }
        } catch (SendException e) {
            // Failures go to the exchange rather than the caller, on the same path for first sends
            // and retransmissions.
            exchange.onSendError(e);
        }
    }

    /**
     * setup resend param
     *
     * @param exchange exchange
     * @param task     task
     */
    private void setupRetransmission(Exchange exchange, Retransmission task) {
        // 2000 ms plus 0..1000 ms of jitter, so 2000 to 3000 ms inclusive; for example, nextInt
        // returning 437 gives 2437 ms.
        int timeout = 2000 + rand.nextInt(1001);
        exchange.setCurrentTimeout(timeout);
        exchange.setRetransmission(task);
    }

    /**
     * start connect
     *
     * @param socketAddress socket address
     * @throws ConnectException connect exception
     */
    private void start(InetSocketAddress socketAddress) throws ConnectException {
        LogUtil.info(TAG, "Endpoint start connect");
        try {
            connector.start(socketAddress);
        } catch (IOException e) {
            // An IOException is logged and the endpoint is marked uninitialized, so a later
            // initEndpoint call can start it again.
            LogUtil.error(TAG, "start IOException: {}", e.getMessage());
            hasInit = false;
        } catch (ConnectException e) {
            // A failed connect is passed on, and a later initEndpoint call can try again.
            hasInit = false;
            throw e;
        }
    }

    /**
     * destroy
     */
    public void destroy() {
        // Clearing instance makes the next getInstance build a fresh endpoint with empty maps and
        // a new random MID; this endpoint's connector is not touched.
        hasInit = false;
        instance = null;
    }

    /**
     * generate mid
     *
     * @return mid
     */
    public int generateMid() {
        synchronized (lock) {
            // Returns the current ID and advances it modulo 65535, so IDs run up to 65534 and then
            // wrap: a call that returns 65534 leaves 0 for the next call.
            int tmp = mid;
            mid = (mid + 1) % 65535;
            return tmp;
        }
    }

    /**
     * generate token
     *
     * @param observe whether the request observes
     * @return token
     */
    public byte[] generateToken(boolean observe) {
        // Fills all 8 bytes from SecureRandom, then marks observe requests in the first byte: bit
        // 0 is set for observe, and both low bits are cleared otherwise.
        tokenGenerator.nextBytes(token);
        if (observe) {
            token[0] |= 1;

        } else {
            token[0] &= 0b11111100;
        }
        // Any byte left at 0 gets bit 2 set, so no token byte is zero. For example, a first byte
        // of 0x03 on a non-observe request becomes 0x00 and then 0x04.
        for (int i = 0; i < token.length; i++) {
            byte b = token[i];
            if (b == 0) {
                token[i] |= 0b00000100;
            }
        }
        return token;
    }

    /**
     * get local ip
     *
     * @return ip
     */
    public String getLocalIp() {
        // Returns null until initEndpoint has set a connector.
        if (connector == null) {
            LogUtil.error(TAG, "the connector is null");
            return null;
        }
        return connector.getLocalIp();
    }

    public int getProtocol() {
        return protocol;
    }

    /**
     * init endpoint
     *
     * @param socketAddress socketAddress
     * @param protocol      connect protocol
     * @param mCallback     connector callback
     * @throws ConnectException connectException
     */
    public void initEndpoint(InetSocketAddress socketAddress, int protocol, ConnectorCallback mCallback)
            throws ConnectException {
        LogUtil.info(TAG, "initEndpoint");
        // A null address returns without an exception and without setting hasInit.
        if (socketAddress == null) {
            LogUtil.error(TAG, "socketAddress is null");
            return;
        }
        // A repeat call while initialized is ignored, even with a different address or protocol.
        if (hasInit) {
            LogUtil.info(TAG, "hasInit");
            return;
        }
        this.protocol = protocol;
        // Each connector gets a new MessageReceiver, an inner class bound to this endpoint, so
        // incoming data is matched against this instance's maps.
        if (getProtocol() == 1) {
            setConnector(new TCPConnector(new MessageReceiver(), mCallback));
        } else {
            setConnector(new UDPConnector(new MessageReceiver(), mCallback));
        }
        // Marked before starting so a failed start can clear it again.
        hasInit = true;
        start(socketAddress);
    }

    /**
     * send request
     *
     * @param request request
     */
    public synchronized void sendRequest(final Request request) {
        if (request == null) {
            LogUtil.error(TAG, "device is null");
            return;
        }
        // MID and token are set before getBytes below, so the encoded message carries both.
        request.setMID(generateMid());
        request.setToken(generateToken(request.hasObserve()));

        if (request.getMode() == 0) {
            request.setModel(0);
        }

        // On cancel, error or timeout, the exchange is removed from both maps, so a late reply
        // finds no match and is dropped.
        request.setMessageObserver(new MessageCallback() {
            private void clean() {
                exchangesByMID.remove(request.getMID());
                exchangesByToken.remove(TransUtil.bytesToHex(request.getToken()));
            }

            @Override
            public void onCancel() {
                clean();
            }

            @Override
            public void onError(Throwable error) {
                clean();
            }

            @Override
            public void onTimeout() {
                clean();
            }
        });

        Exchange exchange = new Exchange(request);
        DataWrap message = new DataWrap(request.getBytes(), request.getDestinationAddress(), new SendingCallback(exchange));
        // Registered before the first send so that a response arriving at once can be matched.
        // putIfAbsent keeps any exchange already stored under the same key.
        exchangesByMID.putIfAbsent(request.getMID(), exchange);
        exchangesByToken.putIfAbsent(TransUtil.bytesToHex(request.getToken()), exchange);

        // Only confirmable requests (mode 0) get a retransmission task. It refreshes the
        // exchange's timeout and resends the very same DataWrap through the private send.
        if (request.getMode() == 0) {
            setupRetransmission(exchange, new Retransmission(exchange) {
                @Override
                public void retransmit() {
                    exchange.updateTimeout();
                    Endpoint.this.send(exchange, message);
                }
            });
        }
        send(exchange, message);
    }

    /**
     * set connector manager
     *
     * @param connector connector
     */
    public void setConnector(Connector connector) {
        this.connector = connector;
    }

    /**
     * Called by TCPConnector's receiver when the connection ends, which lets initEndpoint connect
     * again.
     */
    public void setHasInit(boolean init) {
        hasInit = init;
    }

    /**
     * Endpoint shutdown
     */
    public void shutdown() {
        LogUtil.info(TAG, "shutdown");
        // hasInit is cleared in finally, so initEndpoint can run again even when stopping the
        // connector throws.
        try {
            if (null != connector) {
                connector.stop();
            }
        } catch (IOException e) {
            LogUtil.error(TAG, "shutdown IOException: {}", e.getMessage());
        } finally {
            hasInit = false;
        }
    }

    /**
     * Message Receiver
     */
    public class MessageReceiver implements ResponseChannel {
        @Override
        public void receiveMessage(DataWrap message) throws ParseException {
            LogUtil.debug(TAG, "receiveMessage");
            // If the builder returns null, the message is dropped.
            Response response = new Response.ResponseBuilder(message.getBytes()).build();
            if (response == null) {
                LogUtil.warn(TAG, "response build failed");
                return;
            }
            if (response.isEmptyMessage()) {
                LogUtil.debug(TAG, "receive an emptyMessage");
                handleEmptyMsg(response);
                return;
            }

            // Non-empty messages are matched by token in hex form, the same key sendRequest
            // stored.
            String token = TransUtil.bytesToHex(response.getToken());
            Exchange exchange = exchangesByToken.get(token);

            if (exchange == null) {
                LogUtil.warn(TAG, "exchange token is not match");
                return;
            }

            // A confirmable response is acknowledged at once, before the MID checks below.
            if (response.getMode() == 0) {
                handleConMsg(exchange.getRequest(), response);
            }

            // Only observe responses keep the token entry, so later notifications with the same
            // token still find this exchange.
            if (!response.hasObserve()) {
                LogUtil.debug(TAG, "remove token");
                exchangesByToken.remove(token);
            }

            Request request = exchange.getRequest();

            // A MID equal to the request's marks the direct reply. A different MID with observe is
            // a notification passed to the request's observer, if it has one. Anything else is
            // only logged.
            if (isMidMatch(request, response)) {
                handleMatchMsg(request, response);
            } else if (response.hasObserve()) {
                LogUtil.debug(TAG, "onNotification");
                response.setDuplicate(true);
                if (request.getObserver() != null) {
                    request.getObserver().onNotification(response);
                }
            } else {
                LogUtil.warn(TAG, "exchange mid is not match");
            }
        }
    }
}

/*
 * Queues CoAP work for one server on a single handler thread, so connect, send, observe,
 * dis-observe and release run one at a time in request order. Public methods only wrap the payload
 * and post a message. CoapHandler builds a new CoapClient against the stored URL for each request
 * and reports outcomes through CoapCallback. Observe notifications reach the same onMessage
 * through mCoapObserver, and every request shares the Endpoint singleton that the connect step
 * sets up.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.communication.client;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import app.core.ListUtils;

import com.huawei.hmsauto.feeler.endpoint.coap.client.CoapClient;
import com.huawei.hmsauto.feeler.endpoint.coap.client.CoapObserver;
import com.huawei.hmsauto.feeler.endpoint.coap.endpoint.Endpoint;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.SendException;
import com.huawei.hmsauto.feeler.endpoint.coap.message.Response;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.Constants;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.UnknownHostException;

public class HSCoapClient {
    private static final String TAG = "HScom_wifi_coap_Client";

    private static final int MSG_SEND_MESSAGE = 1;

    private static final int MSG_OBSERVE_MESSAGE = 2;

    private static final int MSG_DIS_OBSERVE = 3;

    private static final int MSG_RELEASE = 4;

    private static final int MSG_CONNECT = 5;

    /**
     * Receive timeout for each send and dis-observe request; the observe request uses the longer
     * value below.
     */
    private static final long COAP_TIMEOUT_RECEIVE = 5000;

    private static final long COAP_TIMEOUT_OBSERVE_RECEIVE = 10000;

    /**
     * Held in a field so the same observer instance is handed to every observe request.
     */
    private final CoapObserver mCoapObserver = new CoapObserver() {
        @Override
        public void onNotification(Response response) {
            getCoapCallback(HSCoapClient.this).onMessage(response);
        }
    };

    private Handler mCoapHandler;

    private String mCoapUrl;

    private String mIp;

    private int mPort;

    private CoapCallback mCoapCallback;

    public HSCoapClient(String ip, int port, @NonNull CoapCallback coapCallback) {
        // Built once here; each CoapClient created on the handler thread targets this URL with the
        // fixed path msgProxy.
        this.mCoapUrl = "coap://" + ip + ":" + port + "/msgProxy";
        this.mIp = ip;
        this.mPort = port;
        this.mCoapCallback = coapCallback;
        HandlerThread handlerThread = ListUtils.createHandlerThread(TAG);
        this.mCoapHandler = new CoapHandler(handlerThread.getLooper());
        // Enqueued first on the single-threaded queue, so the Endpoint is initialised before any
        // send or observe posted after construction is handled.
        mCoapHandler.sendEmptyMessage(MSG_CONNECT);
    }

    public static CoapCallback getCoapCallback(HSCoapClient hsCoapClient) {
        return hsCoapClient.mCoapCallback;
    }

    public static CoapObserver getCoapObserver(HSCoapClient hsCoapClient) {
        return hsCoapClient.mCoapObserver;
    }

    public static String getCoapUrl(HSCoapClient hsCoapClient) {
        return hsCoapClient.mCoapUrl;
    }

    public static String getIp(HSCoapClient hsCoapClient) {
        return hsCoapClient.mIp;
    }

    public static int getPort(HSCoapClient hsCoapClient) {
        return hsCoapClient.mPort;
    }

    /**
     * Release is enqueued before quitSafely, so it still runs. quitSafely lets messages that are
     * already due be handled, but messages posted afterwards are not delivered, so sends after
     * destroy are dropped.
     */
    public void destroy() {
        mCoapHandler.sendEmptyMessage(MSG_RELEASE);
        mCoapHandler.getLooper().quitSafely();
    }

    /**
     * The endpoint shutdown is queued on the handler thread after the dis-observe, so it runs
     * once the dis-observe has been sent.
     */
    public void disObserveMessage(byte[] payload) {
        MessageWrapper messageWrapper = new MessageWrapper(payload);
        mCoapHandler.sendMessage(mCoapHandler.obtainMessage(MSG_DIS_OBSERVE, messageWrapper));
        // Posted as a Runnable, it bypasses handleMessage's payload check, so the shutdown still
        // happens even when an empty payload caused the dis-observe to be dropped.
        mCoapHandler.post(() -> Endpoint.getInstance().shutdown());
    }

    /**
     * Reads the local IP directly from the Endpoint singleton on the caller's thread, not through
     * the handler queue.
     */
    public String getLocalIp() {
        return Endpoint.getInstance().getLocalIp();
    }

    /**
     * Server notifications then arrive asynchronously through mCoapObserver.
     */
    public void observeMessage(byte[] payload) {
        MessageWrapper messageWrapper = new MessageWrapper(payload);
        mCoapHandler.sendMessage(mCoapHandler.obtainMessage(MSG_OBSERVE_MESSAGE, messageWrapper));
    }

    /**
     * No result is reported, but a non-empty response payload still reaches onMessage.
     */
    public void sendMessage(byte[] payload) {
        MessageWrapper messageWrapper = new MessageWrapper(payload);
        mCoapHandler.sendMessage(mCoapHandler.obtainMessage(MSG_SEND_MESSAGE, messageWrapper));
    }

    /**
     * The callback reports success only for a non-null response with a success code; a
     * SendException reports failure.
     */
    public void sendMessageWithCallback(byte[] payload, IActionCallback actionCallback) {
        MessageWrapper messageWrapper = new MessageWrapper(payload, actionCallback);
        mCoapHandler.sendMessage(mCoapHandler.obtainMessage(MSG_SEND_MESSAGE, messageWrapper));
    }

    public interface IActionCallback {
        void onSuccess();

        void onFailure();
    }

    public interface CoapCallback {
        void onConnected();

        void onDisconnect();

        void onDisObserve();

        void onMessage(Response response);
    }

    /**
     * Runs on the handler thread, so the CoapCallback and IActionCallback methods are invoked
     * there rather than on the caller's thread.
     */
    public class CoapHandler extends Handler {
        public CoapHandler(Looper looper) {
            super(looper);
        }

        /**
         * onDisObserve is called whether the request succeeded or threw a SendException, so this
         * signal alone does not distinguish the two.
         */
        private void handleDisObserve(byte[] payload) {
            try {
                CoapClient coapClient = new CoapClient(HSCoapClient.getCoapUrl(HSCoapClient.this));
                coapClient.setTimeout(COAP_TIMEOUT_RECEIVE);
                coapClient.disObserve(payload);
            } catch (SendException e) {
                HSLog.error(TAG, "disObserve server with error: {}", new String[]{e.getMessage()});
            }
            getCoapCallback(HSCoapClient.this).onDisObserve();
        }

        /**
         * The result callback runs before onMessage. Example: a success response with an empty
         * payload gives onSuccess and no onMessage; a failure code with a payload gives onFailure
         * followed by onMessage.
         */
        private void handleSendMessage(MessageWrapper messageWrapper) {
            try {
                CoapClient coapClient = new CoapClient(HSCoapClient.getCoapUrl(HSCoapClient.this));
                coapClient.setTimeout(COAP_TIMEOUT_RECEIVE);
                Response response = coapClient.post(messageWrapper.getPayload(), 0);
                if (messageWrapper.getCallback() != null) {
                    if (response != null && Constants.Code.isSuccess(response.getCode())) {
                        messageWrapper.getCallback().onSuccess();
                    } else {
                        messageWrapper.getCallback().onFailure();
                    }
                }
                if (response != null && response.getPayload() != null && response.getPayload().length != 0) {
                    getCoapCallback(HSCoapClient.this).onMessage(response);
                }
            } catch (SendException e) {
                HSLog.error(TAG, "sendMessage error: {}", new String[]{e.getMessage()});
                if (messageWrapper.getCallback() != null) {
                    messageWrapper.getCallback().onFailure();
                }
            }
        }

        @Override
        public void handleMessage(@NonNull Message message) {
            MessageWrapper messageWrapper = null;
            Object messageObj = message.obj;
            if (message.obj instanceof MessageWrapper) {
                messageWrapper = (MessageWrapper) messageObj;
            }
            // Every request except release and connect needs a non-empty payload. Otherwise it is
            // logged and dropped, and any IActionCallback gets neither onSuccess nor onFailure,
            // for example after sendMessageWithCallback with a zero-length array.
            if ((message.what != MSG_RELEASE) && (message.what != MSG_CONNECT) && (messageWrapper == null || messageWrapper.getPayload() == null || messageWrapper.getPayload().length == 0)) {
                HSLog.error(TAG, "handle msg: {} need data", new Integer[]{message.what});
                return;
            }
            HSLog.info(TAG, "handleMessage: what = {}", new Integer[]{message.what});
            // There is no default branch, so an unknown what value is only logged.
            switch (message.what) {
                case MSG_SEND_MESSAGE:
                    handleSendMessage(messageWrapper);
                    return;
                case MSG_OBSERVE_MESSAGE:
                    try {
                        CoapClient coapClient = new CoapClient(HSCoapClient.getCoapUrl(HSCoapClient.this));
                        // Observe waits on the longer timeout. A SendException means the
                        // observation was not set up, and it is reported as a disconnect.
                        coapClient.setTimeout(COAP_TIMEOUT_OBSERVE_RECEIVE);
                        coapClient.observe(messageWrapper.getPayload(), HSCoapClient.getCoapObserver(HSCoapClient.this));
                        return;
                    } catch (SendException e) {
                        HSLog.error(TAG, "observeMessage error: {}", new String[]{e.getMessage()});
                        getCoapCallback(HSCoapClient.this).onDisconnect();
                        return;
                    }
                case MSG_DIS_OBSERVE:
                    handleDisObserve(messageWrapper.getPayload());
                    return;
                case MSG_RELEASE:
                    // Destroys the shared Endpoint singleton that the connect step initialised.
                    Endpoint.getInstance().destroy();
                    return;
                case MSG_CONNECT:
                    try {
                        // The listener passed here turns any error code the endpoint later reports
                        // into onDisconnect.
                        Endpoint.getInstance().initEndpoint(new InetSocketAddress(InetAddress.getByName(HSCoapClient.getIp(HSCoapClient.this)), HSCoapClient.getPort(HSCoapClient.this)), 1,
                                errorCode -> getCoapCallback(HSCoapClient.this).onDisconnect());
                        // Reached only when initEndpoint returned without throwing.
                        getCoapCallback(HSCoapClient.this).onConnected();
                        return;
                    } catch (UnknownHostException | ConnectException e) {
                        HSLog.error(TAG, "connect server coap with error, e: {}", new String[]{e.getMessage()});
                        getCoapCallback(HSCoapClient.this).onDisconnect();
                        return;
                    }
            }
        }
    }

    /**
     * Inner class carrying one payload and an optional result callback. The one-argument
     * constructor leaves the callback null, so handleSendMessage skips result reporting.
     */
    public class MessageWrapper {
        private IActionCallback mCallback;

        private byte[] mPayload;

        public MessageWrapper(byte[] payload) {
            this.mPayload = payload;
        }

        public MessageWrapper(byte[] payload, IActionCallback actionCallback) {
            this.mPayload = payload;
            this.mCallback = actionCallback;
        }

        public IActionCallback getCallback() {
            return this.mCallback;
        }

        public byte[] getPayload() {
            return this.mPayload;
        }
    }
}

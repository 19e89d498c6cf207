package com.huawei.hmsauto.feeler.channel;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.google.gson.JsonSyntaxException;
import com.huawei.hmsauto.feeler.channel.callback.ChannelListener;
import com.huawei.hmsauto.feeler.channel.callback.MessageHandler;
import com.huawei.hmsauto.feeler.channel.callback.SpaceLinkChannelListener;
import com.huawei.hmsauto.feeler.client.callback.IActionCallback;
import com.huawei.hmsauto.feeler.client.callback.ITransferCallback;
import com.huawei.hmsauto.feeler.client.entity.CommonMessage;
import com.huawei.hmsauto.feeler.client.entity.ConfirmMessage;
import com.huawei.hmsauto.feeler.context.ContextAgent;
import com.huawei.hmsauto.feeler.context.VerifyAgent;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.entity.ChannelType;
import com.huawei.hmsauto.feeler.entity.ErrorCode;
import com.huawei.hmsauto.feeler.entity.cdccloud.VerifyRequestBody;
import com.huawei.hmsauto.feeler.entity.message.ClientMessage;
import com.huawei.hmsauto.feeler.entity.message.InnerMessage;
import com.huawei.hmsauto.feeler.entity.message.RegisterMessage;
import com.huawei.hmsauto.feeler.entity.message.ResultMessage;
import com.huawei.hmsauto.feeler.entity.message.attribute.VerifyInfo;
import com.huawei.hmsauto.feeler.service.ResultService;
import com.huawei.hmsauto.feeler.service.callback.IMessageCallback;
import com.huawei.hmsauto.feeler.service.common.CommResultService;
import com.huawei.hmsauto.feeler.utils.BaseInfoUtil;
import com.huawei.hmsauto.feeler.utils.JsonUtil;
import com.huawei.hmsauto.feeler.utils.KeystoreUtil;
import com.huawei.hmsauto.feeler.utils.LogService;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.MsgUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Basis channel
 */
public abstract class BaseChannel implements MessageHandler {

    /**
     * Session exchange cycle (ms)
     **/
    private static final long BUILD_SESSION_TIME = 15000;

    /**
     * Sending data session timeout interval (ms)
     **/
    private static final long SEND_DATA_TIME = 5000;

    /**
     * Delay for re-establishing a link (ms)
     **/
    private static final long RECONNECT_DELAY_TIME = 0;

    /**
     * Delay before a retry (ms)
     **/
    private static final long RETRY_DELAY_TIME = 10000;

    /**
     * Split symbol for separating TransId from the message ID in the call unique identifier
     */
    protected static final String SPLIT_REGEX = "##";

    /**
     * Number of characters obtained after the call unique identifier is separated
     */
    protected static final int SERVER_SPLIT_LENGTH = 2;

    /**
     * Location of a device name in the call unique identifier
     */
    protected static final int POSITION_DEVICE_NAME = 1;

    /**
     * Location of a peer device ID in the call unique identifier
     */
    protected static final int POSITION_DEVICE_ID = 2;

    private static final String INSTALL_GRANT_ACTIVITY = "com.huawei.hmsauto.feeler.page.InstallGrantActivity";
    /**
     * Log tag
     */
    private static final String TAG = "BaseChannel";
    /**
     * ChannelListener
     */
    protected volatile ChannelListener channelListener;

    /**
     * SpaceLinkChannelListener
     */
    protected volatile SpaceLinkChannelListener mSpaceLinkChannelListener;

    /**
     * Channel type
     */
    protected ChannelType channelType;

    /**
     * The callback is transmitted to the service.
     */
    protected volatile ITransferCallback callback;

    /**
     * State of the application.
     */
    protected static volatile boolean isForeground = true;

    /**
     * Whether the retry action has been performed
     */
    protected volatile boolean hasRetry = false;

    /**
     * The most recently sent message
     */
    protected volatile ClientMessage lastMessage;

    /**
     * Session
     */
    protected volatile String sessionId;

    /**
     * Relation ID returned in a connection result
     */
    private String relationId;

    /**
     * Timestamp when the device is connected this time
     */
    protected volatile long connectedTimestamp = 0;

    /**
     * Connecting
     */
    private volatile boolean isChannelConnecting = false;

    /**
     * ResultService
     */
    protected ResultService resultService;

    /**
     * MessageHandler
     */
    protected MessageHandler messageHandler;

    /**
     * constructor.
     *
     * @param channelType channel type
     */
    public BaseChannel(ChannelType channelType) {
        this.channelType = channelType;
        this.resultService = new CommResultService();
    }

    /**
     * constructor.
     *
     * @param channelType    channel type
     * @param messageHandler message handler
     */
    public BaseChannel(ChannelType channelType, MessageHandler messageHandler) {
        this.channelType = channelType;
        this.resultService = new CommResultService();
        this.messageHandler = messageHandler;
    }

    /**
     * init
     *
     * @param channelListener channel listener
     * @param callback        call back
     */
    public void init(ChannelListener channelListener, ITransferCallback callback) {
        this.channelListener = channelListener;
        this.callback = callback;
    }

    /**
     * init
     *
     * @param spaceLinkChannelListener channel listener
     */
    public void init(SpaceLinkChannelListener spaceLinkChannelListener) {
        this.mSpaceLinkChannelListener = spaceLinkChannelListener;
    }

    /**
     * Close the channel.
     */
    public abstract void close();

    /**
     * Disconnect the device.
     *
     * @param registerMessage Message to send
     * @return Boolean
     */
    public abstract boolean disconnect(RegisterMessage registerMessage);

    /**
     * Connect to the device.
     *
     * @param registerMessage Message to send
     * @return whether the connection was started
     * @throws ConnectException Link exception
     */
    public abstract boolean connect(RegisterMessage registerMessage) throws ConnectException;

    /**
     * Start to scan for devices.
     */
    public abstract void startDiscovery();

    /**
     * Stop scanning for devices.
     */
    public abstract void stopDiscovery();

    /**
     * Whether to enable the channel heartbeat mechanism.
     *
     * @return Whether to enable the channel heartbeat mechanism
     */
    public boolean isNeedHeartbeat() {
        return false;
    }

    /**
     * Outgoing messages from the channel.
     *
     * @param clientMessage Message to send
     * @return whether the message was sent
     */
    public abstract boolean send(InnerMessage clientMessage);

    /**
     * Reset the connection status.
     *
     * @param channel BaseChannel
     */
    public static void resetConnecting(BaseChannel channel) {
        channel.isChannelConnecting = false;
    }

    /**
     * Attach some phone information to a message.
     *
     * @param commonMessage CommonMessage
     */
    private void attachRegisterMessage(CommonMessage commonMessage) {
        LogUtil.info(TAG, "attachRegisterMessage");
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("PHONE_MODEL", BaseInfoUtil.getPhoneModel());
            jsonObject.put("OPERATE_TYPE", DeviceManager.getInstance().getDesDevice() != null
                    ? DeviceManager.getInstance().getDesDevice().getDiscoverCode()
                    : -1);
        } catch (JSONException e) {
            LogUtil.info(TAG, "JSONException: {}", e.getMessage());
        }
        commonMessage.setContent(jsonObject.toString());
    }

    /**
     * get channel type
     *
     * @return channel type
     */
    @Override
    public ChannelType getChannelType() {
        return this.channelType;
    }

    /**
     * set relationId
     *
     * @param baseChannel BaseChannel
     * @param relationId  relationId
     */
    public static void setRelationId(BaseChannel baseChannel, String relationId) {
        baseChannel.relationId = relationId;
    }

    /**
     * Construct a RegisterMessage message that times out.
     *
     * @param registerMessage RegisterMessage
     */
    private void buildTimeoutEvent(RegisterMessage registerMessage) {
        ResultMessage resultMessage = new ResultMessage();
        resultMessage.setMsgId(registerMessage.getMsgId());
        resultMessage.setCode(2002);
        resultService.dealResultMsg(resultMessage);
    }

    /**
     * Construct a RegisterMessage timeout message and insert the message queue.
     *
     * @param baseChannel     BaseChannel
     * @param registerMessage RegisterMessage
     */
    public static void triggerTimeoutEvent(BaseChannel baseChannel, RegisterMessage registerMessage) {
        baseChannel.buildTimeoutEvent(registerMessage);
    }

    /**
     * Construct a RegisterMessage that fails to connect.
     *
     * @param baseChannel     BaseChannel
     * @param registerMessage RegisterMessage
     */
    public static void triggerConnectException(BaseChannel baseChannel, RegisterMessage registerMessage) {
        baseChannel.dealWithConnectException(registerMessage);
    }

    /**
     * Handling connection exceptions
     *
     * @param registerMessage RegisterMessage
     */
    private void dealWithConnectException(RegisterMessage registerMessage) {
        LogUtil.error(TAG, "dealWithConnectException");
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null");
            return;
        }
        LogUtil.error("trace", "dealWithConnectException {}", registerMessage.getMsgId());
        // Construct a RegisterMessage that fails to connect
        ResultMessage resultMessage = new ResultMessage();
        resultMessage.setCode(2000);
        if (registerMessage.getMsgId().isEmpty()) {
            LogUtil.error(TAG, "registerMessage MsgId is null");
        }
        resultMessage.setMsgId(registerMessage.getMsgId());
        resultService.dealResultMsg(resultMessage);
    }

    /**
     * Processing RegisterMessage
     *
     * @param registerMessage RegisterMessage
     * @param clientMessage   ClientMessage
     * @param resultMessage   ResultMessage
     * @param code            Results.
     */
    private void dealWithRegisterMessage(RegisterMessage registerMessage, ClientMessage clientMessage,
        ResultMessage resultMessage, int code) {
        LogUtil.error("trace", "dealWithRegisterMessage {} {} {}", registerMessage.getMsgId(), resultMessage.getMsgId(),
            code);
        switch (code) {
            // Falls through into the 1000 case on purpose: after an existing session's install
            // confirmation and failure report, the new session ID is still taken from the
            // description and the connection success path still runs.
            case 4003:
                if (!TextUtils.isEmpty(sessionId)) {
                    tryStartInstallConfirm();
                    clientMessage.getCallback().onFailure(4003);
                }
                // Continues with the connection success handling.
            case 1000:
                LogUtil.info(TAG, "connect success.");
                // The description of a successful result carries the session ID; onConnected
                // treats an empty one as an unavailable device rather than a success.
                sessionId = resultMessage.getDescription();
                // Recording the connection time here is what makes older pending register results
                // be ignored in getMessageCallback.
                connectedTimestamp = System.currentTimeMillis();
                onConnected(clientMessage, resultMessage);
                break;
            case 2000:
            case 2002:
                LogService.getInstance().recordFaultAndStore(2);
                clientMessage.getCallback().onFailure(2011);
                // Timeout and connect failure reconnect with no delay, while 3001 waits
                // RETRY_DELAY_TIME (10000 ms) before the retry.
                handleSendWaitFailed(clientMessage, RECONNECT_DELAY_TIME);
                break;
            case 3001:
                clientMessage.getCallback().onFailure(3001);
                handleSendWaitFailed(clientMessage, RETRY_DELAY_TIME);
                break;
            case 3007:
                channelListener.onKeyInvalid(channelType, clientMessage);
                break;
            case 2003:
                clientMessage.getCallback().onFailure(2003);
                channelListener.onDeviceUnavailable(channelType, clientMessage);
                break;
            case 2004:
                channelListener.onRediscovery(channelType, clientMessage);
                break;
            case 3009:
                // Authentication timed out.
                handlePinVerifyTimout(clientMessage);
                LogUtil.error(TAG, "pin verify time out, remove key.");
                // The key stored for the peer device ID is dropped after the timeout, so the next
                // attempt cannot reuse it.
                KeystoreUtil.removeKey(registerMessage.getInnerDevice().getDeviceId(), ContextAgent.getInstance().getContext());
                break;
            case 3010:
                clientMessage.getCallback().onFailure(3010);
                channelListener.handleRefreshCountExceeded();
                break;
            default:
                // Codes without a case of their own are mapped through ErrorCode before being
                // reported, and the peer device is treated as disconnected.
                clientMessage.getCallback().onFailure(ErrorCode.getResultCode(code));
                channelListener.onDisconnect(registerMessage.getInnerDevice().getPeerDevice());
                break;
        }
    }

    /**
     * dispatchRegisterResult
     *
     * @param baseChannel     BaseChannel
     * @param registerMessage RegisterMessage
     * @param clientMessage   ClientMessage
     * @param resultMessage   ResultMessage
     * @param code            Results.
     */
    public static void dispatchRegisterResult(BaseChannel baseChannel, RegisterMessage registerMessage,
        ClientMessage clientMessage, ResultMessage resultMessage, int code) {
        baseChannel.dealWithRegisterMessage(registerMessage, clientMessage, resultMessage, code);
    }

    /**
     * Handle the processing when message sending fails
     *
     * @param baseChannel   BaseChannel
     * @param clientMessage ClientMessage
     */
    public static void handleSendFailure(BaseChannel baseChannel, ClientMessage clientMessage) {
        baseChannel.handleSendWaitFailed(clientMessage, 0);
    }

    /**
     * disconnect
     *
     * @param clientMessage ClientMessage
     */
    private void doDisconnect(ClientMessage clientMessage) {
        RegisterMessage registerMessage = (RegisterMessage) clientMessage.getTransferMessage();
        if (registerMessage == null) {
            LogUtil.error(TAG, "registerMessage is null");
            return;
        }
        LogUtil.info(TAG, "doDisconnect");
        boolean istrue = disconnect((RegisterMessage) clientMessage.getTransferMessage());
        if (istrue) {
            channelListener.onActiveDisconnect(
                DeviceManager.getInstance().getDesDevice().getPeerDevice(), clientMessage.getCallback());
        }
    }

    /**
     * extractRelationId
     *
     * @param baseChannel  BaseChannel
     * @param relationInfo relation information
     * @return id
     */
    public static String extractRelationId(BaseChannel baseChannel, String relationInfo) {
        return baseChannel.parseRelationId(relationInfo);
    }

    /**
     * Set the foreground status.
     *
     * @param foreground State of the application.
     */
    public static void setAppForeground(boolean foreground) {
        isForeground = foreground;
    }

    /**
     * Control the process foreground.
     */
    public abstract void onForeground();


    /**
     * doConnect
     *
     * @param registerMessage RegisterMessage
     * @param clientMessage   ClientMessage
     */
    public void doConnect(RegisterMessage registerMessage, ClientMessage clientMessage) {
        LogUtil.info(TAG, "doConnect");
        // Requests for the random code and session setup wait BUILD_SESSION_TIME (15000 ms); every
        // other register request waits SEND_DATA_TIME (5000 ms).
        boolean isRsp =
            registerMessage.getNamespace().equals("system.register.requestRandom") || registerMessage.getNamespace()
                .equals("system.register.setup");
        // Only setup requests carry the relation ID learned from an earlier result; it stays null
        // until a result content holds a non-empty relationId.
        if (relationId != null && registerMessage.getNamespace().equals("system.register.setup")) {
            registerMessage.setRelationId(relationId);
        }
        resultService.sendAndWait(registerMessage, new Runnable() {
            @Override
            public void run() {
                Thread.currentThread().setName("Connect");
                LogUtil.error("trace", "sendAndWait {}", registerMessage.getMsgId());
                // The handler is replaced from the register message before connect runs, so
                // incoming messages for this connection reach that message's handler.
                messageHandler = registerMessage.getMessageHandler();
                try {
                    // A false return from connect is reported the same way as a wait timeout (code
                    // 2002), and a thrown ConnectException as a connect failure (code 2000); both
                    // then take the retry path in dealWithRegisterMessage.
                    if (!connect(registerMessage)) {
                        triggerTimeoutEvent(BaseChannel.this, registerMessage);
                    }
                } catch (ConnectException e) {
                    LogUtil.error(TAG, e);
                    triggerConnectException(BaseChannel.this, registerMessage);
                }
            }
        }, getMessageCallback(registerMessage, clientMessage), isRsp ? BUILD_SESSION_TIME : SEND_DATA_TIME);
    }

    /**
     * getSessionId
     *
     * @return sessionid
     */
    public String getSessionId() {
        return this.sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    /**
     * getMessageCallback
     *
     * @param registerMessage RegisterMessage
     * @param clientMessage   ClientMessage
     * @return IMessageCallback
     */
    private IMessageCallback<ResultMessage> getMessageCallback(final RegisterMessage registerMessage,
        final ClientMessage clientMessage) {
        long sendTimestamp = System.currentTimeMillis();
        return new IMessageCallback<ResultMessage>() {
            @Override
            public void onReceiveMessage(ResultMessage resultMessage) {
                // Any result, including a null or ignored one, ends the connecting state so that a
                // later register message is not rejected as already connecting.
                resetConnecting(BaseChannel.this);
                // Results of requests sent before the latest connection was established are ignored.
                if (sendTimestamp < connectedTimestamp) {
                    LogUtil.error(TAG, "registerMessage is ignored {}", registerMessage.getMsgId());
                    return;
                }
                if (resultMessage == null) {
                    LogUtil.error(TAG, "resultMessage is null");
                    handleSendFailure(BaseChannel.this, clientMessage);
                    return;
                }
                // An empty relation ID, from empty or unparsable content, leaves the stored one
                // unchanged.
                if (!(extractRelationId(BaseChannel.this, resultMessage.getContent())).isEmpty()) {
                    setRelationId(BaseChannel.this,
                        extractRelationId(BaseChannel.this, resultMessage.getContent()));
                }
                int code = resultMessage.getCode();

                LogUtil.error("trace", "resultMessage -> {} {}", registerMessage.getMsgId(), resultMessage.getMsgId());
                // A successful verify request is not treated as a connection; the server signature
                // is checked first and the public key is handed to the listener only if it passes.
                if (registerMessage.getNamespace().equals("system.register.requestVerify") && code == 1000) {
                    // Verify the server before returning its public key.
                    verifyServer(BaseChannel.this, clientMessage, resultMessage);
                } else if (registerMessage.getNamespace().equals("system.register.requestRandom") && ContextAgent.getInstance()
                    .getAuthenticationType()
                    .equals("PIN") && code == 1000) {
                    // After the PIN code is displayed, return the outcome.
                    channelListener.onRandomCodeShowed(channelType, clientMessage);
                } else {
                    dispatchRegisterResult(BaseChannel.this, registerMessage, clientMessage, resultMessage, code);
                }
            }
        };
    }

    /**
     * verifyServer
     *
     * @param baseChannel   BaseChannel
     * @param clientMessage ClientMessage
     * @param resultMessage ResultMessage
     */
    public static void verifyServer(BaseChannel baseChannel, ClientMessage clientMessage, ResultMessage resultMessage) {
        baseChannel.verifyServerAndReturn(clientMessage, resultMessage);
    }

    /**
     * Handle common message sending.
     *
     * @param innerMessage  InnerMessage
     * @param clientMessage Message to be sent
     */
    private void handleCommonMessage(InnerMessage innerMessage, ClientMessage clientMessage) {
        // Remember the last message
        lastMessage = clientMessage;
        // Taken before sending, so the listener can compare the failure with the time of the
        // latest connection.
        long sendTimestamp = System.currentTimeMillis();
        if (send(innerMessage)) {
            clientMessage.getCallback().onSuccess();
        } else {
            // The last message fails to be sent.
            channelListener.onSendFailed(channelType, clientMessage, sendTimestamp);
        }
    }

    /**
     * handlePinVerifyTimout
     *
     * @param clientMessage ClientMessage
     */
    private void handlePinVerifyTimout(ClientMessage clientMessage) {
        LogUtil.info(TAG, "handlePinVerifyTimout");
        final IActionCallback callback = clientMessage.getCallback();
        if (callback != null) {
            LogUtil.info(TAG, "set up authentication success");
            callback.onFailure(3009);
        }
    }

    /**
     * send RegisterMessage
     *
     * @param registerMessage RegisterMessage
     * @param clientMessage   ClientMessage
     */
    private synchronized void handleRegisterMessage(RegisterMessage registerMessage, ClientMessage clientMessage) {
        // Register type 1 is a disconnect; it also clears the connecting flag, so a connect
        // started afterwards is not blocked.
        if (registerMessage.getRegisterType() == 1) {
            isChannelConnecting = false;
            doDisconnect(clientMessage);
        } else {
            LogUtil.info(TAG, "isChannelConnecting:{}", isChannelConnecting);

            if (isChannelConnecting) {
                LogUtil.error(TAG, "is connecting");
                return;
            }
            // A connect request for the channel type that is already connected is dropped without
            // calling the callback.
            if (ChannelManager.getInstance().isConnected() && ChannelManager.getInstance().getConnectedChannelCode() == channelType.getCode()) {

                LogUtil.error(TAG, "this channel is connected:{}", channelType);
                return;
            }
            // Set before doConnect so that a further register message arriving while this one
            // waits is dropped; resetConnecting or reset clears it.
            isChannelConnecting = true;
            doConnect(registerMessage, clientMessage);
        }
    }

    /**
     * Failed to send or wait for the message.
     *
     * @param clientMessage Message to send
     * @param sepDelayTime  reconnection delay (ms)
     */
    private void handleSendWaitFailed(ClientMessage clientMessage, long sepDelayTime) {
        // Retries alternate per channel: the first failure schedules a delayed reconnect on the
        // same channel and sets hasRetry, the next one asks the listener to change channel and
        // clears it, so every second failure in a row switches channels.
        if (hasRetry) {
            // Change the channel if connection establishment fails.
            channelListener.onChangeChannel(channelType, clientMessage);
            hasRetry = false;
        } else {
            // Delay reconnection
            channelListener.onReconnectDelay(channelType, clientMessage, sepDelayTime);
            hasRetry = true;
        }
    }

    /**
     * Callback after successful establishment of the connection
     *
     * @param clientMessage ClientMessage
     * @param resultMessage ResultMessage
     */
    private void onConnected(ClientMessage clientMessage, ResultMessage resultMessage) {
        // A success code with an empty session ID is reported as 2003, device unavailable.
        if (TextUtils.isEmpty(sessionId)) {
            LogUtil.error(TAG, "sessionId is null");
            clientMessage.getCallback().onFailure(2003);
            channelListener.onDeviceUnavailable(channelType, clientMessage);
        } else {
            channelListener.onConnectSucceed(channelType, clientMessage, resultMessage);
        }
    }

    /**
     * Parse ID
     *
     * @param relationInfo relation Info
     * @return id
     */
    private String parseRelationId(String relationInfo) {
        if (TextUtils.isEmpty(relationInfo)) {
            LogUtil.error(TAG, "the content is null");
            // Returns an empty string rather than null for empty or invalid JSON, and optString
            // also gives an empty string when the key is missing, so callers can call isEmpty
            // directly.
            return "";
        }
        String relationId = "";
        try {
            JSONObject jsonMessage = new JSONObject(relationInfo);
            relationId = jsonMessage.optString("relationId");
        } catch (JSONException e) {
            LogUtil.error(TAG, "parseRelationId error:{}", e.getMessage());
        }
        return relationId;
    }

    public boolean checkPermissions() {
        // Up to Android 11 scanning requires fine location; later versions need both Bluetooth
        // scan and connect permissions.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.R) {
            return ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(),
                android.Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        } else {
            return ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(), android.Manifest.permission.BLUETOOTH_SCAN)
                == PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(ContextAgent.getInstance().getContext(), android.Manifest.permission.BLUETOOTH_CONNECT)
                == PackageManager.PERMISSION_GRANTED;
        }
    }

    private void tryStartInstallConfirm() {
        Context context = ContextAgent.getInstance().getContext();
        Intent intent = new Intent();
        ComponentName componentName =
            new ComponentName(context.getPackageName(), INSTALL_GRANT_ACTIVITY);
        intent.setComponent(componentName);
        // Limiting the intent to this package keeps the component from being resolved in another
        // app.
        intent.setPackage(context.getPackageName());
        // The activity is started only if this package resolves it, so a missing activity does not
        // raise an exception.
        if (!context.getPackageManager().queryIntentActivities(intent, 64).isEmpty()) {
            context.startActivity(intent);
        }
    }

    /**
     * Obtain the connected public key.
     *
     * @param clientMessage ClientMessage
     * @param resultMessage ResultMessage
     */
    private void verifyServerAndReturn(ClientMessage clientMessage, ResultMessage resultMessage) {
        try {
            VerifyRequestBody requestBody = JsonUtil.jsonToObject(resultMessage.getDescription(), VerifyRequestBody.class);
            boolean verifySign = VerifyAgent.getInstance().verify(requestBody);
            // A failed signature check ends the connection attempt with 2006 and never passes the
            // public key on.
            if (!verifySign) {
                LogUtil.error(TAG, "Verify app failed");
                clientMessage.getCallback().onFailure(2006);
                channelListener.onDeviceUnavailable(channelType, clientMessage);
                return;
            }
            VerifyInfo verifyInfo = JsonUtil.jsonToObject(requestBody.getOriginalData(), VerifyInfo.class);
            channelListener.onSeverValid(channelType, clientMessage, TransUtil.hexToBytes(verifyInfo.getPublicKey()));
        } catch (JsonSyntaxException e) {
            LogUtil.error(TAG, "verifyServerAndReturn exception: {}", e.getMessage());
            clientMessage.getCallback().onFailure(2006);
            channelListener.onDeviceUnavailable(channelType, clientMessage);
        }
    }

    @Override
    public void sendMessage(ClientMessage clientMessage) {
        CommonMessage commonMessage = clientMessage.getTransferMessage();
        if (commonMessage == null || clientMessage.getCallback() == null) {
            LogUtil.error(TAG, "message or callback is null");
            return;
        }
        LogUtil.info(TAG, "sendMessage: {}", commonMessage.getType());
        // Set a new message ID for system messages.
        if (commonMessage.getNamespace() != null && commonMessage.getNamespace().startsWith("system")) {
            commonMessage.setMsgId(String.valueOf(MsgUtils.generateMsgId()));
        }
        // If it is a connection-related message, special processing is required.
        if (commonMessage instanceof RegisterMessage) {
            LogUtil.info(TAG, "sendMsg type is {}", this.getClass().getSimpleName());
            handleRegisterMessage((RegisterMessage) commonMessage, clientMessage);
        } else {
            // Check whether a session exists.
            if (TextUtils.isEmpty(sessionId)) {
                LogUtil.error(TAG, "getSessionId error");
                channelListener.onSessionInvalid(channelType, clientMessage);
                return;
            }
            // The channel is not connected. The message cannot be sent.
            if (!ChannelManager.getInstance().isConnected()) {
                LogUtil.error(TAG, "channel is not connected");
                clientMessage.getCallback().onFailure(2004);
                return;
            }
            commonMessage.setSessionId(sessionId);
            // Wrapping a Message and sending it out
            InnerMessage innerMessage = new InnerMessage();
            innerMessage.addDeviceId(DeviceManager.getInstance().getDesDevice().getDeviceId());
            innerMessage.setThirdPartyId(ContextAgent.getInstance().getThirdPartyIdStore());
            innerMessage.setMessage(commonMessage);
            handleCommonMessage(innerMessage, clientMessage);
        }
    }

    @Override
    public void receiveMessage(ClientMessage originMessage) {
        if (originMessage == null) {
            LogUtil.error(TAG, "clientMessage is null");
            return;
        }
        LogUtil.info(TAG, "{}:receiveMessage", this.getClass().getSimpleName());
        CommonMessage commonMessage = originMessage.getTransferMessage();
        if (commonMessage == null) {
            return;
        }
        LogUtil.error("trace", "receiveMessage {}", commonMessage.getMsgId());
        // Resolve the received message
        if (commonMessage instanceof ResultMessage) {
            // The received message is a system result message.
            LogUtil.info(TAG, "system message is received");
            ResultMessage resultMessage = (ResultMessage) commonMessage;
            int code = resultMessage.getCode();
            // Code 1002 becomes a confirmation for the handler, and 4002 reports an invalid
            // session; all other results go to the result service, which matches them to the
            // waiting request.
            if (code == 1002) {
                // Forward a confirmation message to the handler
                ConfirmMessage confirmMessage = new ConfirmMessage();
                messageHandler.receiveMessage(new ClientMessage(confirmMessage));

            } else if (code == 4002) {
                LogUtil.error(TAG, "onSessionInvalid");

                channelListener.onSessionInvalid(channelType, originMessage);
            } else {
                resultService.dealResultMsg(resultMessage);
            }
        } else {
            // Handle non-system messages
            messageHandler.receiveMessage(originMessage);
        }
    }

    /**
     * get channel priority.
     *
     * @return INT
     */
    @Override
    public int getPriority() {
        return 5;
    }

    /**
     * reset data.
     */
    public void reset() {
        isChannelConnecting = false;
        hasRetry = false;
    }
}

/*
 * Implements the secure channel over ICCE messages: configure builds the session, counters, key
 * holder and the four callback objects, and must run before any other call. Outbound, the build
 * methods turn a DigitalKeyFrame into an IcceMessage and then into byte packets through
 * extractPayload, either as one plain-data element (car key) or as packets split by the session's
 * max count. Inbound, processIncoming collects fragments or splits the car-key group/command
 * header and routes by group and command id to the helper utils. Those utils report back through
 * the callback classes, which forward results to the listener stored during dispatch.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.icce;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.basebiz.IvcsConfig;
import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.DigitalKeyFrame;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.MessageCallbacks.AuthListener;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.MessageCallbacks.ReceiveListener;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.channel.SecureChannel;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.AuthUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.CommandUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.IcceMessage;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.NotifyUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu.OtherUtil;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.AuthParam;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.ByteArrayHolder;
import com.huawei.business.digitalkeyx.digitalkeyxsdk.session.auth.SessionCounters;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * icce implement secure channel
 */
public class IcceProtocol implements SecureChannel {
    private static final String TAG = "ICCEProtocol";

    /**
     * True only for the car-key subtype; it selects unsplit plain data, no encryption flag and a
     * different inbound parser throughout.
     */
    protected boolean isCarKey = false;

    /**
     * Payload of the last legacy RKE request, passed to parseRKERandomResponse so the random
     * response can be matched against it.
     */
    protected byte[] lastCommand = null;

    /**
     * Updated by NotifyCallback before the auth notifier runs, so the notifier and the car-key
     * subclass see the new value.
     */
    protected int authState = 0;

    /**
     * Replaced on each dispatched inbound message; the callback classes forward every result to
     * whichever listener came last.
     */
    protected ReceiveListener listener;

    protected AuthParam session;

    private AuthListener authNotifier;

    /**
     * Only handed to parseKeySetRequest.
     */
    private ByteArrayHolder keyStore;

    /**
     * Holds the fragments of one inbound message until the last one arrives; cleared on a first or
     * single fragment and on decode failure.
     */
    private final List<byte[]> frameBuffer = new ArrayList<>();

    /**
     * Send and receive counters plus a string map from hex service id to hex random, filled by
     * random responses and read by RKE responses.
     */
    protected SessionCounters atc;

    protected AuthCallback2 authCallback;

    protected CommandCallback commandCallback;

    protected NotifyCallback notifyCallback;

    protected TestLogCallback testLogCallback;

    /**
     * Static accessor letting NotifyCallback reach the private notifier.
     */
    public static AuthListener getAuthNotifier(IcceProtocol protocol) {
        return protocol.authNotifier;
    }

    @Override
    public void configure(@NonNull String linkId, @NonNull String subTypeId, @NonNull String version) {
        keyStore = new ByteArrayHolder();
        session = new AuthParam(linkId, version);
        atc = new SessionCounters();
        // Compared with the subtype id as a literal, so an unrecognised or different id selects
        // the non-car-key paths.
        isCarKey = "HW_WALLET_CAR_KEY".equals(subTypeId);
        authCallback = new AuthCallback2(this);
        commandCallback = new CommandCallback(this);
        notifyCallback = new NotifyCallback(this);
        testLogCallback = new TestLogCallback(this);
    }

    @Override
    public void notifyConnectionStatus(int userConnected) {
        if (session == null) {
            DKLog.e(TAG, "protocol is not init");
            return;
        }
        // Car keys never limit the count, so the value reported by the connection is ignored for
        // them.
        if (isCarKey) {
            session.setMaxCount(Integer.MAX_VALUE);
            return;
        }
        // This max count is what encodePackets receives when splitting outbound messages.
        session.setMaxCount(userConnected);
    }

    @Override
    public void setAuthListener(@Nullable AuthListener listener) {
        this.authNotifier = listener;
    }

    @Nullable
    @Override
    public byte[] buildRequest(@Nullable DigitalKeyFrame message) {
        if (message == null) {
            return null;
        }
        // Only a null frame short-circuits; the control code itself may still be null.
        return CommandUtil.getRKEControlCode(message);
    }

    /**
     * build auth frames.
     *
     * @param frame key frame
     * @return encoded frames
     */
    @Nullable
    @Override
    public List<byte[]> buildAuthFrames(@Nullable DigitalKeyFrame frame) {
        // Outside the avatar environment the older random-request flow is used instead of the
        // counter-based RKE request.
        if (!IvcsConfig.getInstance().isEnvAvatar()) {
            return buildLegacyRequest(frame);
        }

        if (frame == null) {
            return null;
        }

        // Random data on the frame takes precedence; the RKE control code is built only when it is
        // absent.
        byte[] payload = frame.getRandomData();
        if (payload == null) {
            payload = buildRequest(frame);
        }

        if (payload == null) {
            return null;
        }

        // 使用统一封装方法构建 RKE 请求消息
        atc.incrementSendCount();

        // The send counter is incremented before it is read, so the first request after configure
        // carries the counter's next value.
        IcceMessage msg = CommandUtil.getRKERequest(payload, atc.getSendCountBytes(), isCarKey);

        // 返回分片后的 IcceMessage 数据包
        if (isCarKey) {
            List<byte[]> list = new ArrayList<>();
            list.add(msg.getPlainData());
            // The trailing element is the send counter, converted through its hex string into
            // bytes, appended after the message data.
            list.add(ByteUtils.hexToByteArr(HexUtils.int2HexString(atc.getSendCount())));
            return list;
        } else {
            // Can be null, in which case no counter element is added and null is returned.
            List<byte[]> list = msg.encodePackets(session.getMaxCount(), session);
            if (list != null) {
                list.add(ByteUtils.hexToByteArr(HexUtils.int2HexString(atc.getSendCount())));
            }
            return list;
        }
    }


    /**
     * 构建旧流程的请求数据
     */
    private List<byte[]> buildLegacyRequest(@Nullable DigitalKeyFrame frame) {
        if (frame == null) {
            return null;
        }

        byte[] payload = frame.getRandomData();
        if (payload == null) {
            payload = buildRequest(frame);
        }

        if (payload == null) {
            return null;
        }

        // Stored before building so a random response arriving later can be parsed against this
        // command.
        this.lastCommand = payload; // 保存最后一条控车指令，用于解析随机数响应

        // 使用统一封装方法构建 RKERandomRequest 消息
        IcceMessage msg = CommandUtil.getRKERandomRequest(payload, isCarKey);

        // 返回分片后的 IcceMessage 数据包
        if (isCarKey) {
            List<byte[]> list = new ArrayList<>();
            list.add(msg.getPlainData());
            // In this flow the trailing element is the raw payload rather than a counter.
            list.add(payload);
            return list;
        } else {
            List<byte[]> list = msg.encodePackets(session.getMaxCount(), session);
            if (list != null) {
                list.add(payload);
            }
            return list;
        }
    }

    /**
     * build distance request frames.
     *
     * @param frame key frame
     * @return encoded frames
     */
    @Nullable
    @Override
    public List<byte[]> buildDistanceFrames(@Nullable DigitalKeyFrame frame) {
        // A frame without a signature is rejected before any counter changes.
        if (frame == null || frame.getSignature() == null) {
            return null;
        }
        // Uses the receive counter, unlike buildAuthFrames which advances the send counter.
        atc.incrementRecvCount();

        IcceMessage msg = CommandUtil.getRPARequest(frame, atc.getRecvCountBytes(), isCarKey);
        return extractPayload(msg);
    }

    /**
     * build calibration data frames.
     *
     * @param frame key frame
     * @return encoded frames
     */
    @Nullable
    @Override
    public List<byte[]> buildPositionFrames(@Nullable DigitalKeyFrame frame) {
        // Legacy flow: a successful frame builds a calibration data response, otherwise a
        // calibration data request; both carry only VIN and the finished flag.
        if (!IvcsConfig.getInstance().isEnvAvatar()) {
            // 老流程构建数据
            if (frame == null) {
                return null;
            } else if (frame.isSuccess()) {
                return extractPayload(CommandUtil.getCaliDataResponse(
                        frame.getVin(), frame.isFinished(), isCarKey));
            } else {
                return extractPayload(NotifyUtil.getCaliDataRequest(
                        frame.getVin(), frame.isFinished(), isCarKey));
            }
        }

        // 统一构建数据
        if (frame == null || frame.getCipherKey() == null || frame.getCiphertext() == null) {
            return null;
        }
        return extractPayload(CommandUtil.getCaliDataRequest(
                frame.getVin(), frame.getCipherKey(), frame.getCiphertext(), isCarKey));
    }

    /**
     * build vehicle status request frames.
     *
     * @param stateDate key frame
     * @return encoded frames
     */
    @Nullable
    @Override
    public List<byte[]> buildCaliFrames(@Nullable DigitalKeyFrame stateDate) {
        if (stateDate == null) {
            return null;
        }

        // Builds a vehicle status request from the frame and splits it through extractPayload.
        IcceMessage msg = CommandUtil.getVehicleStatusRequest(stateDate, isCarKey);

        return extractPayload(msg);
    }

    /**
     * process incoming bytes.
     *
     * @param value    input bytes
     * @param listener forward parsed result.
     */
    @Override
    public void processIncoming(@Nullable byte[] value, @Nullable ReceiveListener listener) {
        if (value == null) {
            return;
        }
        // Reads session, so this path depends on configure having run.
        DKLog.i(TAG, session.getDesensitizedId() + " icce parse value");
        // Car-key input has no fragment framing and is dispatched at once.
        if (isCarKey) {
            dispatchHwWalletCommand(value, listener);
            return;
        }
        IcceMessage msg = IcceMessage.parseFrame(value);
        if (msg == null) {
            DKLog.e(TAG, session.getDesensitizedId() + " parse icce fsn fail");
            if (listener != null) {
                // 20001 reports that a single frame could not be parsed; 20002 in
                // decodeAndDispatch reports that the collected frames could not be rebuilt.
                listener.unknown(20001, null);
            }
            return;
        }
        // collect fragments until the last one arrives
        if (msg.getFragmentFlag() == 0) {
            frameBuffer.clear();
            frameBuffer.add(value);
        } else {
            if (msg.getFragmentFlag() == 1) {
                frameBuffer.clear();
            }
            frameBuffer.add(value);
            if (msg.getFragmentFlag() != 3) {
                return;
            }
        }

        // On success the buffer is left as is and is cleared by the next flag 0 or 1 frame.
        decodeAndDispatch(frameBuffer, listener);
    }

    private void decodeAndDispatch(List<byte[]> value, @Nullable ReceiveListener listener) {
        // Rebuilds one message from all buffered packets using the session; header, plain data and
        // extra data must all be present.
        IcceMessage msg = IcceMessage.fromPackets(value, session);
        if (msg == null || msg.getHeaderBytes() == null || msg.getPlainData() == null || msg.getExtraData() == null) {
            value.clear();
            DKLog.e(TAG, session.getDesensitizedId() + " parse icce fail");
            if (listener != null) {
                listener.unknown(20002, null);
            }
            return;
        }
        this.listener = listener;
        DKLog.i(TAG, session.getDesensitizedId() + " icce header:" +
                DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(msg.getHeaderBytes())));
        DKLog.i(TAG, session.getDesensitizedId() + " icce body:" +
                DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(msg.getPlainData())));
        // Command 1 is auth, 2 command responses, 3 notifications; any other value goes to the
        // test-log path.
        if (msg.getCommand() == 1) {
            dispatchAuth(msg.getSubCommand(), msg.getExtraData());
        } else if (msg.getCommand() == 2) {
            dispatchCommand(msg.getSubCommand(), msg.getExtraData());
        } else if (msg.getCommand() == 3) {
            handleNotifyCommand(msg.getSubCommand(), msg.getExtraData());
        } else {
            dispatchUnsupported(msg.getCommand(), msg.getSubCommand(), msg.getExtraData());
        }
    }

    private void dispatchHwWalletCommand(byte[] value, @Nullable ReceiveListener listener) {
        int groupId = 0;
        int commandId = 0;
        byte[] data;
        // At least three bytes are required: one group byte, one command byte and some data.
        if (value.length <= 2) {
            DKLog.e(TAG, session.getDesensitizedId() + " HW wallet command length error");
            return;
        }
        this.listener = listener;
        try {
            // Each header byte is read as an unsigned value via its hex form; if parsing fails
            // both ids stay 0 and the message goes to the unsupported path.
            groupId = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{value[0]}), 16);
            commandId = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{value[1]}), 16);
        } catch (NumberFormatException e) {
            DKLog.e(TAG, session.getDesensitizedId() + " parse HW wallet messageId/commandId fail");
        }
        // Dropping the first four hex characters removes exactly the two header bytes; a value
        // {0x02, 0x03, 0xAA} leaves data {0xAA}.
        data = ByteUtils.hexToByteArr(ByteUtils.byteArrToHex(value).substring(4));
        if (groupId == 1) {
            dispatchAuth(commandId, data);
        } else if (groupId == 2) {
            dispatchCommand(commandId, data);
        } else if (groupId == 3) {
            handleNotifyCommand(commandId, data);
        } else {
            dispatchUnsupported(groupId, commandId, data);
        }
    }

    public void handleNotifyCommand(int commandId, byte[] data) {
        // 0x02 handles auth-state notifications, 0x03 interface requests and 0x05 calibration data
        // responses; other ids go to the test-log path under group 3.
        if (commandId == 0x02) {
            NotifyUtil.dispatchNotify(data, notifyCallback, isCarKey);
        } else if (commandId == 0x03) {
            NotifyUtil.parseInterfaceRequest(data, notifyCallback, isCarKey);
        } else if (commandId == 0x05) {
            NotifyUtil.parseCaliDataResponse(data, notifyCallback);
        } else {
            DKLog.e(TAG, session.getDesensitizedId() + " notify util not support command id");
            dispatchUnsupported(3, commandId, data);
        }
    }

    public void dispatchAuth(int commandId, @NonNull byte[] data) {
        // Only sub-command 0x01 is handled; auth data is processed with the session and reported
        // through authCallback.
        if (commandId == 0x01) {
            AuthUtil.handleAuthBytes(data, session, authCallback);
        } else {
            DKLog.e(TAG, session.getDesensitizedId() + " auth util not support command id:" + commandId);
            dispatchUnsupported(3, commandId, data);
        }
    }

    public void dispatchCommand(int commandId, byte[] data) {
        // 0x03 is a TLV response, 0x08 a key set request using keyStore, 0x04 a random response
        // parsed against lastCommand, 0x05 vehicle status and 0x06 a calibration data request.
        if (commandId == 0x3) {
            CommandUtil.dispatchTlvResponse(data, commandCallback, isCarKey);
        } else if (commandId == 0x08) {
            CommandUtil.parseKeySetRequest(data, keyStore, commandCallback);
        } else if (commandId == 0x04) {
            CommandUtil.parseRKERandomResponse(data, commandCallback, isCarKey, lastCommand);
        } else if (commandId == 0x05) {
            CommandUtil.parseVehicleStatusResponseX(data, commandCallback);
        } else if (commandId == 0x06) {
            CommandUtil.parseCaliDataRequest(data, commandCallback, isCarKey);
        } else {
            DKLog.e(TAG, session.getDesensitizedId() + " command util not support command id");
            dispatchUnsupported(3, commandId, data);
        }
    }

    private void dispatchUnsupported(int commandGroupId, int commandId, byte[] data) {
        // The test-log callback receives anything no other handler takes.
        OtherUtil.dispatchOtherCommand(commandGroupId, commandId, data, testLogCallback, isCarKey);
    }

    /**
     * dispatch parsed result.
     */
    public static class CommandCallback implements IcceListeners.ResponseListener {
        protected final IcceProtocol protocol;

        public CommandCallback(IcceProtocol protocol) {
            this.protocol = protocol;
        }

        /**
         * unknown command
         */
        @Override
        public void onUnknownCommand(int error, @Nullable IcceMessage msg) {
            if (protocol.listener != null) {
                protocol.listener.unknown(error, protocol.extractPayload(msg));
            }
        }

        @Override
        public void onRkeResponse(int sn, int commandId, int responseId, @Nullable byte[] creds, int userStatus) {
            // A null creds maps to the empty-string key, so the lookup only finds an action id
            // stored under that key.
            String key = creds != null ? ByteUtils.byteArrToHex(creds) : "";
            // Finds the hex random stored by onRandomResponse under the matching service id; a
            // serviceId whose hex is 0A1B is found again by creds whose hex is 0A1B.
            String actionId = protocol.atc.getAttributes().get(key);
            if (protocol.listener != null) {
                protocol.listener.receiveRKEResponse(sn, commandId, responseId, actionId, userStatus);
            }
        }

        @Override
        public void onRkeResponseWithData(int sn, int commandId,
                                          int responseId, @Nullable byte[] data, @Nullable byte[] creds, int userStatus) {
            // Here the action id is the hex of creds itself, with no map lookup.
            String actionId = creds != null ? ByteUtils.byteArrToHex(creds) : null;
            if (protocol.listener != null) {
                protocol.listener.receiveRKEResponse(sn, commandId, responseId, actionId, userStatus);
            }
        }

        /**
         * receive RKERandomResponse
         *
         * @param userData value stored under the hex of serviceId
         */
        @Override
        public void onRandomResponse(int error, byte[] serviceId, @Nullable byte[] userData, IcceMessage msg) {
            // Both parts are required to store the mapping; otherwise the response is still
            // forwarded but nothing is recorded.
            if (userData != null && serviceId != null) {
                String random = ByteUtils.byteArrToHex(userData);
                String segment = ByteUtils.byteArrToHex(serviceId);
                protocol.atc.getAttributes().put(segment, random);
            }
            if (protocol.listener != null) {
                protocol.listener.receiveRKERandomResponse(error, protocol.extractPayload(msg));
            }
        }

        @Override
        public void onVehicleStatus(int errorCode, @Nullable byte[] sequenceCode, @Nullable Integer atc) {
            // Compared with the send count, a larger ATC resets the receive count: send count 10
            // and ATC 12 set the receive count to 12, ATC 8 only logs a warning, ATC 10 does
            // neither.
            if (atc != null && atc > protocol.atc.getSendCount()) {
                DKLog.i(TAG, "reset RPA ATC:" + atc);
                protocol.atc.setRecvCount(atc);
            }
            if (atc == null || atc < protocol.atc.getSendCount()) {
                DKLog.w(TAG, "receive RPA ATC(" + atc + ") less");
            }
            if (protocol.listener != null) {
                protocol.listener.receiveVehicleStatusResponse(errorCode, sequenceCode);
            }
        }

        @Override
        public void onRpaResponse(int errorCode, @Nullable byte[] sequenceCode, @Nullable byte[] certificationCode) {
            if (protocol.listener != null) {
                protocol.listener.receiveRPAResponse(errorCode, sequenceCode, certificationCode);
            }
        }

        @Override
        public void onCaliRequest(int errorCode, @Nullable byte[] vin) {
            if (protocol.listener != null) {
                protocol.listener.receiveCaliRequest(errorCode, vin);
            }
        }

        @Override
        public void onCaliResponse() {
            if (protocol.listener != null) {
                // Calibration responses carry no data, so 0 is always forwarded as the result.
                protocol.listener.receiveCaliResponse(0);
            }
        }

        @Override
        public void onKeySetRequest(int commandId, @Nullable IcceMessage message) {
            if (protocol.listener != null) {
                protocol.listener.receiveKeySetRequest(commandId, protocol.extractPayload(message));
            }
        }
    }

    /**
     * dispatch parsed result.
     */
    public static class NotifyCallback implements IcceListeners.NotifyListener {
        protected final IcceProtocol protocol;

        public NotifyCallback(IcceProtocol protocol) {
            this.protocol = protocol;
        }

        @Override
        public void onNotifyInterface(int command, int authState, int errorCode, @Nullable
                byte[] message, @Nullable IcceMessage serviceId) {
            // The notify message is re-encoded into packets with the session's max count before it
            // is forwarded; a null message forwards null.
            if (protocol.listener != null) {
                List<byte[]> payload = null;
                if (serviceId != null) {
                    payload = serviceId.encodePackets(protocol.session.getMaxCount(), protocol.session);
                }
                protocol.listener.receiveAuth(command, payload);
            }
            // Stored before the notifier runs, and even when no listener is set.
            protocol.authState = authState;
            if (getAuthNotifier(protocol) != null) {
                getAuthNotifier(protocol).notifyAuth(protocol.authState, message);
            }
        }

        @Override
        public void onInterfaceRequest(int error, @Nullable IcceMessage msg, byte[] key, byte[] stateData) {
            if (protocol.listener != null) {
                protocol.listener.receiveInterfaceRequest(error, protocol.extractPayload(msg), key, stateData);
            }
        }

        @Override
        public void onVehicleStatusNotify(int error, @Nullable byte[] sequenceData,
                                          @Nullable Integer atc, @Nullable IcceMessage msg) {
            // Same ATC rule as onVehicleStatus: only a value above the send count moves the
            // receive counter.
            if (atc != null && atc > protocol.atc.getSendCount()) {
                DKLog.i(TAG, "reset RPA ATC:" + atc);
                protocol.atc.setRecvCount(atc);
            }
            if (atc == null || atc < protocol.atc.getSendCount()) {
                DKLog.w(TAG, "receive RPA ATC(" + atc + ") less");
            }
            if (protocol.listener != null) {
                protocol.listener.receiveVehicleStatusNotify(error, sequenceData, protocol.extractPayload(msg));
            }
        }

        @Override
        public void onCaliNotifyResponse() {
            if (protocol.listener != null) {
                // Reports calibration completion with result 0, like onCaliResponse.
                protocol.listener.receiveCaliResponse(0);
            }
        }

        @Override
        public void onEventLog(int commandId, @Nullable byte[] eventId, @Nullable byte[] eventTime, @Nullable byte[] digitalKeyId, @Nullable byte[] eventMessage, @Nullable IcceMessage message) {
            if (protocol.listener != null) {
                protocol.listener.receiveEventLog(commandId, eventId, eventTime, digitalKeyId, eventMessage, protocol.extractPayload(message));
            }
        }
    }

    /**
     * dispatch parsed result.
     */
    public static class TestLogCallback implements IcceListeners.TestLogListener {
        protected final IcceProtocol protocol;

        public TestLogCallback(IcceProtocol protocol) {
            this.protocol = protocol;
        }

        @Override
        public void onTestLog(int commandGroupId, @Nullable byte[] value, @Nullable IcceMessage message) {
            if (protocol.listener != null) {
                protocol.listener.receiveTestLog(commandGroupId, value, protocol.extractPayload(message));
            }
        }
    }


    /**
     * dispatch parsed result.
     */
    public static class AuthCallback2 implements IcceListeners.AuthListener {
        private final IcceProtocol protocol;

        public AuthCallback2(IcceProtocol protocol) {
            this.protocol = protocol;
        }

        @Override
        public void onAuthResult(int command, @Nullable IcceMessage message) {
            if (protocol.listener != null) {
                // Auth results reach the listener as encoded packets, or null when no message was
                // parsed.
                protocol.listener.receiveAuth(command, protocol.extractPayload(message));
            }
        }
    }

    /**
     * Wraps a command built as command byte, sub-command byte and TLV data (see OtherUtil) into a
     * message and returns its packets; null for fewer than two bytes.
     */
    @Nullable
    protected List<byte[]> encodeCommand(@Nullable byte[] command) {
        // Needs at least the command and sub-command bytes; {0x02, 0x03, 0xAA, 0xBB} becomes
        // command 2, sub-command 3 and extra data {0xAA, 0xBB}.
        if (command == null || command.length < 2) {
            return null;
        }
        IcceMessage msg = new IcceMessage();
        msg.setFlagBit4(0x10);
        // Car-key messages carry encrypt flag 0x00, all others 0x8.
        msg.setEncryptFlag(isCarKey ? 0x00 : 0x8);
        msg.setFlagBit2(0x00);
        // Masking with 0xff keeps bytes above 0x7F positive, so 0x81 becomes 129 rather than -127.
        msg.setCommand(command[0] & 0xff);
        msg.setSubCommand(command[1] & 0xff);
        msg.setExtraData(Arrays.copyOfRange(command, 2, command.length));
        return extractPayload(msg);
    }

    /**
     * 将IcceMessage转为待发送的数据包
     */
    @Nullable
    public List<byte[]> extractPayload(@Nullable IcceMessage msg) {
        // A null message yields null; car keys get a single plain-data element, others the packets
        // split with the session's max count.
        List<byte[]> result = null;
        if (msg != null) {
            if (isCarKey) {
                result = new ArrayList<>();
                result.add(msg.getPlainData());
            } else {
                result = msg.encodePackets(session.getMaxCount(), session);
            }
        }
        return result;
    }
}

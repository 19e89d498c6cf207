/*
 * Holds the state shared by requests, responses and empty messages: message ID, token, lazily
 * created options, payload, cached encoded bytes and delivery flags. Subclasses produce the wire
 * bytes in getBytes and store them through setBytes, and once bytes are stored setMID is refused.
 * The setCanceled, setTimedOut and setSendError setters first notify the registered
 * MessageCallback. They then call a handleRequest hook, which is empty here and which Request
 * overrides to wake threads waiting for a response.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.message;

import com.huawei.hmsauto.feeler.endpoint.coap.exchange.callback.MessageCallback;
import com.huawei.hmsauto.feeler.endpoint.coap.message.component.OptionSet;

import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicBoolean;

public class Message {
    public static final int DEFAULT_TOKEN_SIZE = 8;

    public static final int MASK_ONE_BYTE = 0x00FF;

    protected static final int MASK_TOP_FOUR_BITS = 0x00F0;

    public static final int MASK_LAST_FOUR_BITS = 0x000F;

    public static final int MAX_MID = 0xFFFF;

    public static final int NONE = -1;

    /**
     * Length nibbles 13, 14 and 15 mean one, two or four extension bytes follow, and the matching
     * _LEN offsets are added to the extension value, so nibble 14 with extension bytes 0x00 0x01
     * stands for 270.
     */
    public static final int LEN_LEVEL_1 = 13;

    public static final int LEN_LEVEL_2 = 14;

    public static final int LEN_LEVEL_3 = 15;

    public static final int LEN_LEVEL_1_LEN = 13;

    public static final int LEN_LEVEL_2_LEN = 269;

    public static final int LEN_LEVEL_3_LEN = 65805;

    protected static final int BYTE_SIZE = 8;

    protected static final int TWO_BYTE_SIZE = 16;

    protected static final int THREE_BYTE_SIZE = 24;

    public static final int STEP_ONE = 1;

    public static final int STEP_TWO = 2;

    public static final int STEP_FOUR = 4;

    public static final int HALF_BYTE_SIZE = 4;

    protected static final int MASK_TWO_BITS = 0x0003;

    /**
     * Twelve bytes: the four-byte UDP base header plus an eight-byte token.
     */
    protected static final int HEADER_LENGTH = 12;

    public static final int MAX_TOKEN_LEN = 8;

    public static final int TCP_BASE_HEAD_LENGTH = 2;

    protected static final int UDP_BASE_HEAD_LENGTH = 4;

    protected static final int UDP_VERSION_OFFSET = 6;

    private MessageCallback messageObserver;

    /**
     * Encoded form, cached by subclasses on the first getBytes call and null until then.
     */
    private volatile byte[] bytes;

    /**
     * Also serves as the lock for the lazy creation of options.
     */
    private final AtomicBoolean acknowledged = new AtomicBoolean();

    private volatile int mid = NONE;

    /**
     * Starts as eight zero bytes, so a message has a token even if setToken is never called.
     */
    protected volatile byte[] token = new byte[DEFAULT_TOKEN_SIZE];

    private OptionSet options;

    /**
     * The setters keep this non-null by replacing null or empty input with an empty array.
     */
    private byte[] payload = new byte[0];

    protected int mode = 0;

    private volatile boolean canceled;

    private volatile boolean sent;

    private volatile boolean timedOut;

    private volatile boolean duplicate;

    private volatile boolean isEmptyMessage;

    private volatile Throwable sendError;

    public Message setPayload(String payload) {
        if (payload == null || payload.isEmpty()) {
            this.payload = new byte[0];
        } else {
            setPayload(payload.getBytes(StandardCharsets.UTF_8));
        }
        return this;
    }

    /**
     * A non-empty array is stored as given, not copied, so later changes to it show up in the
     * payload.
     */
    public Message setPayload(byte[] bytes) {
        if (bytes == null || bytes.length == 0) {
            this.payload = new byte[0];
        } else {
            this.payload = bytes;
        }
        return this;
    }

    public void cancel() {
        setCanceled(true);
    }

    public byte[] getBytes() {
        return bytes;
    }

    public int getMID() {
        return mid;
    }

    public int getMode() {
        return mode;
    }

    /**
     * Created on first use inside the lock, so concurrent callers get the same OptionSet.
     */
    public OptionSet getOptions() {
        synchronized (acknowledged) {
            if (options == null) {
                options = new OptionSet();
            }
            return options;
        }
    }

    public byte[] getPayload() {
        return payload;
    }

    public Throwable getSendError() {
        return sendError;
    }

    public byte[] getToken() {
        return token;
    }

    public boolean hasObserve() {
        return getOptions().getObserve() != null;
    }

    public boolean isAcknowledged() {
        return acknowledged.get();
    }

    public boolean isCanceled() {
        return canceled;
    }

    public boolean isDuplicate() {
        return duplicate;
    }

    public boolean isEmptyMessage() {
        return isEmptyMessage;
    }

    public boolean isTimedOut() {
        return timedOut;
    }

    public void setAcknowledged(boolean acknowledged) {
        this.acknowledged.set(acknowledged);
    }

    public void setBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /**
     * The observer must be registered first, because onCancel is called without a null check, and
     * the hook then runs with the new flag value.
     */
    public void setCanceled(boolean canceled) {
        this.canceled = canceled;

        synchronized (this) {
            messageObserver.onCancel();
        }

        handleRequest(canceled);
    }

    public void setDuplicate(boolean duplicate) {
        this.duplicate = duplicate;
    }

    public void setEmptyMessage(boolean emptyMessage) {
        isEmptyMessage = emptyMessage;
    }

    /**
     * Accepts -1 (NONE) through 65535, and is rejected once bytes are encoded because a new MID
     * would not reach them.
     */
    public void setMID(int mid) {
        if (mid > MAX_MID || mid < NONE) {
            throw new IllegalArgumentException("The MID is illegal :" + mid);
        }
        if (bytes != null) {
            throw new IllegalStateException("setMID and bytes not null!");
        } else {
            this.mid = mid;
        }
    }

    public void setMessageObserver(MessageCallback messageObserver) {
        this.messageObserver = messageObserver;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOptions(OptionSet option) {
        this.options = option;
    }

    public void setSendError(Throwable sendError) {
        this.sendError = sendError;

        synchronized (this) {
            messageObserver.onError(sendError);
        }

        handleRequest(sendError);
    }

    public void setSent(boolean sent) {
        this.sent = sent;
    }

    public void setTimedOut(boolean timedOut) {
        this.timedOut = timedOut;

        synchronized (this) {
            messageObserver.onTimeout();
        }

        handleRequest(timedOut);
    }

    public void setToken(byte[] token) {
        this.token = token;
    }

    /**
     * Hooks that run after a cancel, timeout or send error, and do nothing here.
     */
    public void handleRequest(Throwable exceptions) {
    }

    public void handleRequest(boolean error) {
    }
}

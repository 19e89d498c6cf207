/*
 * Runs one remote-control session with a cast device over a single TCP socket. start() records the
 * peer address, session key and protocol version, picks a message converter and hands
 * RemoteSocketCreator to the shared thread pool. That task connects, with one retry. Unless stop()
 * was requested meanwhile, it launches two pool tasks. InputEventReader drains queued events and
 * writes them through the packager to the socket. ControllerPacketReader reads packets, decrypts
 * them when needed, converts them to events and passes them to the listener. The socket, both
 * streams and the flags are shared across these threads. isStarted and isStopRequested are decided
 * under this object's lock. stop() clears the reader flags, the session key and the socket.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.client;

import android.content.Context;

import com.huawei.hmsauto.castlibrary.common.ServiceType;
import com.huawei.hmsauto.castlibrary.common.network.AesAlgorithm;
import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.remotecontrol.convert.RcMessageConvert;
import com.huawei.hmsauto.castlibrary.remotecontrol.convert.RcMessageConvertV0;
import com.huawei.hmsauto.castlibrary.remotecontrol.convert.RcMessageConvertV1;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import java.io.BufferedInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * 远控流程管理类
 */
public class RemoteController {

    private static final String TAG = "RemoteController";

    private static final int READ_PACKET_INTERVAL = 3;
    /**
     * Pause in milliseconds after each failed connect. With the 4000 ms connect timeout and two
     * attempts, a total failure takes at most about 2 × (4000 + 200) = 8400 ms before
     * onConnectedFail.
     */
    private static final int SOCKET_RETRY_TIME = 200;
    private static final int SOCKET_CONNECT_TIMEOUT = 4000;
    /**
     * Passed to setTrafficClass to request the IP low-delay type of service for the control
     * traffic.
     */
    private static final int IPTOS_LOWDELAY = 0x10;
    /**
     * Used as the buffer size of the BufferedInputStream wrapped around the socket input, not for
     * output.
     */
    private static final int OUTBUFFER_SIZE = 1024;

    /**
     * Read sizes for the unframed version 0 protocol: 15 bytes when the service type is
     * MIRROR_REVERSE_SOURCE, otherwise 20. A read of REMOTE_DATE_INDEX_MAX (1) bytes or fewer is
     * rejected.
     */
    private static final int MIN_REMOTE_RECEIVE_DATA_SIZE = 15;
    private static final int REMOTE_RECEIVE_DATA_SIZE = 20;
    private static final int REMOTE_DATE_INDEX_MAX = 1;
    /**
     * Peers reporting this version or higher use length-prefixed packets; lower versions use
     * single raw reads.
     */
    private static final int CURRENT_RC_VERSION = 1;
    private static final boolean CURRENT_SUPPORT_RC_ENCRYPT = true;
    /**
     * Size of each length prefix, both on the wire and inside a decrypted body.
     */
    private static final int LENGTH_FOUR = 4;
    /**
     * Encrypted bodies start with an IV of this many bytes.
     */
    private static final int IV_LENGTH = 16;


    private static final List<Integer> REMOTE_CTRL_SWITCH_EVENT =
            new ArrayList<>(Arrays.asList(RemoteCtrlEvent.REMOTE_SWITCH_BACK,
                                          RemoteCtrlEvent.REMOTE_GO_HOME,
                                          RemoteCtrlEvent.REMOTE_VOLUME_ADJUSTMENT,
                                          RemoteCtrlEvent.REMOTE_BRIGHTNESS_ADJUSTMENT,
                                          RemoteCtrlEvent.REMOTE_CLOSE_CURTAIN,
                                          RemoteCtrlEvent.REMOTE_SWIPE_LEFT,
                                          RemoteCtrlEvent.REMOTE_SWIPE_RIGHT));

    /**
     * Becomes true only after both reader tasks have been handed to the pool. It is read and
     * written only while holding this object's lock.
     */
    private boolean isStarted = false;

    /**
     * Set by stop() so that a connection finishing after the stop is closed instead of started.
     */
    private volatile boolean isStopRequested = false;

    private ServiceType mServiceType;

    private RemoteControlPackager mRemoteControlPackager;
    private Context mContext;
    private String mIp;

    private Socket socket = null;
    private DataOutputStream mDos = null;

    // The buff for the raw data that is read from the socket connection.
    private BufferedInputStream mDis = null;

    private String mLocalIp;
    private int mPort;
    private int mRcVersion;
    private boolean mIsSupportRcEncrypt;
    /**
     * Private copy of the device session key, used only to decrypt incoming encrypted bodies. It
     * stays null when the device has no key.
     */
    private byte[] mSessionKey;
    /**
     * Chosen by setRcConvert from the peer version. An unsupported version leaves it unchanged,
     * and a null value makes the packet reader report onDataError and exit.
     */
    private RcMessageConvert rcMessageConvert;

    // Used to read input event and send them to the sink device.
    private InputEventReader eventReader;

    // Used to read packets from the sink device over socket and take action for
    // the packets if need be.
    private ControllerPacketReader packetReader;

    private RemoteListenerInterface mRemoteListener;

    /**
     * Only stores its collaborators and takes the shared packager singleton; no network activity
     * happens until start().
     */
    public RemoteController(ServiceType mServiceType, RemoteListenerInterface mRemoteListener, Context mContext) {
        this.mServiceType = mServiceType;
        mRemoteControlPackager = RemoteControlPackager.getInstance();
        this.mRemoteListener = mRemoteListener;
        this.mContext = mContext;
    }

    public boolean getLocalSupportRcEncrypt() {
        return CURRENT_SUPPORT_RC_ENCRYPT;
    }

    /**
     * Returns at once; connection happens on a pool thread and is reported through
     * onConnectedSuccess or onConnectedFail. The session key is given to the packager for outgoing
     * data and cloned here for incoming decryption.
     */
    public void start(CastDevice castDevice, int remotePort, int remoteVersion, boolean remoteSupportEncrypt) {
        mIp = castDevice.getRemoteIpAddress();
        mPort = remotePort;
        mLocalIp = castDevice.getLocalIpAddress();
        mRemoteControlPackager.setSessionKey(castDevice.getSessionKey());
        if (castDevice.getSessionKey() != null) {
            mSessionKey = castDevice.getSessionKey().clone();
        }
        mRcVersion = remoteVersion;
        mIsSupportRcEncrypt = remoteSupportEncrypt;
        setRcConvert();
        // Cleared before the connect task is queued, so a stop() from an earlier session cannot
        // cancel this one.
        isStopRequested = false;
        ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(new RemoteSocketCreator());
    }

    private void setRcConvert() {
        // Version 0 maps to RcMessageConvertV0 and version 1 to RcMessageConvertV1; any other
        // value is only logged.
        switch (mRcVersion) {
            case 0:
                rcMessageConvert = new RcMessageConvertV0();
                break;
            case 1:
                rcMessageConvert = new RcMessageConvertV1();
                break;
            default:
                LogUtils.error(TAG, "not support the version= {}", mRcVersion);
                break;
        }
    }

    public int getLocalRcVersion() {
        return CURRENT_RC_VERSION;
    }

    public class RemoteSocketCreator implements Runnable {
        @Override
        public void run() {
            ThreadPoolUtils.setThreadName("RemoteSocketCreator");
            if (!openSocket()) {
                return;
            }
            // Shares the lock with stop(). If stop() runs first, it finds isStarted false and
            // returns, and this block then sees isStopRequested and closes the socket. If this
            // block runs first, stop() finds isStarted true and tears the readers down.
            synchronized (RemoteController.this) {
                if (isStopRequested) {
                    mRemoteControlPackager.clearSessionKey();
                    closeSocket();
                    return;
                }
                createInputEventReader();
                crateControllerPacketReader();
                // 标志已经建立连接
                isStarted = true;
            }
        }

        private void bindLocalAddress() {
            // Binding to the given local address with port 0 lets the system pick a free port on
            // that interface. A bind failure is only logged, and connect is still attempted.
            if (mLocalIp != null && mLocalIp.length() > 0) {
                try {
                    socket.bind(new InetSocketAddress(mLocalIp, 0));
                } catch (IOException e) {
                    LogUtils.error(TAG, "IOException.");
                }
            }
        }

        private boolean openSocket() {
            socket = new Socket();
            bindLocalAddress();
            // 连接失败后重试，最多尝试两次
            int count = 1;
            while (!socket.isConnected() && count >= 0) {
                try {
                    socket.connect(new InetSocketAddress(mIp, mPort), SOCKET_CONNECT_TIMEOUT);
                } catch (IOException e) {
                    LogUtils.info(TAG, "socket connect error.");
                    count = count - 1;
                    try {
                        // An interrupt during the pause is only logged; the retry logic continues
                        // regardless.
                        Thread.sleep(SOCKET_RETRY_TIME);
                    } catch (InterruptedException ie) {
                        LogUtils.error(TAG, "sleep error.");
                    }
                    if (count >= 0) {
                        socket = new Socket();
                        bindLocalAddress();
                    }
                }
            }

            // Returning false keeps the creator from starting either reader. The failure reaches
            // the caller only through onConnectedFail when a listener exists.
            if (!socket.isConnected()) {
                LogUtils.info(TAG, "socket onConnectedFail.");
                if (mRemoteListener == null) {
                    LogUtils.info(TAG, "mRemoteListener is null.");
                    return false;
                }
                mRemoteListener.onConnectedFail();
                return false;
            }
            if (mRemoteListener != null) {
                mRemoteListener.onConnectedSuccess();
            }
            return true;
        }

        private void createInputEventReader() {
            LogUtils.info(TAG, "createInputEventReader");
            eventReader = new InputEventReader();
            // Both flags start true so the reader polls and returns queued events until stop()
            // clears them.
            eventReader.isInsertQue = true;
            eventReader.isPollQue = true;
            ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(eventReader);
        }

        private void crateControllerPacketReader() {
            LogUtils.info(TAG, "crateControllerPacketReader");
            packetReader = new ControllerPacketReader();
            ThreadPoolUtils.getInstance().getThreadPoolExecutor().execute(packetReader);
        }
    }

    /**
     * Hands events from callers to the sending thread through an unbounded LinkedBlockingQueue,
     * waiting at most 500 ms on insert and on take. The private constructor means only classes
     * nested in RemoteController can extend it.
     */
    public static class InputEventQueue {
        private static final int TIMEOUT = 500;

        // send or receive input event
        protected boolean isInsertQue = true;

        // input events from user
        private BlockingQueue<RemoteCtrlEvent> queuedInputEvents = new LinkedBlockingQueue<RemoteCtrlEvent>();

        private InputEventQueue() {}

        /**
         * Enqueue an input event to the queue.
         *
         * @param event an input event that will be enqueue.
         */
        public void addEvent(RemoteCtrlEvent event) {
            try {
                // Null events are dropped silently. Offer on an unbounded LinkedBlockingQueue
                // normally succeeds at once, and only a successful insert is logged.
                if (event != null && queuedInputEvents.offer(event, TIMEOUT, TimeUnit.MILLISECONDS)) {
                    LogUtils.info(TAG, "addEvent, timeStamp: {}", event.getEventTime());
                }
            } catch (InterruptedException e) {
                LogUtils.error(TAG, "Interrupted while insert to queuedInputEvents");
            } catch (IllegalArgumentException e) {
                LogUtils.error(TAG, "Illegal Argument Exception ");
            }
        }

        /**
         * Wait for next available event from the event queue.
         *
         * @return next available event, or empty if none arrived in time or the wait was interrupted.
         */
        public Optional<RemoteCtrlEvent> getNextEvent() {
            // Once stop() clears isInsertQue, this returns empty immediately instead of waiting.
            // The 500 ms poll also bounds how long the sending loop takes to notice isPollQue
            // being cleared.
            if (isInsertQue) {
                try {
                    RemoteCtrlEvent event = queuedInputEvents.poll(TIMEOUT, TimeUnit.MILLISECONDS);
                    if (event != null) {
                        LogUtils.info(TAG, "getNextEvent, timeStamp:  {}", event.getEventTime());
                        return Optional.of(event);
                    } else {
                        return Optional.empty();
                    }
                } catch (InterruptedException e) {
                    LogUtils.error(TAG, "Interrupted when waiting to read from queue");
                }
            }
            return Optional.empty();
        }
    }

    public class InputEventReader extends InputEventQueue implements Runnable {

        // whether the reader keeps polling the event queue
        volatile boolean isPollQue = true;

        /**
         * Get output stream.
         */
        private void getOutputStream() {
            // Socket options are set before the stream is obtained. A failure at either step
            // reports onDataError and returns without assigning mDos.
            try {
                socket.setTrafficClass(IPTOS_LOWDELAY);
                socket.setTcpNoDelay(true);
                socket.setKeepAlive(true);
            } catch (SocketException e) {
                if (mRemoteListener != null) {
                    mRemoteListener.onDataError();
                }
                LogUtils.info(TAG, "socket setKeepAlive error.");
                return;
            }
            try {
                mDos = new DataOutputStream(socket.getOutputStream());
            } catch (IOException e) {
                if (mRemoteListener != null) {
                    mRemoteListener.onDataError();
                }
                LogUtils.info(TAG, "socket getOutputStream error.");
                return;
            }
        }

        @Override
        public void run() {
            ThreadPoolUtils.setThreadName("InputEventReader");
            LogUtils.info(TAG, "InputEventReader run");
            getOutputStream();
            // Each pass waits up to 500 ms for an event, so the thread ends within about that time
            // after stop() clears isPollQue. An empty wait passes null, which handleEvents
            // ignores.
            while (isPollQue) {
                handleEvents(getNextEvent().orElse(null), mDos);
            }
        }

        /**
         * handles next available event from the event queue.
         * @param event available event from the event queue.
         * @param out parsed bytes stream from event.
         */
        private void handleEvents(RemoteCtrlEvent event, DataOutputStream out) {
            try {
                // Only RemoteCtrlSwitchEvent instances are sent. The packager turns the event id
                // and ability name into UIBC-format bytes written to out. A write failure reports
                // onDataError, but the loop keeps running.
                if (event == null) {
                    return;
                } else if (event instanceof RemoteCtrlSwitchEvent) {
                    LogUtils.info(TAG, "handleEvents AppOpenReq2");
                    RemoteControlPackager.getInstance()
                        .convertSwitchEvent2UibcFormat(event.getEventId(),
                                                       ((RemoteCtrlSwitchEvent) event).getAbilityName(),
                                                       out);
                } else {
                    LogUtils.error(TAG, "Unknown Input event");
                }
            } catch (IOException e) {
                LogUtils.error(TAG, "convertEvent2UibcFormat write error");
                if (mRemoteListener != null) {
                    mRemoteListener.onDataError();
                }
            }
        }
    }

    /**
     * 解析数据包线程
     */
    public class ControllerPacketReader implements Runnable {
        /**
         * Cleared by stop(), but a read already blocked waits until closeSocket closes the socket,
         * which makes it throw and end the loop.
         */
        volatile boolean isReadpacket = true;

        /**
         * Get the input stream of head device.
         */
        private void getInputStream() {
            LogUtils.info(TAG, "getInputStream");
            try {
                mDis = new BufferedInputStream(socket.getInputStream(), OUTBUFFER_SIZE);
            } catch (IOException e) {
                if (mRemoteListener != null) {
                    mRemoteListener.onDataError();
                }
                LogUtils.info(TAG, "socket getInputStream error.");
                return;
            }
        }

        @Override
        public void run() {
            ThreadPoolUtils.setThreadName("ControllerPacketReader");
            getInputStream();
            LogUtils.info(TAG, "get rcVersion: {}, mIsSupportRcEncrypt: {}",
                          mRcVersion,
                          mIsSupportRcEncrypt);
            // An unsupported version is detected here, before any read, and ends the thread after
            // onDataError.
            if (rcMessageConvert == null) {
                LogUtils.error(TAG, "convert is null, not support the rc version: {}", mRcVersion);
                mRemoteListener.onDataError();
                return;
            }
            // A null buffer or an IOException reports onDataError and ends the thread. A buffer
            // the converter rejects is only skipped inside handleRemoteEvent.
            while (isReadpacket) {
                try {
                    byte[] parsedBytes = getRcPacketBuffers();
                    if (parsedBytes == null) {
                        LogUtils.error(TAG, "get rc packet buffers null");
                        mRemoteListener.onDataError();
                        return;
                    }
                    handleRemoteEvent(parsedBytes);
                } catch (IOException e) {
                    LogUtils.error(TAG, "read packet error");
                    if (mRemoteListener != null) {
                        mRemoteListener.onDataError();
                    }
                    return;
                }
            }
        }

        /**
         * 处理远控消息
         *
         * @param parsedBytes bytes数组
         */
        private void handleRemoteEvent(byte[] parsedBytes) {
            // A disconnect message triggers onDisconnected and is still delivered through onEvent
            // like any other message.
            RemoteCtrlSwitchEvent msg = rcMessageConvert.convertToEvent(parsedBytes);
            if (msg == null) {
                LogUtils.error(TAG, "the msg is error");
                return;
            }
            if (msg.getEventType() == RemoteCtrlEvent.REMOTE_SEND_DISCONNECT) {
                mRemoteListener.onDisconnected();
            }
            mRemoteListener.onEvent(msg);
        }

        private byte[] getRcPacketBuffers() throws IOException {
            // For example, version 1 takes the framed path, while version 0 takes a single raw
            // read.
            return (mRcVersion >= CURRENT_RC_VERSION) ? getRcPacketBuffersV1() : parseOriginalData();
        }

        /**
         * Reads one frame: a 4-byte body length, then the body. When encryption is on, the body is
         * a 16-byte IV followed by AES-GCM ciphertext, and the plaintext is itself a 4-byte length
         * followed by the payload. Returning null ends the packet reader.
         */
        private byte[] getRcPacketBuffersV1() throws IOException {
            byte[] bodyLenBuff = new byte[LENGTH_FOUR];
            int readLen = 0;
            int chunk;
            // Stops when read returns 0 or -1, as well as when 4 bytes have arrived. Fewer than 4
            // bytes therefore yields null.
            while (readLen < LENGTH_FOUR && (chunk = mDis.read(bodyLenBuff, readLen, LENGTH_FOUR - readLen)) > 0) {
                readLen += chunk;
            }
            if (readLen != LENGTH_FOUR) {
                LogUtils.error(TAG, "can not read first len: {}", readLen);
                return null;
            }
            int bodyLength = CommonUtil.byteArrayToInt(bodyLenBuff, 0, LENGTH_FOUR);
            if (bodyLength < 0) {
                LogUtils.error(TAG, "read body length error with {}", bodyLength);
                return null;
            }

            // 如果接收到的body长度是为0的空包，先不直接返回，由后续对具体消息处理时再决定是否对空包做处理
            byte[] bodyBuffer = new byte[bodyLength];
            readLen = 0;
            // Loops because a single read may return only part of the body. Only end of stream
            // (-1) exits early, and the length check below then rejects the frame.
            while (readLen < bodyLength) {
                int chunkLen = mDis.read(bodyBuffer, readLen, bodyLength - readLen);
                if (chunkLen < 0) {
                    break;
                }
                readLen += chunkLen;
            }
            if (readLen != bodyLength) {
                LogUtils.error(TAG, "the read len is not same, readLen: {}, bodyLen: {}", readLen, bodyLength);
                return null;
            }

            // Without encryption, the body is returned as read, including an empty array for a
            // zero-length frame.
            if (!mIsSupportRcEncrypt) {
                return bodyBuffer;
            }

            if (mSessionKey == null) {
                LogUtils.error(TAG, "the the secretKey is null");
                return null;
            }

            // A zero-length or short frame fails here when encryption is on, because it cannot
            // hold the IV.
            if (bodyLength < IV_LENGTH) {
                LogUtils.error(TAG, "the body buff has no iv");
                return null;
            }

            // 加密的消息体由16字节的iv和用sessionKey进行AES加密后的数据组成
            // step1: 拆分iv和加密后的body
            byte[] iVBuffer = new byte[IV_LENGTH];
            byte[] encryptedBuffer = new byte[bodyLength - IV_LENGTH];
            System.arraycopy(bodyBuffer, 0, iVBuffer, 0, IV_LENGTH);
            System.arraycopy(bodyBuffer, IV_LENGTH, encryptedBuffer, 0, bodyLength - IV_LENGTH);

            // step2: sessionKey和iv, 进行body的AES解密
            byte[] decryptedBodyBytes = AesAlgorithm.aesGcmDecrypt(encryptedBuffer, mSessionKey, iVBuffer);

            // step3: 获取业务逻辑长度
            if (decryptedBodyBytes.length < LENGTH_FOUR) {
                LogUtils.error(TAG, "decrypt body len error");
                return null;
            }
            // The 4-byte prefix buffer is reused to hold the inner length.
            System.arraycopy(decryptedBodyBytes, 0, bodyLenBuff, 0, LENGTH_FOUR);
            int decryptedBodyLength = CommonUtil.byteArrayToInt(bodyLenBuff, 0, LENGTH_FOUR);

            // step4: 获取业务逻辑数据
            if (decryptedBodyLength < 0 || decryptedBodyBytes.length - LENGTH_FOUR < decryptedBodyLength) {
                LogUtils.error(TAG, "get decryptedBodyLength: {}, bodyLength: {}", decryptedBodyBytes.length, decryptedBodyLength);
                return null;
            }
            byte[] decryptedBuffer = new byte[decryptedBodyLength];
            System.arraycopy(decryptedBodyBytes, LENGTH_FOUR, decryptedBuffer, 0, decryptedBodyLength);

            return decryptedBuffer;
        }

        /**
         * Version 0 has no framing: each packet is whatever one read returns, up to 15 or 20
         * bytes. A read of 12 bytes yields a 12-byte array; a read of -1, 0 or 1 yields null.
         */
        private byte[] parseOriginalData() throws IOException {
            byte[] packetBuffers =
                ServiceType.MIRROR_REVERSE_SOURCE.equals(mServiceType)
                    ? new byte[MIN_REMOTE_RECEIVE_DATA_SIZE] : new byte[REMOTE_RECEIVE_DATA_SIZE];
            int length = mDis.read(packetBuffers, 0, packetBuffers.length);
            if (length <= REMOTE_DATE_INDEX_MAX) {
                LogUtils.error(TAG, "buffer len {} less than REMOTE_DATE_INDEX_MAX", length);
                return null;
            }
            byte[] data = new byte[length];
            System.arraycopy(packetBuffers, 0, data, 0, length);
            return data;
        }
    }

    /**
     * Closes the input stream, then the output stream, then the socket. onDisconnected fires only
     * when the socket close completes without an exception.
     */
    private void closeSocket() {
        //关闭输入输出流和socket
        try {
            if (mDis != null) {
                mDis.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "Error shutdown mDis");
        }
        try {
            if (mDos != null) {
                mDos.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "Error shutdown mDos");
        }
        if (socket != null) {
            try {
                if (!socket.isClosed()) {
                    socket.shutdownInput();
                }
                socket.close();
                if (mRemoteListener != null) {
                    mRemoteListener.onDisconnected();
                }
            } catch (IOException e) {
                LogUtils.error(TAG, "Error shutdown soc");
            }
        }
    }

    /**
     * Returns true on every path. Before the session is started, it only marks the stop so the
     * creator task closes its socket itself. Otherwise it clears the reader flags and the
     * packager's session key. Closing the socket then releases a packet reader blocked in read.
     */
    public boolean stop() {
        LogUtils.info(TAG, "remoteController isStarted:{}", isStarted);
        synchronized (this) {
            isStopRequested = true;
            if (!isStarted) {
                return true;
            }
            isStarted = false;
        }
        if (eventReader != null) {
            eventReader.isInsertQue = false;
            eventReader.isPollQue = false;
        }
        if (packetReader != null) {
            packetReader.isReadpacket = false;
        }
        //清空远控加密凭证
        mRemoteControlPackager.clearSessionKey();
        closeSocket();
        return true;
    }

    /**
     * Returns false until the sending reader exists and the socket is connected. True means the
     * event was passed to addEvent, which can still drop a null event.
     */
    public boolean addInputEventInQueue(RemoteCtrlEvent event) {
        LogUtils.info(TAG, "addInputEventInQueue");
        if (eventReader == null || socket == null || !socket.isConnected()) {
            LogUtils.error(TAG, "addInputEventInQueue error");
            return false;
        }
        eventReader.addEvent(event);
        return true;
    }
}

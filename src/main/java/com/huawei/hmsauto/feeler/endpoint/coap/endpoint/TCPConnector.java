/*
 * Carries CoAP messages over a single TCP socket. start connects, then launches a Sender that
 * drains the outgoing queue onto the socket and a Receiver that reads the socket into processData.
 * processData cuts the byte stream into frames using the length and token-length fields of each
 * frame's first byte. It keeps an incomplete tail in halfMessageQueue to be joined with the next
 * read, and passes each whole frame to the ResponseChannel. The running flag is shared by both
 * threads and stop; clearing it and queuing the EMPTY marker lets the Sender leave its blocking
 * take. When the Receiver ends, it clears Endpoint's hasInit so that a new connection can be set
 * up.
 */
package com.huawei.hmsauto.feeler.endpoint.coap.endpoint;

import com.huawei.hmsauto.feeler.channel.callback.ConnectorCallback;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ConnectTimeoutException;
import com.huawei.hmsauto.feeler.endpoint.coap.exception.ParseException;
import com.huawei.hmsauto.feeler.endpoint.coap.exchange.DataWrap;
import com.huawei.hmsauto.feeler.endpoint.coap.utils.TransUtil;
import com.huawei.hmsauto.feeler.utils.LogUtil;
import com.huawei.hmsauto.feeler.utils.ThreadPoolUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

/**
 * tcp Connect.
 *
 */
public class TCPConnector extends Connector {
    private static final String TAG = "TCPConnector";
    /**
     * Limit on frames delivered from one processData call; a frame past the limit, and everything
     * after it in that buffer, is dropped.
     */
    private static final int MAX_RECEIVE_MSG_NUM = 20;
    /**
     * 4096 bytes: the read buffer size, the largest accepted frame, and the largest array
     * processData accepts.
     */
    private static final int MAX_RECEIVER_PACKET_SIZE = 1024 * 4;
    private static final int MAX_HALF_QUEUE_SIZE = 10;
    /**
     * Connect timeout in milliseconds.
     */
    private static final int CONNECT_TIMEOUT = 10000;
    /**
     * Holds at most 10 pending fragments; offer on a full queue returns false and that fragment is
     * lost.
     */
    private final BlockingQueue<byte[]> halfMessageQueue = new LinkedBlockingQueue<>(MAX_HALF_QUEUE_SIZE);
    private volatile Socket socket;
    private final ResponseChannel responseReceiver;
    private final ConnectorCallback mConnectorCallback;
    /**
     * Starts as a wildcard port-0 address; start replaces it with the address connected to, and
     * every received frame is wrapped with it.
     */
    protected InetSocketAddress localAddr;

    /**
     * TCP Connect Constructor
     *
     * @param messageReceiver messageReceiver
     * @param mCallback       connector callback
     */
    public TCPConnector(ResponseChannel messageReceiver, ConnectorCallback mCallback) {
        responseReceiver = messageReceiver;
        this.localAddr = new InetSocketAddress(0);
        this.running = false;
        this.outgoing = new LinkedBlockingQueue<>();
        mConnectorCallback = mCallback;
    }

    /**
     * Cuts one complete message out of the buffer at the given offset, using the length
     * nibble (with its extended length bytes) and the token length nibble of the first byte.
     * Incomplete data is kept in the half message queue.
     */
    private byte[] processHeader(byte[] mServerMessage, int offset) {
        // Fewer than two bytes cannot hold a header, so they are kept to be joined with the next
        // read.
        if ((mServerMessage == null) || (mServerMessage.length - offset < 2)) {
            queueIncompleteData(mServerMessage, offset);
            return new byte[0];
        }
        byte b1 = mServerMessage[offset];
        int optionOffset = 1;
        int optionDeltaNibble = (0xF0 & b1) >> 4;
        int optionLengthNibble = 0x0F & b1;
        // Token lengths 9 to 15 are rejected without queuing, so processData stops and the rest of
        // its buffer is dropped.
        if (optionLengthNibble > 8) {
            LogUtil.error(TAG, "processHeader error: tokenLength({}) is bigger than 8",
                    optionLengthNibble);
            return new byte[0];
        }
        // Length nibble 13 means one extension byte follows, and the length becomes 13 plus its
        // value; for example, a decoded value of 10 gives 23. The two-byte minimum checked above
        // guarantees that this byte is present.
        if (optionDeltaNibble == 13) {
            byte[] delta = new byte[1];
            System.arraycopy(mServerMessage, offset + optionOffset, delta, 0, optionOffset);
            optionDeltaNibble = 13 + TransUtil.byteArrayToInt(delta);
            optionOffset += 1;
        } else {
            // Nibble 14 reads two extension bytes and adds 269; if they have not all arrived, the
            // tail is queued for the next read.
            if (optionDeltaNibble == 14) {
                if (mServerMessage.length - offset < optionOffset + 2) {
                    queueIncompleteData(mServerMessage, offset);
                    return new byte[0];
                }
                byte[] delta = new byte[2];
                System.arraycopy(mServerMessage, offset + optionOffset, delta, 0, 2);
                optionDeltaNibble = 269 + TransUtil.byteArrayToInt(delta);
                optionOffset += 2;
            } else {
                // Nibble 15 reads four extension bytes and adds 65805, again queuing the tail if
                // they are incomplete; with a non-negative decoded value this is always over 4096
                // and is rejected below.
                if (optionDeltaNibble == 15) {
                    if (mServerMessage.length - offset < optionOffset + 4) {
                        queueIncompleteData(mServerMessage, offset);
                        return new byte[0];
                    }
                    byte[] delta = new byte[4];
                    System.arraycopy(mServerMessage, offset + optionOffset, delta, 0, 4);
                    int deltaOffset = TransUtil.byteArrayToInt(delta) + 65805;
                    optionDeltaNibble = deltaOffset;
                    optionOffset += 4;
                }
            }
        }
        // Frame size is the header bytes, the length value, one more byte and the token. For
        // example, first byte 0x52 gives 1 + 5 + 1 + 2 = 9 bytes. Summing in long keeps a large
        // length from wrapping before the range test.
        long totalLength = (long) optionOffset + optionDeltaNibble + 1 + optionLengthNibble;
        // Out-of-range frames are dropped without queuing, which ends processing of this buffer.
        if (optionDeltaNibble < 0 || totalLength <= 0 || totalLength > MAX_RECEIVER_PACKET_SIZE) {
            LogUtil.error(TAG, "processHeader error: totalLen({}) is out of range",
                    totalLength);
            return new byte[0];
        }
        int optionLength = (int) totalLength;
        if (optionLength > MAX_RECEIVER_PACKET_SIZE) {
            LogUtil.error(TAG, "processHeader error: totalLen({}) is bigger than 4096",
                    optionLength);
            return new byte[0];
        }
        // A frame that runs past the end of the buffer is stored from its first byte, to be placed
        // in front of the next read.
        if (offset + optionLength > mServerMessage.length) {
            int arrayLen = mServerMessage.length - offset;
            byte[] tempStore = new byte[arrayLen];
            System.arraycopy(mServerMessage, offset, tempStore, 0, arrayLen);
            halfMessageQueue.offer(tempStore);
            return new byte[0];
        }
        byte[] headerValue = new byte[optionLength];
        System.arraycopy(mServerMessage, offset, headerValue, 0, optionLength);
        return headerValue;
    }

    /**
     * Nothing is queued when no bytes remain; this is how processData's loop ends when the offset
     * reaches the buffer length.
     */
    private void queueIncompleteData(byte[] mServerMessage, int offset) {
        if ((null != mServerMessage) && (mServerMessage.length - offset > 0)) {
            byte[] tempStore = new byte[mServerMessage.length - offset];
            System.arraycopy(mServerMessage, offset, tempStore, 0, mServerMessage.length - offset);
            LogUtil.error(TAG, "queueIncompleteData will ignore: {}", tempStore.length);
            halfMessageQueue.offer(tempStore);
        }
    }

    @Override
    public String getLocalIp() {
        LogUtil.info(TAG, "getLocalIp");
        // Null before start has created a socket, and after the socket is closed.
        if (socket == null) {
            LogUtil.error(TAG, "socket is null");
            return null;
        }
        if (socket.isClosed()) {
            LogUtil.error(TAG, "socket has closed");
            return null;
        }
        return socket.getLocalAddress().getHostAddress();
    }


    /**
     * process received data
     *
     * @param mServerMessage mServerMessage
     * @param num            num
     */
    public void processData(byte[] mServerMessage, int num) {
        // Arrays over 4096 bytes and negative counts are ignored. The Receiver's buffer is exactly
        // 4096 bytes, so for it only num limits what is used.
        if (mServerMessage.length > MAX_RECEIVER_PACKET_SIZE) {
            return;
        }
        if (num < 0) {
            return;
        }
        LogUtil.debug(TAG, "processData size {}", num);
        byte[] mLastMessage = new byte[0];
        // Only one stored fragment is taken and placed before the new bytes. For example, a 3-byte
        // tail plus a 100-byte read makes a 103-byte buffer parsed from offset 0.
        if (!halfMessageQueue.isEmpty()) {
            try {
                byte[] tmp = halfMessageQueue.take();
                mLastMessage = new byte[tmp.length + num];
                System.arraycopy(tmp, 0, mLastMessage,
                        0, tmp.length);
                System.arraycopy(mServerMessage, 0, mLastMessage, tmp.length, num);
            } catch (InterruptedException e) {
                LogUtil.error(TAG, "processData InterruptedException: {}", e.getMessage());
            }
        } else {
            mLastMessage = new byte[num];
            System.arraycopy(mServerMessage, 0, mLastMessage, 0, num);
        }
        int processed = 0;
        int readMsgNum = 0;
        // The loop ends when processHeader returns an empty array: the buffer is fully consumed, a
        // tail was queued, or a frame was rejected.
        while (true) {
            byte[] value = processHeader(mLastMessage, processed);
            if (value.length <= 0) {
                return;
            }
            readMsgNum += 1;
            // The 21st frame in one buffer is not delivered, and neither is anything after it.
            if (readMsgNum > MAX_RECEIVE_MSG_NUM) {
                LogUtil.warn(TAG, "msg is too must");
                return;
            }
            try {
                // Each frame is wrapped with localAddr and no sending callback.
                responseReceiver.receiveMessage(new DataWrap(value, localAddr, null));
            } catch (ParseException e) {
                LogUtil.error(TAG, "processData ParseException: {}", e.getMessage());
            }
            // The offset advances past each frame, whether or not it parses.
            processed += value.length;
        }
    }

    @Override
    public synchronized void start(InetSocketAddress socketAddress) throws IOException, ConnectException {
        // Synchronized like stop, so the two cannot interleave on this connector.
        localAddr = socketAddress;
        socket = new Socket();
        try {
            // Nagle's algorithm is turned off so that small messages go out without waiting to be
            // combined.
            socket.setTcpNoDelay(true);
            // Waits up to 10 s. A timeout becomes ConnectTimeoutException and other
            // SocketExceptions become ConnectException; any other IOException reaches the caller
            // unchanged.
            socket.connect(socketAddress, CONNECT_TIMEOUT);
        } catch (SocketTimeoutException e) {
            LogUtil.error(TAG, "start failed: SocketTimeoutException: {}", e.getMessage());
            running = false;
            throw new ConnectTimeoutException("connect exception");
        } catch (SocketException e) {
            LogUtil.error(TAG, "start failed: SocketException: {}", e.getMessage());
            running = false;
            throw new ConnectException("connect exception");
        }
        LogUtil.info(TAG, "TCPConnector connect success");
        // running is set before the threads start because both loops exit as soon as it is false.
        // The Sender and Receiver constructors open their streams on this thread from the
        // connected socket.
        running = true;
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Sender());
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new Receiver());
    }

    @Override
    public synchronized void stop() throws IOException {
        LogUtil.info(TAG, "stop");
        // Clearing running makes Connector.send reject new messages, since both synchronize on
        // this connector. The EMPTY marker wakes a Sender blocked in take so it can see the flag.
        running = false;
        outgoing.offer(DataWrap.EMPTY);
        if (socket != null) {
            LogUtil.info(TAG, "close socket");
            // Closing the socket makes a blocked read in the Receiver fail with an IOException,
            // which ends its loop.
            socket.close();
        }
    }

    /**
     * TCP Sender
     */
    public class Sender implements Runnable {
        private static final String TAG = "Sender";
        private OutputStream mBufferOut;

        public Sender() {
            try {
                mBufferOut = new BufferedOutputStream(socket.getOutputStream());
            } catch (IOException e) {
                LogUtil.error(TAG, "getOutputStream error");
            }
        }

        @Override
        public void run() {
            Thread.currentThread().setName("Sender");
            LogUtil.info(TAG, "Sender running");
            while (running) {
                try {
                    // Blocks until a message or the EMPTY marker arrives; the marker is skipped
                    // and the loop rechecks running.
                    DataWrap request = outgoing.take();
                    if (request != null && request != DataWrap.EMPTY) {
                        if (socket != null && !socket.isClosed()) {
                            try {
                                // Each message is flushed at once so that it is not held in the
                                // buffer.
                                mBufferOut.write(request.getBytes());
                                mBufferOut.flush();
                                LogUtil.debug(TAG, "TCPConnector sent {} bytes", request.getBytes().length);
                            } catch (IOException e) {
                                LogUtil.error(TAG, "IOException: write data failed");
                                // A write failure stops the Sender, reports the error to that
                                // message's callback and signals disconnect code 1.
                                running = false;
                                request.onError(e);
                                if (mConnectorCallback != null) {
                                    mConnectorCallback.onDisconnect(1);
                                }
                                break;
                            }
                        } else {
                            // A closed socket fails the message and stops the Sender without a
                            // disconnect callback.
                            LogUtil.error(TAG, "socket already closed!");
                            request.onError(new IOException("socket already closed!"));
                            running = false;
                            break;
                        }
                    } else {
                        LogUtil.warn(TAG, "request is empty");
                    }
                } catch (InterruptedException e) {
                    LogUtil.error(TAG, "Sender run failed: InterruptedException: {}", e.getMessage());
                    running = false;
                    break;
                }
            }
            LogUtil.info(TAG, "Sender finish");
        }
    }

    /**
     * TCP Receiver
     */
    public class Receiver implements Runnable {
        private InputStream mBufferIn;
        /**
         * Reused for every read; processData copies what it keeps before the next read overwrites
         * it.
         */
        private final byte[] mServerMessage = new byte[MAX_RECEIVER_PACKET_SIZE];

        private Receiver() {
            try {
                mBufferIn = new BufferedInputStream(socket.getInputStream());
            } catch (IOException e) {
                LogUtil.error(TAG, "IOException: create InputStream failed");
            }
        }

        @Override
        public void run() {
            Thread.currentThread().setName("Receiver");
            LogUtil.info(TAG, "Receiver running");
            while (running) {
                if (socket == null || socket.isClosed()) {
                    running = false;
                    break;
                }
                int num;
                try {
                    // Blocks until bytes arrive; one read may hold part of a frame or several
                    // frames.
                    num = mBufferIn.read(mServerMessage);
                } catch (IOException e) {
                    LogUtil.error(TAG, "IOException: read mServerMessage failed {}", e.getMessage());
                    // A read failure, including the one caused by stop closing the socket, signals
                    // disconnect and closes the socket before leaving the loop.
                    running = false;
                    if (mConnectorCallback != null) {
                        mConnectorCallback.onDisconnect(1);
                    }
                    if (socket == null) {
                        LogUtil.error(TAG, "socket is null");
                        return;
                    }
                    try {
                        LogUtil.info(TAG, "begin to close socket");
                        socket.close();
                        break;
                    } catch (IOException ex) {
                        LogUtil.error(TAG, "socket close exception: {}", ex.getMessage());
                        break;
                    }
                }
                if (num < 0) {
                    // end of stream: the peer closed the connection
                    LogUtil.error(TAG, "socket closed by peer");
                    running = false;
                    if (mConnectorCallback != null) {
                        mConnectorCallback.onDisconnect(1);
                    }
                    break;
                }
                processData(mServerMessage, num);
            }
            LogUtil.info(TAG, "Receiver finish");
            // Clearing hasInit lets Endpoint.initEndpoint build a new connector. The EMPTY marker
            // wakes the Sender, which then sees that running is false and exits.
            Endpoint.getInstance().setHasInit(false);
            outgoing.offer(DataWrap.EMPTY);
        }
    }
}

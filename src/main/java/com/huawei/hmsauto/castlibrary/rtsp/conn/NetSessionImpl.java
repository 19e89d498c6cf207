/*
 * Runs one TCP session that carries length-prefixed frames, either as a client that binds a chosen
 * local address and connects out, or as a server that binds an OS-chosen port and accepts one
 * peer. Each frame on the wire is a 4-byte big-endian length followed by that many payload bytes.
 * sendData writes frames under a lock, and startReceive loops on a pool thread reading them.
 * Connect, frame and local-ready events go through a HandlerThread's Handler, so those listener
 * callbacks run on that thread, while onClosed and onRcvError are called from whichever thread
 * fails. start() must run before startClient or startServer, because both post to mHandler.
 */
package com.huawei.hmsauto.castlibrary.rtsp.conn;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;
import com.huawei.hmsauto.castlibrary.utils.ThreadPoolUtils;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketException;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class NetSessionImpl implements NetSessionInterface {
    private static final String TAG = "RTSP-NetSessionImpl";
    private static final int BASE = 0;
    /**
     * Traffic-class value applied to the server-side accepted socket; the client socket uses
     * IP_TOS_LOW_DELAY instead.
     */
    private static final int IPTOS_LOWDELAY = 0x10;
    private static final int IP_TOS_LOW_DELAY = 0xB8;
    /**
     * Connect timeout in milliseconds passed to Socket.connect, so a client connect blocks at most
     * 60 000 ms.
     */
    private static final int MAX_CONN_TIME = 60 * 1000;
    /**
     * Upper bound on one frame's payload: the header check, readStream and the receive buffer size
     * all use it.
     */
    private static final int MAX_RCV_LEN = 65000;

    private static final int BYTE_MASK = 0xFF;
    private static final int INVALID_VALUE = -1;
    // 整形需要4个byte
    private static final int TYPE_INT_LENGTH = 4;
    private static final int TYPE_LONG_LENGTH = 8;
    private static final int INTEGER_SECOND_BYTE = 2;
    private static final int INTEGER_THIRD_BYTE = 3;
    /**
     * Bit shifts that place a byte at positions 1, 2, 3 and 4 of an integer (8, 16, 24, 32).
     */
    private static final int INTEGER_SHIT_ONE_BYTE = 8;
    private static final int INTEGER_SHIT_TWO_BYTE = 2 * INTEGER_SHIT_ONE_BYTE;
    private static final int INTEGER_SHIT_THREE_BYTE = 3 * INTEGER_SHIT_ONE_BYTE;
    private static final int INTEGER_SHIT_FOUR_BYTE = 4 * INTEGER_SHIT_ONE_BYTE;

    private static final int MAX_HANDLE_TIME = 2;
    private static final String IP_REG = "^(1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|[1-9])\\." +
            "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
            "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)\\." +
            "(00?\\d|1\\d{2}|2[0-4]\\d|25[0-5]|[1-9]\\d|\\d)$";
    private static final Pattern PATTERN = Pattern.compile(IP_REG);
    private static final int AES_IV_LEN = 16;
    /**
     * Handler message codes; MSG_DISCONNECT is accepted by the handler but does nothing.
     */
    private static final int MSG_CONNECTED = 1;
    private static final int MSG_RECEIVE_DATA = 2;
    private static final int MSG_DISCONNECT = 3;
    private static final int MSG_LOCAL_READY = 4;

    /**
     * Size of the frame header that carries the payload length.
     */
    private static final int DATA_FRAME_LENGTH = 4;


    // 多线程send时的锁
    private final Object sendLock = new byte[0];
    // 创建内部类对象
    private Handler mHandler;
    // 创建Listener对象
    private NetworkListener mListener = null;
    /**
     * Port the OS assigned in startServer, -1 until then; the handler reports this field, not the
     * message payload, through onLocalReady.
     */
    private int usingPort = INVALID_VALUE;
    // 创建serverSocket
    private ServerSocket mServerSocket = null;

    // 创建clientSocket
    private Socket mClientSocket = null;

    // 创建connSocket
    private Socket mConnSocket = null;

    // 创建输入输出流
    private InputStream mInputStream;

    private BufferedOutputStream mOutputStream;

    /**
     * Cleared by stopSession on another thread; the receive loop checks it once per frame, so a
     * blocked read only ends when the socket is closed.
     */
    private volatile boolean isReceiveData = false;

    /**
     * Private copy of the caller's keys; each close method overwrites it with zeros.
     */
    private byte[] mSessionKeys;

    /**
     * Only written by setNegAlgorithmId and read by getNegAlgorithmId; volatile so a value set on
     * one thread is seen on another.
     */
    private volatile int mAlgorithmId = 0;

    private volatile boolean isIgnoreEncryption = false;
    private HandlerThread msgThread;
    private String logHdr = "";
    private void sendMessage(int what, Socket obj1){
        mHandler.obtainMessage(what, obj1).sendToTarget();
    }
    /**
     * The int is boxed into msg.obj; the MSG_LOCAL_READY branch ignores it and reads usingPort
     * directly.
     */
    private void sendMessage(int what, int obj1){
        mHandler.obtainMessage(what, obj1).sendToTarget();
    }
    public NetSessionImpl(NetworkListener listener, boolean isRtsp) {
        LogUtils.info(TAG, "NetSessionImpl construct isRtsp " + isRtsp );
        // Gives every log line a "rtsp:" or "rtcp:" prefix so two sessions can be told apart.
        logHdr += (isRtsp ? "rtsp" : "rtcp") + ":";
        mListener = listener;
    }
    // 对接收失败的情况上报
    static void reportReceiveFailure(HiEvent event) {
        // Tags the event with reason code 1 before submitting it.
        event.putInt("RECEIVE_DATA_FAILED_REASON", 1);
        HiView.report(event);
    }

    /**
     * Bound to msgThread's looper, so the listener callbacks it makes run in posting order on that
     * single thread.
     */
    public class NetSessionMsgHandler extends Handler {
        public NetSessionMsgHandler(Looper looper)
        {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            LogUtils.info(TAG, "NetSessionMsgHandler message id: " + msg.what);
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_DISCONNECT:
                    break;
                case MSG_CONNECTED:
                    LogUtils.info(TAG,  logHdr + "socket connected");
                    mListener.onConnected();
                    break;
                case MSG_RECEIVE_DATA:
                    Object obj = msg.obj;
                    // Only byte[] payloads reach onData; any other object is dropped without a
                    // log.
                    if (obj instanceof byte[]) {
                        byte[] value = (byte[])obj;
                        mListener.onData(value);
                    }
                    break;
                case MSG_LOCAL_READY:
                    LogUtils.info(TAG, logHdr +"Rtsp socket MSG_LOCAL_READY");
                    mListener.onLocalReady(usingPort);
                    break;
                default:
                    break;
            }
        }
    }

    private String getLogHdr(){
        return logHdr;
    };
    /**
     * Decodes the first four bytes as a big-endian int, e.g. {0x00,0x00,0x01,0x2C} gives 300; an
     * array shorter than four throws. A header with its top bit set decodes negative, which in
     * startReceive leaves pos 0 unequal to len and ends the loop.
     */
    public static int byteArrayToInt(byte[] value) {
        return value[INTEGER_THIRD_BYTE] & BYTE_MASK
                | (value[INTEGER_SECOND_BYTE] & BYTE_MASK) << INTEGER_SHIT_ONE_BYTE
                | (value[1] & BYTE_MASK) << INTEGER_SHIT_TWO_BYTE
                | (value[0] & BYTE_MASK) << INTEGER_SHIT_THREE_BYTE;
    }

    /**
     * Returns 0L for null or any length other than 8, the same value as eight zero bytes.
     */
    public static long byteArrayToLong(byte[] bArray) {
        if (bArray != null && bArray.length == TYPE_LONG_LENGTH) {
            ByteBuffer buff = ByteBuffer.wrap(bArray, 0, bArray.length);
            buff.order(ByteOrder.BIG_ENDIAN);
            return buff.getLong();
        } else {
            LogUtils.error(TAG, "input array is invalid");
            return 0L;
        }
    }

    /**
     * Inverse of byteArrayToInt: 300 becomes {0x00,0x00,0x01,0x2C}, which sendData writes as the
     * frame header.
     */
    public static byte[] intToByteArray(int value) {
        return new byte[] {(byte) ((value >> INTEGER_SHIT_THREE_BYTE) & BYTE_MASK),
                (byte) ((value >> INTEGER_SHIT_TWO_BYTE) & BYTE_MASK),
                (byte) ((value >> INTEGER_SHIT_ONE_BYTE) & BYTE_MASK),
                (byte) (value & BYTE_MASK)};
    }

    /**
     * Hostnames and empty or null input are rejected; only strings matching the dotted pattern
     * pass.
     */
    private static boolean isIpLegal(String ip) {
        if (ip == null || TextUtils.isEmpty(ip)) {
            return false;
        }
        Matcher m = PATTERN.matcher(ip);
        return m.find();
    }

    /**
     * Closes the accepted socket but keeps the reference; zeroing the keys here and in the other
     * close methods means whichever close runs first clears them.
     */
    private void closeClientSocket() {
        try {
            if (mClientSocket != null) {
                mClientSocket.close();
            }
            LogUtils.info(TAG, logHdr + "close client socket.");
        } catch (IOException e) {
            LogUtils.error(TAG, logHdr + "closeClientSocket:");
        }
        if (mSessionKeys != null && mSessionKeys.length > 0) {
            byte[] zeroByteArr = new byte[mSessionKeys.length];
            System.arraycopy(zeroByteArr, 0, mSessionKeys, 0, mSessionKeys.length);
        }
    }

    /**
     * Unlike the client socket, the connect socket reference is dropped after closing.
     */
    private void closeConnSocket() {
        try {
            if (mConnSocket != null) {
                mConnSocket.close();
                mConnSocket = null;
            }
        } catch (IOException e) {
            LogUtils.error(TAG, logHdr + "closeConnSocket:");
        }
        if (mSessionKeys != null && mSessionKeys.length > 0) {
            byte[] zeroByteArr = new byte[mSessionKeys.length];
            System.arraycopy(zeroByteArr, 0, mSessionKeys, 0, mSessionKeys.length);
        }
    }

    /**
     * Closing the server socket makes a pending accept() throw, which ServerSocketRunnable handles
     * through its IOException path.
     */
    private void closeServerSocket() {
        try {
            if (mServerSocket != null) {
                mServerSocket.close();
            }
            if (mClientSocket != null) {
                mClientSocket.close();
            }
            LogUtils.info(TAG, logHdr + "Close server socket, close client socket.");
        } catch (IOException e) {
            LogUtils.error(TAG, logHdr + "Close server socket:");
        }
        if ( mSessionKeys != null && mSessionKeys.length > 0) {
            byte[] zeroByteArr = new byte[mSessionKeys.length];
            System.arraycopy(zeroByteArr, 0, mSessionKeys, 0, mSessionKeys.length);
        }
    }

    private void closeStream() {
        try {
            if (mInputStream != null) {
                mInputStream.close();
            }
            if (mOutputStream != null) {
                mOutputStream.close();
            }
            LogUtils.info(TAG, logHdr + "close inputStream, close outputStream");
        } catch (IOException e) {
            LogUtils.error(TAG, logHdr + "disconnect:");
        }
    }

    /**
     * Reads up to allLen - pos bytes into buffer at pos and returns the count. It returns -1 on
     * end of stream, on any exception, when pos has already reached allLen or when the span
     * exceeds MAX_RCV_LEN. For example, pos 3 and allLen 4 read at most one byte.
     */
    private int readStream(byte[] buffer, int pos, int allLen) {
        try {
            if(pos >= allLen){
                LogUtils.error(TAG,  logHdr + "readStream pos is invalid.");
                return -1;
            }
            int len = allLen - pos;
            if ((len > MAX_RCV_LEN)) {
                LogUtils.error(TAG,  logHdr + "ReadFail: invalid frame length " + len);
                return -1;
            }
            return mInputStream.read(buffer, pos, len);
        } catch (SocketException e) {
            LogUtils.error(TAG,  logHdr + "receive data error, socket closed, SocketException: " + e.toString());
            return -1;
        } catch (IOException e) {
            LogUtils.error(TAG,  logHdr + "IOException: ");
            return -1;
        }
    }

    /**
     * Blocks the calling pool thread, reading one whole frame per pass, until stop, end of stream
     * or a bad frame.
     */
    private void startReceive() {
        int len = 0;
        LogUtils.info(TAG, logHdr + "Begin receiving data: ");
        isReceiveData = true;
        while (isReceiveData) {
            // With no stream the loop ends at once and the failure path below still runs.
            if(mInputStream == null)
                break;
            // The 4-byte header is read until complete, so a header split across TCP segments
            // is assembled from several reads.
            byte[] readBuf = new byte[DATA_FRAME_LENGTH];
            int hdrLen = 0;
            // Stops when four bytes are in or readStream returns -1; a short header then fails the
            // length check below.
            while (hdrLen < DATA_FRAME_LENGTH && (len = readStream(readBuf, hdrLen, DATA_FRAME_LENGTH)) > 0) {
                hdrLen += len;
            }
            len = hdrLen;
            if (len != DATA_FRAME_LENGTH) {
                LogUtils.error(TAG,  logHdr + "ReadFail: read expect " + DATA_FRAME_LENGTH + ", but read is " + len);
                break;
            }
            len = byteArrayToInt(readBuf);
            // Frames longer than the buffer end the session rather than being skipped.
            if ((len > MAX_RCV_LEN)) {
                LogUtils.error(TAG,  logHdr + "ReadFail: invalid frame length " + len);
                break;
            }
            // A full-size buffer is allocated per frame, and only the first len bytes are copied
            // out below.
            byte[] contentBuffer = new byte[MAX_RCV_LEN];
            int pos;
            int readLen;
            // pos grows by each read; a -1 breaks before it is added, so pos stays below len and
            // the check below ends the loop.
            for (pos = 0; pos < len; pos += readLen) {
                readLen = readStream(contentBuffer, pos, len);
                LogUtils.info(TAG, "readStream read PktValue len " + readLen);
                if (readLen == -1) {
                    isReceiveData = false;
                    break;
                }
            }
            if(pos != len) {
                LogUtils.error(TAG, logHdr + "IOException: read is" + pos + "expect is" + len);
                break;
            }
            byte[] encodeData = new byte[len];
            System.arraycopy(contentBuffer, 0, encodeData, 0, len);
            // A zero-length frame is taken as end of session and is never delivered to onData.
            if(len == 0) {
                break;
            }

            // Each frame gets its own array, so the listener may keep it after the next frame
            // arrives.
            mHandler.sendMessage(mHandler.obtainMessage(MSG_RECEIVE_DATA, encodeData));
        }
        // Every loop exit reaches here, including one caused by stopSession closing the socket, so
        // onRcvError(false) and the failure event also follow a deliberate stop.
        LogUtils.error(TAG, logHdr + "Receive data Fail");
        AnalysisData.getHiEvent(953720105)
            .ifPresent((event) -> {
                    reportReceiveFailure(event);
                });
        mListener.onRcvError(false, "Receive data Fail.");
        closeStream();
    }

    public boolean getIsIgnoreEncryption() {
        return this.isIgnoreEncryption;
    }

    public int getNegAlgorithmId() {
        return mAlgorithmId;
    }

    /**
     * 发送索引和data length-先发length-再发data
     * @param value 待发送data数组
     * @return 发送是否成功
     */
    @Override
    public boolean sendData(byte[] value) {
        // An empty array is accepted and sends only a zero header, which the receiving loop treats
        // as end of session.
        if (value == null) {
            LogUtils.error(TAG, logHdr + "sendData, Invalid input.");
            return false;
        }
        synchronized (sendLock) {
            try {
                if (this.mOutputStream != null) {
                    byte[] length = intToByteArray(value.length);
                    // The header is flushed on its own, so the peer may see header and payload in
                    // separate reads, which startReceive handles by reading until each part is
                    // complete.
                    this.mOutputStream.write(length);
                    mOutputStream.flush();
                    mOutputStream.write(value);
                    mOutputStream.flush();
                    LogUtils.info(TAG, "sendData successful");
                } else {
                    LogUtils.error(TAG, logHdr + "mOutputStream is null, can't send data");
                    return false;
                }
                return true;
            } catch (SocketException e) {
                LogUtils.error(TAG,
                        logHdr + "send date error, socket closed, SocketException: " + e.toString());
                return false;
            } catch (IOException e) {
                LogUtils.error(TAG, logHdr + "sendData fail");
                return false;
            }
        }
    }

    public void setIsIgnoreEncryption(boolean isIgnoreEncryption) {
        this.isIgnoreEncryption = isIgnoreEncryption;
    }

    /**
     * 设置加密AlgorithmId。
     * @param negAlgoId 协商算法id
     */
    public void setNegAlgorithmId(int negAlgoId) {
        mAlgorithmId = negAlgoId;
    }

    /**
     * Creates a new message thread and handler on each call; sessions that skip this have a null
     * mHandler.
     */
    public void start() {
        msgThread = new HandlerThread("NetSessionHandler");
        msgThread.start();
        mHandler = new NetSessionMsgHandler(msgThread.getLooper());
    }

    /**
     * 客户端启动Socket连接
     * @param localAddr 绑定的本地IP
     * @param remoteAddr 服务器IP
     * @param remotePort 连接端口
     * @param sessionKeys 密钥
     * @return 固定返回0
     */
    @Override
    public int startClient(String localAddr, String remoteAddr, int remotePort, byte[] sessionKeys) {
        LogUtils.info(TAG, logHdr + "Start client.");
        if (sessionKeys != null) {
            // Cloning keeps the caller's array untouched when the close methods zero mSessionKeys.
            this.mSessionKeys = sessionKeys.clone();
            LogUtils.info(TAG, "Clone.");
        }
        // 创建线程连接远端并接收数据
        ThreadPoolUtils.getInstance().getThreadPoolExecutor()
                .execute(new Runnable() {
                    @Override
                    public void run() {
                        ThreadPoolUtils.setThreadName("ReceiveDataInSession");
                        boolean isConnect = startConnect(localAddr, remoteAddr, remotePort);
                        // 若连接失败则结束流程
                        if (!isConnect) {
                            // By this point startConnect has already called onClosed(false); these
                            // two events only report the failure.
                            AnalysisData.getHiEvent(953720401)
                                .ifPresent((event) -> {
                                        reportConnectError(event);
                                    });
                            AnalysisData.getHiEvent(953720100)
                                        .ifPresent((event) -> {
                                            reportConnectResult(event);
                                        });
                            return;
                        }
                        LogUtils.info(TAG, getLogHdr() + "Connect success.");
                        // The socket is attached as msg.obj, but the handler's MSG_CONNECTED
                        // branch does not read it.
                        mHandler.sendMessage(mHandler.obtainMessage(MSG_CONNECTED, mConnSocket));
                        startReceive();
                        LogUtils.info(TAG, getLogHdr() + "Thread finished.");
                    }
                });
        return 0;
    }

    static void reportConnectResult(HiEvent event) {
        event.putInt("PROJECTION_CONNECT_RESULT", -103);
        HiView.report(event);
    }

    static void reportConnectError(HiEvent event) {
        event.putInt("PROJECTION_CONNECT", 8)
            .putInt("SUB_ERROR_CODE", 100);
        HiView.report(event);
    }

    private boolean startConnect(String localAddr, String remoteAddr, int remotePort) {
        LogUtils.info(TAG, logHdr + "Start connect.");
        try {
            this.mConnSocket = new Socket();
            // Client-side traffic class; the server side uses IPTOS_LOWDELAY.
            mConnSocket.setTrafficClass(IP_TOS_LOW_DELAY);
            mConnSocket.setTcpNoDelay(true);
            mConnSocket.setKeepAlive(true);
            InetSocketAddress socketAddress = new InetSocketAddress(remoteAddr, remotePort);
            // bind实现固定使用哪张网卡
            mConnSocket.bind(new InetSocketAddress(localAddr, 0));
            // Throws on timeout or refusal, which leads to the catch block below rather than the
            // isConnected check.
            mConnSocket.connect(socketAddress, MAX_CONN_TIME);
            // socket connect 连接失败
            if (!mConnSocket.isConnected()) {
                LogUtils.error(TAG, logHdr + "On socket connect fail.");
                closeConnSocket();
                mListener.onClosed(false);
                return false;
            }
            // The client reads the socket stream directly, while the server side wraps its stream
            // in a BufferedInputStream.
            this.mInputStream = mConnSocket.getInputStream();
            this.mOutputStream = new BufferedOutputStream(mConnSocket.getOutputStream());
            return true;
        } catch (IOException e) {
            LogUtils.error(TAG, logHdr + "Socket connect exception.");
            closeConnSocket();
            mListener.onClosed(false);
            return false;
        }
    }

    /**
     * 服务端启动
     * @param localAddr 监听的本地IP
     * @param remoteAddr 对端IP
     * @param port 端口，当前未使用，监听端口自动分配
     * @param sessionKeys 密钥
     * @return 监听端口，失败返回-1
     */
    @Override
    public int startServer(String localAddr, String remoteAddr, int port, byte[] sessionKeys) {
        // Keys are copied before validation, so they are kept even when the call returns -1.
        if (sessionKeys != null) {
            this.mSessionKeys = sessionKeys.clone();
            LogUtils.info(TAG, "Clone.");
        }
        try {
            // An invalid address returns -1 without calling onClosed, unlike a bind failure.
            if (!isIpLegal(localAddr)) {
                LogUtils.error(TAG, logHdr + "Server socket start with invalid local parameter.");
                return -1;
            }
            // 服务器开始监听
            mServerSocket = new ServerSocket();
            // The port argument is ignored; port 0 makes the OS choose, and the result is read
            // back into usingPort.
            mServerSocket.bind(new InetSocketAddress(localAddr,0));
            usingPort = mServerSocket.getLocalPort();
            LogUtils.info(TAG, "usingPort={}", usingPort);
            // Posted before the accept thread starts, so the listener learns the port while
            // accept() is still pending.
            sendMessage(MSG_LOCAL_READY, usingPort);
        } catch (IOException e) {
            LogUtils.error(TAG, logHdr + "Server socket bind port is invalid.");
            closeServerSocket();
            mListener.onClosed(false);
            return -1;
        }
        LogUtils.info(TAG, "start receive ={}", usingPort);
        // 创建线程 连接远端并接收数据
        ThreadPoolUtils.getInstance().getThreadPoolExecutor()
                .execute(new ServerSocketRunnable(remoteAddr));
        // Returns the same port that onLocalReady receives.
        return usingPort;
    }

    public class ServerSocketRunnable implements Runnable {
        private String remoteIp;

        public ServerSocketRunnable(String remoteIp) {
            this.remoteIp = remoteIp;
        }

        /**
         * An empty remoteIp accepts any peer; otherwise the peer must equal the resolved remoteIp,
         * and a name that fails to resolve rejects every peer.
         */
        private boolean isExpectedPeer(Socket socket) {
            if (TextUtils.isEmpty(remoteIp)) {
                return true;
            }
            InetAddress peer = socket.getInetAddress();
            if (peer == null) {
                return false;
            }
            try {
                return peer.equals(InetAddress.getByName(remoteIp));
            } catch (UnknownHostException e) {
                return false;
            }
        }

        @Override
        public void run() {
            ThreadPoolUtils.setThreadName("ServerSocketRunnable");
            LogUtils.info(TAG, "new Thread run.");
            if (mServerSocket == null) {
                LogUtils.error(TAG, logHdr + "Sever socket is null.");
                mListener.onClosed(false);
                return;
            }
            // 服务器开始接收数据
            try {
                LogUtils.info(TAG, "mServerSocket.accept begin.");
                mClientSocket = mServerSocket.accept();
                // Keeps accepting until the expected peer connects, with no count or time limit;
                // only closing the server socket breaks the wait.
                while (!isExpectedPeer(mClientSocket)) {
                    LogUtils.error(TAG, logHdr + "Server socket accept unexpected peer.");
                    try {
                        mClientSocket.close();
                    } catch (IOException e) {
                        LogUtils.error(TAG, logHdr + "close unexpected peer socket:");
                    }
                    mClientSocket = mServerSocket.accept();
                }
                LogUtils.info(TAG, "mServerSocket.accept end.");
                // Socket options are applied only after the peer has been accepted and checked.
                mClientSocket.setTrafficClass(IPTOS_LOWDELAY);
                mClientSocket.setTcpNoDelay(true);
                mClientSocket.setKeepAlive(true);
                mOutputStream = new BufferedOutputStream(mClientSocket.getOutputStream());
                mInputStream = new BufferedInputStream(mClientSocket.getInputStream());
            } catch (IOException e) {
                LogUtils.error(TAG, logHdr + "Server socket accept is invalid.");
                closeServerSocket();
                mListener.onClosed(false);
                return;
            }
            LogUtils.info(TAG, "sendMessage MSG_CONNECTED.");
            sendMessage(MSG_CONNECTED, mClientSocket);
            // Receiving continues on this same pool thread until the session ends.
            startReceive();
        }

    }

    @Override
    public void stopSession() {
        LogUtils.info(TAG, logHdr + "Closing socket.");
        isReceiveData = false;
        closeClientSocket();
        closeConnSocket();
        closeServerSocket();
        if (msgThread != null) {
            LogUtils.info(TAG, "Msg thread quit returns : " + msgThread.quitSafely());
            msgThread = null;
            mListener.onClosed(true);
        }
        mHandler.removeMessages(MSG_CONNECTED);
        mHandler.removeMessages(MSG_RECEIVE_DATA);
        mHandler.removeMessages(MSG_LOCAL_READY);
        mHandler.removeCallbacksAndMessages(null);
    }
}

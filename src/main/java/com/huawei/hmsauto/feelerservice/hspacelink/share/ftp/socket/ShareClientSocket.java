/*
 * Runs the client end of a stream of frames, each a 4-byte length followed by that many bytes,
 * over a socket opened by connectToServer. onConnected notifies the listener and starts a pooled
 * sender thread that takes buffers from the send queue and writes each one unchanged. receiveData
 * starts a pooled receiver thread that decodes frames and passes each payload to the listener.
 * Both loops run while their volatile flags stay true. stop clears the flags, interrupts the
 * sender thread and closes the socket.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.socket;

import android.os.Process;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.socket.BaseClientSocket;
import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.client.SendQueue;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class ShareClientSocket extends BaseClientSocket {
    private static final String TAG = "ftp_sock_ShareClientSocket";

    /**
     * Android nice value for the I/O threads: a lower number gets more CPU preference, so -16
     * ranks them well above the default of 0.
     */
    private static final int THREAD_PRIORITY = -16;

    /**
     * byte count of the length prefix before each data block
     */
    private static final int LEN_LENGTH = 4;

    /**
     * Caps the scratch buffer in readBlock, so a large declared length is read in pieces rather
     * than through one buffer of that size.
     */
    private static final int READ_CHUNK_SIZE = 8192;

    /**
     * Both flags are written by stop or onDisconnected on another thread and read by the loops,
     * hence volatile. A loop checks its flag only between frames, so a thread blocked in read or
     * take sees the change only after that call returns.
     */
    private volatile boolean isSending = true;

    private volatile boolean isReceiving = true;

    private SendQueue sendQueue;

    private SocketListener socketListener;

    /**
     * Set by the pooled sender task itself, so it stays null until that task runs; a stop before
     * then interrupts nothing.
     */
    private Thread senderThread;

    /**
     * create share client socket
     *
     * @param sendQueue  send queue
     * @param socketListener socket listener
     */
    public ShareClientSocket(SendQueue sendQueue, @NonNull SocketListener socketListener) {
        this.sendQueue = sendQueue;
        this.socketListener = socketListener;
    }

    /**
     * Each pass reads one frame: the 4-byte prefix, decoded by TransUtil.byteArrayToInt, then the
     * payload. Any short read, negative length or IOException reports onReceiveError and ends the
     * thread. Leaving the try block closes the socket's input stream, which also closes the
     * socket.
     */
    private void doReceive() {
        try (InputStream inputStream = new BufferedInputStream(mSocket.getInputStream())) {
            while (isReceiving) {
                HSLog.info(TAG, "read inputStream");
                byte[] lenArr = readBlock(inputStream, LEN_LENGTH);
                int readLen = lenArr.length;
                // Fewer than 4 bytes means the stream ended before or inside a length prefix.
                if (readLen != LEN_LENGTH) {
                    HSLog.error(TAG, "read lenArr error, readLen: {}", readLen);
                    socketListener.onReceiveError();
                    return;
                }
                int len = TransUtil.byteArrayToInt(lenArr, 0, LEN_LENGTH);
                HSLog.info(TAG, "read length: {}", len);
                // A negative length would reach readBlock as a negative array size, so it is
                // rejected here.
                if (len < 0) {
                    HSLog.error(TAG, "read length error, len: {}", len);
                    socketListener.onReceiveError();
                    return;
                }
                // A length of 0 yields an empty array, which passes the check and is delivered as
                // an empty frame.
                byte[] buff = readBlock(inputStream, len);
                readLen = buff.length;
                if (readLen != len) {
                    HSLog.error(TAG, "read data error, readLen: {}, needLen: {}", readLen, len);
                    socketListener.onReceiveError();
                    return;
                }
                // onData runs on the receiver thread, so a slow listener delays reading the next
                // frame.
                socketListener.onData(buff);
            }
        } catch (IOException e) {
            HSLog.error(TAG, "read error: {}", e.getMessage());
            socketListener.onReceiveError();
        }
    }

    /**
     * Loops because one read may return fewer bytes than asked for. It stops early at end of
     * stream and returns only what arrived, so callers detect a cut-off frame by comparing
     * lengths. For example, len 20000 reads at most 8192, 8192 and 3616 bytes.
     */
    private static byte[] readBlock(InputStream in, int len) throws IOException {
        byte[] chunk = new byte[Math.min(len, READ_CHUNK_SIZE)];
        ByteArrayOutputStream out = new ByteArrayOutputStream(chunk.length);
        int remaining = len;
        while (remaining > 0) {
            int count = in.read(chunk, 0, Math.min(remaining, chunk.length));
            if (count < 0) {
                break;
            }
            out.write(chunk, 0, count);
            remaining -= count;
        }
        return out.toByteArray();
    }

    /**
     * Each buffer is flushed right after it is written, so it goes out at once instead of waiting
     * in the BufferedOutputStream. A null buffer from the queue is reported through onSendError.
     */
    private void doSend() {
        if (sendQueue == null) {
            HSLog.error(TAG, "startSenderThread error, sendQueue is null");
            return;
        }
        try (OutputStream outputStream = new BufferedOutputStream(mSocket.getOutputStream())) {
            while (isSending) {
                byte[] buff = sendQueue.take();
                if (buff == null) {
                    HSLog.error(TAG, "buff is null");
                    socketListener.onSendError();
                    return;
                }
                outputStream.write(buff);
                outputStream.flush();
            }
        } catch (IOException e) {
            HSLog.error(TAG, "send error: {}", e.getMessage());
            socketListener.onSendError();
        }
    }

    private void startReceiverThread() {
        HSLog.info(TAG, "startReceiverThread");
        ThreadPoolUtil.getInstance().getFileSharePoolExecutor().execute(() -> {
            ThreadPoolUtil.setThreadName("ReceiverThread");
            try {
                Process.setThreadPriority(THREAD_PRIORITY);
            } catch (IllegalArgumentException | SecurityException e) {
                HSLog.error(TAG, "set receiverThread priority error: {}", e.getMessage());
            }
            HSLog.info(TAG, "startReceiverThread-inner");
            doReceive();
        });
    }

    private void startSenderThread() {
        HSLog.info(TAG, "startSenderThread");
        ThreadPoolUtil.getInstance().getFileSharePoolExecutor().execute(() -> {
            // Recorded so stop can interrupt this pooled thread while it waits on the queue.
            senderThread = Thread.currentThread();
            ThreadPoolUtil.setThreadName("SenderThread");
            try {
                Process.setThreadPriority(THREAD_PRIORITY);
            } catch (IllegalArgumentException | SecurityException e) {
                HSLog.error(TAG, "set senderThread priority error: {}", e.getMessage());
            }
            HSLog.info(TAG, "startSenderThread-inner");
            doSend();
        });
    }

    /**
     * start client
     *
     * @param ip   ip address
     * @param port port
     */
    public void connect(String ip, int port) {
        HSLog.info(TAG, "startClient");
        connectToServer(ip, port);
    }

    @Override
    public void onConnected() {
        // The sender starts on connect; the receiver starts only when receiveData is called.
        socketListener.onConnected();
        startSenderThread();
    }

    @Override
    public void onDisconnected() {
        // Clears the flags but neither closes the socket nor interrupts the sender, so the threads
        // end only after their current blocking call returns.
        isSending = false;
        isReceiving = false;
        socketListener.onDisconnected();
    }

    @Override
    public void receiveData() {
        startReceiverThread();
    }

    /**
     * stop
     */
    public void stop() {
        isSending = false;
        isReceiving = false;
        // Closing the socket makes a blocked read throw, so the receiver ends through its
        // IOException path and also calls onReceiveError.
        if (senderThread != null && senderThread.isAlive()) {
            senderThread.interrupt();
        }
        closeSocket();
    }
}

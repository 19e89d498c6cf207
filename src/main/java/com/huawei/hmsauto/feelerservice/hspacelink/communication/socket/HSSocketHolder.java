package com.huawei.hmsauto.feelerservice.hspacelink.communication.socket;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.communication.callback.SocketCallback;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.ThreadPoolUtil;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.util.Arrays;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.DispatchRunnable;
import app.core.TaskDispatcher;

/**
 * Holds one connected socket: writes go out in order on a send thread, a receive loop hands each
 * chunk read to the callback, and the callback hears once when the connection ends.
 */
public class HSSocketHolder {
    private static final String TAG = "HSSocketHolder";

    private static final int BUFFER_SIZE = 8192;

    private final Socket mSocket;

    private final SocketCallback mCallback;

    private final ExecutorService mSendExecutor = Executors.newSingleThreadExecutor();

    private volatile boolean mIsClosed;

    public HSSocketHolder(@NonNull Socket socket, @NonNull SocketCallback callback) {
        this.mSocket = socket;
        this.mCallback = callback;
    }

    /** Entry point of the send task. */
    public static void runSendData(HSSocketHolder holder, byte[] data) {
        holder.writeData(data);
    }

    /**
     * Queues the bytes for sending; false when the socket is already closed.
     */
    public boolean sendData(byte[] data) {
        if (data == null || mIsClosed) {
            HSLog.error(TAG, "sendData failed: data is null or socket closed");
            return false;
        }
        mSendExecutor.execute(new DispatchRunnable(7, this, data));
        return true;
    }

    /** Starts reading from the socket on a pool thread. */
    public void receiveData() {
        ThreadPoolUtil.getInstance().getThreadPoolExecutor().execute(new TaskDispatcher(this, 4));
    }

    /** Reads until the peer closes the stream or the socket fails, then reports the disconnect. */
    public void runReceiveLoop() {
        byte[] buffer = new byte[BUFFER_SIZE];
        try {
            InputStream inputStream = mSocket.getInputStream();
            while (!mIsClosed) {
                int length = inputStream.read(buffer);
                if (length < 0) {
                    HSLog.info(TAG, "receive loop: end of stream");
                    break;
                }
                if (length > 0) {
                    mCallback.onDataReceived(Arrays.copyOf(buffer, length));
                }
            }
        } catch (IOException e) {
            HSLog.error(TAG, "receive loop failed: {}", e.getMessage());
        }
        disconnect();
    }

    private void writeData(byte[] data) {
        if (mIsClosed) {
            return;
        }
        try {
            OutputStream outputStream = mSocket.getOutputStream();
            outputStream.write(data);
            outputStream.flush();
        } catch (IOException e) {
            HSLog.error(TAG, "send failed: {}", e.getMessage());
            disconnect();
        }
    }

    /** Closes the socket without reporting a disconnect to the callback. */
    public void close() {
        mIsClosed = true;
        closeSocket();
    }

    private void disconnect() {
        synchronized (this) {
            if (mIsClosed) {
                return;
            }
            mIsClosed = true;
        }
        closeSocket();
        mCallback.onSocketDisconnected();
    }

    private void closeSocket() {
        mSendExecutor.shutdown();
        try {
            mSocket.close();
        } catch (IOException e) {
            HSLog.error(TAG, "close failed: {}", e.getMessage());
        }
    }
}

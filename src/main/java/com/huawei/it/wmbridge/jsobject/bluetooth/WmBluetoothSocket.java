/*
 * Wraps a connected BluetoothSocket. Writes run on the caller's thread, and reads come from a
 * background polling loop that passes each chunk to the most recently registered callback. The
 * loop is tied to a token, its start time, stored in mReadLoopTime. release sets the token to 0,
 * which ends the loop at its next check, and then closes the socket. read starts a thread only
 * when no loop is running; later calls just swap the callback.
 */
package com.huawei.it.wmbridge.jsobject.bluetooth;

import android.bluetooth.BluetoothSocket;

import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmcore.utils.WmThreadUtil;

import java.io.IOException;

public class WmBluetoothSocket {
    private static final String TAG = "wema:bridge:WmBluetoothSocket";
    private BluetoothSocket socket;
    /**
     * Volatile, so the background loop sees the reset made by release. A value of 0 means no loop
     * is running.
     */
    private volatile long mReadLoopTime = 0;
    /**
     * Replaced on each read call. The loop reads it again for each chunk, so the newest callback
     * receives later data.
     */
    private IReadCallBack mReadCallBack = null;

    public WmBluetoothSocket(BluetoothSocket bluetoothSocket) {
        socket = bluetoothSocket;
    }

    public boolean isConnected() {
        // Copies the field first, so close setting it to null between the check and the call
        // cannot cause a NullPointerException.
        BluetoothSocket currentSocket = socket;
        return currentSocket != null && currentSocket.isConnected();
    }

    public void read(IReadCallBack readCallBack) {
        if (!isConnected()) {
            WmLog.w(TAG, "is not connected when read");
            return;
        }
        WmLog.i(TAG, "to read mReadLoopTime is " + mReadLoopTime);
        mReadCallBack = readCallBack;
        // A second read while a loop is running only swaps the callback.
        if (mReadLoopTime == 0) {
            // first time read
            long loopTime = System.currentTimeMillis();
            mReadLoopTime = loopTime;
            WmLog.i(TAG, "start read thread loopTime is " + loopTime);
            // The posted thread keeps looping only while mReadLoopTime still equals this loopTime.
            WmThreadUtil.postOnIoBackground(() -> runReadThread(this, loopTime));
        }
    }

    public boolean write(byte[] bytes) {
        if (!isConnected()) {
            WmLog.w(TAG, "is not connected when write");
            return false;
        }

        // Returns false both when not connected and on an IOException.
        try {
            WmLog.i(TAG, "socket write bytes: " + bytes.length);
            socket.getOutputStream().write(bytes);
            return true;
        } catch (IOException e) {
            WmLog.e(TAG, "socket write error: " + e.getMessage(), e);
        }

        return false;
    }

    public void release() {
        // Stopping first makes the loop exit at its next check rather than depending on a socket
        // error.
        stopReadThread();
        close();
    }

    private void close() {
        if (socket == null) {
            return;
        }

        WmLog.i(TAG, "close socket: " + socket.getRemoteDevice().getAddress());
        try {
            socket.close();
        } catch (IOException e) {
            WmLog.e(TAG, "socket close error: " + e.getMessage(), e);
        }
        // Setting the field to null makes isConnected return false afterwards.
        socket = null;
    }



    // Thread
    private void stopReadThread() {
        // Setting the token to 0 no longer matches any running loop's token, so that loop stops.
        mReadLoopTime = 0;
    }

    private void readImpl(long readLoopTime) {
        BluetoothSocket currentSocket = socket;
        if (currentSocket == null) {
            return;
        }
        try {
            // When no bytes are waiting, it sleeps for 50 ms and polls again. Otherwise it sizes
            // the buffer to available(); for example, 12 waiting bytes give a 12-byte buffer.
            while (mReadLoopTime == readLoopTime) {
                if (currentSocket.getInputStream().available() > 0) {
                    int available = currentSocket.getInputStream().available();
                    byte[] readBuffer = new byte[available];
                    int len = currentSocket.getInputStream().read(readBuffer);
                    WmLog.i(TAG, "socket read bytes: " + len + ", " + available + ", " + mReadCallBack);
                    IReadCallBack callBack = mReadCallBack;
                    if (callBack != null) {
                        // The callback runs on the IO background thread, not the thread that
                        // called read.
                        callBack.onRead(readBuffer);
                    }
                } else {
                    Thread.sleep(50);
                }
            }
        } catch (IOException | InterruptedException e) {
            // An IOException or an interrupt ends the loop after it is logged.
            WmLog.e(TAG, "socket read error: " + e.getMessage(), e);
        }
    }

    private void readThread(long readThreadCreateTime) {
        WmLog.i(TAG, "read thread begin");
        readImpl(readThreadCreateTime);
        WmLog.i(TAG, "read thread end");
    }



    /**
     * Static entry point that the task posted by read runs on the background thread.
     */
    public static void runReadThread(WmBluetoothSocket service, long readThreadCreateTime) {
        service.readThread(readThreadCreateTime);
    }

    public interface IReadCallBack {
        void onRead(byte[] readBuffer);
    }
}

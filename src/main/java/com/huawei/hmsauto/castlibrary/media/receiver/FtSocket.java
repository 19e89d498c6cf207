/*
 * Exposes a native socket library as static methods on integer descriptors, covering server setup,
 * connect, send and receive, socket options and link statistics. The static initializer loads
 * jniFtSocketSink once, when the class initializes, and records whether it loaded, which
 * supportVtp reports; if loading fails, calling any native method throws UnsatisfiedLinkError.
 */
package com.huawei.hmsauto.castlibrary.media.receiver;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;

public class FtSocket {
    private static final String TAG = "Media-FtSocket";

    /**
     * Written only by the static initializer, so it is fixed once the class has loaded.
     */
    private static boolean isSupportVtp = false;

    public static native int ftSocket();

    public static native int bind(int fd, String hostIP, int port);

    public static native int listen(int fd, int backlog);

    public static native int accept(int fd);

    public static native boolean isConnected(int fd);

    public static native void setIpTos(int fd, int ipTos);

    public static native void setVtpConfig(int socketId, int key, int value);

    public static native int getVtpConfig(int socketId, int key);

    public static native int startVtp();

    public static native void stopVtp();

    public static native int connect(int fd, String hostAddr, int port);

    /**
     * Callers treat null as failure and accept arrays shorter than length.
     */
    public static native byte[] recv(int fd, int length, int flags);

    public static native int send(int fd, byte[] data, int length);

    public static native int getLocalPort(int fd);

    public static native int close(int fd);

    public static native int getRttFromFillp(int fd);

    public static native int getRecvLossRateFromFillp(int fd);

    public static native int getCurrentDataSizeInCache(int fd);

    static {
        // Runs before any native method here can be called.
        try {
            System.loadLibrary("jniFtSocketSink");
            isSupportVtp = true;
            LogUtils.info(TAG, "loadLibrary success ");
        } catch (UnsatisfiedLinkError e) {
            LogUtils.info(TAG, "load FillpLib error  {}", e.getMessage());
            isSupportVtp = false;
        }
    }

    /**
     * supportVtp
     *
     * @return isSupportVtp
     */
    public static boolean supportVtp() {
        // Logs on each call.
        LogUtils.info(TAG, "isSupportVtp = " + isSupportVtp);
        return isSupportVtp;
    }
}

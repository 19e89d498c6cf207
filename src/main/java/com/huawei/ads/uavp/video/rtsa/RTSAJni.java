/*
 * Declares static native entry points into the "rtsa" library. createEngine receives the
 * StreamPublishHandler that gets engine events, and each method returns an int code.
 */
package com.huawei.ads.uavp.video.rtsa;

import com.huawei.ads.embed.StreamPublishHandler;

public class RTSAJni {
    static {
        // Runs on first use of the class, so any native call loads the library first; if it cannot
        // be loaded, an UnsatisfiedLinkError is thrown.
        System.loadLibrary("rtsa");
    }

    public native static int createEngine(RTSACreateParam rtsaCreateParam, StreamPublishHandler eventHandler);

    public native static int joinRoom(String appId, String channel, String roomToken, String remotePeerId, long dtlsCert, int role);

    public native static int setInitConfig(String key, String value);

    public native static int startRemoteVideoStream(String userId, int rendererTag);

    public native static int stopRemoteVideoStream(String userId, int rendererTag);

    public native static int leaveRoom();

    public native static int destroy();

    public native static int sendCommandData(String userId, byte[] commandData, int cmdType, int length);

    public native static int enableCommandMsg(boolean enable);

    public native static int setEncryption(int encryptionMode, String encryptionKey, int key_len, int connectId);
}

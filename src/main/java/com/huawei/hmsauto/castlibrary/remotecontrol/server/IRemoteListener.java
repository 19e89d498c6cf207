package com.huawei.hmsauto.castlibrary.remotecontrol.server;

/**
 * IRemoteListener,service daemon event
 *
 */
public interface IRemoteListener {

    /**
     * get rtsp server service start event
     *
     */
    void onServerStarted(int port);

    /**
     * get rtsp server service err event
     *
     */
    void onServerError();

    /**
     * get rtsp server service callback data send err event
     *
     */
    void onServerSendError();

    /**
     * get rtsp server connected
     *
     */
    void onServerConnected();

    /**
     * get rtsp server disconnected
     *
     */
    void onServerDisconnected();

    /**
     * get RemoteControlServerEvent
     *
     */
    void onEvent(RemoteControlServerEvent event);
}

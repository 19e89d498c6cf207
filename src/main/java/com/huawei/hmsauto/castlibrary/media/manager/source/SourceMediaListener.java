package com.huawei.hmsauto.castlibrary.media.manager.source;

import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlFormat;

/**
 * 传输层接口类
 */
public interface SourceMediaListener {

    /**
     * 服务器启动成功回调
     *
     * @param trackId 服务器IHiSightSender.trackId
     */
    void onServerStarted(int trackId);

    /**
     * 服务器连接成功回调
     */
    void onServerConnected();

    /**
     * 服务器连接断开回调
     */
    void onServerDisconnected();

    /**
     * 服务器启动异常回调；该回调需停止投屏，销毁投屏资源
     */
    void onServerError();

    /**
     * 服务器发送异常回调；该回调需停止投屏，销毁投屏资源
     */
    void onServerSendError();

    /**
     * 网络不可用回调
     */
    void onNetworkUnreachable();

    /**
     * 本地网络不可达回调
     */
    void onLocalNetworkUnreachable();

    /**
     * 默认显示屏横竖屏切换回调
     *
     * @param remoteControlFormat 分辨率格式
     */
    void onDefaultDisplayRotated(RemoteControlFormat remoteControlFormat);

    /**
     * 虚拟显示器创建回调
     *
     * @param remoteControlFormat 分辨率格式
     */
    void onVirtualDisplayCreated(RemoteControlFormat remoteControlFormat);

    /**
     * 虚拟显示器显示分辨率改变回调
     *
     * @param width 宽
     * @param height 高
     */
    void onDisplayResolutionChanged(int width, int height);

    /**
     * 编码器错误回调
     */
    void onVideoEncoderError();


    /**
     * 发送动作回调，提供远控Action：HOME、KEYCODE_BACK等
     * 提供屏幕尺寸通知
     *
     * @param what 动作
     * @param obj 内容信息
     */
    void sendActionToPeers(int what, String obj);

    /**
     * 导航在显示时回调
     *
     * @param available 计算是否显示导航条true
     */
    void onNavigationBarShowing(boolean available);

    /**
     * 远端网络不可达回调
     */
    void onHostNetworkUnreachable();
}

package com.huawei.ivcs.cloudliving.interfaces;

import com.huawei.ivcs.cloudliving.data.bean.OpusAudioBean;
import com.huawei.ivcs.cloudliving.data.bean.UrlStatus;
import com.huawei.ivcs.cloudliving.data.bean.VideoParam;

/**
 * Event callbacks from the real-time media engine; all methods have empty defaults.
 */
public interface IHRTSAEventHandler {

    default void onError(int errorCode, String channelId) {}

    /**
     * 用户加入频道回调（用户收到此回调时，表示已经进入媒体连接，可以开始发送媒体数据）
     * @param channelId
     * @param uid
     * @param elapsed
     */
    default void onJoinRoomSuccess(String channelId, String uid, int elapsed) {}

    /**
     * 用户离开频道回调
     * @param code
     * @param reason
     */
    default void onLeaveRoom(int code, int reason) {}

    /**
     * 远程主播加入频道回调
     * @param account
     */
    default void onRemoteUserOnline(String account) {}

    /**
     * 远程主播事件
     * @param account
     * @param reason
     */
    default void onRemoteUserOffline(String account, int reason) {}



    /**
     * 建立连接状态回调
     *
     * @param state socket 连接结果 (0:sok正常关闭；1：sok关闭保活数据过多；2：sok关闭数据未收到；3：sok接收数据出错；4：服务端发来断开消息；5：clientID和accesstoken不一致；6：sok创建错误；
     * 7：账户未绑车；8：网络断开, 9:账号校验失败，10：房号为空（数据异常）, 11:角色未知, 12:远程单路or导航状态, 13:订阅关系出错, 14 sok连接失败（连接出错、无网络等异常情况）,
     * @param reason 网络状态回调 :原因0代表正常，-1-表示sok创建错误，-2表示用户未绑车，-3网络变化，-4账号token校验失败，-5表示房间号为空，-6表示角色不对，-7：远程状态错误，-8订阅关系出错，-9连接通道失败，-10创建以太网网络失败
     */
    default void onConnectionChangedNotify(int state, int reason) {}

    /**
     * 接收到远程端平台的视频属性和发送的视频数据 & 语音数据
     * @param frameData 视频帧数据
     * @param size 视频帧数据大小
     * @param videoParam 视频属性SPS和PPS数据
     */
    default void onRemoteVideoFrameData(String account, int camera, byte[] frameData, int size, byte[] yuv, int fps, VideoParam videoParam) {}

    /**
     * 接收到远程端平台发送过来的语音数据
     * @param frameData 语音帧数据
     * @param size 语音帧数据大小
     */
    default void onRemoteAudioFrameData(String account, byte[] frameData, int size, int unknow) {}

    default short[] onAudioFrameDecode(String uid, OpusAudioBean opusAudioBean) {
        return new short[0];
    }

    /**
     * 远程指控的配置完成回调
     * @param length
     */
    default void onRemoteCommandPacketLength(int length) {}

    /**
     * 收到远程指控数据的回调
     * @param packet 指控数据
     * @param size 指控数据大小
     */
    default void onRemoteCommandPacket(String account, byte[] packet, int independ, int size) {}

    /**
     * 接收到指定流的数据回调（用于tbox），回调视频数据的具体内容（不包括视频数据的大小（以字节为单位）)；当自定义收流方式时，该回调为异步回调；
     * @param account
     * @param type
     * @param data
     * @param length
     */
    default void onRemoteVideoPacketData(String account, int type, byte[] data, int length) {}

    /**
     * 接收到指定流的数据回调（用于tbox），回调音频数据的具体内容（不包括视频数据的大小（以字节为单位）)；当自定义收流方式时，该回调为异步回调；
     * @param account
     * @param data
     * @param length
     */
    default void onRemoteAudioPacketData(String account, byte[] data, int length) {}

    /**
     * 远程视频在本地显示的状态改变回调
     * @param account
     * @param cameraId 远程相机ID
     * @param state 状态属性（0：正常接收视频码流，1：从缓冲到重新播放流，2：远程播放已停止，3：远程播放失败，4：远程播放第一帧视频，5：暂停远程播放流，6：恢复远程播放流，7：后台切前台）
     * @param reason 停止/启动播放状态原因（0：正常，1：远端停止播放，2：内部原因停止播放，3：网络阻塞，4：网络恢复，5：远程播放流开始，6：远程播放流冻结）
     */
    default void onRemoteVideoStateChangedNotify(String account, int cameraId, int state, int reason) {}


    /**
     * 远程音频在本地播放的状态改变
     * @param account 远程主播ID
     * @param state 状态复位（0：复位为正常播放流，1：从缓冲到重新播放流，2：远程播放已停止）
     * @param reason 状态原因（0：正常接收音频码流，1：从缓冲到重新播放流，2：远程播放已停止，3：远程播放失败，4：远程播放第一帧音频，5：暂停远程音频解码器，6：恢复远程音频解码器）
     */
    default void onRemoteAudioStateChangedNotify(String account, int state, int reason) {}

    /**
     * /拉流URL 更新回调
     * @param code
     * @param message
     * @param urlStatuses
     */
    default void onStreamPublishStateChangedNotify(int code, String message, UrlStatus urlStatuses[]) {}

    /**
     * 转发至CDN开始成功回调
     * @param errorCode
     * @param errorMessage
     */
    default void onStartPublishStream(int errorCode, String errorMessage) {}

    /**
     * 转发至CDN停止成功回调
     * @param errorCode
     * @param errorMessage
     */
    default void onStopPublishStream(int errorCode, String errorMessage) {}

    /**
     *  更新流转换配置的结果(mix stream)
     * @param errorCode
     * @param errorMessage
     */
    default void onUpdateTransCoding(int errorCode, String errorMessage) {}

    /**
     * 视频上行码流切换通知
     * @param streamType 0:HD;1:LD; 0:推HD或者推LD流成功，1：四路同时推流
     * @param bitRate 推LD和HD流（-1:切换中,0:切换成功）,推四路流（0:HD_LD_success, 1:010_success, 2:011_success,3:110_success,4:111_success, -1:waiting）
     */
    default void onLocalVideoBitrateUpdate(int streamType, int bitRate) {}

    default void onWarning(int errorCode, String account) {
    }

    default void onApiCalled(int ret, String apiName, String apiResult) {
    }

    default void onMediaSocketFd(int fd) {
    }

    /**
     * Asks for a key frame for the given camera, for example when decoding must restart from an
     * IDR frame.
     */
    default void onRequestKeyFrame(String account, int cameraID) {
    }
}

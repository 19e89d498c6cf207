package com.huawei.ads.uavp.video.rtsa.interfaces;

import com.huawei.ads.uavp.video.rtsa.bean.AudioMaxSpeakerInfo;
import com.huawei.ads.uavp.video.rtsa.bean.AudioRecvStatisticsInfo;
import com.huawei.ads.uavp.video.rtsa.bean.AudioSendStatisticsInfo;

/**
 * All methods default to no-ops, so an implementation overrides only the callbacks it needs.
 */
@Deprecated
public interface IAudioHandler {

    /**
     * UAV 端本地音频发送状态相关的回调接口
     *
     * @param statistics 本地音频统计信息的详情信息
     */
    @Deprecated
    default void onLocalAudioStatsNotify( AudioSendStatisticsInfo statistics) {}

    /**
     * 接收远端音频数据回调
     *
     * @param userId 用户ID
     * @param data   数据
     * @param size   数据大小
     * @param frameIndex 帧号
     */
    @Deprecated
    default void onRemoteAudioFrameData( String userId, byte[] data,
                                         int size, int frameIndex) {}

    /**
     * 接收远端音频的 RTP 包数据回调
     *
     * @param userId 用户ID
     * @param data   数据
     * @param size   数据大小
     */
    @Deprecated
    default void onRemoteAudioPacketData( String userId, byte[] data, int size) {}

    /**
     * 远端音频流状态已改变的回调接口
     *
     * @param userId 用户id
     * @param state  音频流状态
     * @param reason 状态改变的原因
     */
    @Deprecated
    default void onRemoteAudioStateChangedNotify( String userId,
                                        int state,
                                        int reason) {}

    /**
     * 远端音频流状态相关的回调接口
     *
     * @param userId     回调远端用户的userId
     * @param statistics 远端音频流状态相关的统计信息
     */
    @Deprecated
    default void onRemoteAudioStatsNotify( String userId, AudioRecvStatisticsInfo statistics) {}

    /**
     * 本地用户以及音量最大的用户的音量指示
     *
     * @param totalLevel       当前混音用户的总音量等级
     * @param speakerCount    音量最大的用户数量
     * @param maxSpeaker       音量最大的用户
     */
    @Deprecated
    default void onUserVolumeStatsNotify( int totalLevel,
                                          int speakerCount,
                                          AudioMaxSpeakerInfo maxSpeaker) {}
}

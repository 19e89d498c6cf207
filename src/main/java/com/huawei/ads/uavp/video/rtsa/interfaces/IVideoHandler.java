package com.huawei.ads.uavp.video.rtsa.interfaces;

import com.huawei.ads.uavp.video.rtsa.bean.BandwidthDistribution;
import com.huawei.ads.uavp.video.rtsa.bean.DownNetworkVideoStatistics;
import com.huawei.ads.uavp.video.rtsa.bean.UpNetworkVideoStatistics;
import com.huawei.ads.uavp.video.rtsa.bean.VideoRecvStatisticsInfo;
import com.huawei.ads.uavp.video.rtsa.bean.VideoSendStatisticsInfo;

/**
 * Video callbacks, all no-ops by default; implementations override only what they use.
 */
public interface IVideoHandler {

    /**
     * 远端视频数据回调
     *
     * @param userId 远端用户 id
     * @param streamType 流类别
     * @param videoBuffer 视频数据
     * @param frameLength 帧长度
     * @param metaDataBuffer 元数据 buffer
     * @param metaLength 元数据长度
     * @param codecType 编解码器类型
     * @param frameType 帧类型
     * @param width 视频帧宽度
     * @param height 视频帧高度
     * @param enableEnh 是否开启画面增强
     * @param interationFrameIndex 迭代帧号
     */
    default void onRemoteVideoFrameData(String userId,
                                        int streamType,
                                        byte[] videoBuffer,
                                        int frameLength,
                                        byte[] metaDataBuffer,
                                        int metaLength,
                                        int codecType,
                                        int frameType,
                                        int width,
                                        int height,
                                        char enableEnh,
                                        int interationFrameIndex) {}

    /**
     * 远端视频 RTP 包数据回调
     *
     * @param userId RTP 包的远端用户 id
     * @param streamType 流类别
     * @param packetBuffer 视频包数据
     * @param packetLength 视频包长度
     */
    default void onRemoteVideoPacketData(String userId,
                                         int streamType,
                                         byte[] packetBuffer,
                                         int packetLength) {}

    /**
     * 远端视频状态回调
     *
     * @param userId 状态发生改变的用户id
     * @param streamType 流类别
     * @param state 当前远端状态的值
     * @param reason 远端状态改变的原因
     */
    default void onRemoteVideoStateChangedNotify(String userId,
                                                 int streamType,
                                                 int state,
                                                 int reason) {}

    /**
     * 远端视频状态相关的统计信息
     *
     * @param downNetStats 下行网络视频统计信息
     * @param info 视频接收统计信息
     */
    @Deprecated
    default void onRemoteVideoStatsNotify(DownNetworkVideoStatistics downNetStats,
                                          VideoRecvStatisticsInfo info) {}

    /**
     * 过程 log 输出
     *
     * @param log 日志内容
     */
    default void onRemoteVideoStatsNotifyLog(String log) {}

    /**
     * 视频统计 KPI 上报
     *
     * @param kpiType KPI 类型
     * @param value1 第一个统计值
     * @param value2 第二个统计值
     * @param value3 第三个统计值
     */
    default void onVideoStatKPIReport(int kpiType, int value1, int value2, int value3) {}

    /**
     * 请求关键帧回调
     *
     * @param hwPid 远端用户的 userId
     * @param camera 请求关键帧的摄像头
     */
    default void onRequestKeyFrame(String hwPid, int camera) {}

    /**
     * UAV视频带宽分配
     *
     * @param operator 操作
     * @param distribution 带宽分配信息
     */
    @Deprecated
    default void onLocalVideoBandwidthDistribution(long operator,
                                                   BandwidthDistribution distribution) {}

    /**
     * UAV引起的视频码率变化
     *
     * @param targetBitrate 目标码率
     * @param rate 实际码率
     */
    default void onLocalVideoBitrateUpdate( int targetBitrate, int rate) {}

    /**
     * 本地视频状态统计信息
     *
     * @param upNetStats 上行网络视频统计信息
     * @param info 本地视频统计信息
     */
    @Deprecated
    default void onLocalVideoStatsNotify(UpNetworkVideoStatistics upNetStats,
                                         VideoSendStatisticsInfo info) {}
}

package com.huawei.hmsauto.castlibrary.media.queue.recvqueue;

/**
 * Receive-side frame queue that controls playback pacing through caching state, with several cache
 * and speed hooks.
 */
public interface CarLinkRecvQueue {
    /**
     * 接收队列中的Pes丢弃率统计监听回调
     */
    void addCallback(CarLinkRecvQueue cb);
    /**
     * 判断是否需要缓存，主要是对播放速度的控制
     *
     * @param needCache  true需要缓存，false不需要缓存
     * @param reciverFps 获取秒出帧数
     */
    void notifyNeedCached(boolean needCache, long reciverFps);

    /**
     * 解码队列数据缓存
     *
     * @param isFirstCache true表示首次数据缓存，false表示数据补充缓存
     */
    void notifyPending(boolean isFirstCache);

    /**
     * 获取当前接收端缓存的时长
     *
     * @param nowTime 当前时间
     * @return 获取缓存时间
     */
    long getCacheTimeUs(long nowTime);

    /**
     * 清空缓存
     */
    void clear();

    /**
     * 调整投屏播放速度
     *
     * @param needSmooth true表示将速度调整至实时，false表示不调整速度
     */
    void enableReciverSpeed(boolean needSmooth);

    /**
     * 存PesPacket至队列中
     *
     * @return 存储结果
     */
    int putFrame(PesPacket pesParam);

    /**
     * 存储码流帧数据
     *
     * @param data        码流数据
     * @param pts         pts时间
     * @param dts         dts时间
     * @param rtpTime     rtp收到时间
     * @param sourceFrameInterval 上个寻帧间隔
     * @return 结果
     */
    public int putFrame(byte[] data, long pts, long dts, long rtpTime, long sourceFrameInterval);

    /**
     * @param decodeTimeNs 平均解码时长
     */
    void updateAvgVideoDecoderTime(long decodeTimeNs);

    /**
     * 从队列中获取PES
     *
     * @return Pes packet
     */
    PesPacket takeFrame();

    /**
     * 获取当前帧pts用于定时任务中计算
     *
     * @return 当前帧pts
     */
    long getSeekTimeUs();

    /**
     * 强制关键帧，防止花屏
     */
    void seekToKeyFrame();

    // 重置缓存状态
    void resetCacheStateIfNeeded();

    // 队列结束清空缓存
    void stop();
}

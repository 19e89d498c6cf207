package com.huawei.hmsauto.castlibrary.media.queue.sendqueue;

/**
 * 音视频数据队列监听接口
 *
 */
public interface SendQueueListener
{
    /** 缓冲区轻度拥挤 */
    int SENDQUEUE_LITTLE_JAM = 1;

    /** 缓冲区中度拥挤 */
    int SENDQUEUE_MEDIUM_JAM = 3;

    /** 缓冲区重度拥挤 */
    int SENDQUEUE_LARGE_JAM = 5;

    /**
     * 队列空事件.
     */
    void onSendQueueEmpty();

    /**
     * 队列达阈值或已满队列事件.
     * @param events 事件
     * @param mask 标志
     */
    void onSendQueueFull(int events, int mask);

}

package com.huawei.hmsauto.castlibrary.media.queue.sendqueue;

import java.util.concurrent.TimeUnit;

/**
 * 发送队列统一接口函数类
 *
 *
 */
public interface SendQueue
{
    /**
     * 帧统计间隔
     */
    int DATA_FRAME_STATISTICS = 100;

    /**
     * 满帧是否丢帧
     */
    boolean IS_DROP_FRAME = true;

    /**
     * 已满队列阻塞等待时长.
     */
    int LINKEDBLOCKINGDEQUE_TIMEOUT = 1;

    /**
     * 满队列已满丢帧是最大超时帧数
     */
    int SENDER_QUEUE_MAX_TIMEOUT_FRAME_NUMBER = 10;

    /**
     * 帧队列最大个数
     */
    int SENDER_QUEUE_MAX_NUMBER = 30;

    /**
     * I Frames最大间隔时长
     */
    int MAX_IFRAMEINTERVAL = 60;

    /**
     * 单位转换
     */
    int SECOND_TO_MILLI_SECOND = 1000;

    /** 队列空事件最大次数 */
    int SENDERQUEUE_MAX_EMPTY_EVENT = 10;

    /** 队列时间基准 */
    TimeUnit TIMEOUT_TIMEUNIT = TimeUnit.MILLISECONDS;

    /**
     * 停止队列
     */
    void stop();

    /**
     * 往队列插入数据帧
     *
     * @param frame      RTP帧
     * @param conFrame   帧标志
     */
    void putFrame(byte[] frame, boolean conFrame);

    /**
     * 从队列取出一个数据帧。
     *
     * @return RTP帧
     */
    byte[] takeFrame();

    /**
     * 重置队列
     */
    void clear();

}

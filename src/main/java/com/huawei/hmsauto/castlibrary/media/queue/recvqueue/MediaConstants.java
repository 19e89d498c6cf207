/*
 * Gathers the timing, cache, queue and video-format values for the receive-queue package in one
 * class of static final fields with no methods, so every value is fixed at compile time. Where a
 * name carries a unit suffix, _US means microseconds and _MS milliseconds. MICRO_TO_MILLI,
 * NANO_TO_MICRO and NANO_TO_MILLI convert between those units. H.264 and H.265 NAL unit type
 * numbers sit alongside the limits.
 */
package com.huawei.hmsauto.castlibrary.media.queue.recvqueue;

public class MediaConstants {
    public static final double VIDEOFRAME_THRESHOLD = 1.1;

    public static final int VIDEO_OUTPUT_TIME_INTERVAL = 80;

    // 解码视频帧超时
    public static final int VIDEO_DECODING_TIME_UPPER_LIMIT = 50;

    public static final int VIDEO_FRAMES_LIMITED = 10;

    public static final int JUDGE_H265_FRAME_TYPE = 126;

    public static final int JUDGE_H264_FRAME_TYPE = 15;

    // 关键帧偏移量
    public static final int FRAME_JUDGE_OFFSET = 4;

    // SPS帧
    public static final int FRAME_SPS_H264 = 7;

    /**
     * In the H.264 standard, NAL unit type 5 is an IDR slice and type 1 is a non-IDR slice.
     */
    public static final int FRAME_I_H264 = 5;

    public static final int FRAME_P_H264 = 1;

    public static final int FRAME_P_H265 = 1;

    public static final int VIDEO_SEEK_FLAG = 1;

    // 清空音频解码的时间间隔, 这里设80ms
    public static final int AUDIO_OUTPUT_TIME_INTERVAL = 80;

    // 音频解码超时门限
    public static final int AUDIO_DECODING_TIME_UPPER_LIMIT = 150;

    // 默认ping时延
    public static final int NET_DELAY_THRESHOLD = 50;

    public static final int QUEUE_MAX_COUNT = 100;

    public static final int VIDEO_DEQUEUE_TIMEOUT = 500;

    public static final int IOS_CACHE_NORMAL_LOWER_LIMIT = 300;

    public static final int IOS_CACHE_NORMAL_UPPER_LIMIT = 500;

    public static final int IOS_NET_DELAY_THRESHOLD = 100;

    public static final int IOS_QUEUE_CACHE_TIME = 400;

    /**
     * Works out to 500 + 100 = 600, which puts it 100 above the top of the normal 300 to 500
     * range.
     */
    public static final int IOS_CACHE_UPPER_THRESHOLD = IOS_CACHE_NORMAL_UPPER_LIMIT + 100;

    public static final int IOS_VIDEO_DECODE_INTERVAL_ADJUSTMENT = 2;

    public static final int IOS_AUDIO_DECODE_INTERVAL_ADJUSTMENT = 1;

    public static final int IOS_AUDIO_DECODE_INTERVAL_ADJUSTMENT_EXCEEDED = 2;

    /**
     * 初始视频缓存等待时间120ms
     */
    public static final long VIDEO_CACHE_START_WAITING_TIME_US = 120000;

    /**
     * 初始视频缓存帧的个数
     */
    public static final long VIDEO_INIT_CACHE_SIZE = 18;

    /**
     * 帧缓存个数上限
     */
    public static final long MAX_VIDEO_CACHE_SIZE = 30;

    /**
     * 每次需要增加的帧个数
     */
    public static final long VIDEO_CACHE_INCREASE_SIZE = 3;

    /**
     * 帧间时间的最大偏移, 约66ms
     */
    public static final long VIDEO_FRAME_TIME_MAX_OFFSET_US = 1000 * 200 / 3;

    /**
     * 最大休眠时间30ms
     */
    private static final long MAX_SLEEP_MS = 30;

    /**
     * 视频缓存大小重置时间, 5分钟
     */
    public static final long VIDEO_CACHE_SIZE_RESET_TIME_US = 1000L * 60 * 5000;

    /**
     * 等待帧超时时间500ms
     */
    public static final long WAITING_FRAME_TIMEOUT_MS = 500;

    /**
     * 网络延迟时间门限50ms
     */
    public static final long THRESHOLD_NET_DELAY_US = 50 * 1000;

    /**
     * 1000 * 30L is 30,000 microseconds, that is 30 ms, and the L suffix makes the product a long.
     */
    private static final long AVG_VIDEO_DECODER_TIME_US = 1000 * 30L;

    /**
     * A negative marker value, so it cannot equal any non-negative timestamp it is compared with.
     */
    public static final long ILLEGAL_TIME = -1L;

    public static final long MICRO_TO_MILLI = 1000L;

    /**
     * 1000 × MICRO_TO_MILLI gives 1,000,000 microseconds per second, so 2 s × this is 2,000,000
     * µs.
     */
    public static final long MICRO_PER_SECOND = 1000 * MICRO_TO_MILLI;

    /**
     * Spans two factors of 1000, unlike MICRO_TO_MILLI: 5,000,000 ns divided by it gives 5 ms.
     */
    public static final long NANO_TO_MILLI = 1000L * 1000L;

    public static final long NANO_TO_MICRO = 1000L;

    /**
     * In H.265, types 32 to 34 are the VPS, SPS and PPS parameter sets, and types 16 to 21 cover
     * the BLA, IDR and CRA random-access pictures.
     */
    public static final int NAL_VPS_H265 = 32;
    public static final int NAL_SPS_H265 = 33;
    public static final int NAL_PPS_H265 = 34;
    public static final int NAL_CRA_NUT_H265 = 21;
    public static final int NAL_IDR_W_RADL_H265 = 19;
    public static final int NAL_IDR_N_LP_H265 = 20;
    public static final int NAL_BLA_W_LP_H265 = 16;
    public static final int NAL_BLA_W_RADL_H265 = 17;
    public static final int NAL_BLA_N_LP_H265 = 18;
}

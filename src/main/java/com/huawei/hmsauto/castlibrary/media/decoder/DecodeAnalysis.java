/*
 * Records timing data for one decoded frame: presentation time, RTP timestamp, receive and decode
 * timestamps and network delay, all fixed at construction, plus a mutable print flag. The nested
 * enum names the decode buffer states, from waiting for the stream up to exceeding the preset
 * maximum.
 */
package com.huawei.hmsauto.castlibrary.media.decoder;

/**
 * 用于记录解码时一些统计信息，记录当前是哪个时间戳，解码时间
 * 
 */
public class DecodeAnalysis
{
    /**
     * 解码时缓冲情况
     */
    public enum MediaCacheState
    {
        // 等待视频流启动
        WAITING_FOR_CACHE,
        // 视频流正常
        CACHE_NORMAL,
        // 视频流缓冲区达低水位线
        CACHE_LOW,
        // 视频流缓冲区达高水位线
        CACHE_HIGH,
        // 视频流缓冲区超过预设最大值
        CACHE_EXCEEDED
    }

    // 显示时间戳
    private final long mPts;

    private final long mRtpTimestamp;

    // 解码时间戳
    private final long mDecodeTimestamp;

    private final long mReceiveTimestamp;

    // 网络传输耗时
    private final long mNetDelay;

    // 是否需要打印
    private boolean mNeedToPrint = false;

    /**
     * Values are stored as given, with no checks; note that receiveTimestamp comes before
     * decodeTimestamp in the parameter list.
     */
    public DecodeAnalysis(long pts, long rtpTimestamp, long receiveTimestamp, long decodeTimestamp, long netDelay)
    {
        super();
        mPts = pts;
        mRtpTimestamp = rtpTimestamp;
        mReceiveTimestamp = receiveTimestamp;
        mDecodeTimestamp = decodeTimestamp;
        mNetDelay = netDelay;
    }

    public long getDecodeTimestamp()
    {
        return mDecodeTimestamp;
    }

    public long getNetDelay()
    {
        return mNetDelay;
    }

    public long getPts()
    {
        return mPts;
    }

    public long getReceiveTimestamp()
    {
        return mReceiveTimestamp;
    }

    public long getRtpTimestamp()
    {
        return mRtpTimestamp;
    }

    public boolean needToPrint()
    {
        return mNeedToPrint;
    }

    /**
     * The print flag is the only field that can change after construction, and it starts false.
     */
    public void setPrintFlag(boolean needToPrint)
    {
        mNeedToPrint = needToPrint;
    }

}

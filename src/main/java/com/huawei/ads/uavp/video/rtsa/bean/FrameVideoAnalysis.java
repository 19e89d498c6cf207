/*
 * Mutable pair of a layer id and a reference-frame timestamp. FrameVideoOption owns one and
 * forwards its layer and timestamp accessors to it.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

public class FrameVideoAnalysis
{
    private int mLayerId;
    private long mRefFrameTs;

    public int getLayerId()
    {
        return mLayerId;
    }

    public long getRefFrameTs()
    {
        return mRefFrameTs;
    }

    public void setLayerId( int layerId )
    {
        mLayerId = layerId;
    }

    public void setRefFrameTs( long refFrameTs )
    {
        mRefFrameTs = refFrameTs;
    }
}

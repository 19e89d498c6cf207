/*
 * Immutable wrapper around one long value fixed at construction.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

public class LeaveStatsInfo
{
    private final long mInfo;

    public LeaveStatsInfo( long info )
    {
        mInfo = info;
    }

    public long getInfo()
    {
        return mInfo;
    }
}

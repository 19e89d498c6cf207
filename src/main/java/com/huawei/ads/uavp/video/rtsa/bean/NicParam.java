/*
 * Mutable name and type pair that starts as an empty name and type 0; the setters store values
 * without checks.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

public class NicParam
{
    private String mNicName;
    private int mType;

    public NicParam()
    {
        mNicName = "";
        mType = 0;
    }

    public String getNicName()
    {
        return mNicName;
    }

    public int getType()
    {
        return mType;
    }

    public void setNicName( String nicName )
    {
        mNicName = nicName;
    }

    public void setType( int type )
    {
        mType = type;
    }
}

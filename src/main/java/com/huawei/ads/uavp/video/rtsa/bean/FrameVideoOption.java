/*
 * Describes one video frame: size, timestamp, frame and codec type, metadata bytes and a nested
 * FrameVideoAnalysis. Layer id and reference-frame timestamp are not stored here; they are read
 * and written through that nested object. The metadata array and mMetaLength are always changed
 * together, so mMetaLength equals mMetaData.length after construction and after every setMetaData
 * call.
 */
package com.huawei.ads.uavp.video.rtsa.bean;

import androidx.annotation.NonNull;

import java.util.Arrays;

public class FrameVideoOption
{
    /**
     * Created up front so the layer and timestamp accessors work without a prior setAnalysisInfo
     * call.
     */
    private FrameVideoAnalysis mAnalysisInfo = new FrameVideoAnalysis();
    private int mCodecType;
    private int mFrameType;
    private int mHeight;
    private byte[] mMetaData;
    /**
     * Mirrors mMetaData.length; it has no setter of its own.
     */
    private int mMetaLength;
    private long mTimestamp;
    private int mWidth;

    public FrameVideoOption()
    {
        mMetaData = new byte[0];
        mMetaLength = 0;
    }

    public FrameVideoAnalysis getAnalysisInfo()
    {
        return mAnalysisInfo;
    }

    public int getCodecType()
    {
        return mCodecType;
    }

    public int getFrameType()
    {
        return mFrameType;
    }

    public int getHeight()
    {
        return mHeight;
    }

    public int getLayerId()
    {
        return mAnalysisInfo.getLayerId();
    }

    public byte[] getMetaData()
    {
        return mMetaData;
    }

    public int getMetaLength()
    {
        return mMetaLength;
    }

    public long getRefFrameTs()
    {
        return mAnalysisInfo.getRefFrameTs();
    }

    public long getTimestamp()
    {
        return mTimestamp;
    }

    public int getWidth()
    {
        return mWidth;
    }

    public void setAnalysisInfo( FrameVideoAnalysis analysisInfo )
    {
        // Replaces the nested object, so later setLayerId and setRefFrameTs calls write into the
        // new one. Passing null would make those delegating calls throw NullPointerException.
        mAnalysisInfo = analysisInfo;
    }

    public void setCodecType( int codecType )
    {
        mCodecType = codecType;
    }

    public void setFrameType( int frameType )
    {
        mFrameType = frameType;
    }

    public void setHeight( int height )
    {
        mHeight = height;
    }

    public void setLayerId( int layerId )
    {
        mAnalysisInfo.setLayerId( layerId );
    }

    public void setMetaData( byte[] metaData )
    {
        byte[] data = metaData;

        if ( metaData == null )
        {
            // Null becomes an empty array, so mMetaLength is 0 and toString prints [] rather than
            // null. A 5-byte array, by contrast, sets mMetaLength to 5.
            data = new byte[0];
        }

        mMetaData = data;
        mMetaLength = mMetaData.length;
    }

    public void setRefFrameTs( long refFrameTs )
    {
        mAnalysisInfo.setRefFrameTs( refFrameTs );
    }

    public void setTimestamp( long timestamp )
    {
        mTimestamp = timestamp;
    }

    public void setWidth( int width )
    {
        mWidth = width;
    }

    @NonNull
    public String toString()
    {
        StringBuilder builder = new StringBuilder();
        builder.append( "FrameVideoOption{mWidth=" );
        builder.append( mWidth );
        builder.append( ", mHeight=" );
        builder.append( mHeight );
        builder.append( ", mTimestamp=" );
        builder.append( mTimestamp );
        builder.append( ", mFrameType=" );
        builder.append( mFrameType );
        builder.append( ", mAnalysisInfo=" );
        // FrameVideoAnalysis does not override toString, so this part prints the default Object
        // form.
        builder.append( mAnalysisInfo );
        builder.append( ", mCodecType=" );
        builder.append( mCodecType );
        builder.append( ", mMetaData=" );
        builder.append( Arrays.toString( mMetaData ) );
        builder.append( ", mMetaLength=" );
        builder.append( mMetaLength );
        builder.append( '}' );
        return builder.toString();
    }
}

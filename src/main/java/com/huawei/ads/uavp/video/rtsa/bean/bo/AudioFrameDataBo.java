/*
 * Mutable holder that carries one audio frame's bytes, its length and its audio option between
 * setters and getters.
 */
package com.huawei.ads.uavp.video.rtsa.bean.bo;

import com.huawei.ads.uavp.video.rtsa.bean.FrameAudioOption;

public class AudioFrameDataBo {
    private byte[] mData;
    private int mLength;
    private FrameAudioOption mOption;

    public byte[] getData() {
        return mData;
    }

    public int getLength() {
        return mLength;
    }

    public FrameAudioOption getOption() {
        return mOption;
    }

    /**
     * Stores the caller's array without copying. mLength is set on its own and is not derived from
     * data.length.
     */
    public void setData(byte[] data) {
        mData = data;
    }

    public void setLength(int length) {
        mLength = length;
    }

    public void setOption(FrameAudioOption option) {
        mOption = option;
    }
}

package com.huawei.ivcs.cloudliving.push.bean;

import android.media.MediaCodec.BufferInfo;

import java.nio.ByteBuffer;

/**
 * The hevc data class.
 */
public class HevcUnit {
    /**
     * Holds the encoder's buffer reference as given. Its position and limit are whatever the
     * producer left them.
     */
    private ByteBuffer hevcByteBuffer;

    /**
     * Carries the offset, size, presentation time and flags that describe the bytes in
     * hevcByteBuffer. The two fields must stay paired.
     */
    private BufferInfo hevcBufferInfo;

    /**
     * Constructs a new HevcUnit instance.
     *
     * @param hevcByteBuffer hevc byteBuffer
     * @param hevcBufferInfo hevc bufferInfo
     */
    public HevcUnit(ByteBuffer hevcByteBuffer, BufferInfo hevcBufferInfo) {
        this.hevcByteBuffer = hevcByteBuffer;
        this.hevcBufferInfo = hevcBufferInfo;
    }

    /**
     * Gets the hevc buffer info.
     *
     * @return hevc buffer info
     */
    public BufferInfo getHevcBufferInfo() {
        return hevcBufferInfo;
    }

    /**
     * Gets the hevc byte buffer.
     *
     * @return hevc byte buffer
     */
    public ByteBuffer getHevcByteBuffer() {
        return hevcByteBuffer;
    }

    /**
     * Sets the hevc buffer info.
     *
     * @param hevcBufferInfo the buffer info.
     */
    public void setHevcBufferInfo(BufferInfo hevcBufferInfo) {
        this.hevcBufferInfo = hevcBufferInfo;
    }

    /**
     * Sets the hevc byte buffer.
     *
     * @param hevcByteBuffer the byte buffer.
     */
    public void setHevcByteBuffer(ByteBuffer hevcByteBuffer) {
        this.hevcByteBuffer = hevcByteBuffer;
    }
}

package com.huawei.ivcs.cloudliving.push.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.huawei.ivcs.cloudliving.utils.LoggerUtil;

import java.nio.ByteBuffer;

/**
 * The HEVC (h265) NALU unit bean class.
 */
public class HevcNaluUnit implements Parcelable {
    public static final Parcelable.Creator<HevcNaluUnit> CREATOR = new Parcelable.Creator<HevcNaluUnit>() {
        @Override
        public HevcNaluUnit createFromParcel(Parcel in) {
            return new HevcNaluUnit(in);
        }

        @Override
        public HevcNaluUnit[] newArray(int size) {
            return new HevcNaluUnit[size];
        }
    };

    private byte[] data;

    private int size;

    private int type;

    private long timeStamp;

    /**
     * Constructs a new HevcNaluUnit instance with Parcel.
     *
     * @param in the encapsulates a flattened representation of a parcel
     */
    public HevcNaluUnit(Parcel in) {
        // The read order must match writeToParcel exactly: byte array, size, type, timestamp.
        this.data = in.createByteArray();
        this.size = in.readInt();
        this.type = in.readInt();
        this.timeStamp = in.readLong();
    }

    /**
     * Constructs a new HevcNaluUnit instance.
     */
    public HevcNaluUnit() {
    }

    /**
     * Constructs a new HevcNaluUnit instance with byte array.
     *
     * @param array the byte array
     * @param beginIndex the beginning index, inclusive
     */
    public HevcNaluUnit(byte[] array, int beginIndex) {
        this.data = array;
        if (beginIndex < array.length) {
            // Bits 1 to 6 of the byte at beginIndex are stored as the type. The type is set to
            // -1 when beginIndex is past the end.
            this.type = (array[beginIndex] & 0x7E) >> 1;
        } else {
            this.type = -1;
        }
    }

    /**
     * Buffer convert to HevcNaluUnit.
     *
     * @param byteBuffer the buffer
     * @param presentationTimeUs the present presentation time in microseconds
     * @param header the data header
     * @return the HevcNaluUnit
     */
    public static HevcNaluUnit bufferToHevcNalu(ByteBuffer byteBuffer, long presentationTimeUs, byte[] header) {
        try {
            // This consumes the buffer: its position moves to its limit, so the caller must not
            // expect the data to still be readable.
            int bufferLen = byteBuffer.remaining();
            byte[] dataByte = new byte[bufferLen];
            byteBuffer.get(dataByte);
            // The type is taken from the raw frame before any header is prepended, so it reflects
            // the frame's own first NAL unit.
            int type = getNaluType(dataByte, 0);
            HevcNaluUnit hevcNaluUnit = new HevcNaluUnit();
            hevcNaluUnit.setData(dataByte);
            hevcNaluUnit.setSize(bufferLen);
            hevcNaluUnit.setTimeStamp(presentationTimeUs);
            hevcNaluUnit.setType(type);
            // Only type 19 frames get the header in front, so the receiver can decode the frame on
            // its own. Other types, and a null header, are left unchanged.
            if (type == HevcNaluType.IDR_SLICE.getType() && header != null) {
                hevcNaluUnit.concatFront(header);
            }
            return hevcNaluUnit;
        } catch (Exception e) {
            e.printStackTrace();
            LoggerUtil.error("HevcNaluUnit", e.getMessage());
        }
        // Returns null whenever copying or parsing throws. Callers must check for it.
        return null;
    }

    /**
     * Gets the NALU type from the byte array.
     *
     * @param array the byte array
     * @param beginIndex the beginning index, inclusive
     * @return the NALU data or zero if failed.
     */
    public static int getNaluType(byte[] array, int beginIndex) {
        // Matches only a 4-byte 00 00 00 01 start code. A 3-byte start code, or data that does not
        // begin at beginIndex, yields 0.
        boolean header = array != null && array.length >= 4
                && array[beginIndex] == 0x00
                && array[beginIndex + 1] == 0x00
                && array[beginIndex + 2] == 0x00
                && array[beginIndex + 3] == 0x01;
        // The type is bits 1 to 6 of the first header byte. For example, 0x40 gives (0x40 & 0x7E)
        // >> 1 = 32 (VPS), and 0x26 gives 19 (IDR).
        return header ? (array[beginIndex + 4] & 0x7E) >> 1 : 0;
    }

    /**
     * judge whether is iDR frame according to nalu type.
     *
     * @param type nalu type
     * @return true if type is IDR frame
     */
    public static boolean isIDRFrame(int type) {
        // The range is inclusive, 16 through 34, so VPS, SPS and PPS also count. SEI (39) lies
        // outside it.
        return (type >= HevcNaluType.CODED_SLICE_BLA.getType()) && (type <= HevcNaluType.PPS_SLICE.getType());
    }

    /**
     * judge whether is iDR valid nalu type.
     *
     * @param type nalu type
     * @return true if type is valid nalu
     */
    public static boolean isValidFrameType(int type) {
        return type == HevcNaluType.NO_IDR_SLICE.getType();
    }

    /**
     * Clears Hevc data.
     */
    public void clear() {
        // Afterwards type is -1, which no HevcNaluType constant uses.
        setData(null);
        setSize(0);
        setType(-1);
        setTimeStamp(0);
    }

    /**
     * Concat front.
     *
     * @param header the data header
     */
    public void concatFront(byte[] header) {
        // size is reset to the combined length, so any earlier setSize value is replaced. For
        // example, a 30-byte header plus a 1000-byte frame gives 1030.
        int totalLen = this.data.length + header.length;
        byte[] result = new byte[totalLen];
        System.arraycopy(header, 0, result, 0, header.length);
        System.arraycopy(this.data, 0, result, header.length, data.length);
        this.data = result;
        this.size = totalLen;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Gets nalu data.
     *
     * @return the byte array
     */
    public byte[] getData() {
        return data;
    }

    /**
     * Gets size.
     *
     * @return the size
     */
    public int getSize() {
        return size;
    }

    /**
     * Gets timeStamp.
     *
     * @return the timeStamp
     */
    public long getTimeStamp() {
        return timeStamp;
    }

    /**
     * Gets the NALU type.
     *
     * @return the type
     */
    public int getType() {
        return type;
    }

    /**
     * Sets the byte data.
     *
     * @param data the byte array
     */
    public void setData(byte[] data) {
        this.data = data;
    }

    /**
     * Sets data size.
     *
     * @param size the data size
     */
    public void setSize(int size) {
        this.size = size;
    }

    /**
     * Sets data timeStamp.
     *
     * @param timeStamp the data timeStamp
     */
    public void setTimeStamp(long timeStamp) {
        this.timeStamp = timeStamp;
    }

    /**
     * Sets data type.
     *
     * @param type the data type
     */
    public void setType(int type) {
        this.type = type;
    }

    @Override
    public String toString() {
        final StringBuilder sb = new StringBuilder("HevcNaluUnit{");
        sb.append("size=").append(size);
        sb.append(", type=").append(type);
        sb.append(", timeStamp=").append(timeStamp);
        sb.append('}');
        return sb.toString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeByteArray accepts null, and the constructor reading from the parcel then gets null
        // back for data.
        dest.writeByteArray(data);
        dest.writeInt(size);
        dest.writeInt(type);
        dest.writeLong(timeStamp);
    }
}

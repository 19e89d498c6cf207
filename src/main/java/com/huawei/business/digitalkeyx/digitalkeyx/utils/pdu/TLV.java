/*
 * Encodes and decodes BER-style tag-length-value records. parseTag reads a one-byte tag, or a
 * multi-byte one that ends at the first byte below 0x80 when the first byte's low five bits are
 * all set. parseTLVData then reads a short or long length form and slices out the value, and
 * parseTLVListData repeats this over records placed back to back. The one-byte variants handle a
 * single record with a one-byte length, and getTLVData rebuilds the short or long form from the
 * value's size.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import androidx.annotation.Nullable;

import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class TLV {
    private byte[] tag; // tag bytes
    private byte[] length; // value length
    private byte[] value; // value data

    /**
     *
     * @param rawData rawData
     *            TLV data
     * @return TLV
     */
    @Nullable
    public static TLV parseOneByteTLVData(@Nullable byte[] rawData) {
        if (rawData == null || rawData.length < 2) {
            return null;
        }
        TLV tlv = new TLV();
        byte[] retTag = parseTag(rawData);
        if (retTag == null) {
            return null;
        }
        tlv.tag = retTag;
        int numberLength;
        try {
            byte[] singleByte = new byte[]{rawData[retTag.length]};
            numberLength = Integer.parseInt(ByteUtils.byteArrToHex(singleByte), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        tlv.length = new byte[] {rawData[tlv.tag.length]};
        // The one-byte length must cover the rest of the input exactly: 5A 02 AA BB passes (1 + 1
        // + 2 = 4), while extra or missing bytes give null.
        if (rawData.length != (tlv.tag.length + 1 + numberLength)) {
            return null;
        }
        tlv.value = Arrays.copyOfRange(rawData, tlv.tag.length + 1, rawData.length);
        return tlv;
    }

    /**
     * parse TLV data
     *
     * @param rawData rawData
     *            TLV data
     * @return TLV
     */
    @Nullable
    private static TLV parseTLVData(@Nullable byte[] rawData) {
        if (rawData == null) {
            return null;
        }
        TLV tlv = new TLV();
        byte[] retTag = parseTag(rawData);
        if (retTag == null) {
            return null;
        }
        tlv.tag = retTag;
        int numberLength;
        try {
            byte[] singleByte = new byte[]{rawData[retTag.length]};
            numberLength = Integer.parseInt(ByteUtils.byteArrToHex(singleByte), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        // In the short form the value is at most 127 bytes, and bytes after it are allowed so list
        // parsing can go on to the next record.
        if (numberLength <= 127) {
            tlv.length = ByteUtils.hexToByteArr(HexUtils.int2HexString(numberLength));
            if (rawData.length < tlv.tag.length + tlv.length.length + numberLength) {
                return null;
            }
            tlv.value = Arrays.copyOfRange(rawData, tlv.tag.length + tlv.length.length,
                    (tlv.tag.length + tlv.length.length) + (numberLength));
        } else {
            // In the long form, the low seven bits count the length bytes that follow. Example: 5A
            // 82 01 00 gives 2 length bytes, a length field of 82 01 00 and a value length of
            // 0x0100 = 256.
            numberLength -= 128;
            if (rawData.length < tlv.tag.length + numberLength + 1) {
                return null;
            }
            tlv.length = Arrays.copyOfRange(rawData, tlv.tag.length,
                    tlv.tag.length + numberLength + 1);
            try {
                String tempTag = ByteUtils.byteArrToHex(Arrays.copyOfRange(rawData,
                        tlv.tag.length + 1,
                        (tlv.tag.length + 1) + (numberLength)));
                // A count of zero (first length byte 0x80) leaves no length bytes, so the length
                // is taken as 0.
                if (tempTag.isEmpty()) {
                    tempTag = "0";
                }
                numberLength = Integer.parseInt(tempTag, 16);
            } catch (NumberFormatException e) {
                return null;
            }
            if (numberLength > rawData.length - tlv.tag.length - tlv.length.length) {
                return null;
            }
            tlv.value = Arrays.copyOfRange(rawData, tlv.tag.length + tlv.length.length,
                    (tlv.tag.length + tlv.length.length) + (numberLength));
        }
        // An empty value is stored as null; parseTLVListData and getTLVData both treat null as
        // zero bytes.
        if (tlv.value.length == 0) {
            tlv.value = null;
        }
        return tlv;
    }

    public static List<TLV> parseTLVListData(@Nullable byte[] rawData) {
        List<TLV> result = new ArrayList<>();
        if (rawData == null) {
            return result;
        }
        int lastIndex = 0;
        // Each step parses a fresh copy of the bytes from lastIndex onward. Parsing stops at the
        // first record that fails and returns the records read so far, so a single leftover byte,
        // too short for parseTag, is not returned.
        byte[] tempData = Arrays.copyOfRange(rawData, 0, rawData.length);
        while (lastIndex < rawData.length) {
            TLV tlv = parseTLVData(tempData);
            if (tlv == null) {
                return result;
            }
            result.add(tlv);
            if (tlv.value != null) {
                lastIndex = lastIndex + tlv.tag.length + tlv.length.length + tlv.value.length;
            } else {
                lastIndex = lastIndex + tlv.tag.length + tlv.length.length;
            }
            tempData = Arrays.copyOfRange(rawData, lastIndex, rawData.length);
        }
        return result;
    }

    /**
     * parse tag data
     *
     * @param rawData rawData
     *            TLV data
     * @return tag data
     */
    @Nullable
    private static byte[] parseTag(byte[] rawData) {
        if (rawData.length < 2) {
            return null;
        }
        int firstByte;
        try {
            firstByte = Integer.parseInt(ByteUtils.byteArrToHex(new byte[] {rawData[0]}), 16);
        } catch (NumberFormatException e) {
            return null;
        }
        byte[] returnData = new byte[] {rawData[0]};
        // Example: for 9F 02, 0x9F & 0x1F = 31, so the tag continues; 02 is at most 127 and ends
        // it, giving 9F02.
        if ((firstByte & 0x1F) != 31) {
            // 如果 tag 只有一个字节，则下一个字节是 length
        } else {
            // 如果 tag 有多个字节，则往后读取，直到找到字节范围在最高位不为 1 的字节
            for (int i = 1; ; i++) {
                if (rawData.length <= i) {
                    return null;
                }
                int tempData;
                try {
                    tempData = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{rawData[i]}),
                            16);
                } catch (NumberFormatException e) {
                    return null;
                }
                if (tempData <= 127) {
                    returnData = ByteUtils.concatAll(returnData, new byte[]{rawData[i]});
                    break;
                }
                // Bytes above 127 continue the tag, and running out of input before a closing byte
                // returns null.
                returnData = ByteUtils.concatAll(returnData,
                        ByteUtils.hexToByteArr(HexUtils.int2HexString(tempData)));
            }
        }
        // At least one byte must follow the tag to hold the length.
        if (rawData.length < returnData.length + 1) {
            return null;
        }
        return returnData;
    }

    /**
     * parse TLV data to array
     *
     * @return TLV Data
     */
    @Nullable
    public byte[] getOneByteTLVData() {
        if (value == null || value.length < 1) {
            return null;
        }
        // The length field is rebuilt from value.length, overwriting the parsed one.
        length = ByteUtils.hexToByteArr(HexUtils.int2HexString(value.length));
        return ByteUtils.concatAll(tag, length, value);
    }

    /**
     * parse TLV data to array
     *
     * @return TLV Data
     */
    public byte[] getTLVData() {
        if (value == null) {
            length = ByteUtils.hexToByteArr("00");
            return ByteUtils.concatAll(tag, length);
        }
        // Values over 127 bytes take the long form, so a 200-byte value gets 81 C8; a null value
        // yields the tag followed by 00.
        if (value.length <= 127) {
            length = ByteUtils.hexToByteArr(HexUtils.int2HexString(value.length));
        } else {
            byte[] length2Arr = ByteUtils.hexToByteArr(HexUtils.int2HexString(value.length));
            // long form: 0x80 | number of following length bytes
            length = ByteUtils.hexToByteArr(HexUtils.int2HexString(length2Arr.length | 0x80));
            length = ByteUtils.concatAll(length, length2Arr);
        }
        return ByteUtils.concatAll(tag, length, value);
    }

    public int getTag() {
        try {
            // The whole tag is read as one unsigned number, so 9F02 gives 40706; tags too large
            // for an int give 0.
            return Integer.parseInt(ByteUtils.byteArrToHex(tag), 16);
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    public byte[] getValue() {
        return value;
    }

    public void setTag(int tag) {
        // The int becomes tag bytes through its hex text, the reverse of getTag.
        this.tag = ByteUtils.hexToByteArr(HexUtils.int2HexString(tag));
    }

    public void setValue(byte[] value) {
        this.value = value;
    }
}

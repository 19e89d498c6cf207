/*
 * Holds an APDU response as an optional data part followed by the two status bytes SW1 and SW2;
 * parseData splits raw bytes this way and getRespData joins them back.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import androidx.annotation.Nullable;

import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.Arrays;

public class APDUResp {
    /**
     * SW1 length
     */
    public static final int SW1_LENGTH = 1;
    /**
     * SW2 length
     */
    public static final int SW2_LENGTH = 1;

    private byte[] data = null; // 数据
    private byte sw1; // 指令执行结果的状态
    private byte sw2; // 指令执行结果的状态

    /**
     * APDUResp
     *
     * @param bytes APDU data
     * @return APDUResp
     */
    @Nullable
    public static APDUResp parseData(@Nullable byte[] bytes) {
        if (bytes == null) {
            return null;
        }
        APDUResp resp = new APDUResp();
        // Fewer than two bytes cannot hold SW1 and SW2, so null is returned.
        if (bytes.length < 2) {
            return null;
        }
        // The last two bytes are always the status word. For example, five bytes give three data
        // bytes, sw1 from index 3 and sw2 from index 4, while exactly two bytes leave data null.
        if (bytes.length > 2) {
            resp.data = Arrays.copyOfRange(bytes, 0, bytes.length - 2);
        }
        resp.sw1 = bytes[bytes.length - 2];
        resp.sw2 = bytes[bytes.length - 1];
        return resp;
    }

    public byte[] getData() {
        return data;
    }

    /**
     * 获取响应数据，由 APDU 响应的数据和状态字段合成
     *
     * @return APDUResp byte data
     */
    public byte[] getRespData() {
        byte[] originalBytes;
        if (data != null) {
            originalBytes = ByteUtils.concatAll(data, new byte[] {sw1}, new byte[] {sw2});
        } else {
            originalBytes = ByteUtils.concatAll(new byte[] {sw1}, new byte[] {sw2});
        }
        return originalBytes;
    }

    public int getSw1() {
        // Returned as unsigned 0-255 by parsing the byte's hex text in base 16.
        return Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{sw1}), 16);
    }

    public int getSw2() {
        return Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{sw2}), 16);
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setSw1(int sw1) {
        // Only values that encode to a single byte are stored; others keep the old status byte.
        byte[] retArr = ByteUtils.hexToByteArr(HexUtils.int2HexString(sw1));
        if (retArr.length == 1) {
            this.sw1 = retArr[0];
        }
    }

    public void setSw2(int sw2) {
        byte[] retArr = ByteUtils.hexToByteArr(HexUtils.int2HexString(sw2));
        if (retArr.length == 1) {
            this.sw2 = retArr[0];
        }
    }
}

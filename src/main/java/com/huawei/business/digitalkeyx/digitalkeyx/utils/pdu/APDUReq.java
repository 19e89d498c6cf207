/*
 * Holds an APDU command as separate header and body fields. parseData splits raw bytes using the
 * Lc and Le field widths the caller supplies, the getters return byte fields as unsigned numbers,
 * and the setters keep only encodings of the widths parseData allows. getReqData joins the fields
 * back into bytes in wire order.
 */
package com.huawei.business.digitalkeyx.digitalkeyx.utils.pdu;

import androidx.annotation.Nullable;

import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;

import java.util.Arrays;

public class APDUReq {
    /**
     * CLA length
     */
    public static final int CLA_LENGTH = 1;
    /**
     * INS length
     */
    public static final int INS_LENGTH = 1;
    /**
     * P1P2 length
     */
    public static final int P1P2_LENGTH = 2;
    private byte cla; // 指令类别 1B
    private byte ins; // 指令代码 1B
    private byte[] p1p2; // 指令参数 2B
    private byte[] lc = null; // 数据长度 0,0x00/single byte/XX YY 0/1/3B
    private byte[] data = null; // 数据
    private byte[] le; // 期望返回的数据长度 0,0x00/single byte/XX YY 0/1/3B

    /**
     *
     * @param bytes bytes
     *            APDU data
     * @param lcLen lcLen
     *            Lc field length, 0, 1, 3
     * @param leLen leLen
     *            Le field length, 0, 1, 2, 3
     * @return APDUReq
     */
    @Nullable
    public static APDUReq parseData(@Nullable byte[] bytes, int lcLen, int leLen) {
        APDUReq req = null;
        // An Lc width of 2 is refused, so only 0, 1 or 3 pass; Le may be 0 to 3 bytes wide.
        if (bytes == null || lcLen == 2 || lcLen > 3 || leLen > 3) {
            return req;
        }
        if (bytes.length < 4 + lcLen + leLen) {
            return req;
        }
        req = new APDUReq();
        req.cla = bytes[0];
        req.ins = bytes[1];
        req.p1p2 = Arrays.copyOfRange(bytes, 2, 4);
        if (lcLen > 0) {
            req.lc = Arrays.copyOfRange(bytes, 4, 4 + lcLen);
        }
        // Data is whatever sits between Lc and Le. Example: 8 bytes with lcLen 1 and leLen 1 give
        // header bytes 0-3, lc byte 4, dataLength 8-1-4-1 = 2 so data is bytes 5-6, and le is byte
        // 7. A zero dataLength leaves data null.
        int dataLength = bytes.length - lcLen - 4 - leLen;
        if (dataLength > 0) {
            req.data = Arrays.copyOfRange(bytes, 4 + lcLen, 4 + lcLen + dataLength);
        }
        if (leLen > 0) {
            req.le = Arrays.copyOfRange(bytes, 4 + lcLen + dataLength, bytes.length);
        }
        return req;
    }

    public int getCla() {
        // Parsing the byte's hex text in base 16 yields 0-255, so 0x80 returns 128 rather than
        // Java's signed -128.
        return Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{cla}), 16);
    }

    public byte[] getData() {
        return data;
    }

    public int getIns() {
        return Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{ins}), 16);
    }

    public Integer getLc() {
        if (lc == null) {
            return null;
        } else {
            // All Lc bytes are read as one big-endian number, so an extended 00 01 00 gives 256;
            // null means the field is absent.
            return Integer.parseInt(ByteUtils.byteArrToHex(lc), 16);
        }
    }

    public Integer getLe() {
        if (le == null) {
            return null;
        } else {
            return Integer.parseInt(ByteUtils.byteArrToHex(le), 16);
        }
    }

    public byte[] getP1p2() {
        return p1p2;
    }

    /**
     * 获取命令数据，由 APDU 命令除杂项字段外剩余字段合成
     *
     * @return APDUReq byte data
     */
    @Nullable
    public byte[] getReqData() {
        // A request made with the no-argument constructor has no p1p2 until setP1p2 is called, and
        // until then this returns null. Fields are appended as cla, ins, p1p2, lc, data, le,
        // mirroring parseData, and absent ones are skipped.
        if (p1p2 == null) {
            return null;
        }
        byte[] originalBytes = ByteUtils.concatAll(new byte[] {cla}, new byte[] {ins}, p1p2);
        if (lc != null) {
            originalBytes = ByteUtils.concatAll(originalBytes, lc);
        }
        if (data != null) {
            originalBytes = ByteUtils.concatAll(originalBytes, data);
        }
        if (le != null) {
            originalBytes = ByteUtils.concatAll(originalBytes, le);
        }
        return originalBytes;
    }

    public void setCla(int cla) {
        // The value is kept only when it encodes to exactly one byte; anything else leaves cla
        // unchanged, and setIns follows the same rule.
        byte[] retArr = ByteUtils.hexToByteArr(HexUtils.int2HexString(cla));
        if (retArr.length == 1) {
            this.cla = retArr[0];
        }
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setIns(int ins) {
        byte[] retArr = ByteUtils.hexToByteArr(HexUtils.int2HexString(ins));
        if (retArr.length == 1) {
            this.ins = retArr[0];
        }
    }

    public void setLc(int lc) {
        byte[] retArr = ByteUtils.hexToByteArr(HexUtils.int2HexString(lc));
        // Only 0-, 1- or 3-byte encodings are kept as is; 2-byte values get a leading 00 to form
        // the 3-byte extended Lc, matching the Lc lengths accepted by parseData.
        if (retArr.length == 0 || retArr.length == 1 || retArr.length == 3) {
            this.lc = retArr;
        } else if (retArr.length == 2) {
            this.lc = ByteUtils.concatAll(new byte[] {0}, retArr);
        }
    }

    public void setLe(int le) {
        byte[] retArr = ByteUtils.hexToByteArr(HexUtils.int2HexString(le));
        // Encodings of 0 to 3 bytes are kept; longer ones leave le unchanged.
        if (retArr.length < 4) {
            this.le = retArr;
        }
    }

    public void setP1p2(byte[] p1p2) {
        // Arrays of any length other than 2 are ignored and the previous p1p2 stays.
        if (p1p2.length == 2) {
            this.p1p2 = p1p2;
        }
    }
}

/*
 * Models one ICCE command message and converts it to and from framed packets. Outgoing,
 * encodePackets joins command, sub-command and extra data. When the FSN encryption bit 0x08 is
 * set, it encrypts the whole payload through an IcceCipher. splitPackets then cuts it into frames
 * of SOF, two-byte LENGTH, FSN, PKTSN, body and CRC16 checksum. Incoming, fromPackets validates
 * every frame and orders the bodies by PKTSN, and fromHeaderAndBody decrypts the joined payload
 * and splits it. Encoding writes the length, fragment flag and packet index fields as it goes, so
 * after encodePackets they describe the last frame produced.
 */
package com.huawei.business.digitalkeyx.digitalkeyxsdk.auth.apdu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.huawei.business.digitalkeyx.digitalkeyx.utils.log.DKLog;
import com.huawei.core.base.utils.ByteUtils;
import com.huawei.core.base.utils.HexUtils;
import com.huawei.core.base.utils.desensitize.DesensitizeUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

/**
 * ICCE消息
 */
public class IcceMessage {
    private static final String TAG = "ICCEMessage";

    /**
     * 加密
     */
    private static final int FRAMING_BIT8_SEC = 0x08;

    /**
     * 起始帧标志，唯一
     */
    private static final int FRAMING_SOF = 0x5A;

    /**
     * 当前帧是完整帧
     */
    private static final int FRAMING_CN_FULL = 0x00;
    /**
     * 当前帧是起始帧
     */
    private static final int FRAMING_CN_START = 0x01;
    /**
     * 当前帧是中间帧
     */
    private static final int FRAMING_CN_MIDDLE = 0x02;
    /**
     * 当前帧是结束帧
     */
    private static final int FRAMING_CN_END = 0x03;

    /**
     * Framing overhead per frame is SOF 1, LENGTH 2, FSN 1, PKTSN 1 and CHECKSUM 2 bytes, so a
     * frame is its body plus 7.
     */
    private static final int BUFFER_VAL = 7;
    /**
     * Two bytes, the width of both LENGTH and CHECKSUM; added to BUFFER_VAL it gives the 9-byte
     * minimum of a frame whose body holds command and sub-command.
     */
    private static final int PACKET_INDEX_SIZE = 2;

    /**
     * SOF begin of frame
     */
    private byte sof;
    /**
     * LENGTH
     */
    private int length = 0x00;
    /**
     * FSN F buffer,E-Encryption flag S-security flag,N-fragment flag
     */
    private int flagBit4 = 0x00;
    /**
     * Holds 0x08 when the payload is encrypted; each flag field keeps its bit in place, so the FSN
     * byte is built by OR-ing them.
     */
    private int encryptFlag = 0x00;
    private int flagBit2 = 0x00;
    /**
     * Low two FSN bits: 0 full, 1 start, 2 middle, 3 end.
     */
    private int fragmentFlag = 0x00;
    /**
     * PKTSN byte; on encoding, the zero-based position of the frame in its sequence.
     */
    private int packetIndex = 0x00;
    /**
     * Header of the first received packet, kept by fromHeaderAndBody and returned as is by
     * getHeaderBytes.
     */
    private byte[] rawHeader;
    /**
     * 命令码
     */
    private byte command;
    /**
     * 子命令码
     */
    private byte subCommand;
    /**
     * 额外数据
     */
    private byte[] extraData = null;
    /**
     * Decrypted payload of a decoded message (command, sub-command, extra data); null on messages
     * built for sending.
     */
    private byte[] plainData;
    /**
     * 校验值
     */
    private byte[] checksum;

    public IcceMessage() {
    }

    /**
     * Takes the bit already in position, e.g. 0x10, since it is OR-ed into FSN unchanged.
     */
    public void setFlagBit4(int flagBit4) {
        this.flagBit4 = flagBit4;
    }

    public void setEncryptFlag(int encryptFlag) {
        this.encryptFlag = encryptFlag;
    }

    public void setFlagBit2(int flagBit2) {
        this.flagBit2 = flagBit2;
    }

    /**
     * Stores the value only when its hex form is exactly one byte; otherwise the earlier command
     * stays.
     */
    public void setCommand(int command) {
        byte[] comandBytes = ByteUtils.hexToByteArr(HexUtils.int2HexString(command));
        if (comandBytes.length == 0x01) {
            this.command = comandBytes[0];
        }
    }

    public void setSubCommand(int subCommand) {
        byte[] subcomandBytes = ByteUtils.hexToByteArr(HexUtils.int2HexString(subCommand));
        if (subcomandBytes.length == 0x01) {
            this.subCommand = subcomandBytes[0];
        }
    }

    public int getEncryptFlag() {
        return encryptFlag;
    }

    public int getFragmentFlag() {
        return fragmentFlag;
    }

    /**
     * Reads the stored byte as unsigned through its hex form, so 0x82 gives 130 rather than -126;
     * returns 0 if the hex cannot be parsed.
     */
    public int getCommand() {
        int commandInt = 0;
        try {
            commandInt = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{command}), 16);
        } catch (NumberFormatException nfe) {
            commandInt = 0;
        }
        return commandInt;
    }

    /**
     * 解析信息帧
     */
    @Nullable
    public static IcceMessage parseFrame(byte[] rawData) {
        // Fewer than 7 bytes cannot hold header plus checksum; only FSN and PKTSN are read, and
        // SOF, LENGTH and CRC are not checked here.
        if (rawData.length < BUFFER_VAL) {
            DKLog.e(TAG, "ICCE parse fsn length error");
            return null;
        }
        IcceMessage msg = new IcceMessage();
        int fsnInt = 0x00;
        try {
            fsnInt = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{rawData[3]}), 16);
        } catch (NumberFormatException nfe) {
           return null;
        }
        msg.flagBit4 = fsnInt & 0x10;
        msg.encryptFlag = fsnInt & 0x08;
        msg.flagBit2 = fsnInt & 0x04;
        msg.fragmentFlag = fsnInt & 0x03;
        msg.packetIndex = rawData[4];
        // Full and start frames must also carry command and sub-command, hence 9 bytes.
        if ((msg.fragmentFlag == FRAMING_CN_FULL) || (msg.fragmentFlag == FRAMING_CN_START)) {
            if (rawData.length < BUFFER_VAL + PACKET_INDEX_SIZE) {
                DKLog.e(TAG, "ICCE parse fsn length error");
                return null;
            }
        }
        return msg;
    }

    /**
     * The header uses the current flag, fragment and packet-index fields, so the caller sets them
     * first; length is assigned as body plus the 2 checksum bytes, and the CRC16 covers header and
     * body.
     */
    private byte[] encodeFrame(byte[] body) {
        byte[] header = ByteUtils.concatAll(new byte[]{FRAMING_SOF},
                ByteUtils.hexToByteArr(HexUtils.int2HexString(4, length = body.length + 2)),
                ByteUtils.hexToByteArr(HexUtils.int2HexString(flagBit4 | encryptFlag | flagBit2 | fragmentFlag)),
                ByteUtils.hexToByteArr(HexUtils.int2HexString(packetIndex)));
        byte[] frame = ByteUtils.concatAll(header, body);
        byte[] checksum = Crc16.computeCrc16Bytes(frame);
        return ByteUtils.concatAll(frame, checksum);
    }

    public void setExtraData(byte[] extraData) {
        this.extraData = extraData;
    }

    /**
     * 将消息编码成帧
     * 字节
     * 起始字节 MSByte LSByte 结束字节
     * +--------+------+--------+--------+-------------------+--------+ --------+
     * | SOF | LENGTH | FSN | PKTSN | bodyUPMSG | CHECKSUM |
     * +--------+------+--------+--------+-------------------+--------+ --------+
     */
    @Nullable
    public List<byte[]> encodePackets(int packSize, @Nullable IcceCipher cipher) {
        // packSize is the whole frame size, including the 7 framing bytes.
        if (packSize <= 0) {
            DKLog.e(TAG, "ICCE fsn error, package size:" + packSize);
            return null;
        }
        byte[] plainData = new byte[]{command, subCommand};
        if (this.extraData != null) {
            plainData = ByteUtils.concatAll(plainData, this.extraData);
        }
        // Encryption runs once over the whole payload before splitting, so fragments carry
        // consecutive slices of ciphertext.
        if (getEncryptFlag() == FRAMING_BIT8_SEC) {
            if (cipher == null) {
                DKLog.e(TAG, "ICCE no encrypt");
                return null;
            }
            DKLog.i(TAG, "原文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(plainData)));
            plainData = cipher.encrypt(plainData);
            if (plainData == null) {
                DKLog.e(TAG, "ICCE encrypt error");
                return null;
            }
            DKLog.i(TAG, "密文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(plainData)));
        }

        return splitPackets(packSize, plainData);
    }

    public int getSubCommand() {
        int subcommandInt = 0;
        try {
            subcommandInt = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{subCommand}), 16);
        } catch (NumberFormatException nfe) {
            subcommandInt = 0;
        }
        return subcommandInt;
    }

    public byte[] getExtraData() {
        return extraData;
    }

    /**
     * Accepts a frame only if it has at least 9 bytes and starts with 0x5A. Its LENGTH must equal
     * the frame size minus 5 (body plus checksum), and its last two bytes must equal the CRC16 of
     * everything before them.
     */
    private static boolean checkFrame(byte[] packet) {
        if (packet.length < BUFFER_VAL + PACKET_INDEX_SIZE) {
            DKLog.e(TAG, "ICCE length check error");
            return false;
        }
        try {
            if (Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{packet[0]}), 16) != FRAMING_SOF) {
                DKLog.e(TAG, "ICCE SOF check error");
                return false;
            }
            byte[] length = Arrays.copyOfRange(packet, 1, PACKET_INDEX_SIZE + 1);
            int lengthInt = Integer.parseInt(ByteUtils.byteArrToHex(length), 16);
            if (lengthInt != packet.length - 5) {
                DKLog.e(TAG, "ICCE lengthInt check error");
                return false;
            }
            byte[] input = Arrays.copyOfRange(packet, 0, packet.length - PACKET_INDEX_SIZE);
            byte[] checkSum = Arrays.copyOfRange(packet, packet.length - PACKET_INDEX_SIZE, packet.length);
            if (Integer.parseInt(ByteUtils.byteArrToHex(checkSum), 16) != Integer.parseInt(ByteUtils.byteArrToHex(Crc16.computeCrc16Bytes(input)), 16)) {
                DKLog.e(TAG, "ICCE CheckSum error");
                return false;
            }
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }

    private List<byte[]> splitPackets(int packSize, byte[] packet) {
        List<byte[]> packets = new ArrayList<>();
        // Payload bytes per frame. Example: packSize 20 gives 13, so a 30-byte payload needs
        // ceil(30/13) = 3 frames carrying 13, 13 and 4 bytes, flagged start, middle and end with
        // indexes 0, 1 and 2.
        int extendLen = packSize - BUFFER_VAL;
        int packSum = (int) Math.ceil(packet.length * 1.0 / extendLen);
        // A payload that fits in one frame is sent as a full frame with index 0.
        if (packSum == 1) {
            fragmentFlag = FRAMING_CN_FULL;
            packetIndex = FRAMING_CN_FULL;
            packets.add(encodeFrame(packet));
            return packets;
        } else {
            // 不断操作ICCEMessage对象，编码成帧
            for (int packIndex = 0; packIndex < packSum; packIndex++) {
                if (packIndex == 0) {
                    fragmentFlag = FRAMING_CN_START;
                } else if (packIndex == packSum - 1) {
                    fragmentFlag = FRAMING_CN_END;
                } else {
                    fragmentFlag = FRAMING_CN_MIDDLE;
                }
                packetIndex = packIndex;
                int offset = extendLen * packIndex;
                int size = Math.min(extendLen, packet.length - offset);
                packets.add(encodeFrame(Arrays.copyOfRange(packet, extendLen * packIndex, extendLen * packIndex + size)));
            }
        }
        return packets;
    }

    /**
     * Frames are keyed by their unsigned PKTSN byte, so a later frame with an index already seen
     * replaces the earlier one, and list order does not decide body order.
     */
    @Nullable
    public static IcceMessage fromPackets(@NonNull List<byte[]> packets, @Nullable IcceCipher cipher) {
        if (packets.size() == 0) {
            DKLog.e(TAG, "ICCE fsn error, list count:" + packets.size());
            return null;
        }
        HashMap<Integer, byte[]> plainPacketList = new HashMap<>();
        for (byte[] one : packets) {
            if (!checkFrame(one)) {
                return null;
            }
            int packIndex = 0;
            try {
                packIndex = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{one[4]}), 16);
            } catch (NumberFormatException nfe) {
                return null;
            }
            plainPacketList.put(packIndex, one);
        }
        byte[] data = new byte[0];
        int size = plainPacketList.size();
        // Walks indexes from 0 upward, and each missing index extends the bound by one so every
        // stored frame is still reached. Example: indexes {0, 2} give size 2, index 1 is missing
        // so size becomes 3, and frames 0 and 2 are joined.
        for (int packIndex = 0; packIndex < size; packIndex++) {
            byte[] one = plainPacketList.get(packIndex);
            if (one == null) {
                size += 1;
                continue;
            }
            // Strips the 5 header bytes and the 2 checksum bytes, keeping only the body.
            one = Arrays.copyOfRange(one, 5, one.length - 2);
            if (packIndex == 0) {
                data = one;
            } else {
                data = ByteUtils.concatAll(data, one);
            }
        }
        // Flags for the whole message come from the first packet in list order, not from the frame
        // with index 0.
        return fromHeaderAndBody(Arrays.copyOfRange(packets.get(0), 0, 5), data, cipher);
    }

    @Nullable
    private static IcceMessage fromHeaderAndBody(byte[] rawHeader, byte[] body, @Nullable IcceCipher cipher) {
        byte[] plainData = body;
        plainData = Arrays.copyOfRange(plainData, 0, plainData.length);
        IcceMessage msg = new IcceMessage();
        msg.rawHeader = rawHeader;
        // Length is derived from the body as received, before any decryption.
        msg.length = plainData.length + 0x02;
        int fsnInt = 0x00;
        try {
            fsnInt = Integer.parseInt(ByteUtils.byteArrToHex(new byte[]{rawHeader[3]}), 16);
        } catch (NumberFormatException nfe) {
           return null;
        }
        msg.flagBit4 = fsnInt & 0x10;
        msg.encryptFlag = fsnInt & 0x08;
        msg.flagBit2 = fsnInt & 0x04;
        // The reassembled message is treated as one full frame.
        msg.fragmentFlag = 0;
        if (msg.encryptFlag == FRAMING_BIT8_SEC) {
            if (cipher == null) {
                DKLog.e(TAG, "ICCE no encrypt");
                return null;
            }
            DKLog.i(TAG, "密文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(plainData)));
            plainData = cipher.decrypt(plainData);
            if (plainData == null) {
                DKLog.e(TAG, "ICCE decrypt fail");
                return null;
            }
            DKLog.i(TAG, "原文：" + DesensitizeUtil.desensitizeStr(ByteUtils.byteArrToHex(plainData)));
        }
        // Checked after decryption, since the plain payload must still hold command and
        // sub-command.
        if (plainData.length < 2) {
            DKLog.e(TAG, "ICCE body length error");
            return null;
        }
        msg.plainData = plainData;
        msg.command = plainData[0];
        msg.subCommand = plainData[1];
        msg.extraData = Arrays.copyOfRange(plainData, 2, plainData.length);
        // Recomputed over the kept header and the plain payload, so it is not the checksum that
        // arrived with the frames.
        msg.checksum = Crc16.computeCrc16Bytes(ByteUtils.concatAll(msg.rawHeader, plainData));
        return msg;
    }

    /**
     * 获取消息头
     */
    public byte[] getHeaderBytes() {
        // Decoded messages return the received header; built ones rebuild it from fields that
        // reflect the last frame encodePackets produced.
        if (rawHeader != null) {
            return rawHeader;
        }
        return ByteUtils.concatAll(new byte[]{sof},
                ByteUtils.hexToByteArr(HexUtils.int2HexString(4, length)),
                ByteUtils.hexToByteArr(HexUtils.int2HexString(flagBit4 | encryptFlag | flagBit2 | fragmentFlag)),
                ByteUtils.hexToByteArr(HexUtils.int2HexString(packetIndex)));
    }

    /**
     * Decoded messages return the decrypted payload as stored.
     */
    public byte[] getPlainData() {
        if (plainData != null) {
            return plainData;
        }
        // When extraData is null on a built message, this returns only the command bytes.
        if (extraData != null) {
            return ByteUtils.concatAll(new byte[]{command}, new byte[]{subCommand}, extraData);
        }
        return new byte[]{command, subCommand};
    }
}

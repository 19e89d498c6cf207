/*
 * Builds outgoing frames. Each pack method lays out a type-specific payload, genFrameData encrypts
 * it when a session key is present and wraps it in the header and CRC, and addHead prefixes the
 * whole frame with its 4-byte length. With the prefix stripped, the layout matches what
 * FtpDepacketizer.doParse reads, so both sides must use the same session key and the field sizes
 * declared here.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer;

import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant.Constants;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.Crc16Util;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.RandomUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * ftp协商打包
 */
public class FtpPacketizer {
    private static final String TAG = "ftp_Packetizer";

    // 流水号长度
    private static final int SEC_NUM_LENGTH = 4;

    private static final int PAYLOAD_LENGTH_LEN = 4;
    private static final int FILE_SIZE_LEN = 8;

    private static final int EXTRA_DATA_LENGTH_LEN = 2;
    private static final int OFFSET_LEN = 8;

    private static final int CHUNK_DATA_LENGTH_LEN = 2;

    private byte[] sessionKey;

    private int version;

    public FtpPacketizer(int version, byte[] sessionKey) {
        // 版本号
        this.version = version;

        // 协商得到的sessionKey
        this.sessionKey = sessionKey;
    }

    private byte[] addHead(byte[] src) {
        if (src == null) {
            HSLog.error(TAG, "the buff is null");
            return null;
        }

        // The prefix holds the frame length, not counting itself. An unencrypted ACK frame is 19
        // bytes and is sent as 23.
        int headLen = PAYLOAD_LENGTH_LEN;
        byte[] tmp = TransUtil.numToBytes(src.length, headLen);
        byte[] dst = new byte[tmp.length + src.length];
        System.arraycopy(tmp, 0, dst, 0, tmp.length);
        System.arraycopy(src, 0, dst, tmp.length, src.length);
        return dst;
    }

    private byte[] doEncrypt(byte[] src) {
        // Without a session key the payload goes out unchanged, and genFrameData marks the frame
        // as unencrypted.
        if (sessionKey == null) {
            return src;
        }

        // 生成随机IV
        byte[] iv = RandomUtil.getRandomBytes(Constants.IV_LENGTH);
        // A fresh random IV for each frame is placed before the ciphertext, and the receiver takes
        // the first 16 bytes back out as the IV.
        byte[] encryptedData = SecurityUtil.aesEncrypt(src, sessionKey, iv);

        // 拼接结构：IV|密文
        byte[] tmp = new byte[iv.length + encryptedData.length];
        System.arraycopy(iv, 0, tmp, 0, iv.length);
        System.arraycopy(encryptedData, 0, tmp, iv.length, encryptedData.length);
        return tmp;
    }

    /**
     * Fixed overhead is 15 bytes: 2 start flag, 1 version, 1 type, 1 encrypt flag, 4 sequence
     * number, 4 payload length and 2 CRC. The encrypt flag is derived from the session key, just
     * as doEncrypt decides, so the flag and the payload always agree.
     */
    private byte[] genFrameData(byte type, int secNum, byte[] payload) {
        // 获取密文
        byte[] ciphertext = doEncrypt(payload);

        // 帧结构：AB 01|VER|TYPE|IsEncrypt|secNum|PayloadLen|密文|CRC16
        byte[] frame = new byte[Constants.FRAME_START_FLAG.length + 13 + ciphertext.length];

        // 标志位：AB 01
        System.arraycopy(Constants.FRAME_START_FLAG, 0, frame, 0, Constants.FRAME_START_FLAG.length);

        // VER
        int valueIndex = Constants.FRAME_START_FLAG.length;
        frame[valueIndex] = (byte) version;
        valueIndex++;

        // TYPE
        frame[valueIndex] = type;
        valueIndex++;

        // IsEncrypt
        frame[valueIndex] = (byte) ((sessionKey == null) ? 0 : 1);
        valueIndex++;

        // 获取byte[]类型的 secNum 然后将其加入到frame
        byte[] secBytes = TransUtil.numToBytes(secNum, SEC_NUM_LENGTH);
        System.arraycopy(secBytes, 0, frame, valueIndex, secBytes.length);
        valueIndex += secBytes.length;

        // The length field counts the bytes that doEncrypt returned, meaning IV plus ciphertext
        // when encrypted, not the plain payload.
        byte[] tmp = TransUtil.numToBytes(ciphertext.length, PAYLOAD_LENGTH_LEN);
        System.arraycopy(tmp, 0, frame, valueIndex, tmp.length);
        valueIndex += tmp.length;

        // 密文
        System.arraycopy(ciphertext, 0, frame, valueIndex, ciphertext.length);
        valueIndex += ciphertext.length;

        // CRC
        byte[] bytes = Crc16Util.getCrc16(frame, 0, valueIndex - 1);
        // The two CRC bytes fill the end of the frame directly after the ciphertext. The length
        // prefix is then added around the whole frame.
        System.arraycopy(bytes, 0, frame, valueIndex, bytes.length);
        return addHead(frame);
    }

    public byte[] packAck(byte code, int secNum) {
        // 应答载荷固定4字节，首字节为状态码
        byte[] payload = new byte[4];
        // The receiver requires exactly 4 bytes and reads only the first, so the other three stay
        // zero.
        payload[0] = code;
        return genFrameData(Constants.FRAME_TYPE_ACK, secNum, payload);
    }

    /**
     * 封装文件数据分片帧
     *
     * @param fileChunk 文件数据分片
     * @param offset    文件数据分片偏移量
     * @param secNum    流水号
     * @return 封装后的数据帧
     */
    public byte[] packFileChunkData(@NonNull byte[] fileChunk, long offset, int secNum) {
        // 结构： 偏移量|文件数据分片长度|文件数据分片内容
        byte[] tmp = new byte[OFFSET_LEN + CHUNK_DATA_LENGTH_LEN + fileChunk.length];

        // 偏移量
        byte[] value = TransUtil.numToBytes(offset, OFFSET_LEN);
        int tmpIndex = 0;
        System.arraycopy(value, 0, tmp, tmpIndex, OFFSET_LEN);
        tmpIndex += OFFSET_LEN;

        // 文件数据分片数据的长度
        value = TransUtil.numToBytes(fileChunk.length, CHUNK_DATA_LENGTH_LEN);
        // The chunk length field is 2 bytes, matching the receiver's DATA_LENGTH_LEN. A 100-byte
        // chunk yields 8 + 2 + 100 = 110 payload bytes.
        System.arraycopy(value, 0, tmp, tmpIndex, CHUNK_DATA_LENGTH_LEN);
        tmpIndex += CHUNK_DATA_LENGTH_LEN;

        // 文件数据分片数据
        System.arraycopy(fileChunk, 0, tmp, tmpIndex, fileChunk.length);

        // 生成帧数据
        return genFrameData(Constants.FRAME_TYPE_FILE_DATA, secNum, tmp);
    }

    public byte[] packFileEnd(byte[] hash, byte code, int secNum) {
        // The receiver reads the code at index 32, so the hash passed here must be 32 bytes long
        // for the code to be found.
        byte[] payload = new byte[hash.length + 1];
        System.arraycopy(hash, 0, payload, 0, hash.length);
        payload[hash.length] = code;
        return genFrameData(Constants.FRAME_TYPE_FILE_END, secNum, payload);
    }

    public byte[] packReqSendFile(long fileSize, String fileName, Map<String, String> extraData,
                                  int secNum) {
        // 获取文件名称字节数组 和 长度
        byte[] filenameBytes = new byte[0];
        // A null or empty name is sent with length 0. A null or empty extra map sends zero extra
        // bytes rather than a JSON object.
        if (!TextUtils.isEmpty(fileName)) {
            filenameBytes = fileName.getBytes(StandardCharsets.UTF_8);
        }

        // 获取扩展字段
        byte[] extraBytes = new byte[0];
        if ((extraData != null) && (!extraData.isEmpty())) {
            String jsonStr = JsonUtil.objectToJson(extraData, Map.class);
            extraBytes = jsonStr.getBytes(StandardCharsets.UTF_8);
        }

        // 结构： 文件大小（8字节） 文件名称长度（1字节） 文件名称（自定义长度） 扩展字段长度（2字节） 扩展字段内容
        int tmpLen = FILE_SIZE_LEN + 1 + filenameBytes.length + EXTRA_DATA_LENGTH_LEN + extraBytes.length;
        // For "a.jpg" with no extra data, the payload is 8 + 1 + 5 + 2 + 0 = 16 bytes. The name
        // length goes into a single byte, which the receiver reads as unsigned.
        byte[] tmp = new byte[tmpLen];
        int tmpIndex = 0;

        // 文件大小：8字节
        byte[] value = TransUtil.numToBytes(fileSize, FILE_SIZE_LEN);
        System.arraycopy(value, 0, tmp, 0, value.length);
        tmpIndex += value.length;

        // 文件名长度：1字节
        tmp[tmpIndex] = (byte) filenameBytes.length;
        tmpIndex++;

        // 文件名
        System.arraycopy(filenameBytes, 0, tmp, tmpIndex, filenameBytes.length);
        tmpIndex += filenameBytes.length;

        // 扩展字段长度：2字节
        value = TransUtil.numToBytes(extraBytes.length, EXTRA_DATA_LENGTH_LEN);
        System.arraycopy(value, 0, tmp, tmpIndex, EXTRA_DATA_LENGTH_LEN);
        tmpIndex += EXTRA_DATA_LENGTH_LEN;

        // 扩展字段内容
        System.arraycopy(extraBytes, 0, tmp, tmpIndex, extraBytes.length);

        return genFrameData(Constants.FRAME_TYPE_REQ_SEND_FILE, secNum, tmp);
    }
}

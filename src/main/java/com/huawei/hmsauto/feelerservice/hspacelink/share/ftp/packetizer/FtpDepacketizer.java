/*
 * Parses one received frame, laid out as FtpPacketizer builds it before its 4-byte length prefix
 * is added, into protocol events. doParse checks the fixed header, copies out the payload and
 * decrypts it when the frame is flagged encrypted. It then dispatches by frame type to a handler
 * that decodes that payload layout and calls the registered listener. registerListener must be
 * called before doParse, because every handler invokes the listener without a null check. With a
 * null session key, encrypted frames are rejected.
 */
package com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.packetizer;

import com.huawei.hmsauto.feelerservice.hspacelink.share.ftp.constant.Constants;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.HSLog;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.JsonUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.SecurityUtil;
import com.huawei.hmsauto.feelerservice.hspacelink.utils.TransUtil;

import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * 拆包
 */
public class FtpDepacketizer {
    private static final String TAG = "ftp_Depacketizer";

    /**
     * Frame offsets: 0–1 start flag, 2 version, 3 type, 4 encrypt flag, 5–8 sequence number, 9–12
     * payload length, 13 onward the payload, followed by a 2-byte CRC.
     */
    private static final int INDEX_TYPE = 3;

    private static final int INDEX_IS_ENCRYPT = 4;

    private static final int INDEX_SEC_NUM = 5;

    private static final int INDEX_PAYLOAD_LEN = 9;

    private static final int INDEX_PAYLOAD = 13;

    private static final int CRC_LENGTH = 2;

    /**
     * Thirteen bytes is the header alone, so a shorter frame cannot even hold the payload length
     * field.
     */
    private static final int MIN_DATA_LEN = 13;

    private static final int DATA_LENGTH_LEN = 2;

    private static final int FILE_SIZE_LEN = 8;

    private static final int EXTRA_DATA_LENGTH_LEN = 2;

    private static final int DATA_OFFSET_LEN = 8;

    private static final int HASH_LEN = 32;

    private static final int ACK_LEN = 4;

    private static final int SEC_NUM_LEN = 4;

    private static final int PAYLOAD_LENGTH_LEN = 4;

    private DepacketizerListener depacketizerListener;

    private byte[] sessionKey;

    private int version;

    public FtpDepacketizer(int version, byte[] sessionKey) {
        // 版本号
        this.version = version;

        // 协商得到的sessionKey
        this.sessionKey = sessionKey;
    }

    private byte[] doDecrypt(byte[] src) {
        // At least 17 bytes are needed: the 16-byte IV the sender puts first, followed by at least
        // one ciphertext byte.
        if ((sessionKey == null) || (src.length < Constants.IV_LENGTH + 1)) {
            HSLog.error(TAG, "key null or length not enough");
            return null;
        }

        // 获取IV
        byte[] iv = new byte[Constants.IV_LENGTH];
        System.arraycopy(src, 0, iv, 0, Constants.IV_LENGTH);

        // 取密文
        int cipherLen = src.length - Constants.IV_LENGTH;
        byte[] ciphertext = new byte[cipherLen];
        System.arraycopy(src, Constants.IV_LENGTH, ciphertext, 0, cipherLen);
        return SecurityUtil.aesDecrypt(ciphertext, sessionKey, iv);
    }

    private boolean handleAck(byte[] arr, int secNum) {
        // Must be exactly 4 bytes to match packAck, which puts the status code in the first byte
        // and leaves the rest zero. Only the first byte is passed on.
        if ((arr == null) || (arr.length != ACK_LEN)) {
            HSLog.error(TAG, "handleAck error, arr is null or length illegal");
            return false;
        }

        depacketizerListener.onAck(secNum, arr[0]);
        return true;
    }

    private boolean handleFileEnd(byte[] arr, int secNum) {
        // The payload is a 32-byte hash followed by a one-byte status code at index 32. Any bytes
        // after that are ignored.
        if ((arr == null) || (arr.length < HASH_LEN + 1)) {
            HSLog.error(TAG, "handleFileEnd error, arr is null or length illegal");
            return false;
        }

        byte[] hash = new byte[HASH_LEN];
        System.arraycopy(arr, 0, hash, 0, HASH_LEN);

        byte code = arr[HASH_LEN];

        depacketizerListener.onFileEnd(secNum, hash, code);
        return true;
    }

    private boolean handleReceiveFileChunk(byte[] arr, int secNum) {
        if ((arr == null) || (arr.length < DATA_OFFSET_LEN + DATA_LENGTH_LEN)) {
            HSLog.error(TAG, "handleReceiveFileChunk error, arr is null or length illegal");
            return false;
        }

        // 解析dataOffset
        long dataOffset = TransUtil.byteArrayToLong(arr, 0);

        // 解析dataLen
        int offset = DATA_OFFSET_LEN;
        int dataLen = TransUtil.byteArrayToInt(arr, offset, DATA_LENGTH_LEN);
        // A chunk may not claim more bytes than follow its 10-byte offset and length header. For a
        // 110-byte payload, dataLen may be at most 100, and trailing extra bytes are ignored.
        if ((dataLen < 0) || (arr.length - DATA_OFFSET_LEN - DATA_LENGTH_LEN < dataLen)) {
            HSLog.error(TAG, "handleReceiveFileChunk error, dataLen: {}, payloadLen: {}",
                    dataLen, arr.length);
            return false;
        }

        // 获取数据内容
        byte[] fileChunk = new byte[dataLen];
        System.arraycopy(arr, DATA_OFFSET_LEN + DATA_LENGTH_LEN, fileChunk, 0, dataLen);

        // 回调
        depacketizerListener.onFileChunk(secNum, dataOffset, fileChunk);
        return true;
    }

    private boolean handleReqSendFile(byte[] arr, int secNum) {
        // Eleven bytes is the smallest valid payload, which has an empty name: 8-byte size, 1-byte
        // name length and 2-byte extra-data length.
        if ((arr == null) || (arr.length < FILE_SIZE_LEN + 3)) {
            HSLog.error(TAG, "handleReqSendFile error, arr is null or length illegal");
            return false;
        }

        // 解析fileSize
        long fileSize = TransUtil.byteArrayToLong(arr, 0);

        // 解析fileNameLen（无符号单字节）
        int offset = FILE_SIZE_LEN;
        // The length byte is read unsigned, so names of 0 to 255 bytes are accepted.
        int fileNameLen = arr[offset] & 0xFF;
        // Example: the name "a.jpg" gives fileNameLen 5, so the payload needs at least 16 bytes.
        if (arr.length < FILE_SIZE_LEN + 3 + fileNameLen) {
            HSLog.error(TAG, "handleReqSendFile error, fileNameLen: {}", fileNameLen);
            return false;
        }

        // 解析文件名称
        byte[] bytes = new byte[fileNameLen];
        System.arraycopy(arr, FILE_SIZE_LEN + 1, bytes, 0, fileNameLen);
        String fileName = new String(bytes, StandardCharsets.UTF_8);

        // 解析extraDataLen
        offset += fileNameLen + 1;
        // The offset is now 8 + 5 + 1 = 14 for a 5-byte name, where the 2-byte extra-data length
        // sits. The check below limits the extra data to the bytes after it.
        int extraDataLen = TransUtil.byteArrayToInt(arr, offset, EXTRA_DATA_LENGTH_LEN);
        if ((extraDataLen < 0) || (arr.length - FILE_SIZE_LEN - 3 - fileNameLen < extraDataLen)) {
            HSLog.error(TAG, "handleReqSendFile error, extraDataLen: {}", extraDataLen);
            return false;
        }

        // 解析extraData
        byte[] extra = new byte[extraDataLen];
        System.arraycopy(arr, FILE_SIZE_LEN + 3 + fileNameLen, extra, 0, extraDataLen);
        String extraStr = new String(extra, StandardCharsets.UTF_8);
        // The extra section is JSON text decoded into a string map. JsonUtil's result is handed to
        // the listener as is, including when the section is empty.
        Map<String, String> extraData = JsonUtil.jsonToMap(extraStr, String.class, String.class);

        // 回调
        depacketizerListener.onRequestSendFile(secNum, fileSize, fileName, extraData);
        return true;
    }

    /**
     * 解析
     *
     * @param arr 需要解析的数据包内容
     * @return 结果
     */
    public boolean doParse(byte[] arr) {
        if ((arr == null) || (arr.length < MIN_DATA_LEN)) {
            HSLog.error(TAG, "data is null or length illegal");
            return false;
        }

        byte type = arr[INDEX_TYPE];

        int index = INDEX_IS_ENCRYPT;
        boolean isEncrypt = (arr[index] == 1);

        // 解析流水号
        index = INDEX_SEC_NUM;
        int secNum = TransUtil.byteArrayToInt(arr, index, SEC_NUM_LEN);

        // 解析payload和循环冗余码
        index = INDEX_PAYLOAD_LEN;
        int payloadLen = TransUtil.byteArrayToInt(arr, index, PAYLOAD_LENGTH_LEN);
        // The declared length must fit between the header and the trailing CRC. A 20-byte frame
        // allows at most 20 − 13 − 2 = 5 payload bytes.
        if ((payloadLen < 0) || (payloadLen > arr.length - INDEX_PAYLOAD - CRC_LENGTH)) {
            HSLog.error(TAG, "get payload and rc error");
            return false;
        }

        byte[] payload = new byte[payloadLen];
        int payloadIndex = INDEX_PAYLOAD;
        System.arraycopy(arr, payloadIndex, payload, 0, payloadLen);

        // 解密
        if (isEncrypt) {
            // Only the declared payload bytes are decrypted, and the handlers then see plaintext.
            // A failed or empty decryption aborts parsing.
            payload = doDecrypt(payload);
            if ((payload == null) || (payload.length == 0)) {
                HSLog.error(TAG, "decrypt data error");
                return false;
            }
        }

        // 根据类型处理帧数据
        switch (type) {
            // Each handler returns false for a malformed payload, so doParse's result covers both
            // header and payload validity. The listener is called only after a payload passes its
            // checks.
            case Constants.FRAME_TYPE_REQ_SEND_FILE:
                return handleReqSendFile(payload, secNum);
            case Constants.FRAME_TYPE_FILE_DATA:
                return handleReceiveFileChunk(payload, secNum);
            case Constants.FRAME_TYPE_FILE_END:
                return handleFileEnd(payload, secNum);
            case Constants.FRAME_TYPE_ACK:
                return handleAck(payload, secNum);
            default:
                HSLog.error(TAG, "doParse unknown type: {}", type);
                return false;
        }
    }

    /**
     * 注册回调
     *
     * @param listener 回调接口
     */
    public void registerListener(DepacketizerListener listener) {
        depacketizerListener = listener;
    }
}

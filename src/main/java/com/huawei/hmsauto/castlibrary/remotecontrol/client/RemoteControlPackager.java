/*
 * Builds UIBC-format switch-event packets in one shared 256-byte buffer and writes them to a
 * stream, and also holds a 16-byte session key. convertSwitchEvent2UibcFormat zeroes the buffer,
 * writes the body at offset 10 through constructSwitchEventUibcBody, then fills header bytes 0 to
 * 9 with constructUibcHeader before sending. All of this state belongs to the single eagerly
 * created instance returned by getInstance. CurrentPacket reads the plain header fields of a
 * received packet; parseData uses it only to log.
 */
package com.huawei.hmsauto.castlibrary.remotecontrol.client;

import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.DataOutputStream;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * remote control event packager
 *
 */
public class RemoteControlPackager {

    /**
     * Passed as inputCategory to constructUibcHeader, which then ORs UIBC_HW_MESSAGE_ID into
     * header byte 1.
     */
    private static final int HWWFD_UIBC_MESSAGE = 10;

    private static final String TAG = "RemoteControlPackager";

    private static final int RESULT_ERROR = -1;

    private static final boolean IS_DBG_ON = false;

    /**
     * Size of mUibcBuffers and the byte count of every write; it is larger than
     * UIBC_PACKET_MAX_LENGTH, so bytes after the packet are zeros from the fill.
     */
    private static final int BUFFER_MAX = 256;

    private static final int AES_IV_LEN = 16;

    private static final int ENCRYPT_IGNORE_LEN = 4;

    private static final int UIBC_PADDING_BYTE = 1;

    // 加密使用的key
    private static final int SESSION_KEY_LENGTH = 16;

    // max packet length
    private static final int UIBC_PACKET_MAX_LENGTH = 205;

    // uibc packet header length
    private static final int UIBC_PACKET_HEADER_LENGTH = 10;

    private static final int UIBC_RECEIVED_PACKET_MAX_LENGTH = 503;

    // uibc packet's timstamp length
    private static final int UIBC_PACKET_TIMESTAMP_LENGTH = 2;

    /**
     * Twelve ASCII '0' characters sent in place of switchEvent for message types 4 and 2, giving a
     * 13-byte body with the type byte.
     */
    private static final String REMOTE_SWITCH_PADDING = "000000000000";

    private static final int UIBC_PACKET_SWITCH_EVENT_LENGTH = 192;
    private static final int UIBC_HW_MESSAGE_ID = 4;
    private static final int UIBC_HW_INPUT_CATEGORY_ID = 2;
    private static final int UIBC_INPUT_CONTENT_LENGTH = 2;

    /**
     * 最大ID长度
     */
    private static final int UIBC_INPUT_MAX_IE_LENGTH = 472;
    private static final int UIBC_HWWFD_VERSION = 0;
    private static final int BIT_OFFSET_3 = 3;
    private static final int BIT_OFFSET_5 = 5;
    private static final int BIT_OFFSET_2 = 2;
    private static final int BIT_OFFSET_4 = 4;
    private static final int BIT_OFFSET_8 = 8;
    private static final int BIT_OFFSET_10 = 10;
    private static final int BIT_FULL_BYTE = 0xff;
    private static final int BIT_7F_BYTE = 0x7f;

    /**
     * uibc input packet max length
     */
    private static final int UIBC_INPUT_PACKET_MAX_LENGTH = 487;

    private static final int UINT16_MAX = 0xffff;

    /**
     * getSessionKey returns this array itself, so a caller holding it sees later setSessionKey and
     * clearSessionKey changes.
     */
    private byte[] mSessionKeys = new byte[SESSION_KEY_LENGTH];

    /**
     * Bytes 0 to 9 hold the header and the body starts at byte 10.
     */
    private byte[] mUibcBuffers = new byte[BUFFER_MAX];

    private byte[] mReadPacketBuffers = new byte[UIBC_RECEIVED_PACKET_MAX_LENGTH];

    /**
     * current packet header
     */
    public static class CurrentPacket {
        private static final int VERSION_INDEX = 0;

        private static final int INPUT_CATEGORY_INDEX = 1;

        private static final int BODY_INDEX_WITHOUT_TIME = 10;

        private static final int LENGTH_INDEX = 2;

        private static final byte VERSION_MASK = 0x07;

        private static final byte INPUT_MASK = 0x7F;

        private static final int VERSION_OFFSET = 5;

        private static final int VERSION_VALID = 0;

        private int curVer;
        private boolean isHasTime;
        private int inputCategory;
        private int payloadLength;

        /**
         * 获取输入类型
         *
         * @return 输入类型
         */
        public int getInputCategory() {
            return inputCategory;
        }

        /**
         * 获取长度 长度包含头、时间戳、payload
         *
         * @return 长度
         */
        public int getPayloadLength() {
            return payloadLength;
        }

        /**
         * 版本是否有效
         * @return 有效返回true
         */
        public boolean isVerValid() {
            return curVer == VERSION_VALID;
        }

        /**
         * 解析明文头
         *
         * @param packet 要解析的包
         * @param offset 包的头的起始偏移
         * @return 解析头的大小
         */
        public int resolveNaked(byte[] packet, int offset) {
            // Needs at least four bytes from offset; for example offset 0 with a 3-byte packet
            // returns 0 and leaves the fields unchanged.
            if (offset < 0 || offset  +  LENGTH_INDEX + 1 >= packet.length) {
                LogUtils.info(TAG, "resolveNaked overflow, not expect go in");
                return 0;
            }

            // The version is the top three bits of byte 0; for 0x20, (0x20 >> 5) & 7 = 1, so
            // isVerValid is false. The mask also drops sign-extended bits of negative bytes.
            curVer = (packet[offset + VERSION_INDEX] >> VERSION_OFFSET) & VERSION_MASK;
            // The timestamp flag bit is not read, so the header size returned is always 10.
            isHasTime = false;
            inputCategory = packet[offset + INPUT_CATEGORY_INDEX] & INPUT_MASK;
            // Both bytes are masked to unsigned values before they are combined, so the length is
            // always in the range 0 to 0xffff.
            payloadLength = ((packet[offset + LENGTH_INDEX] & BIT_FULL_BYTE) << BIT_OFFSET_8)
                    | (packet[offset + LENGTH_INDEX + 1] & BIT_FULL_BYTE);
            return BODY_INDEX_WITHOUT_TIME;
        }
    }

    // constructor
    private RemoteControlPackager() {
        LogUtils.info(TAG, "RemoteControlPackager");
    }

    // reset every byte of the array to zero
    private void resetArray(byte[] array) {
        if (array == null) {
            return;
        }
        for (int i = 0; i < array.length; ++i) {
            array[i] = 0;
        }
    }

    /**
     * Zeroes the key in place rather than replacing the array.
     */
    public void clearSessionKey() {
        resetArray(mSessionKeys);
    }

    // generate switch event and copy body field
    private int constructSwitchEventUibcBody(int messageType, String switchEvent, int offset,
                                             int bodyBufferSize) {
        LogUtils.info(TAG, "Construct switch event uibc body: {}", messageType);
        byte[] buffer = null;
        // Types 4 and 2 ignore switchEvent; for any other type switchEvent must be non-null or
        // getBytes throws NullPointerException.
        if ((messageType == UIBC_HW_MESSAGE_ID)
                || (messageType == UIBC_HW_INPUT_CATEGORY_ID)) {
            buffer = REMOTE_SWITCH_PADDING.getBytes(StandardCharsets.UTF_8);
        } else {
            buffer = switchEvent.getBytes(StandardCharsets.UTF_8);
        }
        // The type byte is written before the size check, so an oversized event still yields a
        // 1-byte body holding only the type.
        mUibcBuffers[offset] =(byte)messageType;
        // With 195 bytes available, a switch event up to 194 encoded bytes fits; 195 bytes returns
        // 1.
        if (bodyBufferSize < buffer.length + UIBC_PADDING_BYTE) {
            LogUtils.info(TAG, "Construct switch event uibc body insufficient size: {}",
                    buffer.length);
            return UIBC_PADDING_BYTE;
        }
        System.arraycopy(buffer, 0, mUibcBuffers, offset + UIBC_PADDING_BYTE, buffer.length);
        return buffer.length + UIBC_PADDING_BYTE;
    }

    // generate uibc header
    private int constructUibcHeader(int bodyLength, int inputCategory, int timeStamp) {
        int timeStampLength = 0;
        // UINT16_MAX is the value meaning no timestamp, which is what
        // convertSwitchEvent2UibcFormat passes.
        if (timeStamp != UINT16_MAX) {
            // 设置有时间戳标记位
            mUibcBuffers[0] |= 1 << BIT_OFFSET_4;
            mUibcBuffers[4] = (byte) (timeStamp >> BIT_OFFSET_8);
            mUibcBuffers[5] = (byte) (timeStamp);
            timeStampLength  = UIBC_PACKET_TIMESTAMP_LENGTH;
        }
        // 设置输入类型
        if (inputCategory == HWWFD_UIBC_MESSAGE) {
            // Uses OR, so the byte must already be zero; convertSwitchEvent2UibcFormat clears the
            // buffer first.
            mUibcBuffers[1] |= UIBC_HW_MESSAGE_ID;
        } else {
            LogUtils.info(TAG, "constructUibcHeader unexpect type {}", inputCategory);
        }
        // For the 13-byte padding body and no timestamp: 10 + 13 + 0 = 23, so byte 2 is 0 and byte
        // 3 is 23.
        int actualLength = UIBC_PACKET_HEADER_LENGTH + bodyLength + timeStampLength;
        mUibcBuffers[2] = (byte) (actualLength >> BIT_OFFSET_8);
        mUibcBuffers[3] = (byte) actualLength;
        // Bytes 4 through 9 all end as 0xFF, whatever was written to them above.
        for (int index = 4; index < UIBC_PACKET_HEADER_LENGTH; ++index) {
            mUibcBuffers[index]= (byte) -1;
        }
        return actualLength;
    }

    private volatile static RemoteControlPackager sInstance = new RemoteControlPackager();

    public static RemoteControlPackager getInstance() {
        return sInstance;
    }

    private int parseData(byte[] pData) {
        if (pData.length == 0) {
            return RESULT_ERROR;
        }

        CurrentPacket current = new CurrentPacket();
        // The return value is ignored; if pData is shorter than four bytes the category stays 0.
        current.resolveNaked(pData, 0);

        if (current.getInputCategory() == UIBC_HW_INPUT_CATEGORY_ID) {
            LogUtils.info(TAG, "parseData hwInput len = {}", pData.length);
        }
        // Returns 0 whatever the header holds, and -1 only for an empty array.
        return 0;
    }

    /**
     * 将切换事件转化为UIBC格式数据并写入输出流
     *
     * @param messageType 消息类型
     * @param switchEvent 切换事件内容
     * @param outputStream 输出流
     * @throws IOException 写入失败
     */
    public void convertSwitchEvent2UibcFormat(int messageType, String switchEvent, DataOutputStream outputStream)
                                            throws IOException {
        // Needed because the header is built with OR and because leftover body bytes from a longer
        // earlier event would otherwise be sent.
        Arrays.fill(mUibcBuffers, (byte) 0);

        //uibc需要先增加头部
        int headerLen = UIBC_PACKET_HEADER_LENGTH;
        // 填充事件数据，即存储byte数据的剩余大小
        int bodyBufferLen = UIBC_PACKET_MAX_LENGTH - UIBC_PACKET_HEADER_LENGTH;
        int eventLength = constructSwitchEventUibcBody(messageType, switchEvent, headerLen, bodyBufferLen);
        //增加UIBC头部，填充包的总长度
        int packetLength = constructUibcHeader(eventLength, HWWFD_UIBC_MESSAGE, UINT16_MAX);
        //send data
        outputStream.write(mUibcBuffers, 0, BUFFER_MAX);
        outputStream.flush();

        LogUtils.info(TAG, "Message2Uibc write done, timeStamp:{}  length:{}",
                System.currentTimeMillis(), packetLength);
    }

    /**
     * 获取session key
     *
     * @return session key
     */
    public byte[] getSessionKey() {
        return mSessionKeys;
    }

    /**
     * 设置session key
     *
     * @param keys 用于设置的key
     * @return true 设置成功， false 设置失败
     */
    public boolean setSessionKey(byte[] keys) {
        // Keys shorter than 16 bytes are rejected and leave the stored key unchanged; longer keys
        // contribute only their first 16 bytes.
        if (keys == null || keys.length < SESSION_KEY_LENGTH) {
            return false;
        }
        System.arraycopy(keys, 0, mSessionKeys, 0, SESSION_KEY_LENGTH);
        return true;
    }

}

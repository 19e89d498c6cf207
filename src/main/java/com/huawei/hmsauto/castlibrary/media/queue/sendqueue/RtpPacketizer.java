/*
 * Builds MPEG-style PES packets, the fixed 12-byte RTP header plus optional CSRC list and
 * extension, and a fixed 20-byte display extension, then splits a PES packet into RTP packets and
 * hands each to a SendQueue; it can also encrypt a buffer through AesNego with the stored
 * algorithm id and session keys. The static builders are independent, so a caller first makes the
 * PES packet, the extension and the header, then passes header and PES data to rtpPacketizer. The
 * header leaves its sequence-number bytes zero; doPack writes them per packet from per-instance
 * video and audio counters, while the SSRC is one value shared by every instance.
 */
package com.huawei.hmsauto.castlibrary.media.queue.sendqueue;

import android.os.SystemClock;

import com.huawei.hmsauto.castlibrary.common.network.AesNego;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.security.SecureRandom;

/**
 * 负责RTP打包的类
 *
 */
public class RtpPacketizer
{
    private static final String TAG = "Media-RtpPacketizer";

    /**
     * Drawn once when the class is loaded, so every packetizer instance and both media types carry
     * the same SSRC for the life of the process.
     */
    private static final int RTP_SSRC_IDENTIFIER = (new SecureRandom()).nextInt(); // rtp同步源标识符

    private static final int AES_IV_LEN = 16; // 加密初始字段长度

    /**
     * Caps the whole RTP packet, header included: with a 12-byte header each packet carries at
     * most 65488 payload bytes.
     */
    private static final int RTP_MAX_PAYLOAD = 65500; // RTP包最大可以使用静荷域

    /**
     * Sequence counters wrap to 0 when they reach this value, so they stay within 0..64999 and
     * always fit the 2-byte field.
     */
    private static final int RTP_MAX_SEQUENCE_NUMBER = 65000; // RTP包最大序列号

    private static final int RTP_NAVIGATIONBAR_HIDING = 4; // 底部没有导航栏

    private static final int RTP_NAVIGATIONBAR_SHOWING = 8; // 底部有导航栏

    // 媒体流类型
    private static final int AUDIO_AAC_STREAMTYPE = 0x0f;    //(audio AAC)

    private static final int AUDIO_RAW_STREAMTYPE = 0x83; //PCM

    // RTP载荷类型
    private static final int RTP_PT_AAC = 97; //aac
    private static final int RTP_PT_AVC = 96; // H264
    private static final int RTP_PT_RAW = 98; // PCM

    /**
     * Converts microseconds to 90 kHz ticks: 1,000,000 µs times 0.09 gives 90,000 ticks.
     */
    private static final double TIMESTAMP_FIX_90KHZ = 0.09; // 按照Microsecond转为90kHz

    private static final int TWO_BYTE_TO_BIT_OFFSET = 16;

    private static final int THREE_BYTE_TO_BIT_OFFSET = 24;

    private static final int INT_TO_TWO_BYTE=2;

    private static final int INT_TO_THREE_BYTE=3;

    private static final int INT_TO_FOUR_BYTE=4;

    private static final int INT_TO_ONE_BYTE=1;

    private static final int INT_TO_HALFBYTE=15;

    private static final int INT_TO_BYTE=255;

    private static final int BYTE_TO_BIT_OFFSET = 8;

    private static final int MAX_HANDLE_TIME = 2;

    private static final int MAX_INT_BYTE = 255;

    private static final int MAX_INT_HALFBYTE = 15;

    private static final int MILLI_TO_MICRO_SECOND = 1000;

    // PES包格式
    private static final int PES_DEFAULT_STREAM_ID = 186;

    private static final int PES_HEADER_ADDITIONAL_LENGTH = 8;

    private static final int PES_HEADER_IDENTIFIER = 1;

    private static final int PES_HEADER_IDENTIFIER_LENGTH = 3;

    private static final int PES_HEADER_LENGTH = 14;

    private static final int PES_MAX_PAYLOAD = 65536;

    private static final int PES_NOENCRYPTION_FLAG = 132;

    private static final int PES_NOEXTENSION_FLAG = 128;

    private static final int PES_PAYLOAD_IDENTIFIER_LENGTH = 2;

    private static final int PES_PRIVATE_DATA_FLAG = 142;

    private static final int PES_TIMESTAMP_LENGTH = 5;

    private static final int PTS_CONVERT_OFFSET1 = 7;

    private static final int PTS_CONVERT_OFFSET2 = 15;

    private static final int PTS_CONVERT_OFFSET3 = 22;

    private static final int PTS_CONVERT_OFFSET4 = 30;

    private static final int PTS_CONVERT_POS1 = 7;

    private static final int PTS_CONVERT_POS2 = 127;

    private static final int PTS_CONVERT_POS3 = 32;

    // RTP扩展头格式
    private static final int RTP_EXPAND_COLLABORATIVE_DISPLAY_MODE = 4;

    private static final int RTP_EXPAND_COLLABORATIVE_DISPLAY_MODE_VALUE = 128;

    private static final int RTP_EXPAND_DEFAULT_CONTENTLENGTH = 3;

    private static final int RTP_EXPAND_DEFAULT_INFOLENGTH = 8;

    private static final int RTP_EXPAND_DEFAULT_LENGTH = 16;

    private static final int RTP_EXPAND_FULL_SCREEN_DISPLAY_MODE = 1;

    private static final int RTP_EXPAND_FULL_SCREEN_DISPLAY_MODE_VALUE = 32;

    private static final int RTP_EXPAND_IDENTIFIER = 1;

    private static final int RTP_EXPAND_MAIN_SCREEN_DISPLAY_MODE = 2;

    private static final int RTP_EXPAND_MAIN_SCREEN_DISPLAY_MODE_VALUE = 64;

    private static final int RTP_EXPAND_ROTATION0 = 0;

    private static final int RTP_EXPAND_ROTATION0_VALUE = 128;

    private static final int RTP_EXPAND_ROTATION180 = 2;

    private static final int RTP_EXPAND_ROTATION180_VALUE = 32;

    private static final int RTP_EXPAND_ROTATION270 = 3;

    private static final int RTP_EXPAND_ROTATION270_VALUE = 16;

    private static final int RTP_EXPAND_ROTATION90 = 1;

    private static final int RTP_EXPAND_ROTATION90_VALUE = 64;

    private static final int RTP_EXPAND_SECONDARY_SCREEN_DISPLAY_MODE = 3;

    private static final int RTP_EXPAND_SECONDARY_SCREEN_DISPLAY_MODE_VALUE = 96;

    private static final int RTP_EXTENSION_DISPLAY_LENGTH = 2;

    private static final int RTP_EXTENSION_FLAG_OFFSET = 4;

    private static final int RTP_EXTENSION_HEADER_LENGTH = 2;

    private static final int RTP_EXTENSION_INFO_LENGTH = 2;

    private static final int RTP_EXTENSION_PART_HEADER_ID = 4097;

    private static final int RTP_EXTENSION_PART_HEADER_IDLENGTH = 3;

    private static final int RTP_EXTENSION_RESOLUTION_LENGTH = 2;

    // RTP头部格式
    private static final int RTP_HEADER_ADDITIONAL_LENGTH = 12;

    private static final int RTP_LENGTH_TRANSFORM = 4;

    private static final int RTP_MARK_FLAG_OFFSET = 7;

    private static final int RTP_MAX_EXPAND_PAYLOAD = 65535;

    private static final int RTP_PER_CSRC_LENGTH = 4;

    private static final int RTP_PROFILE_SPECIFIC_IDENTIFIER_LENGTH = 2;

    private static final int RTP_SEQUENCE_NUMBER_LENGTH = 2;

    private static final int RTP_SEQUENCE_NUMBER_OFFSET = 2;

    private static final int RTP_SSRC_LENGTH = 4;

    private static final int RTP_TIMESTAMP_LENGTH = 4;

    private static final int RTP_VERSION = 2;

    private static final int RTP_VERSION_OFFSET = 6;

    /**
     * sequenceNumber 最大为2byte保证可以无限取模
     */
    private int mVideoSequenceNumber = (new SecureRandom()).nextInt(RTP_MAX_SEQUENCE_NUMBER);

    /**
     * Audio keeps its own counter, starting at a separate random value, so audio and video
     * sequence numbers advance independently.
     */
    private int mAudioSequenceNumber = (new SecureRandom()).nextInt(RTP_MAX_SEQUENCE_NUMBER);

    /**
     * Used only by encrypt; may stay null when the constructor gets null, and setmSessionKeys can
     * replace it later.
     */
    private byte[] mSessionKeys;

    /**
     * encrypt only runs when this is greater than 0.
     */
    private int mAlgorithmId;

    /**
     * Stays null if the constructor gets a null queue; doPack then builds the first packet and
     * returns false without sending anything.
     */
    private SendQueue mSenderQueue = null;

    /**
     * Null arguments are logged, not rejected, so the instance is always created; missing parts
     * surface later as a false result from rtpPacketizer or an empty array from encrypt.
     */
    public RtpPacketizer(SendQueue senderQueue, int algorithmId, byte[] sessionKeys)
    {

        // 判断非空
        LogUtils.debug(TAG, "RtpPacketizer");
        if (senderQueue != null)
        {
            mSenderQueue = senderQueue;
        }
        else
        {
            LogUtils.error(TAG, "ERROR : RtpPacketizer with null AvSenderQueue");
        }
        mAlgorithmId = algorithmId;

        if (sessionKeys != null)
        {
            mSessionKeys = sessionKeys;
            LogUtils.debug(TAG, "RtpDepacketizer set session key");
        }
        else
        {
            LogUtils.error(TAG, "ERROR : RtpDepacketizer with null mSessionKeys");
        }
    }

    /**
     * Slices pesPacket into chunks of at most RTP_MAX_PAYLOAD minus headLength bytes and prefixes
     * each with a copy of rtpHead. Example with a 12-byte header and 100,000 bytes of PES data:
     * the first packet carries 65488 bytes, the second 34512, and the loop ends when the remaining
     * count reaches 0. Callers must make sure headLength is below RTP_MAX_PAYLOAD, or the loop
     * never advances.
     */
    private boolean doPack(boolean isConFrame, byte[] pesPacket, boolean isVideoFrame,
            byte[] rtpHead, int headLength)
    {
        int pesPacketLength = pesPacket.length;
        int offset = 0;
        // 默认将PES包拆分为多个RTP包。
        while (pesPacketLength > 0)
        {
            // 根据头部长度，计算载荷数据大小
            int payloadLength = RTP_MAX_PAYLOAD - headLength;

            // 如果PES包内数据还未发送完，当前载荷长度为剩余载荷长度。
            if (pesPacketLength < payloadLength)
            {
                payloadLength = pesPacketLength;
            }

            // 创建RTP包，内容为RTP头部+数据
            byte[] dstRtpPacket = new byte[headLength + payloadLength];
            // Each packet gets its own copy of the header, so the sequence number and marker
            // written below never leak into rtpHead or into later packets.
            System.arraycopy(rtpHead, 0, dstRtpPacket, 0, headLength); // 获取rtp的头部内容
            // offset tracks how much of pesPacket is already sent; payloadLength is clamped to the
            // remaining bytes, so the last copy never reads past the end.
            System.arraycopy(pesPacket, offset, dstRtpPacket, headLength, payloadLength);

            // 插入RTP序列号到RTP头，视频与音频各自维护序列号
            byte[] conversionVal;
            // The header arrives with zeros in bytes 2-3; the sequence number is written here in
            // big-endian order, one value per packet, so a frame split into three packets takes
            // three consecutive numbers.
            if (isVideoFrame)
            {
                LogUtils.debug(TAG, "video SequenceNumber = {}", mVideoSequenceNumber);
                conversionVal = intToByteArray(mVideoSequenceNumber, 2);
                System.arraycopy(conversionVal, 0, dstRtpPacket, 2, 2);
                // Incremented after use and wrapped modulo 65000, for example 64999 is followed by
                // 0.
                mVideoSequenceNumber = (mVideoSequenceNumber + 1) % RTP_MAX_SEQUENCE_NUMBER;
            }
            else
            {
                LogUtils.debug(TAG, "audio SequenceNumber = {}", mAudioSequenceNumber);
                conversionVal = intToByteArray(mAudioSequenceNumber, 2);
                System.arraycopy(conversionVal, 0, dstRtpPacket, 2, 2);
                mAudioSequenceNumber = (mAudioSequenceNumber + 1) % RTP_MAX_SEQUENCE_NUMBER;
            }

            // 标志第一包数据
            if ((pesPacketLength == pesPacket.length) && !isVideoFrame)
            {
                // The first packet is detected by the remaining count still equalling the full
                // length, before it is reduced below; the OR sets only the high bit of byte 1 and
                // keeps the payload type bits written by getRtpHeader.
                dstRtpPacket[1] |= (byte)0x80; // 标明第一包音频数据
            }

            // 插入帧数据
            offset += payloadLength;
            // Reduced only after the first-packet test above and before the last-packet test
            // below, so with a single packet the audio marker is set on it and the video test
            // still sees zero remaining.
            pesPacketLength -= payloadLength;

            // 标志最后一包数据
            if ((pesPacketLength <= 0) && isVideoFrame)
            {
                // Video marks the last packet of the frame instead of the first, so a one-packet
                // video frame also gets the marker.
                dstRtpPacket[1] |= (byte)0x80; // 标明最后一包视频数据
            }

            // Checked per packet after the packet is built; a null queue stops the loop on the
            // first packet.
            if (mSenderQueue == null)
            {
                return false;
            }
            else
            {
                mSenderQueue.putFrame(dstRtpPacket, isConFrame);
            }
            // Only the first packet of a frame is passed with the caller's flag; every later
            // packet of the same frame is queued with false.
            isConFrame = false;
        }
        return true;
    }

    /**
     * 封装RTP头部
     *
     * @param streamType        发送的媒体数据流
     * @param ptsTime           pts显示时间戳，
     * @param csrcIdentifier    csrcIdentifier 贡献列表,仅Aggregator合并成一包时,简单说就是承载混音信息 ， 可能多个。
     * @param extensionHead     扩展报头
     * @return
     */
    public static byte[] getRtpHeader(final int streamType, final long ptsTime,
                                      final int[] csrcIdentifier, final byte[] extensionHead)
    {
        // rtp包签名
        byte[] track = {
                (byte)0x80
        };

        // Lays out the header as flag byte, payload type, two sequence bytes left zero for doPack,
        // 4-byte 90 kHz timestamp, 4-byte SSRC, then the CSRC list and the extension bytes.
        // Example with two CSRCs and a 20-byte extension: the length is 12 + 8 + 20 = 40 and the
        // first byte is 0x80 | 0x10 | 2 = 0x92.
        byte[] rtpPT;
        byte[] rtpSeqNum;
        byte[] rtpTimestamp;
        byte[] rtpSSRC, rtpCSRCList;
        byte[] outRtpHeader;

        // 12 is the size of the fixed part before any CSRC entries or extension.
        int rtpLen = 12, flag = 0, length, extLength, offset;

        if (csrcIdentifier != null && csrcIdentifier.length != 0)
        {
            length = csrcIdentifier.length;
            int maxCsrcIdLength = 15;
            // The CSRC count occupies only 4 bits of the first byte, so at most 15 entries fit; a
            // longer list is dropped entirely, not truncated.
            if (length <= maxCsrcIdLength)
            {
                rtpLen += 4 * length;
            }
            else
            {
                LogUtils.debug(TAG, "getRtpPacketHeader, csrcIdentifier is{}",
                        length + " too large drop it!");
                // A zero count also stops the CSRC loop below, so the header length and the
                // written bytes stay in step.
                length = 0;
            }
        }
        else
        {
            length = 0;
        }

        // 匹配扩展报文头
        if (extensionHead != null && extensionHead.length != 0)
        {
            // Sets the extension bit (0x10 after the shift below) only when there are extension
            // bytes; they are copied as given with no added length word.
            flag = 1; // 设置
            rtpLen += extensionHead.length;
            extLength = extensionHead.length;
        }
        else
        {
            extLength = 0;
        }

        // 版本号、扩展标志与CSRC个数
        track[0] = (byte)(track[0] | (flag << 4) | (length & 0xf));

        // The timestamp starts at byte 4, which leaves bytes 2-3 as zeros for doPack to fill in.
        int rtpTransform = 4;
        offset = rtpTransform;
        outRtpHeader = new byte[rtpLen];

        // 打包RTP附加数据
        rtpPT = new byte[] {
            getRtpPayloadType(streamType)
        };
        // A ptsTime of zero or less falls back to the current uptime inside getTimestamp, so the
        // header always carries some timestamp.
        rtpTimestamp = getTimestamp(ptsTime, 4); // 转换为90kHz的RTP时间戳
        rtpSSRC = intToByteArray(RTP_SSRC_IDENTIFIER, 4); // 转为大端编码

        System.arraycopy(track, 0, outRtpHeader, 0, track.length);
        System.arraycopy(rtpPT, 0, outRtpHeader, 1, rtpPT.length);
        System.arraycopy(rtpTimestamp, 0, outRtpHeader, offset, rtpTimestamp.length); // RTP时间戳

        offset += rtpTimestamp.length;
        System.arraycopy(rtpSSRC, 0, outRtpHeader, offset, rtpSSRC.length); // SSRC

        offset += rtpSSRC.length;

        // CSRC过多时已被丢弃，不再写入
        if (csrcIdentifier != null && length != 0)
        {
            for (int csrcId: csrcIdentifier)
            {
                rtpCSRCList = intToByteArray(csrcId, 4);
                System.arraycopy(rtpCSRCList, 0, outRtpHeader, offset, rtpCSRCList.length);
                offset += rtpCSRCList.length;
            }
        }

        if (extLength != 0)
        {
            System.arraycopy(extensionHead, 0, outRtpHeader, offset, extLength);
            offset += extLength;
        }
        // A length mismatch yields an empty array, which rtpPacketizer rejects by returning false.
        if (offset != rtpLen)
        {
            LogUtils.debug(TAG, "rtpPacketizer, maybe we have some error");
            return new byte[]{}; // 返回空字节数组
        }
        return outRtpHeader;
    }

    /**
     * 获取RTP头部的PT域
     *
     * @param streamType
     * @return
     */
    private static byte getRtpPayloadType(final int streamType)
    {
        // Maps the stream type to the RTP payload type: 0x0f to 97, 0x1b to 96 and 0x83 to 98; any
        // other stream type gives 0 and is not reported.
        byte codecNum;
        switch (streamType)
        {
        case AUDIO_AAC_STREAMTYPE:
            codecNum = (byte)RTP_PT_AAC;
            break;
        case 0x1b:
            codecNum = (byte)RTP_PT_AVC;
            break;
        case AUDIO_RAW_STREAMTYPE:
            codecNum = (byte)RTP_PT_RAW;
            break;
        default:
            codecNum = 0;
        }
        return codecNum;
    }

    /**
     * LSB转为MSB编码. 256进制
     */
    private static byte[] intToByteArray(int value, int en)
    {
        // Writes the low en bytes of value most significant first, for example 0x1234 with 2 gives
        // {0x12, 0x34}; higher bits are discarded, and any en outside 1 to 4 returns an empty
        // array.
        byte[] len;
        switch (en)
        {
        case 1:
            len = new byte[1];
            len[0] = (byte)(value & 0xff);
            break;
        case 2:
            len = new byte[2];
            len[0] = (byte)(value >> 8 & 0xff);
            len[1] = (byte)(value & 0xff);
            break;
        case 3:
            len = new byte[3];
            len[0] = (byte)(value >> 16 & 0xff);
            len[1] = (byte)(value >> 8 & 0xff);
            len[2] = (byte)(value & 0xff);
            break;
        case 4:
            len = new byte[4];
            len[0] = (byte)(value >> 24 & 0xff);
            len[1] = (byte)(value >> 16 & 0xff);
            len[2] = (byte)(value >> 8 & 0xff);
            len[3] = (byte)(value & 0xff);
            break;
        default:
            len = new byte[0];
            break;
        }
        return len;
    }

    /**
     * 获取RTP包时间戳
     *
     * @param ptsTime     ptsTime微秒
     * @param EncodingTyp 时间戳长度，4为RTP时间戳，5为PES时间戳。
     * @return
     */
    private static byte[] getTimestamp(long ptsTime, int EncodingTyp)
    {
        double t;
        long rtpTimeStamp;
        long yushu;
        byte[] timestamp;

        // The fallback multiplies milliseconds by 1000 so it is in the same microsecond unit as a
        // real ptsTime.
        if (ptsTime <= 0)
        {
            ptsTime = SystemClock.uptimeMillis() * 1000;
            LogUtils.debug(TAG, "mPtsTime is illeagel, use uptimeMillis");
        }

        // 按照 90khz频率计算PTS显示的时间戳
        t = ptsTime * TIMESTAMP_FIX_90KHZ;
        // The cast truncates the fraction, for example 1,000,011 µs gives 90000.99 and thus 90000
        // ticks.
        rtpTimeStamp = (long)t;
        final int timestampLenNeeded = 5;
        final int bitOut1 = 30;
        final int bitOut2 = 22;
        final int bitOut3 = 15;
        final int bitOut4 = 7;
        final int rtpTmapSmapleHalfByte = 7;
        final int rtpTmapSmapleByte = 127;
        // The 5-byte form spreads 33 bits of the tick count as 3, 8, 7, 8 and 7 bits across the
        // bytes; bytes 0, 2 and 4 are shifted left one place to put a 1 in their low bit, and byte
        // 0 also gets 0x20.
        if (EncodingTyp == timestampLenNeeded)
        {
            timestamp = new byte[5];
            yushu = rtpTimeStamp >> bitOut1;
            yushu = yushu & rtpTmapSmapleHalfByte;
            timestamp[0] = (byte)(yushu << 1 | 0x20 | 0x01);
            yushu = (rtpTimeStamp >> bitOut2) & INT_TO_BYTE;
            timestamp[1] = (byte)yushu;
            yushu = (rtpTimeStamp >> bitOut3) & rtpTmapSmapleByte;
            timestamp[2] = (byte)(yushu << 1 | 0x01);
            yushu = (rtpTimeStamp >> bitOut4) & INT_TO_BYTE;
            timestamp[INT_TO_THREE_BYTE] = (byte)yushu;
            yushu = rtpTimeStamp & rtpTmapSmapleByte;
            timestamp[INT_TO_FOUR_BYTE] = (byte)(yushu << 1 | 0x01);
        }
        else if (EncodingTyp == INT_TO_FOUR_BYTE)
        {
            // The 4-byte RTP form keeps only the low 32 bits after the int cast, so the timestamp
            // wraps after 2^32 ticks.
            timestamp = intToByteArray((int)rtpTimeStamp, 4);
        }
        else
        {
            timestamp = new byte[] {}; // 长度必须为4或5
            LogUtils.error(TAG, "invalid byteLength");
        }
        return timestamp;
    }


    /**
     * rtp扩展头打包
     *
     * @param huaweiOneZeroTwoOrThree
     * @return
     */
    public static byte[] huaweiRtpExpandPacketizer(RtpExpandHeadFormat huaweiOneZeroTwoOrThree)
            throws IndexOutOfBoundsException
    {
        // Builds a fixed 20-byte extension from the format object: a 4-byte identifier and length,
        // a 4-byte part header, a 4-byte display id and info length, one rotation and navigation
        // bar byte, one display mode byte, then width and height.
        int offset = 0;
        byte[] huaWeiRtpExpandHead;

        final int rtpExtensionHeaderLength = 20;

        // A null format gives an empty array, which getRtpHeader treats as no extension, so the
        // extension bit stays clear.
        if (huaweiOneZeroTwoOrThree == null)
        {
            LogUtils.debug(TAG, "hwRtpExpandHead is null.");
            return new byte[] {};
        }

        huaWeiRtpExpandHead = new byte[rtpExtensionHeaderLength];

        // Each helper writes at the offset it is given and returns the next offset, so the calls
        // must stay in this order to give the layout above.
        offset = packetRtpExpandIdentifier(huaWeiRtpExpandHead, offset);

        offset = packetRtpExtensionPartHeaderID(huaWeiRtpExpandHead, offset);

        offset = packetDisplayID(huaWeiRtpExpandHead, offset,
                huaweiOneZeroTwoOrThree.getDefauleDisplayID());

        offset = packetRotationAndNavigationBarValues(huaWeiRtpExpandHead, offset,
                huaweiOneZeroTwoOrThree.getCurrRotaion(),
                huaweiOneZeroTwoOrThree.getIsNavigationBarShowing());

        offset = packetDisplayMode(huaWeiRtpExpandHead, offset,
                huaweiOneZeroTwoOrThree.getDisplayMode());

        // Entered with offset 14; width lands in bytes 16-17, height in 18-19, and bytes 14-15
        // stay zero.
        offset = packetVideoResolution(huaWeiRtpExpandHead, offset,
                huaweiOneZeroTwoOrThree.getCurrVideoWidth(),
                huaweiOneZeroTwoOrThree.getCurrVideoHeight());

        // 按4字节对齐，不足部分填充0xff
        final int rtpExpandDataMode = 4;
        // The offset is 20 here, a multiple of 4, so the padding loop writes nothing; padding
        // would only appear if a field changed size.
        int spaceMod = offset / rtpExpandDataMode;
        int remainder = offset - spaceMod * rtpExpandDataMode;
        if (remainder != 0)
        {
            for (int i = 0; i < rtpExpandDataMode - remainder; i++)
            {
                huaWeiRtpExpandHead[offset] = (byte)0xff;
                offset++;
            }
        }

        // Any total other than 20 returns an empty array, and the header is then built without an
        // extension.
        if (offset != rtpExtensionHeaderLength)
        {
            LogUtils.debug(TAG, "huaweiRtpExpandPacketizer, maybe we have some error");
            return new byte[] {}; // 返回空字节数组
        }

        return huaWeiRtpExpandHead;

    }

    /**
     * 扩展报头-分辨率.
     * width与height 各占2字节
     */
    private static int packetVideoResolution(byte[] head, int offset, int width,
                                             int height)
    {
        // Each dimension is written as 2 big-endian bytes, so only values 0..65535 keep their full
        // value.
        byte[] vResolution = intToByteArray(width, 2);
        System.arraycopy(vResolution, 0, head, INT_TO_TWO_BYTE + offset, 2);

        vResolution = intToByteArray(height, 2);
        System.arraycopy(vResolution, 0, head, INT_TO_FOUR_BYTE + offset, 2);
        // Advances by 6 (3 × 2), covering the two skipped bytes plus width and height.
        offset += INT_TO_THREE_BYTE * INT_TO_TWO_BYTE;
        return offset;
    }

    /**
     * 扩展报告头-id与长度
     */
    private static int packetRtpExtensionPartHeaderID(byte[] head, int offset)
    {
        // The 3-byte id is 4097 written big-endian, followed by a one-byte 0x03; together they
        // fill bytes 4-7.
        byte[] huaWeiRtpExpandPartHeaderExpandID = intToByteArray(RTP_EXTENSION_PART_HEADER_ID, 3);
        System.arraycopy(huaWeiRtpExpandPartHeaderExpandID, 0, head, offset,
                INT_TO_THREE_BYTE);
        // The length byte is written at offset plus 3, right after the id, and the offset then
        // moves on by 4.
        head[offset + INT_TO_THREE_BYTE] = (byte)0x03;
        offset += INT_TO_FOUR_BYTE;
        return offset;
    }

    /**
     * 扩展头标识与长度
     */
    private static int packetRtpExpandIdentifier(byte[] head, int offset)
    {
        // 扩展头标识
        byte[] huaWeiRtpExpandIdentifier = intToByteArray(RTP_EXPAND_IDENTIFIER, 2);
        // Bytes 0-1 hold identifier 1 and bytes 2-3 hold length 16, which is the 20-byte total
        // minus this 4-byte prefix.
        System.arraycopy(huaWeiRtpExpandIdentifier, 0, head, offset, 2);

        // 扩展数据内容长度
        huaWeiRtpExpandIdentifier = intToByteArray(RTP_EXPAND_DEFAULT_LENGTH, 2);
        System.arraycopy(huaWeiRtpExpandIdentifier, 0, head, INT_TO_TWO_BYTE + offset, 2);

        offset += INT_TO_FOUR_BYTE;
        return offset;
    }

    /**
     * 扩展报头-旋转角度与底部导航栏状态
     */
    private static int packetRotationAndNavigationBarValues(byte[] head,
            int offset,
            int currRotaion, final boolean isNavigationBarShowing)
    {
        int temp = 0;
        final int rtpExpand0Rotation = 128; // currRotaion为0时的值
        final int rtpExpand90Rotation = 64; // currRotaion为1时的值
        final int rtpExpand180Rotation = 32; // currRotaion为2时的值
        final int rtpExpand270Rotation = 16; // currRotaion为3时的值

        // Rotation codes 0 to 3 select one of the high bits 128, 64, 32 or 16; any other code is
        // logged and treated as 0.
        switch (currRotaion)
        {
        case RTP_EXPAND_ROTATION0:
            temp |= rtpExpand0Rotation;
            break;
        case RTP_EXPAND_ROTATION90:
            temp |= rtpExpand90Rotation;
            break;
        case RTP_EXPAND_ROTATION180:
            temp |= rtpExpand180Rotation;
            break;
        case RTP_EXPAND_ROTATION270:
            temp |= rtpExpand270Rotation;
            break;
        default:
            LogUtils.debug(TAG, "not support rotation: .{}", currRotaion);
            // 不支持的角度按0度处理
            temp |= rtpExpand0Rotation;
            break;
        }

        // The navigation bar state adds 8 (showing) or 4 (hidden) in the low bits, so rotation 1
        // with the bar showing gives 64 | 8 = 72.
        if (isNavigationBarShowing)
        {
            temp |= RTP_NAVIGATIONBAR_SHOWING;
        }
        else
        {
            temp |= RTP_NAVIGATIONBAR_HIDING;
        }

        // Exactly one byte is written, so the display mode byte follows directly.
        head[offset++] = (byte)temp;
        return offset;
    }

    /**
     * 扩展报头-显示模式
     */
    private static int packetDisplayMode(byte[] head, int offset, int displayMode)
    {
        int temp = 0;
        final int mainStreamPlay = 64; // displayMode为2时的值
        final int secondaryStreamPlay = 96; // displayMode为3时的值
        final int collaborativeStreamPlay = 128; // displayMode为4时的值
        final int fullScreenDisplay = 32; // displayMode为1时的值
        // Modes 1 to 4 give 32, 64, 96 or 128; any other mode writes 0 with no log.
        switch (displayMode)
        {
        case RTP_EXPAND_FULL_SCREEN_DISPLAY_MODE:
            temp = fullScreenDisplay;
            break;
        case RTP_EXPAND_MAIN_SCREEN_DISPLAY_MODE:
            temp = mainStreamPlay;
            break;
        case RTP_EXPAND_SECONDARY_SCREEN_DISPLAY_MODE:
            temp = secondaryStreamPlay;
            break;
        case RTP_EXPAND_COLLABORATIVE_DISPLAY_MODE:
            temp = collaborativeStreamPlay;
            break;
        default:
            break;
        }
        // Always writes one byte, so later offsets stay the same whichever mode is given.
        head[offset++] = (byte)temp;
        return offset;
    }

    /**
     * 扩展头-显示id与信息长度
     */
    private static int packetDisplayID(byte[] head, int offset, int defaultDisplayID)
    {
        // Bytes 8-9 hold the display id and bytes 10-11 hold the info length 8.
        byte[] huaWeiRtpExpandIdentifier = intToByteArray(defaultDisplayID, 2);
        System.arraycopy(huaWeiRtpExpandIdentifier, 0, head, offset, 2);
        huaWeiRtpExpandIdentifier = intToByteArray(RTP_EXPAND_DEFAULT_INFOLENGTH, 2);
        System.arraycopy(huaWeiRtpExpandIdentifier, 0, head,
                INT_TO_TWO_BYTE + offset, 2);
        offset += INT_TO_FOUR_BYTE;
        return offset;
    }


    /**
     * 封装PES包
     *
     * @param streamType        PES流标识
     * @param spsPpsAddutional  附加数据
     * @param ptsTime           pts显示时间戳
     * @param pesPayload        PES负载数据
     * @return
     */
    public static byte[] pesPacketizer(final int streamType,
                                       byte[] spsPpsAddutional,
                                       final long ptsTime, byte[] pesPayload)
            throws IndexOutOfBoundsException
    {
        byte[] pesPacket, timestamp;
        int offset = 0;
        int pesPacketLength = 0;
        int additionalLength = 0;
        final int additionalMaxLength = 254;

        // An empty or null payload returns an empty array, which rtpPacketizer later rejects.
        if (pesPayload == null || pesPayload.length == 0)
        {
            LogUtils.debug(TAG, "esFrame is null");
            return new byte[] {};
        }

        int pesLength;

        // Extra data is used only when it is 1 to 254 bytes; longer or empty data is skipped
        // silently, leaving the header field 0.
        if (spsPpsAddutional != null && spsPpsAddutional.length > 0
                && spsPpsAddutional.length <= additionalMaxLength)
        {
            // The extra byte is the private data flag written before the data, so 30 bytes of data
            // give an additional length of 31.
            additionalLength = spsPpsAddutional.length + 1;
        }

        // 整个PES包长度
        pesPacketLength = PES_HEADER_LENGTH + additionalLength
                + pesPayload.length; // pes头部长度 + 扩展数据长度 + PES负载数据长度

        // The 14 fixed bytes are the 3-byte start code, stream id, 2-byte length, 2 flag bytes,
        // header data length byte and 5-byte PTS.
        pesPacket = new byte[pesPacketLength];

        // 生成PES头部数据。

        // 0-2字节: 固定为0x000001, PES包起始码标志.
        System.arraycopy(
                intToByteArray(PES_HEADER_IDENTIFIER, PES_HEADER_IDENTIFIER_LENGTH), 0, pesPacket,
                offset, PES_HEADER_IDENTIFIER_LENGTH);
        // intToByteArray(1, 3) gives the start code 00 00 01.
        offset += PES_HEADER_IDENTIFIER_LENGTH;

        // 3字节: 流标识
        pesPacket[offset++] = (byte)(streamType & INT_TO_BYTE);

        // 4-5字节: PES包长度，超出最大值时填0
        pesLength = PES_HEADER_ADDITIONAL_LENGTH + pesPayload.length + additionalLength;
        // The length field counts the bytes after itself (1045 - 6 = 1039 in the example); a value
        // of 65536 or more cannot fit in 2 bytes and is written as 0.
        if (pesLength >= PES_MAX_PAYLOAD)
        {
            pesLength = 0;
        }
        System.arraycopy(intToByteArray(pesLength, PES_PAYLOAD_IDENTIFIER_LENGTH), 0, pesPacket,
                offset, PES_PAYLOAD_IDENTIFIER_LENGTH);
        offset += PES_PAYLOAD_IDENTIFIER_LENGTH;

        // 6-7字节: pes数据标识
        pesPacket[offset++] = (byte)PES_NOENCRYPTION_FLAG;
        // The second flag byte changes with the presence of extra data (0x81 with it, 128
        // without), and the next byte holds its length including the private flag byte.
        if (additionalLength > 0)
        {
            pesPacket[offset++] = (byte)0x81;
        }
        else
        {
            pesPacket[offset++] = (byte)PES_NOEXTENSION_FLAG;
        }

        // 8字节: 附加数据长度
        pesPacket[offset++] = (byte)(additionalLength & INT_TO_BYTE);

        // 写入pts时间戳
        timestamp = getTimestamp(ptsTime, PES_TIMESTAMP_LENGTH);
        // getTimestamp with length 5 always returns 5 bytes, so this copy fills bytes 9-13.
        System.arraycopy(timestamp, 0, pesPacket, offset, PES_TIMESTAMP_LENGTH);
        offset += PES_TIMESTAMP_LENGTH;

        if (additionalLength != 0)
        {
            // The flag byte comes first and the extra data follows it, which is why
            // additionalLength was counted as data length plus one.
            pesPacket[offset++] = (byte)PES_PRIVATE_DATA_FLAG; // 私有数据标志
            System.arraycopy(spsPpsAddutional, 0, pesPacket, offset, spsPpsAddutional.length); // 补充sps与pps
            offset += spsPpsAddutional.length;
        }

        System.arraycopy(pesPayload, 0, pesPacket, offset, pesPayload.length);

        offset += pesPayload.length;
        // offset has to equal the size computed up front; otherwise an empty array is returned
        // instead of a partly filled packet.
        if (offset != pesPacketLength)
        {
            LogUtils.error(TAG, "ERROR : pesPacketizer, maybe we have some error");
            pesPacket = new byte[] {}; // 返回空字节数组
            return pesPacket;
        }

        return pesPacket;
    }

    /**
     * AES加密
     *
     * @param srcData 加密的数据
     * @return byte[]
     */
    public byte[] encrypt(byte[] srcData)
    {
        byte[] result;
        final int aesRealOffset = 0;
        // Encryption runs only when the algorithm id is above 0 and keys are set; otherwise, and
        // on failure, the result is an empty array, never null.
        if ((mAlgorithmId > aesRealOffset) && (mSessionKeys != null))
        {
            // A valid result must be exactly 16 bytes longer than the input, for example 100 input
            // bytes give 116; any other length counts as failure.
            result = AesNego.msdpEncrypt(mAlgorithmId, srcData, mSessionKeys);
            byte[] empty = new byte[]{
            };
            // result为空, 或者result长度不等于srcData长度加上加密的初始字段长度,认为加密失败
            if (result == null || (result.length != srcData.length + AES_IV_LEN))
            {
                LogUtils.error(TAG, "ERROR : encrypt fail, result empty is {}", result == null);
                return empty;
            }
        }
        else
        {
            LogUtils.error(TAG,
                    "ERROR : mAlgorithmId is less than 0, or session key is null");
            result = new byte[]{
            };
        }
        return result;
    }

    /**
     * 将音视频rtpHead和pesPacket进行打包并分解发送
     *
     * @param rtpHeader      RTP头部
     * @param isVideoFrame   是否视频帧
     * @param pesPayload     待打包的帧数据
     * @param isConFrame     传给发送队列的首包标志
     * @return
     */
    public boolean rtpPacketizer(byte[] rtpHeader, boolean isVideoFrame, byte[] pesPayload,
                                 boolean isConFrame) throws IndexOutOfBoundsException
    {

        // Header and payload are checked here because doPack does not check them; each failure
        // returns false and nothing is queued.
        if (rtpHeader == null || rtpHeader.length == 0)
        {
            LogUtils.debug(TAG, "rtpPacketizer, rtpHeader is null ");
            return false;
        }

        int headLength = rtpHeader.length;

        if (pesPayload == null || pesPayload.length == 0)
        {
            LogUtils.debug(TAG, "rtpPacketizer, pesPacket is null ");
            return false;
        }

        // A header of 65500 bytes or more would leave no payload room per packet, and doPack's
        // loop would never shrink the remaining count.
        if (RTP_MAX_PAYLOAD - headLength <= 0)
        {
            LogUtils.debug(TAG, "rtpPacketizer, no space for payload!");
            return false;
        }

        // The result is true when every packet was queued and false when the queue is missing.
        return doPack(isConFrame, pesPayload, isVideoFrame, rtpHeader, headLength);
    }

    public void setmSessionKeys(byte[] val)
    {
        // Replaces the keys encrypt uses; null here makes later encrypt calls return an empty
        // array.
        mSessionKeys = val;
    }


}

/*
 * Runs a small RTCP-style control channel beside a cast stream over a NetSessionImpl, in either
 * the server or the client role. Every packet built here is 44 bytes: a 4-byte header (version,
 * type, zero, length 44), the type again as a 4-byte big-endian int, a 4-byte ASCII tag, then four
 * 64-bit big-endian values. Outgoing reports come from messages posted to the handler thread.
 * Incoming packets arrive through NetworkListenerImpl.onData, are checked by processRtcpPkt and
 * are dispatched by type, feeding drop rate, latency and clock offset to the RtcpListener. The
 * client side also runs periodic round-trip probes to estimate the peer's clock offset.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspserver;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.SystemClock;

import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.rtsp.RtcpListener;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetSessionImpl;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedList;

public class RtcpServerController {
    /**
     * RTCP version.
     */
    private static final int RTCP_VERSION = 2;

    /**
     * Message codes handled by RtcpMsgHandler. Codes 1 to 3 are handled here but never posted
     * here, so they can only arrive through getHandler. The other codes are posted or scheduled by
     * this class itself.
     */
    private static final int MSG_SEND_SUM = 1;
    private static final int MSG_SEND_DROP_NUM = 2;
    private static final int MSG_REDO_DETECT = 3;
    private static final int MSG_OFFSET_DETECTED = 5;
    private static final int MSG_NOTIFY_UPDATE = 10;
    private static final int MSG_SEND_DETECT = 11;
    private static final int MSG_SEND_CLOCK_DETECT = 12;
    private static final double DECREASE_RATE = 0.6;
    private static final double INCREASE_RATE = 1.1;
    /**
     * Minimum gap in ms between two routine latency updates to the listener. start() sets isHicar
     * to false and nothing here sets it to true, so the 60000 ms value is the one used.
     */
    private static final int NOTIFY_UPDATE_INTERVAL_HICAR = 120000;
    private static final int NOTIFY_UPDATE_INTERVAL_PC = 60000;
    /**
     * Delay in ms before a new probe round or clock-difference probe. Because MSG_SEND_DETECT
     * clears any pending probe, this delay also acts as a retry timer.
     */
    private static final int SEND_DETECT_INTERVAL = 120000;
    /**
     * A probe round collects this many offset samples before averaging. One outlier is dropped, so
     * MAX_DETECT_TIME - 1 samples go into the average.
     */
    private static final int MAX_DETECT_TIME = 5;
    private static final int MIN_DETECT_TIME = 2;
    private static final int ONE_LOOP_TRIP_TIMES = 2;

    private static final int STATE_STOPPED = 0;
    private static final int STATE_STARTED = 1;

    /**
     * Version 2 sits in the top two bits of the first byte (2 << 6 = 0x80), with the padding bit
     * 0x20 left clear, as processRtcpPkt requires.
     */
    private static final int RTCP_VERSION_2 = 0x80;
    /**
     * Values of the header's type byte. PKT_TYPE_DETECT and PKT_TYPE_TSFB share 205, and
     * processRtcpPkt routes 205 to processDetect.
     */
    private static final int PKT_TYPE_APP = 204;
    private static final int PKT_TYPE_PSFB = 206;
    private static final int PKT_TYPE_DETECT = 205;
    private static final int PKT_TYPE_TWO = 200;
    private static final int PKT_TYPE_SDES = 202;
    private static final int PKT_TYPE_THREE = 203;
    private static final int PKT_TYPE_TSFB = 205;
    private static final int PKT_TYPE_RR = 201;
    private static final int PKT_TYPE_CLOCK_DIFF = 207;
    private static final String MAGIC_STR_CLOCK_DIFF = "diff";

    /**
     * Size of one 64-bit field. The four value fields of a packet sit at offsets 12, 20, 28 and
     * 36.
     */
    private static final int SIZE_INTEGER_LONG = 8;
    private static final int LENGTH_OF_INT = 4;

    private static final int RTCP_VERSION_SHIFT = 6;
    private static final int RTCP_PAD_FILELD = 0x20;
    private static final int SECOND_BYTE = 1;
    private static final int THIRD_BYTE = 2;
    private static final int FOURTH_BYTE = 3;
    /**
     * Total size written by makePkt and stored in its length byte: 12 header and tag bytes plus 4
     * × 8 value bytes = 44.
     */
    private static final int DEFAULT_DATA_LEN = 44;

    /**
     * Exposed through the static getters. An average latency above MAX_DELAY_TIME forces an
     * immediate listener update in processApp.
     */
    private static final int MAX_DELAY_TIME = 100;
    private static final int MIN_DELAY_TIME = 20;
    private static final int DEFAULT_MAGIC_LEN = 4;
    private static final int LENGTH_ONE_BYTE = 8;
    private static final int LENGTH_TWO_BYTES = 16;
    private static final int LENGTH_THREE_BYTES = 24;
    private static final int LENGTH_FOUR_BYTES = 32;
    private static final int LENGTH_FIVE_BYTES = 40;
    private static final int LENGTH_SIX_BYTES = 48;
    private static final int LENGTH_SEVEN_BYTES = 56;
    private static final int BYTE_MASK = 0xff;
    private static final int INVALID_VALUE = -1;
    private static final int BASE = 0;
    private static final boolean IS_RTCP_CLOSE = false;
    private static final String TAG = "RTSP-RtcpServerController";
    private static final String CAST_PLUS_DFX = "Cast plus DFX";
    /**
     * Set on each start(). True means this side answers probes; false means it sends probes and
     * computes the results.
     */
    private boolean isRoleServer;
    /**
     * Set to started only in onConnected and back to stopped only by stopSession. While stopped,
     * sendData drops packets and the handler ignores every message.
     */
    private int mState = STATE_STOPPED;
    private RtcpListener mRtcpLister;
    private NetSessionImpl mSession;

    private Handler mHandler;

    // 记录延迟数据，和当前包长的最大吞吐。
    private int mLatencyCount = 0;
    /**
     * Filled from the 44-byte buffer of a MSG_SEND_SUM message and turned into the outgoing app
     * report by sendApp.
     */
    private long mSumPktLatency = 0;
    private long mMaxPktLatency = 0;
    private int mMaxLatencyPktLen = 0;
    private long mSumPktLen = 0;
    private long mMaxThroughput = 0;

    /**
     * Uptime in ms at which the outstanding probe was sent, or 0 when none is waiting. Replies
     * whose first timestamp differs are rejected.
     */
    private long mFristDetectTime = 0;
    /**
     * Running sum of the offsets in offsetList for the current round; it is reset after each
     * completed round.
     */
    private long mSumTimeOffSet = 0;
    /**
     * Result of the last completed round, and the reference used to pick the outlier in the next
     * one. It starts at 0.
     */
    private long mAveTimeOffset = 0;
    // Sum of the delay estimates of the current detect round
    private long mSumDetectDelay = 0L;
    //最近五次取出来，预估出来的延迟值
    private long mAveDetectDelay = 0L;
    private int mSourceId = 0;

    /**
     * Scratch buffer shared by every parse step. Each copy overwrites it, so a field must be
     * converted before the next copy. checkValid and checkMaxLatency deliberately leave the
     * caller's next field in it.
     */
    private byte[] mParseBuffs = new byte[SIZE_INTEGER_LONG];
    private HandlerThread msgThread;
    private boolean isHicar = false;
    private boolean isNeedDbg = false;
    /**
     * Gate for listener latency updates. It is cleared when an update is sent and set again by
     * MSG_NOTIFY_UPDATE after the interval.
     */
    private boolean isNeedUpdateLatency = true;
    /**
     * Offset samples of the current probe round, cast to int. The list is cleared after five
     * samples are averaged.
     */
    private LinkedList<Integer> offsetList = new LinkedList<>();

    /**
     * The handler thread and the session are created once, here. stopSession quits the thread and
     * nothing restarts it, so a stopped controller no longer runs scheduled messages.
     */
    public RtcpServerController(RtcpListener rtcpListener) {

        msgThread = new HandlerThread("RtcpController");
        msgThread.start();
        mHandler = new RtcpMsgHandler(msgThread.getLooper());

        mRtcpLister = rtcpListener;
        // The session reports connect, data, error and close events into NetworkListenerImpl,
        // which drives this controller.
        mSession = new NetSessionImpl(new NetworkListenerImpl(), false);
        mSession.start();
    }

    public static int getAllowLatencyMax() {
        return MAX_DELAY_TIME;
    }

    public static int getAllowLatencyMin() {
        return MIN_DELAY_TIME;
    }

    /**
     * Maps a packet type to its 4-byte tag. Every string here is four ASCII bytes, which makePkt
     * relies on when it reads indexes 0 to 3.
     */
    private static byte[] makeMagicByte(int pktType) {
        String magicStr = null;
        switch (pktType) {
            case PKT_TYPE_RR:
                magicStr = "recv";
                break;
            case PKT_TYPE_APP:
                magicStr = "late";
                break;
            case PKT_TYPE_DETECT:
                magicStr = "ping";
                break;
            case PKT_TYPE_CLOCK_DIFF:
                magicStr = MAGIC_STR_CLOCK_DIFF;
                break;
            default:
                magicStr = "xxxx";
                break;
        }

        return magicStr.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * Builds the fixed 44-byte packet. The header's length byte is always 44, and bytes 4–7 repeat
     * the type as a big-endian int, so type 205 gives 0, 0, 0, 205. Each value is written most
     * significant byte first, so val1 = 258 ends with the bytes 1, 2.
     */
    public static byte[] makePkt(int pktType, long val1, long val2,
        long val3, long val4) {
        // header
        byte firstbyte = (byte) RTCP_VERSION_2;
        byte secondbyte = (byte) pktType;
        byte thirdbyte = (byte) 0;
        byte fourthbyte = (byte) (DEFAULT_DATA_LEN);
        byte fifthebyte = (byte) (pktType >> 24);
        byte fifthBit = (byte) ((pktType >> 16) & BYTE_MASK);
        byte fifthCBit = (byte) ((pktType >> 8) & BYTE_MASK);
        byte fifthDBit = (byte) (pktType & BYTE_MASK);

        byte[] tmpArray = makeMagicByte(pktType);

        byte[] data = {
            firstbyte, secondbyte, thirdbyte, fourthbyte, fifthebyte,
            fifthBit, fifthCBit, fifthDBit,
            tmpArray[0], tmpArray[1], tmpArray[2], tmpArray[3],
            // value1
            (byte) (val1 >> LENGTH_SEVEN_BYTES), (byte) ((val1 >> LENGTH_SIX_BYTES) & BYTE_MASK),
            (byte) ((val1 >> LENGTH_FIVE_BYTES) & BYTE_MASK), (byte) ((val1 >> LENGTH_FOUR_BYTES) & BYTE_MASK),
            (byte) ((val1 >> LENGTH_THREE_BYTES) & BYTE_MASK), (byte) ((val1 >> LENGTH_TWO_BYTES) & BYTE_MASK),
            (byte) ((val1 >> LENGTH_ONE_BYTE) & BYTE_MASK), (byte) (val1 & BYTE_MASK),
            // value2
            (byte) (val2 >> LENGTH_SEVEN_BYTES), (byte) ((val2 >> LENGTH_SIX_BYTES) & BYTE_MASK),
            (byte) ((val2 >> LENGTH_FIVE_BYTES) & BYTE_MASK), (byte) ((val2 >> LENGTH_FOUR_BYTES) & BYTE_MASK),
            (byte) ((val2 >> LENGTH_THREE_BYTES) & BYTE_MASK), (byte) ((val2 >> LENGTH_TWO_BYTES) & BYTE_MASK),
            (byte) ((val2 >> LENGTH_ONE_BYTE) & BYTE_MASK), (byte) (val2 & BYTE_MASK),
            // value3
            (byte) (val3 >> LENGTH_SEVEN_BYTES), (byte) ((val3 >> LENGTH_SIX_BYTES) & BYTE_MASK),
            (byte) ((val3 >> LENGTH_FIVE_BYTES) & BYTE_MASK), (byte) ((val3 >> LENGTH_FOUR_BYTES) & BYTE_MASK),
            (byte) ((val3 >> LENGTH_THREE_BYTES) & BYTE_MASK), (byte) ((val3 >> LENGTH_TWO_BYTES) & BYTE_MASK),
            (byte) ((val3 >> LENGTH_ONE_BYTE) & BYTE_MASK), (byte) (val3 & BYTE_MASK),
            // value4
            (byte) (val4 >> LENGTH_SEVEN_BYTES), (byte) ((val4 >> LENGTH_SIX_BYTES) & BYTE_MASK),
            (byte) ((val4 >> LENGTH_FIVE_BYTES) & BYTE_MASK), (byte) ((val4 >> LENGTH_FOUR_BYTES) & BYTE_MASK),
            (byte) ((val4 >> LENGTH_THREE_BYTES) & BYTE_MASK), (byte) ((val4 >> LENGTH_TWO_BYTES) & BYTE_MASK),
            (byte) ((val4 >> LENGTH_ONE_BYTE) & BYTE_MASK), (byte) (val4 & BYTE_MASK),
        };

        return data;
    }

    /**
     * Start rtcp.
     *
     * @param castDevice Cast device.
     * @param rtcpPort   Rtcp port.
     * @param algorithmId negotiate algorithm
     * @param isRoleServer role server
     * @return If return -1, it means that the startup failed.
     */
    public int start(CastDevice castDevice, int rtcpPort, int algorithmId, boolean isRoleServer) {
        // Stays 0 in client mode, so only the server path can return -1.
        int port = 0;
        this.isRoleServer = isRoleServer;
        isHicar = false;
        if (this.isRoleServer) {
            port = mSession.startServer(castDevice.getLocalIpAddress(),
                castDevice.getRemoteIpAddress(), rtcpPort, castDevice.getSessionKey());
            LogUtils.info(TAG, "Rtcp server port: {}", port);
        } else {
            mSession.startClient(castDevice.getLocalIpAddress(),
                castDevice.getRemoteIpAddress(), rtcpPort, castDevice.getSessionKey());
        }
        if (port != INVALID_VALUE) {
            mSession.setNegAlgorithmId(algorithmId);
        }
        return port;
    }

    /**
     * stop the rtcp.
     */
    public void stop() {
        LogUtils.info(TAG, "Calling stop.");
        stopSession();
    }

    public Handler getHandler() {
        return mHandler;
    }

    /**
     * Takes the four 8-byte fields at offsets 12, 20, 28 and 36 as sum latency, max latency, sum
     * packet length and max throughput. The buffer must hold at least 44 bytes. mLatencyCount and
     * mMaxLatencyPktLen were already set from the message args.
     */
    private void processMsgSendNum(byte[] data) {
        System.arraycopy(data, DEFAULT_DATA_LEN - 4 * SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        mSumPktLatency = NetSessionImpl.byteArrayToLong(mParseBuffs);
        System.arraycopy(data, DEFAULT_DATA_LEN - 3 * SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        mMaxPktLatency = NetSessionImpl.byteArrayToLong(mParseBuffs);
        System.arraycopy(data, DEFAULT_DATA_LEN - 2 * SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        mSumPktLen = NetSessionImpl.byteArrayToLong(mParseBuffs);
        System.arraycopy(data, DEFAULT_DATA_LEN - SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        mMaxThroughput = NetSessionImpl.byteArrayToLong(mParseBuffs);
        LogUtils.info(TAG, "Parse MSG_SEND_SUM latency count is{}, sum latency is {},"
            + " max latency is {}, max packet length is {}, sum packet length is {},"
            + " max throughput is {}", mLatencyCount, mSumPktLatency,
            mMaxPktLatency, mMaxLatencyPktLen, mSumPktLen, mMaxThroughput);
        sendApp(0);
    }

    /**
     * Removes sign extension: type 204 is stored as the byte -52 and comes back as 204, so the
     * switch cases match.
     */
    private int getUnsignedByte(byte value) {
        return value & BYTE_MASK;
    }

    /**
     * Validates the common header and dispatches on the type byte. It returns false for malformed
     * or unknown packets and true otherwise, including types 200, 202, 203 and 206, which are
     * accepted but not acted on.
     */
    private boolean processRtcpPkt(byte[] data) {
        int bufferLength = data.length;
        // Fewer than 8 bytes cannot hold the header and the repeated type.
        if (bufferLength < 8) {
            LogUtils.error(TAG, "Process rtcp error: length invalid");
            return false;
        }

        // 1.check version
        int version = getUnsignedByte(data[BASE]) >> RTCP_VERSION_SHIFT;
        if (version != RTCP_VERSION) {
            LogUtils.error(TAG, "Process rtcp error: unsupported version.");
            return false;
        }

        // 0x20 is the padding bit; padded packets are refused.
        if ((data[BASE] & RTCP_PAD_FILELD) != BASE) {
            LogUtils.error(TAG, "Process rtcp error: pad.");
            return false;
        }

        // Bytes 2–3 hold the packet length, read as unsigned bytes. makePkt always writes 0 and
        // 44 here.
        int packetLength = (getUnsignedByte(data[SECOND_BYTE + SECOND_BYTE]) << LENGTH_ONE_BYTE)
            | getUnsignedByte(data[SECOND_BYTE + SECOND_BYTE + SECOND_BYTE]);
        // A buffer shorter than its declared length is refused; a longer one is accepted.
        if (bufferLength < packetLength) {
            LogUtils.error(TAG, "Process rtcp error: length invalid short than header length.");
            return false;
        }
        int type = getUnsignedByte(data[SECOND_BYTE]);
        LogUtils.info(TAG, "Process rtcp type is:{}", type);

        switch (type) {
            case PKT_TYPE_TWO:
                break;

            case PKT_TYPE_SDES:
                break;

            case PKT_TYPE_THREE:
                break;

            case PKT_TYPE_APP:
                processApp(data, bufferLength);
                break;

            case PKT_TYPE_PSFB:
                break;

            case PKT_TYPE_RR:
                processRcvReport(data, bufferLength);
                break;

            case PKT_TYPE_DETECT:
                processDetect(data, bufferLength);
                break;
            case PKT_TYPE_CLOCK_DIFF:
                processCalClockDiff(data, bufferLength);
                break;
            default:
                LogUtils.error(TAG, "Process rtcp error: unknown type{},"
                    + " size {}", (int) data[SECOND_BYTE], packetLength);
                return false;
        }
        return true;
    }

    /**
     * Turns the peer's receive counts into a drop rate. It needs at least 28 bytes and the tag
     * recv at offset 8, then reads the packet count at 12 and the dropped count at 20. For 100
     * received and 5 dropped, the listener gets 0.05.
     */
    private void processRcvReport(byte[] data, int rcvLength) {
        if (rcvLength < DEFAULT_DATA_LEN - 2 * SIZE_INTEGER_LONG) {
            LogUtils.error(TAG, "Process receive report fail,"
                + " receive length {}, expect length is {}",
                rcvLength, DEFAULT_DATA_LEN - THIRD_BYTE * SIZE_INTEGER_LONG);
            return;
        }
        if (!checkMagicByte(data, SIZE_INTEGER_LONG, "recv")) {
            LogUtils.error(TAG, "Process receive report fail, expect receive magic byte.");
            return;
        }
        System.arraycopy(data, DEFAULT_DATA_LEN - 4 * SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long pktCount = NetSessionImpl.byteArrayToLong(mParseBuffs);
        System.arraycopy(data, DEFAULT_DATA_LEN - 3 * SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long pktDrop = NetSessionImpl.byteArrayToLong(mParseBuffs);
        // Rejecting a zero or negative count avoids a division by zero and a meaningless rate.
        if (pktCount <= 0) {
            LogUtils.error(TAG, "Process receive report fail, read count is {}", pktCount);
            return;
        }

        double drop = pktDrop;
        double drop2 = pktCount;
        double dropRate = drop / drop2;
        LogUtils.info(TAG, "Notify receive report count {}, drop count {}, rate {}", pktCount,
            pktDrop, dropRate);
        mRtcpLister.onReport(dropRate);
    }

    /**
     * Parses an app report: tag late at 8, then average latency at 12, max latency at 20, average
     * throughput at 28 and max throughput at 36. Each helper both checks a length and fills
     * mParseBuffs with the next field, so the order of calls here must follow the field order.
     */
    private void processApp(byte[] data, int rcvLength) {
        if (!checkValid(data, rcvLength, LENGTH_ONE_BYTE,
            DEFAULT_DATA_LEN - LENGTH_FOUR_BYTES, DEFAULT_DATA_LEN - LENGTH_THREE_BYTES)) {
            return;
        }
        // checkValid left the field at offset 12 in mParseBuffs.
        long avgLatencyUs = NetSessionImpl.byteArrayToLong(mParseBuffs);
        // The earlier length checks use a strict ">" against 8. The max throughput check uses
        // ">=", so a field that ends exactly at the end of the buffer is accepted: reading offset
        // 36 needs at least 44 bytes. A 44-byte packet from makePkt passes every step.
        if (data.length - (DEFAULT_DATA_LEN - LENGTH_THREE_BYTES) > SIZE_INTEGER_LONG) {
            System.arraycopy(data, DEFAULT_DATA_LEN - LENGTH_THREE_BYTES, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        } else {
            LogUtils.error(TAG, "Process app fail,maxLatencyUsOffset size is err.");
            return;
        }
        long maxLatencyUs = NetSessionImpl.byteArrayToLong(mParseBuffs);
        // On success checkMaxLatency leaves the field at offset 28 in mParseBuffs; it also rejects
        // an average above the maximum.
        if (!checkMaxLatency(data, avgLatencyUs, maxLatencyUs,
            DEFAULT_DATA_LEN - LENGTH_THREE_BYTES)) {
            return;
        }
        long avgThroughput = NetSessionImpl.byteArrayToLong(mParseBuffs);
        if (data.length - (DEFAULT_DATA_LEN - LENGTH_ONE_BYTE) >=
            SIZE_INTEGER_LONG) {
            System.arraycopy(data, DEFAULT_DATA_LEN - LENGTH_ONE_BYTE,
                mParseBuffs, BASE, SIZE_INTEGER_LONG);
        } else {
            LogUtils.error(TAG, "Process app fail,"
                + "maxLatencyUsOffset + SIZE_INTEGER_LONG2 size is err.");
            return;
        }
        long maxThroughput = NetSessionImpl.byteArrayToLong(mParseBuffs);
        // Bytes 4–7, which makePkt fills with the packet type, are read as an int for the log
        // only.
        if (data.length - DEFAULT_MAGIC_LEN >
            LENGTH_OF_INT) {
            System.arraycopy(data, DEFAULT_MAGIC_LEN,
                mParseBuffs, BASE, LENGTH_OF_INT);
        } else {
            LogUtils.error(TAG, "Process app fail,LENGTH_OF_INT size is err.");
            return;
        }
        int len = NetSessionImpl.byteArrayToInt(mParseBuffs);
        LogUtils.info(TAG, "Receive report, update bitrate {}, average latency {},"
                + " max latency {}, length {}, average throughput {}, max throughput {}",
            isNeedUpdateLatency, avgLatencyUs, maxLatencyUs, len, avgThroughput, maxThroughput);
        // An average above MAX_DELAY_TIME reopens the gate at once; otherwise an update goes out
        // only after MSG_NOTIFY_UPDATE has reopened it. With the gate closed, an average of 150 is
        // reported and 50 is not.
        isNeedUpdateLatency = (avgLatencyUs > MAX_DELAY_TIME) ? true : isNeedUpdateLatency;
        if (isNeedUpdateLatency) {
            isNeedUpdateLatency = false;
            mRtcpLister.onUpdateLatency(avgLatencyUs);
            // Closing the gate and rearming the timer limits routine updates to one per interval.
            scheduleNotify();
        }
    }

    /**
     * Checks that rcvLength reaches third + 8, that the tag at offset first is late, and that more
     * than 8 bytes follow offset second. On success the 8 bytes at second are left in mParseBuffs.
     * With processApp's 8, 12 and 20, this means at least 28 bytes.
     */
    private boolean checkValid(byte[] data, int rcvLength, int first, int second, int third) {
        int expectLen = third + SIZE_INTEGER_LONG;
        if (rcvLength < expectLen) {
            LogUtils.error(TAG, "Process app fail, receive size is {},"
                + " expect size {}", rcvLength, expectLen);
            return false;
        }
        if (!checkMagicByte(data, first, "late")) {
            LogUtils.error(TAG, "Process app fail, expect late.");
            return false;
        }

        if (data.length - second > SIZE_INTEGER_LONG) {
            System.arraycopy(data, second, mParseBuffs, BASE, SIZE_INTEGER_LONG);
            return true;
        } else {
            LogUtils.error(TAG, "Process app fail,avgLatencyUsOffset size is err.");
            return false;
        }
    }

    /**
     * Requires avgLatencyUs <= maxLatencyUs and more than 8 bytes after offset maxLatencyUsOffset
     * + 8. On success that next field is left in mParseBuffs; for offset 20 it copies offset 28.
     */
    private boolean checkMaxLatency(byte[] data, long avgLatencyUs, long maxLatencyUs,
        int maxLatencyUsOffset) {
        if (avgLatencyUs > maxLatencyUs) {
            LogUtils.error(TAG, "Process app fail, avgLatency {}, axLatency {}",
                avgLatencyUs, maxLatencyUs);
            return false;
        }
        if (data.length - (maxLatencyUsOffset + SIZE_INTEGER_LONG) > SIZE_INTEGER_LONG) {
            System.arraycopy(data, maxLatencyUsOffset + SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        } else {
            LogUtils.error(TAG, "Process app fail,maxLatencyUsOffset + SIZE_INTEGER_LONG size is err.");
            return false;
        }
        return true;
    }

    /**
     * Compares the 4 bytes at offset with the expected tag, ignoring case. Every caller checks the
     * length first, so offset + 3 is in range.
     */
    private boolean checkMagicByte(byte[] data, int offset, String checkContent) {
        // 4.check xxxx
        String content = new String(new byte[]{
            data[offset], data[offset + SECOND_BYTE],
            data[offset + THIRD_BYTE], data[offset + FOURTH_BYTE]
        }, StandardCharsets.UTF_8);

        LogUtils.info(TAG, "Process app, receive magic is {}", content);

        if (!content.equalsIgnoreCase(checkContent)) {
            LogUtils.error(TAG, "Process app fail receive {}  expect {}", content, checkContent);
            return false;
        }
        return true;
    }

    /**
     * A wall-clock round trip run like processDetect. The server answers with the sender's T1, its
     * receipt time T2 and its send time T3, and the client computes the result. 36 bytes are
     * enough for fields up to offset 28.
     */
    private boolean processCalClockDiff(byte[] data, int rcvLength) {
        int pktLen = DEFAULT_MAGIC_LEN + 4 * SIZE_INTEGER_LONG;
        if (rcvLength < pktLen) {
            LogUtils.error(TAG, CAST_PLUS_DFX + " fail {},what expect {}", rcvLength, pktLen);
            return false;
        }
        if (!checkMagicByte(data, SIZE_INTEGER_LONG, MAGIC_STR_CLOCK_DIFF)) {
            LogUtils.error(TAG, CAST_PLUS_DFX + " fail. expect " + MAGIC_STR_CLOCK_DIFF);
            return false;
        }
        // Uses the wall clock, unlike the uptime clock of the probe rounds, so the result compares
        // the two devices' wall clocks.
        long rcvTime = System.currentTimeMillis();
        if (!isRoleServer) {
            return sinkProcessClockDiff(data, rcvTime,
                DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG,
                DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG + SIZE_INTEGER_LONG,
                DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG + SIZE_INTEGER_LONG + SIZE_INTEGER_LONG);
        }
        System.arraycopy(data, DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long sendValue1 = NetSessionImpl.byteArrayToLong(mParseBuffs);
        LogUtils.debug(TAG, CAST_PLUS_DFX + ":Sink T1 is {},rcv is {}", sendValue1, rcvTime);

        byte[] sendByte = makePkt(PKT_TYPE_CLOCK_DIFF, sendValue1, rcvTime,
            System.currentTimeMillis(), 0);
        sendData(sendByte);
        return true;
    }

    /**
     * Client half of the clock-difference probe: reads T1, T2 and T3 from the three offsets and
     * uses its own receipt time as T4. The result is only logged, and the next clock probe is
     * scheduled after SEND_DETECT_INTERVAL.
     */
    private boolean sinkProcessClockDiff(byte[] data, long rcvTime, int firstOffset,
        int secondOffset, int thirdOffset) {
        LogUtils.info(TAG, "rtcp server controller sinkProcessClockDiff");
        System.arraycopy(data, firstOffset, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long sinkValue1 = NetSessionImpl.byteArrayToLong(mParseBuffs);
        System.arraycopy(data, secondOffset, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long sendValue2 = NetSessionImpl.byteArrayToLong(mParseBuffs);
        System.arraycopy(data, thirdOffset, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long sendValue3 = NetSessionImpl.byteArrayToLong(mParseBuffs);
        LogUtils.debug(TAG, CAST_PLUS_DFX + " SendT1 {},RcvT2 {},SendT3 {},RcvT4 {}",
            sinkValue1, sendValue2, sendValue3, rcvTime);
        // (t4-t3) minus half of (t2-t1+t4-t3)
        long clockDiff = rcvTime - sendValue3 - (sendValue2 - sinkValue1 + rcvTime - sendValue3) / 2;
        LogUtils.debug(TAG, CAST_PLUS_DFX + " clockDiff:" + clockDiff);
        scheduleDetect(MSG_SEND_CLOCK_DETECT, SEND_DETECT_INTERVAL);
        return true;
    }

    /**
     * Probe handling on uptime clocks. The server echoes T1 from offset 12 with its receipt time
     * T2 and send time T3; the client passes the reply to sinkProcessDetect.
     */
    private boolean processDetect(byte[] data, int rcvLength) {
        int pktLen = DEFAULT_MAGIC_LEN + 4 * SIZE_INTEGER_LONG;
        if (rcvLength < pktLen) {
            LogUtils.error(TAG, "Process detect fail size {} expect size {}", rcvLength, pktLen);
            return false;
        }
        if (!checkMagicByte(data, SIZE_INTEGER_LONG, "ping")) {
            LogUtils.error(TAG, "Process detect fail expect ping.");
            return false;
        }
        long rcvTime = SystemClock.uptimeMillis();
        if (!isRoleServer) {
            return sinkProcessDetect(data, rcvTime,
                DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG,
                DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG + SIZE_INTEGER_LONG,
                DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG + SIZE_INTEGER_LONG + SIZE_INTEGER_LONG);
        }
        System.arraycopy(data, DEFAULT_MAGIC_LEN + SIZE_INTEGER_LONG, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long sendValue1 = NetSessionImpl.byteArrayToLong(mParseBuffs);
        LogUtils.info(TAG, "Process detect, loop detect sink T1 is {}, receive {}, difference {}",
            sendValue1, rcvTime, sendValue1 - rcvTime);

        byte[] sendByte = makePkt(PKT_TYPE_DETECT, sendValue1, rcvTime,
            SystemClock.uptimeMillis(), 0);
        sendData(sendByte);
        return true;
    }

    /**
     * Turns one probe reply into a delay and offset sample. It chains the next probe until
     * MAX_DETECT_TIME samples exist, then averages the round and reports it.
     */
    private boolean sinkProcessDetect(byte[] data, long rcvTime, int firstOffset,
        int secondOffset, int thirdOffset) {
        System.arraycopy(data, firstOffset, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        long sendValue1 = NetSessionImpl.byteArrayToLong(mParseBuffs);
        // A reply whose T1 is not the probe still awaited, such as one arriving after
        // MSG_SEND_DETECT cleared it, is dropped and adds no sample.
        if (sendValue1 != mFristDetectTime) {
            LogUtils.error(TAG, "Process detect fail, read T1 {}, expect {}",
                sendValue1, mFristDetectTime);
            return false;
        }
        long sendValue2;
        System.arraycopy(data, secondOffset, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        sendValue2 = NetSessionImpl.byteArrayToLong(mParseBuffs);

        long sendValue3;
        System.arraycopy(data, thirdOffset, mParseBuffs, BASE, SIZE_INTEGER_LONG);
        sendValue3 = NetSessionImpl.byteArrayToLong(mParseBuffs);

        LogUtils.info(TAG, "Send T1 {},rcv T2 {},send T3 {},rcv T4 {}",
            mFristDetectTime, sendValue2, sendValue3, rcvTime);
        // Reset for next detect.
        mFristDetectTime = 0;

        // With T1 1000, T2 5010, T3 5012 and T4 1024, delay is (4010 + -3988) / 2 = 11 and offset
        // is (4010 - -3988) / 2 = 3999, so the server's uptime is ahead by 3999.
        long detectDelay = ((sendValue2 - sendValue1) + (rcvTime - sendValue3)) / ONE_LOOP_TRIP_TIMES;
        long timeOffset = ((sendValue2 - sendValue1) - (rcvTime - sendValue3)) / ONE_LOOP_TRIP_TIMES;
        offsetList.add((int) timeOffset);
        mSumTimeOffSet += timeOffset;
        mSumDetectDelay += detectDelay;
        int loopNum = offsetList.size();
        LogUtils.info(TAG, "Process detect: loop num {} calc delay is {}, offset is {}",
            loopNum, detectDelay, timeOffset);

        // Until the round has five samples the next probe goes out at once, so a round is a chain
        // of back-to-back probes.
        if (loopNum < MAX_DETECT_TIME) {
            sendDetect();
            return true;
        }

        // Finds the sample furthest from the last round's average; if every distance is 0, index 0
        // is dropped. With a previous average of 0 and samples 10, 12, 11, 50 and 13, the 50 is
        // dropped, giving (96 - 50) / 4 = 11 by integer division.
        long maxDiff = 0;
        int loopIndex = 0;
        for (int index = 0; index < loopNum; ++index) {
            long tmpValue = offsetList.get(index);
            if (getOffsetDiff(tmpValue, mAveTimeOffset) > maxDiff) {
                maxDiff = getOffsetDiff(tmpValue, mAveTimeOffset);
                loopIndex = index;
            }
        }
        loopIndex = (loopIndex < loopNum) ? loopIndex : 0;
        LogUtils.info(TAG, "Average offset drop {}, from {}, to {}", offsetList.get(loopIndex),
            mAveTimeOffset, (mSumTimeOffSet - offsetList.get(loopIndex)) / (MAX_DETECT_TIME - 1));
        mAveTimeOffset = (mSumTimeOffSet - offsetList.get(loopIndex)) / (MAX_DETECT_TIME - 1);
        // Delay is averaged over all five samples, while the offset is averaged over the four
        // kept.
        mAveDetectDelay = mSumDetectDelay / MAX_DETECT_TIME;

        mSumTimeOffSet = 0;
        mSumDetectDelay = 0;
        offsetList.clear();

        // The offset reaches the listener on the handler thread via MSG_OFFSET_DETECTED, boxed as
        // a Long.
        sendMessage(MSG_OFFSET_DETECTED, mAveTimeOffset);
        // Replaces the timer set in onConnected, so the next round starts after
        // SEND_DETECT_INTERVAL.
        scheduleDetect(MSG_SEND_DETECT, SEND_DETECT_INTERVAL);

        return true;
    }

    /**
     * Sends the local counts as an RR packet, with the count in value 1 and the drops in value 2,
     * for the peer's processRcvReport. A zero count is refused because the rate would be
     * undefined.
     */
    private void sendRcvReport(int rcvPktCount, int rcvPktDrop) {
        if (rcvPktCount == 0) {
            LogUtils.error(TAG, "Send receive report failed for invalid param.");
            return;
        }
        LogUtils.info(TAG, "Send receive report count {}, drop {}, rate {}", rcvPktCount, rcvPktDrop,
            rcvPktDrop / (double) (rcvPktCount));

        byte[] sendByte = makePkt(PKT_TYPE_RR, rcvPktCount, rcvPktDrop, 0, 0);
        sendData(sendByte);
    }

    /**
     * Both averages are integer divisions: a sum latency of 500 over 10 samples gives 50, and a
     * sum length of 100000 over 500 gives a throughput of 200. Either divisor being 0 aborts the
     * send.
     */
    private void sendApp(int reserved) {
        if (mSumPktLatency == 0 || mLatencyCount == 0) {
            LogUtils.error(TAG, "Send app failed for invalid param.");
            return;
        }

        long avgLatency = mSumPktLatency / mLatencyCount;
        long avgThroughput = mSumPktLen / mSumPktLatency;
        byte[] sendByte = makePkt(PKT_TYPE_APP, avgLatency, mMaxPktLatency, avgThroughput, mMaxThroughput);
        LogUtils.info(TAG, "Send report average latency is {}, max latency {},"
            + " average throughput {}, max throughput {}",
            avgLatency, mMaxPktLatency, avgThroughput, mMaxThroughput);
        sendData(sendByte);
    }

    /**
     * Starts one probe, stamping T1 with the uptime clock. Only one probe may be outstanding;
     * sinkProcessDetect or MSG_SEND_DETECT must clear mFristDetectTime before another can go.
     */
    private void sendDetect() {
        // A detect is still waiting for its reply
        if (mFristDetectTime != 0) {
            LogUtils.error(TAG, "Error, already sent detect {}", mFristDetectTime);
            return;
        }
        mFristDetectTime = SystemClock.uptimeMillis();
        byte[] sendByte = makePkt(PKT_TYPE_DETECT, mFristDetectTime, 0, 0, 0);
        LogUtils.info(TAG, "Send detect at {}", mFristDetectTime);
        sendData(sendByte);
    }

    /**
     * Sends T1 on the wall clock and keeps no pending state, so each reply is handled on its own.
     */
    private void sendClockDetect() {
        long currentTime = System.currentTimeMillis();
        byte[] sendByte = makePkt(PKT_TYPE_CLOCK_DIFF, currentTime, 0, 0, 0);
        LogUtils.debug(TAG, CAST_PLUS_DFX + " sendClockDetect:{}", currentTime);
        sendData(sendByte);
    }

    /**
     * Packets are dropped while stopped. A failed send closes the session directly rather than
     * going through stopSession.
     */
    private void sendData(byte[] data) {
        if (mState == STATE_STOPPED) {
            LogUtils.error(TAG, "Send data failed for invalid state.");
            return;
        }
        boolean result = mSession.sendData(data);
        if (!result) {
            LogUtils.error(TAG, "Send data failed for error, close now.");
            mSession.stopSession();
        }
        if (isNeedDbg) {
            LogUtils.info(TAG, "Send data is {}, result {}",
                Arrays.toString(data), result);
        }
    }

    /**
     * Marks the controller stopped first, so any message still delivered is ignored. It then
     * closes the session, removes pending notify and probe timers and quits the thread. quitSafely
     * discards messages not yet due, including a pending clock probe.
     */
    private void stopSession() {
        mState = STATE_STOPPED;
        LogUtils.info(TAG, "Stop session, calling stop.");
        mSession.stopSession();
        mHandler.removeMessages(MSG_NOTIFY_UPDATE);
        mHandler.removeMessages(MSG_SEND_DETECT);

        if (null != msgThread) {
            boolean result = msgThread.quitSafely();
            LogUtils.info(TAG, "Message thread quit return : {}", result);
        }
    }

    /**
     * Removing first keeps at most one pending MSG_NOTIFY_UPDATE, so each new update restarts the
     * interval.
     */
    private void scheduleNotify() {
        int interval = isHicar
            ? NOTIFY_UPDATE_INTERVAL_HICAR
            : NOTIFY_UPDATE_INTERVAL_PC;
        mHandler.removeMessages(MSG_NOTIFY_UPDATE);
        mHandler.sendEmptyMessageDelayed(MSG_NOTIFY_UPDATE, interval);
    }

    /**
     * Removing first keeps at most one pending message of each probe type, so rescheduling
     * restarts its delay.
     */
    private void scheduleDetect(int detectType, long time) {
        mHandler.removeMessages(detectType);
        mHandler.sendEmptyMessageDelayed(detectType, time);
    }

    /**
     * Absolute difference, used to rank offset samples against the previous average.
     */
    private long getOffsetDiff(long a, long b) {
        return (a > b) ? a - b : b - a;
    }

    private void sendMessage(int what, long obj) {
        mHandler.obtainMessage(what, obj).sendToTarget();
    }

    /**
     * Rtcp msg handle.
     */
    public class RtcpMsgHandler extends Handler {
        private RtcpMsgHandler(Looper looper) {
            super(looper);
        }

        /**
         * Runs on the controller's own thread; all timers and caller requests are handled here.
         */
        @Override
        public void handleMessage(Message msg) {
            // Ignore messages while the controller is stopped
            if (mState == STATE_STOPPED) {
                return;
            }

            switch (msg.what) {
                case MSG_SEND_SUM:
                    // arg1 is the latency sample count and arg2 the longest-latency packet length;
                    // obj must be the byte[] whose fields processMsgSendNum reads.
                    mLatencyCount = msg.arg1;
                    mMaxLatencyPktLen = msg.arg2;
                    Object object = msg.obj;
                    if (object instanceof byte[]) {
                        processMsgSendNum((byte[]) object);
                    } else {
                        LogUtils.debug(TAG, "MSG_SEND_SUM is not byte");
                    }
                    break;
                // arg1 is the received count and arg2 the dropped count; they go straight into an
                // RR packet.
                case MSG_SEND_DROP_NUM:
                    int count = msg.arg1;
                    int drop = msg.arg2;
                    LogUtils.info(TAG, "Handle message MSG_SEND_DROP_NUM received,"
                        + " count {}, drop {}", count, drop);
                    sendRcvReport(count, drop);
                    break;
                case MSG_REDO_DETECT:
                    LogUtils.info(TAG, "Handle message MSG_REDO_DETECT received.");
                    sendDetect();
                    break;
                case MSG_OFFSET_DETECTED:
                    LogUtils.info(TAG, "Handle message MSG_OFFSET_DETECTED {}, store{}",
                        msg.obj, mAveTimeOffset);
                    mRtcpLister.onOffset((Long) msg.obj);
                    break;
                case MSG_NOTIFY_UPDATE:
                    LogUtils.info(TAG, "Handle message MSG_NOTIFY_UPDATE received.");
                    isNeedUpdateLatency = true;
                    break;
                // The pending probe is abandoned, but the earlier samples of its round stay in
                // offsetList and count toward the next five.
                case MSG_SEND_DETECT:
                    // reset alread sended detect, the last one had been abandoned.
                    mFristDetectTime = 0;
                    sendDetect();
                    break;
                case MSG_SEND_CLOCK_DETECT:
                    sendClockDetect();
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Network Listener Implement.
     */
    public class NetworkListenerImpl implements NetworkListener {

        @Override
        public void onConnected() {
            // Must come before sendDetect, since sendData drops everything while stopped.
            mState = STATE_STARTED;
            LogUtils.info(TAG, "On connected.");

            // Only the client side starts probing: it sends the first probe, arms the interval
            // timer as a fallback should the round stall, and sends a clock probe. The server side
            // just answers.
            if (!isRoleServer) {
                LogUtils.info(TAG, "Start send detect.");
                sendDetect();
                scheduleDetect(MSG_SEND_DETECT, SEND_DETECT_INTERVAL);
                sendClockDetect();
            }
        }

        @Override
        public void onData(byte[] data) {
            // handle received data
            processRtcpPkt(data);
        }

        @Override
        public void onLocalReady(int port) {
            LogUtils.info(TAG, "On local ready.");
        }

        @Override
        public void onRcvError(boolean fatal, String errMsg) {
            // Both receive errors and closes tear down the whole controller through stopSession.
            LogUtils.error(TAG, "On receive error received {} flag {}", errMsg, fatal);
            stopSession();
        }

        @Override
        public void onClosed(boolean remote) {
            LogUtils.info(TAG, "On closed received  flag {}", remote);
            stopSession();
        }
    }
}

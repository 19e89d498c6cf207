/*
 * Runs an RTCP-style control channel over a NetSessionImpl, building and parsing packets made of a
 * 12-byte header (version byte, type, length, SSRC, four-character magic) followed by 8-byte
 * values. The constructor starts a HandlerThread and the session, and start() connects the client.
 * NetworkListener callbacks drive the rest: onConnected marks the state started and sends the
 * first ping and clock probe, onData dispatches packets by type, and a close or error stops
 * everything. Ping replies are averaged five at a time into a clock offset for the RtcpListener,
 * which also receives drop rates and latencies. Delayed handler messages repeat the probes and act
 * only while STARTED.
 */
package com.huawei.hmsauto.castlibrary.rtsp.rtspclient;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.hmsauto.castlibrary.common.param.CastDevice;
import com.huawei.hmsauto.castlibrary.rtsp.RtcpListener;
import com.huawei.hmsauto.castlibrary.rtsp.conn.NetSessionImpl;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import app.core.MessageFormatting;
import app.core.CommonUtils2;
import app.core.ListUtils;
import app.core.StringConcat;
import app.core.StringFormatter;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.LinkedList;
import java.util.Vector;

/**
 * Each instance owns one HandlerThread created in the constructor; stopSession quits it and no
 * method here creates another, so delayed work cannot resume on a stopped instance.
 */
public class RtcpController {
    private static final int BASE = 0;
    private static final int BYTE_MASK = 255;

    private static final int DEFAULT_DATA_LEN = 44;
    private static final int DEFAULT_MAGIC_LEN = 4;

    private static final int FOURTH_BYTE = 3;

    private static final int LENGTH_FOUR_BYTES = 32;
    private static final int LENGTH_OF_INT = 4;
    private static final int LENGTH_ONE_BYTE = 8;
    private static final String MAGIC_STR_CLOCK_DIFF = "diff";
    private static final int MAX_DELAY_TIME = 100;
    private static final int MAX_DETECT_TIME = 5;
    private static final int MIN_DELAY_TIME = 20;
    /**
     * Handler message ids, read from Message.what; scheduleDetect calls and the handler also use
     * the literals 11 and 5, which equal MSG_SEND_DETECT and MSG_OFFSET_DETECTED.
     */
    private static final int MSG_NOTIFY_UPDATE = 10;
    private static final int MSG_OFFSET_DETECTED = 5;
    private static final int MSG_REDO_DETECT = 3;
    private static final int MSG_SEND_CLOCK_DETECT = 12;
    private static final int MSG_SEND_DETECT = 11;
    private static final int MSG_SEND_DROP_NUM = 2;
    private static final int MSG_SEND_SUM = 1;
    /**
     * Both 120000 values are two minutes in milliseconds; the scheduling calls pass the literal
     * 120000L rather than these constants.
     */
    private static final int NOTIFY_UPDATE_INTERVAL = 120000;
    private static final int ONE_LOOP_TRIP_TIMES = 2;
    /**
     * Packet type codes carried in header byte 1; processRtcpPkt parses 201, 204, 205 and 207 and
     * accepts 200, 202, 203 and 206 without processing them.
     */
    private static final int PKT_TYPE_APP = 204;
    private static final int PKT_TYPE_CLOCK_DIFF = 207;
    private static final int PKT_TYPE_DETECT = 205;
    private static final int PKT_TYPE_PSFB = 206;
    private static final int PKT_TYPE_RR = 201;
    private static final int PKT_TYPE_SDES = 202;
    private static final int PKT_TYPE_THREE = 203;
    private static final int PKT_TYPE_TWO = 200;
    /**
     * Header layout: byte 0 holds version and flags, byte 1 the type, bytes 2-3 the length, bytes
     * 4-7 the SSRC and bytes 8-11 the magic; body values start at byte 12.
     */
    private static final int RTCP_HEAD_LEN = 12;
    private static final int RTCP_HEAD_MAGIC_POS = 8;
    private static final int RTCP_HEAD_SIZE_POS = 3;
    private static final int RTCP_HEAD_SSRC_LEN = 4;
    private static final int RTCP_HEAD_SSRC_POS = 4;
    private static final int RTCP_HEAD_TYPE_POS = 1;
    private static final int RTCP_HEAD_VERSION_POS = 0;
    /**
     * 0x20 is the padding bit of byte 0; processRtcpPkt rejects any packet that has it set.
     */
    private static final int RTCP_PAD_FILELD = 32;
    private static final int RTCP_VERSION = 2;
    /**
     * 128 is 0x80, which is version 2 in the top two bits with the padding and count bits clear;
     * encapRtcpHead writes it as the signed byte -128.
     */
    private static final int RTCP_VERSION_2 = 128;
    private static final int RTCP_VERSION_SHIFT = 6;
    private static final int SECOND_BYTE = 1;
    private static final int SEND_DETECT_INTERVAL = 120000;
    private static final int SIZE_INTEGER = 4;
    private static final int SIZE_INTEGER_LONG = 8;
    /**
     * mState starts at STATE_INITIAL, becomes STATE_STARTED on connection and STATE_STOPPED in
     * stopSession; sendData and the handler act only in STATE_STARTED.
     */
    private static final int STATE_INITIAL = 2;
    private static final int STATE_STARTED = 1;
    private static final int STATE_STOPPED = 0;
    private static final String TAG = "RTSP-RtcpController";
    private static final int THIRD_BYTE = 2;

    /**
     * Mean one-way delay over all five samples of the last complete ping round, in the units of
     * the exchanged timestamps; exposed by getAveDetectDelay.
     */
    private long mAveDetectDelay;
    /**
     * Average offset of the last complete round, taken over four of its five samples; it is also
     * the reference used to pick the sample dropped in the next round, and it is 0 before the
     * first round.
     */
    private long mAveTimeOffset;
    private Handler mHandler;
    /**
     * Divisor for the average latency in sendApp; it is set from arg1 of MSG_SEND_SUM.
     */
    private int mLatencyCount;
    /**
     * These statistics are decoded from a MSG_SEND_SUM byte array by processMsgSendNum and then
     * reported by sendApp.
     */
    private long mMaxPktLatency;
    /**
     * Set from arg2 of MSG_SEND_SUM and sent in the SSRC field of the APP report.
     */
    private int mMaxLatencyPktLen;
    private long mMaxThroughput;
    /**
     * Shared 8-byte scratch buffer: every parse step copies into it and decodes at once, so each
     * value must be read before the next copy overwrites it.
     */
    private byte[] mParseBuffs;
    private RtcpListener mRtcpLister;
    private NetSessionImpl mSession;
    /**
     * Running sums over the current round of ping samples; both are cleared once five samples have
     * been averaged.
     */
    private long mSumDetectDelay;
    private long mSumPktLatency;
    private long mSumPktLen;

    /**
     * Timestamp of the outstanding ping. A non-zero value means a ping is awaiting its reply: it
     * blocks sendDetect and must equal T1 in the reply.
     */
    private long mFirstDetectTime;
    private long mSumTimeOffSet;

    private int mState = STATE_INITIAL;

    /**
     * Gate for onUpdateLatency: it starts true, is cleared after each forwarded latency, and is
     * set again by MSG_NOTIFY_UPDATE two minutes later.
     */
    private boolean isNeedUpdateLatency = true;

    /**
     * Big-endian encoding puts the most significant byte first, e.g. 0x01020304 gives {1, 2, 3,
     * 4}.
     */
    private static byte[] numToByteArray(int value) {
        byte[] ret = new byte[4];
        for (int i = 0; i < 4; ++i) {
            ret[i] = (byte) ((value >> ((3 - i) * 8)) & 0xFF);
        }
        return ret;
    }

    /**
     * Uses the same big-endian layout over 8 bytes for every body value; negative values keep
     * their two's-complement bytes.
     */
    private static byte[] numToByteArray(long value) {
        byte[] ret = new byte[8];
        for (int i = 0; i < 8; ++i) {
            ret[i] = (byte) ((value >> ((7 - i) * 8)) & 0xFF);
        }
        return ret;
    }

    /**
     * Bridges session events into the controller: a connection starts probing, incoming bytes go
     * to processRtcpPkt, and both a close and a receive error stop the controller.
     */
    public class NetworkListener implements com.huawei.hmsauto.castlibrary.rtsp.conn.NetworkListener {
        @Override
        public void onClosed(boolean isClean) {
            LogUtils.info(TAG, "onClosed received.");
            RtcpController.this.stopSession();
        }

        @Override
        public void onConnected() {
            // The state must be STARTED before the sends below, because sendData drops packets in
            // any other state.
            RtcpController.this.mState = STATE_STARTED;
            LogUtils.info(TAG, "onConnected， start sendDetect.");
            // The first ping opens a five-sample offset round. The MSG_SEND_DETECT scheduled next
            // restarts detection after two minutes even if the round stalls, because its handler
            // clears mFirstDetectTime first.
            RtcpController.this.sendDetect();
            RtcpController.this.scheduleDetect(11, 120000L);
            // The clock probe's reply reschedules the next probe, so clock probing repeats every
            // two minutes from here on.
            RtcpController.this.sendClockDetect();
        }

        @Override
        public void onData(byte[] data) {
            RtcpController.this.processRtcpPkt(data);
        }

        @Override
        public void onLocalReady(int port) {
            LogUtils.info(TAG, "onLocalReady.");
        }

        @Override
        public void onRcvError(boolean isReceived, String errorInfo) {
            LogUtils.info(TAG, "onRcvError received.");
            RtcpController.this.stopSession();
        }
    }

    /**
     * The handler is created before the session is started, so listener callbacks that schedule
     * messages find it ready; the client connection itself is opened later by start().
     */
    public RtcpController(RtcpListener rtcpLis) {
        mState = STATE_INITIAL;

        mLatencyCount = 0;
        mSumPktLatency = 0;
        mMaxPktLatency = 0;
        mMaxLatencyPktLen = 0;
        mSumPktLen = 0;
        mMaxThroughput = 0;
        mFirstDetectTime = 0;
        mSumTimeOffSet = 0;
        mAveTimeOffset = 0;
        mSumDetectDelay = 0;
        // Eight bytes hold exactly one long value.
        mParseBuffs = new byte[LENGTH_ONE_BYTE];

        offsetList = new LinkedList<>();
        msgThread = new HandlerThread("RtcpController");
        msgThread.start();
        mHandler = new RtcpMsgHandler(msgThread.getLooper());
        mRtcpLister = rtcpLis;
        mSession = new NetSessionImpl(new NetworkListener(), false);
        mSession.start();
    }

    /**
     * Static accessors and wrappers take the controller as a parameter; RtcpMsgHandler reaches the
     * controller's private state and methods through them.
     */
    public static long getAveTimeOffset(RtcpController rtcpController) {
        return rtcpController.mAveTimeOffset;
    }

    public static RtcpListener getRtcpListener(RtcpController rtcpController) {
        return rtcpController.mRtcpLister;
    }

    public static int getState(RtcpController rtcpController) {
        return rtcpController.mState;
    }

    /**
     * Reads the four bytes at srcOffset as UTF-8 and compares them ignoring case, so "PING"
     * matches "ping". Callers check the packet length first, because a buffer shorter than
     * srcOffset + 4 bytes would throw ArrayIndexOutOfBoundsException.
     */
    private static boolean checkMagicByte(byte[] srcData, int srcOffset, String magciStr) {
        byte[] b = {srcData[srcOffset], srcData[srcOffset + 1], srcData[srcOffset + 2], srcData[srcOffset + 3]};

        String rcvMagicStr = new String(b, StandardCharsets.UTF_8);
        LogUtils.info(TAG, "processApp, rcvMagicStr str is " + rcvMagicStr);
        if (!rcvMagicStr.equalsIgnoreCase(magciStr)) {
            LogUtils.error(TAG, StringConcat.concat("processApp fail str is ", rcvMagicStr, ",the expect ", magciStr));
            return false;
        }
        return true;
    }

    public static void setNeedUpdateLatency(RtcpController rtcpController) {
        rtcpController.isNeedUpdateLatency = true;
    }

    /**
     * Clearing mFirstDetectTime lets the next sendDetect go out even if the previous ping never
     * got a reply.
     */
    public static void resetFirstDetectTime(RtcpController rtcpController) {
        rtcpController.mFirstDetectTime = 0L;
    }

    /**
     * Writes each value as 8 bytes starting at offset 12, in list order; the packet must already
     * be sized to 12 + 8 times the number of values.
     */
    private static void encapRtcpBody(byte[] rtcppkt, Vector<Long> rtcpBodyList) {
        int i = 0;
        for (Long value : rtcpBodyList) {
            System.arraycopy(numToByteArray(value), 0, rtcppkt, (i * SIZE_INTEGER_LONG) + RTCP_HEAD_LEN, SIZE_INTEGER_LONG);
            i++;
        }
    }

    /**
     * Only the low 8 bits of pktSize go into byte 3 and byte 2 stays zero, so the byte-count
     * length field holds the full size only for packets up to 255 bytes; a 44-byte APP report
     * fits.
     */
    private static void encapRtcpHead(byte[] pktBuf, int pktType, int ssrcParam, int pktSize) {
        pktBuf[0] = -128;
        pktBuf[1] = (byte) pktType;
        pktBuf[3] = (byte) pktSize;
        byte[] sscrBytes = numToByteArray(ssrcParam);
        System.arraycopy(sscrBytes, 0, pktBuf, RTCP_HEAD_SSRC_POS, sscrBytes.length);
        byte[] bTmp = makeMagicByte(pktType);
        System.arraycopy(bTmp, 0, pktBuf, RTCP_HEAD_MAGIC_POS, bTmp.length);
    }

    /**
     * Example: one timestamp gives a 20-byte packet (12 + 8) with length byte 20, and four values
     * give 44 bytes.
     */
    public static byte[] encapRtcpPacket(int pktType, int ssrcParam, Vector<Long> rtcpBodyList) {
        byte[] rtcpPkt = new byte[rtcpBodyList.size() * SIZE_INTEGER_LONG + RTCP_HEAD_LEN];

        encapRtcpHead(rtcpPkt, pktType, ssrcParam, rtcpBodyList.size() * SIZE_INTEGER_LONG + RTCP_HEAD_LEN);
        encapRtcpBody(rtcpPkt, rtcpBodyList);

        return rtcpPkt;
    }

    public static void setLatencyCount(RtcpController rtcpController, int latencyCounter) {
        rtcpController.mLatencyCount = latencyCounter;
    }

    public static void setMaxLatencyPktLen(RtcpController rtcpController, int maxLatencyPktLen) {
        rtcpController.mMaxLatencyPktLen = maxLatencyPktLen;
    }

    public static void markStarted(RtcpController rtcpController) {
        rtcpController.mState = STATE_STARTED;
    }

    public static void handleMsgSendNum(RtcpController rtcpController, byte[] data) {
        rtcpController.processMsgSendNum(data);
    }

    public static void handleRtcpPacket(RtcpController rtcpController, byte[] data) {
        rtcpController.processRtcpPkt(data);
    }

    public static void scheduleSendDetect(RtcpController rtcpController) {
        rtcpController.scheduleDetect(11, 120000L);
    }

    public static void triggerClockDetect(RtcpController rtcpController) {
        rtcpController.sendClockDetect();
    }

    public static void triggerDetect(RtcpController rtcpController) {
        rtcpController.sendDetect();
    }

    public static void triggerRcvReport(RtcpController rtcpController, int count, int drop) {
        rtcpController.sendRcvReport(count, drop);
    }

    public static void closeSession(RtcpController rtcpController) {
        rtcpController.stopSession();
    }

    /**
     * Bound to msgThread's looper, so every delayed probe and listener notification posted through
     * mHandler runs on that thread.
     */
    public class RtcpMsgHandler extends Handler {
        public RtcpMsgHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(@NonNull Message mesg) {
            // Messages that arrive before the connection or after a stop are discarded, not
            // requeued.
            if (RtcpController.getState(RtcpController.this) != STATE_STARTED) {
                return;
            }
            LogUtils.info(TAG, "processEvent id: " + mesg.what);
            super.handleMessage(mesg);
            switch (mesg.what) {
                case MSG_SEND_SUM:
                    // The counters are stored before obj is checked, so a message whose obj is not
                    // a byte[] still updates them but sends nothing.
                    RtcpController.setLatencyCount(RtcpController.this, mesg.arg1);
                    RtcpController.setMaxLatencyPktLen(RtcpController.this, mesg.arg2);
                    Object obj = mesg.obj;
                    if (!(obj instanceof byte[])) {
                        return;
                    }
                    // The array must hold at least 44 bytes (four values from offset 12), or
                    // processMsgSendNum throws.
                    RtcpController.handleMsgSendNum(RtcpController.this, (byte[]) obj);
                    return;
                case MSG_SEND_DROP_NUM:
                    LogUtils.info(TAG, MessageFormatting.formatPair("MSG_SEND_DROP_NUM received. count ", mesg.arg1, ",drop ", mesg.arg2));
                    // Only a positive drop count produces a receive report; arg1 is the packet
                    // count and arg2 the number of drops.
                    if (mesg.arg2 > 0) {
                        RtcpController.triggerRcvReport(RtcpController.this, mesg.arg1, mesg.arg2);
                        return;
                    } else {
                        return;
                    }
                case MSG_REDO_DETECT:
                    LogUtils.info(TAG, "MSG_REDO_DETECT received.");
                    RtcpController.triggerDetect(RtcpController.this);
                    return;
                default:
                    return;
                case MSG_OFFSET_DETECTED:
                    // obj must be the Long posted by sinkProcessDetect, which is the same average
                    // also stored in mAveTimeOffset.
                    LogUtils.info(TAG, "handleMessage MSG_OFFSET_DETECTED." + ((Long) mesg.obj).longValue() + ",store" + RtcpController.getAveTimeOffset(RtcpController.this));
                    RtcpController.getRtcpListener(RtcpController.this).onOffset(((Long) mesg.obj));
                    return;
                case MSG_NOTIFY_UPDATE:
                    LogUtils.info(TAG, "MSG_NOTIFY_UPDATE received.");
                    RtcpController.setNeedUpdateLatency(RtcpController.this);
                    return;
                case MSG_SEND_CLOCK_DETECT:
                    RtcpController.triggerClockDetect(RtcpController.this);
                    return;
                case MSG_SEND_DETECT:
                    // Clearing the pending ping first lets a timed-out detection restart instead
                    // of being refused by sendDetect.
                    RtcpController.resetFirstDetectTime(RtcpController.this);
                    RtcpController.triggerDetect(RtcpController.this);
                    return;
            }
        }
    }

    /**
     * Fixed bounds of 100 and 20; the 100 bound equals the threshold parserData uses to force a
     * latency update.
     */
    public static int getAllowLatencyMax() {
        return MAX_DELAY_TIME;
    }

    public static int getAllowLatencyMin() {
        return MIN_DELAY_TIME;
    }

    /**
     * Offsets of the current round, stored as int; a round ends when the list reaches five
     * entries.
     */
    private LinkedList<Integer> offsetList;

    private HandlerThread msgThread;

    /**
     * Returns the absolute difference, e.g. (3, 10) gives 7.
     */
    private long getOffsetDiff(long largevalue, long smallValue) {
        if (largevalue > smallValue) {
            return largevalue - smallValue;
        } else {
            return smallValue - largevalue;
        }
    }

    /**
     * Masks to 0-255 so header bytes above 127, such as type 204, compare correctly against the
     * int constants.
     */
    private int getUnsignedByte(byte b) {
        return b & BYTE_MASK;
    }

    /**
     * Called with the offset of the maximum-latency value (20); it requires the values at 28 and
     * 36 to fit, so it needs at least 44 bytes. An average above 100 always reaches
     * onUpdateLatency, while a lower one does only when isNeedUpdateLatency is set; the flag is
     * then cleared, and a two-minute MSG_NOTIFY_UPDATE re-arms it. Example: averages of 40 then 60
     * within two minutes forward only 40, while 150 is forwarded at once.
     */
    private void parserData(byte[] rtcpBuf, int sizeNcputUsOffset, long avgLatencyUs) {
        int maxLatencyUsOffset = sizeNcputUsOffset + LENGTH_ONE_BYTE;
        if (rtcpBuf.length - maxLatencyUsOffset >= SIZE_INTEGER_LONG) {
            System.arraycopy(rtcpBuf, maxLatencyUsOffset, mParseBuffs, 0, LENGTH_ONE_BYTE);
            int avgThroughOffset = LENGTH_ONE_BYTE + maxLatencyUsOffset;
            if (rtcpBuf.length - avgThroughOffset >= SIZE_INTEGER_LONG) {
                System.arraycopy(rtcpBuf, avgThroughOffset, mParseBuffs, 0, LENGTH_ONE_BYTE);
                if (rtcpBuf.length - LENGTH_OF_INT > LENGTH_OF_INT) {
                    System.arraycopy(rtcpBuf, LENGTH_OF_INT, mParseBuffs, 0, LENGTH_OF_INT);
                    long avgThroughput = NetSessionImpl.byteArrayToLong(mParseBuffs);
                    long maxThroughput = NetSessionImpl.byteArrayToLong(mParseBuffs);
                    LogUtils.info(TAG, "Rcv Report, update Bitrate , len " + NetSessionImpl.byteArrayToInt(mParseBuffs) + ",avgThroughput " + avgThroughput + ",mMaxThroughput " + maxThroughput);
                    // An average above 100 forces the update regardless of the flag.
                    this.isNeedUpdateLatency = (avgLatencyUs > 100) || this.isNeedUpdateLatency;
                    if (this.isNeedUpdateLatency) {
                        this.isNeedUpdateLatency = false;
                        this.mRtcpLister.onUpdateLatency(avgLatencyUs);
                        // Removing any pending MSG_NOTIFY_UPDATE first keeps a single re-arm
                        // timer, measured from the latest forwarded value.
                        scheduleNotify();
                        return;
                    }
                    return;
                }
                LogUtils.error(TAG, "processApp fail LENGTH_OF_INT size is err");
                return;
            }
            LogUtils.error(TAG, "processApp fail maxLatencyUsOffset size is err");
            return;
        }
        LogUtils.error(TAG, "processApp fail maxLatencyUsOffset size is err");
    }

    /**
     * Parses the peer's latency report: magic "late", average latency at byte 12 and maximum at
     * byte 20. The size checks are strict, so the maximum is read only when at least 29 bytes
     * arrived, and parserData then needs 44; a report whose average exceeds its maximum is
     * rejected.
     */
    private void processApp(byte[] rtcpBuf, int rcvLen) {
        if (rcvLen < 28) {
            LogUtils.error(TAG, MessageFormatting.formatPair("processApp fail size is ", rcvLen, " we expect ", 28));
            return;
        }
        if (!checkMagicByte(rtcpBuf, 8, "late")) {
            LogUtils.error(TAG, "processApp fail. expect late ");
            return;
        }
        int sizeNcputUsOffset = RTCP_HEAD_LEN;
        if (rtcpBuf.length - sizeNcputUsOffset > SIZE_INTEGER_LONG) {
            System.arraycopy(rtcpBuf, sizeNcputUsOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
            long avgLatencyUs = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
            int maxLatencyUsOffset = sizeNcputUsOffset + LENGTH_ONE_BYTE;
            if (rtcpBuf.length - maxLatencyUsOffset > SIZE_INTEGER_LONG) {
                System.arraycopy(rtcpBuf, maxLatencyUsOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
                long maxLatencyUs = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
                if (avgLatencyUs > maxLatencyUs) {
                    LogUtils.error(TAG, CommonUtils2.newBuilderLong("processApp fail avgLatency ", avgLatencyUs, ",axLatency ").append(maxLatencyUs).toString());
                    return;
                }
                LogUtils.info(TAG, "Rcv Report, update Bitrate " + this.isNeedUpdateLatency + ",avgLatency is " + avgLatencyUs + ",maxLatency " + maxLatencyUs);
                parserData(rtcpBuf, maxLatencyUsOffset, avgLatencyUs);
                return;
            }
            LogUtils.error(TAG, "processApp fail maxLatencyUsOffset size is err");
            return;
        }
        LogUtils.error(TAG, "processApp fail avgLatencyUsOffset size is err");
    }

    /**
     * Needs the 12-byte header plus three timestamps (36 bytes) and the magic "diff"; the local
     * receive time is captured as T4 before parsing.
     */
    private boolean processCalClockDiff(byte[] rtcpBuf, int rcvLen) {
        int expectLen = 12 + SIZE_INTEGER_LONG * 3;
        if (rcvLen < expectLen) {
            LogUtils.error(TAG, MessageFormatting.formatPair(" fail ", rcvLen, ",what expect ", expectLen));
            return false;
        }
        if (!checkMagicByte(rtcpBuf, 8, "diff")) {
            LogUtils.error(TAG, " fail. expect diff");
            return false;
        }
        return sinkProcessClockDiff(rtcpBuf, System.currentTimeMillis(), RTCP_HEAD_LEN, RTCP_HEAD_LEN + SIZE_INTEGER_LONG, RTCP_HEAD_LEN + (SIZE_INTEGER_LONG * 2));
    }

    /**
     * Handles a ping reply with the same 36-byte layout as the clock probe: T1, T2 and T3 sit at
     * offsets 12, 20 and 28, and the local receive time serves as T4.
     */
    private boolean processDetect(byte[] rtcpBuf, int rcvLen) {
        int expectLen = 12 + SIZE_INTEGER_LONG * 3;
        if (rcvLen < expectLen) {
            LogUtils.error(TAG, MessageFormatting.formatPair("processDetect fail ", rcvLen, ",what expect ", expectLen));
            return false;
        }
        if (!checkMagicByte(rtcpBuf, 8, "ping")) {
            LogUtils.error(TAG, "processDetect fail. expect ping ");
            return false;
        }
        return sinkProcessDetect(rtcpBuf, System.currentTimeMillis(), RTCP_HEAD_LEN, RTCP_HEAD_LEN + SIZE_INTEGER_LONG, RTCP_HEAD_LEN + (SIZE_INTEGER_LONG * 2));
    }

    /**
     * Decodes four values at offsets 12, 20, 28 and 36 (sum of latencies, maximum latency, sum of
     * lengths, maximum throughput), then builds the APP report from them.
     */
    private void processMsgSendNum(byte[] data) {
        System.arraycopy(data, RTCP_HEAD_LEN, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        this.mSumPktLatency = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        System.arraycopy(data, 20, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        this.mMaxPktLatency = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        System.arraycopy(data, 28, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        this.mSumPktLen = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        System.arraycopy(data, 36, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        this.mMaxThroughput = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        sendApp(0);
    }

    /**
     * Needs 28 bytes and the magic "recv"; the count at byte 12 and the drop count at byte 20
     * become a drop rate for onReport.
     */
    private void processRcvReport(byte[] rtcpBuf, int rcvLen) {
        int expectLen = RTCP_HEAD_LEN + SIZE_INTEGER_LONG * 2;
        if (rcvLen < expectLen) {
            LogUtils.error(TAG, MessageFormatting.formatPair("processRcvReport fail size ", rcvLen, ",expect ", expectLen));
            return;
        }
        if (!checkMagicByte(rtcpBuf, 8, "recv")) {
            LogUtils.error(TAG, "processRcvReport fail. expect receive magic byte ");
            return;
        }
        System.arraycopy(rtcpBuf, RTCP_HEAD_LEN, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long count = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        int i = RTCP_HEAD_LEN + SIZE_INTEGER_LONG;
        System.arraycopy(rtcpBuf, i, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long drop = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        // A count of zero or below is rejected before it is used as a divisor.
        if (count <= 0) {
            LogUtils.error(TAG, StringFormatter.concat("processRcvReport fail read count is ", count));
            return;
        }
        // Example: a count of 200 with 5 drops gives a rate of 0.025.
        double rate = (drop * 1.0d) / count;
        LogUtils.info(TAG, CommonUtils2.newBuilderLong("NotifyRcvReport count ", count, ",drop count ").append(drop).append(",rate ").append(rate).toString());
        this.mRtcpLister.onReport(rate);
    }

    /**
     * Validates the common header before dispatching: at least 8 bytes, version 2 in the top two
     * bits of byte 0, padding bit clear, and a buffer no shorter than the length in bytes 2-3. The
     * return value only says whether the header and type were accepted; the results of the type
     * handlers are ignored.
     */
    private boolean processRtcpPkt(byte[] rtcpBuf) {
        int length = rtcpBuf.length;
        if (length < 8) {
            LogUtils.error(TAG, "processRtcp error: len invalid");
            return false;
        } else if (getUnsignedByte(rtcpBuf[0]) >> 6 != RTCP_VERSION) {
            LogUtils.error(TAG, "processRtcp error: Unsupported version.");
            return false;
        } else if ((rtcpBuf[RTCP_HEAD_VERSION_POS] & RTCP_PAD_FILELD) != 0) {
            LogUtils.error(TAG, "processRtcp error: pad.");
            return false;
        } else {
            // Bytes 2-3 are read high byte first, e.g. 0x00 0x2C gives 44.
            int pktLen = (getUnsignedByte(rtcpBuf[RTCP_HEAD_SIZE_POS]) | (getUnsignedByte(rtcpBuf[2]) << LENGTH_ONE_BYTE));
            if (length < pktLen) {
                LogUtils.error(TAG, "processRtcp error: length invalid short than hdrlen.");
                return false;
            }
            LogUtils.error(TAG, "processRtcp type is:" + getUnsignedByte(rtcpBuf[RTCP_HEAD_TYPE_POS]));
            switch (getUnsignedByte(rtcpBuf[RTCP_HEAD_TYPE_POS])) {
            case PKT_TYPE_TWO:
            case PKT_TYPE_SDES:
            case PKT_TYPE_THREE:
            case PKT_TYPE_PSFB:
                break;
            case PKT_TYPE_RR:
                processRcvReport(rtcpBuf, length);
                break;
            case PKT_TYPE_APP:
                processApp(rtcpBuf, length);
                break;
            case PKT_TYPE_DETECT:
                processDetect(rtcpBuf, length);
                break;
            case PKT_TYPE_CLOCK_DIFF:
                processCalClockDiff(rtcpBuf, length);
                break;
            default:
                // The type is printed as a signed byte here, so 250 logs as -6.
                LogUtils.error(TAG, "processRtcp error:unknown type" + ((int) rtcpBuf[RTCP_HEAD_TYPE_POS]) + ",size " + pktLen);
                return false;
            }
            return true;
        }
    }

    /**
     * Removing pending messages with the same id first keeps at most one scheduled instance, so
     * repeated scheduling postpones the message rather than duplicating it.
     */
    private void scheduleDetect(int eventId, long time) {
        mHandler.removeMessages(eventId);
        mHandler.sendEmptyMessageDelayed(eventId, time);
    }

    private void scheduleNotify() {
        mHandler.removeMessages(MSG_NOTIFY_UPDATE);
        mHandler.sendEmptyMessageDelayed(MSG_NOTIFY_UPDATE, 120000L);
    }

    /**
     * Gives the magic tag for each sent type, matching what the process methods check, and "xxxx"
     * for other types; the result is always 4 ASCII bytes, so it fills bytes 8-11 exactly.
     */
    private static byte[] makeMagicByte(int ptype) {
        String magicStr = "xxxx";
        switch (ptype) {
        case PKT_TYPE_RR:
            magicStr = "recv";
            break;
        case PKT_TYPE_DETECT:
            magicStr = "ping";
            break;
        case PKT_TYPE_APP:
            magicStr = "late";
            break;
        case PKT_TYPE_CLOCK_DIFF:
            magicStr = "diff";
            break;
        default:
            break;
        }

        return magicStr.getBytes(StandardCharsets.UTF_8);
    }

    /**
     * The two zero checks guard the two divisions: avgLatency divides by mLatencyCount and the
     * throughput value divides by mSumPktLatency. Example: a latency sum of 600 over 20 packets
     * gives 30, and 120000 bytes over 600 gives 200. The 44-byte APP packet carries
     * mMaxLatencyPktLen in its SSRC field.
     */
    private void sendApp(int biteRate) {
        if (this.mSumPktLatency == 0 || this.mLatencyCount == 0) {
            LogUtils.error(TAG, "sendApp failed for invalid param.");
            return;
        }
        long avgLatency = this.mSumPktLatency / this.mLatencyCount;
        long func = this.mSumPktLen / this.mSumPktLatency;
        Vector<Long> dataList = new Vector<>();
        dataList.add(avgLatency);
        dataList.add(this.mMaxPktLatency);
        dataList.add(func);
        dataList.add(this.mMaxThroughput);
        byte[] reportPkt = encapRtcpPacket(PKT_TYPE_APP, this.mMaxLatencyPktLen, dataList);
        LogUtils.info(TAG, CommonUtils2.newBuilderLong("Send Report avgLatency is ", avgLatency, ",maxLatency ").append(this.mMaxPktLatency).append(",avgThroughput ").append(func).append(",mMaxThroughput ").append(this.mMaxThroughput).toString());
        sendData(reportPkt);
    }

    /**
     * Sends a one-timestamp probe with SSRC 0; unlike sendDetect it keeps no pending state, so T1
     * in the reply is not matched.
     */
    private void sendClockDetect() {
        long timeStamp = System.currentTimeMillis();
        Vector<Long> rtcpItem = new Vector<>();
        rtcpItem.add(timeStamp);
        byte[] detectPkt = encapRtcpPacket(PKT_TYPE_CLOCK_DIFF, 0, rtcpItem);
        LogUtils.info(TAG, StringFormatter.concat(" sendClockDetect:", timeStamp));
        sendData(detectPkt);
    }

    /**
     * Drops packets unless STARTED. A failed send stops the underlying session but leaves mState
     * unchanged, and the packet and result are logged either way.
     */
    private void sendData(byte[] detectPkt) {
        if (this.mState != STATE_STARTED) {
            LogUtils.error(TAG, "sendData failed for invalid state.");
            return;
        }
        boolean ret = this.mSession.sendData(detectPkt);
        if (!ret) {
            LogUtils.error(TAG, "sendData failed for error, close now.");
            this.mSession.stopSession();
        }
        LogUtils.info(TAG, "sendData is " + Arrays.toString(detectPkt) + ",result " + ret);
    }

    /**
     * Only one ping is outstanding at a time. The timestamp is recorded even when sendData drops
     * the packet, so detection then waits for the next MSG_SEND_DETECT to clear it.
     */
    private void sendDetect() {
        if (this.mFirstDetectTime != 0) {
            LogUtils.error(TAG, "Error, already sent Detect " + this.mFirstDetectTime);
            return;
        }
        long timeStamp = System.currentTimeMillis();
        this.mFirstDetectTime = timeStamp;
        Vector<Long> rtcpItem = new Vector<>();
        rtcpItem.add(timeStamp);
        byte[] detectPkt = encapRtcpPacket(PKT_TYPE_DETECT, 0, rtcpItem);
        LogUtils.info(TAG, StringFormatter.concat("sendDetect at ", timeStamp));
        sendData(detectPkt);
    }

    /**
     * A zero count is refused because the logged rate divides by it; the packet carries the count
     * and the drop count as two longs.
     */
    private void sendRcvReport(int count, int drop) {
        if (count == 0) {
            LogUtils.error(TAG, "sendRcvReport failed for invalid param.");
            return;
        }
        LogUtils.info(TAG, CommonUtils2.newBuilderMixed("sendRcvReport count ", count, ",drop ", drop, ",rate ").append((drop * 1.0d) / count).toString());
        Vector<Long> dataList = new Vector<>();
        dataList.add((long) count);
        dataList.add((long) drop);
        sendData(encapRtcpPacket(PKT_TYPE_RR, 0, dataList));
    }

    /**
     * Computes the clock difference T4 - T3 - delay, where delay is ((T2 - T1) + (T4 - T3)) / 2,
     * but only logs it; e.g. T1 1000, T2 1520, T3 1525 and T4 1045 give a delay of 20 and a
     * difference of -500. It then schedules the next probe two minutes later.
     */
    private boolean sinkProcessClockDiff(byte[] rtcpBuf, long rcvTime, int sizeNcputUsOffset, int maxLatencyUsOffset, int avgThroughOffset) {
        LogUtils.info(TAG, "rtcp controller sinkProcessClockDiff");
        System.arraycopy(rtcpBuf, sizeNcputUsOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long sendTimeT1 = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        System.arraycopy(rtcpBuf, maxLatencyUsOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long rcvTimeT2 = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        System.arraycopy(rtcpBuf, avgThroughOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long sendTimeT3 = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        LogUtils.info(TAG, CommonUtils2.newBuilderLong(" SendT1 ", sendTimeT1, ",RcvT2 ").append(rcvTimeT2).append(",SendT3 ").append(sendTimeT3).append(",RcvT4 ").append(rcvTime).toString());
        LogUtils.info(TAG, StringFormatter.concat(" clockDiff:", rcvTime - sendTimeT3 - (((rcvTimeT2 - sendTimeT1) + rcvTime) - sendTimeT3) / 2));
        scheduleDetect(MSG_SEND_CLOCK_DETECT, 120000L);
        return true;
    }

    /**
     * Rejects a reply whose T1 differs from the pending ping, then clears the pending time so
     * sendDetect can send the next ping of the round.
     */
    private boolean sinkProcessDetect(byte[] rtcpBuf, long rcvTime, int sizeNcputUsOffset, int maxLatencyUsOffset, int avgThroughOffset) {
        System.arraycopy(rtcpBuf, sizeNcputUsOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long sendTimeT1 = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        if (sendTimeT1 != this.mFirstDetectTime) {
            LogUtils.error(TAG, CommonUtils2.newBuilderLong("processDetect fail. read sendT1 ", sendTimeT1, " expect ").append(this.mFirstDetectTime).toString());
            return false;
        }
        System.arraycopy(rtcpBuf, maxLatencyUsOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long rcvTimeT2 = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        System.arraycopy(rtcpBuf, avgThroughOffset, this.mParseBuffs, 0, LENGTH_ONE_BYTE);
        long sendTimeT3 = NetSessionImpl.byteArrayToLong(this.mParseBuffs);
        LogUtils.info(TAG, "SendT1 " + this.mFirstDetectTime + ",RcvT2 " + rcvTimeT2 + ",SendT3 " + sendTimeT3 + ",RcvT4 " + rcvTime);
        this.mFirstDetectTime = 0L;
        // Round-trip based estimate: one-way delay and clock offset from the four timestamps
        long delay = (((rcvTimeT2 - sendTimeT1) + rcvTime) - sendTimeT3) / 2;
        long offset = (((rcvTimeT2 - sendTimeT1) - rcvTime) + sendTimeT3) / 2;
        // The list stores the offset as an int, while the sum keeps the long value.
        this.offsetList.add((int) offset);
        this.mSumTimeOffSet += offset;
        this.mSumDetectDelay += delay;
        int size = this.offsetList.size();
        LogUtils.info(TAG, "ProcessDetect: loop num " + size + " calc delay is " + delay + ",offset is " + offset);
        // A round closes at five samples; below that, the next ping goes out immediately.
        if (size >= 5) {
            // Drop the sample that deviates most from the previous average
            int minId = 0;
            long maxDiffValue = 0;
            // The reference is the previous round's average, 0 on the first round, so the first
            // round drops the sample farthest from zero. Ties keep the earlier index, and
            // all-equal samples drop index 0.
            for (int i = 0; i < size; i++) {
                if (getOffsetDiff(this.offsetList.get(i), this.mAveTimeOffset) > maxDiffValue) {
                    maxDiffValue = getOffsetDiff(this.offsetList.get(i), this.mAveTimeOffset);
                    minId = i;
                }
            }
            if (minId >= size) {
                minId = 0;
            }
            LogUtils.info(TAG, "AverageOffset drop " + this.offsetList.get(minId) + ",from " + this.mAveTimeOffset + ",to " + ((this.mSumTimeOffSet - this.offsetList.get(minId)) / 4));
            // Example: offsets 500, 502, 498, 501 and 560 with reference 0 drop 560 and give (2561
            // - 560) / 4 = 500 by integer division.
            this.mAveTimeOffset = (this.mSumTimeOffSet - this.offsetList.get(minId)) / 4;
            // The delay average uses all five samples; none is dropped.
            this.mAveDetectDelay = this.mSumDetectDelay / 5;
            this.mSumTimeOffSet = 0L;
            this.mSumDetectDelay = 0L;
            this.offsetList.clear();
            // Posts MSG_OFFSET_DETECTED (5) so the listener's onOffset runs on the handler thread;
            // the next round starts two minutes later via MSG_SEND_DETECT (11).
            this.mHandler.obtainMessage(5, Long.valueOf(this.mAveTimeOffset)).sendToTarget();
            scheduleDetect(11, 120000L);
        } else {
            sendDetect();
        }
        return true;
    }

    /**
     * Stops the session and cancels the notify and re-detect timers only on the first call, but
     * quits the message thread on every call. Once the state is STOPPED, the handler ignores any
     * message that still runs.
     */
    private void stopSession() {
        if (this.mState != STATE_STOPPED) {
            this.mState = STATE_STOPPED;
            LogUtils.info(TAG, "stopSession calling stop.");
            this.mSession.stopSession();
            this.mHandler.removeMessages(MSG_NOTIFY_UPDATE);
            this.mHandler.removeMessages(11);
        }
        HandlerThread handlerThread = this.msgThread;
        if (handlerThread != null) {
            boolean quit = handlerThread.quitSafely();
            LogUtils.info(TAG, ListUtils.concat("MsgThread quit returns : ", quit));
        }
    }

    /**
     * Stays 0 until the first round of five pings completes.
     */
    public long getAveDetectDelay() {
        return this.mAveDetectDelay;
    }

    /**
     * Exposes the handler on msgThread; messages posted to it take effect only while STARTED, e.g.
     * MSG_SEND_SUM with the counters in arg1 and arg2 and the byte array in obj.
     */
    public Handler getHandler() {
        return this.mHandler;
    }

    /**
     * Opens the client connection using the device's local and remote addresses and session key;
     * probing begins only once the session reports onConnected.
     */
    public void start(CastDevice castDevice, int port, int algType) {
        this.mSession.startClient(castDevice.getLocalIpAddress(), castDevice.getRemoteIpAddress(), port, castDevice.getSessionKey());
        this.mSession.setNegAlgorithmId(algType);
    }

    /**
     * Takes the same path as a session close or error; a repeated call only asks the already-quit
     * thread to quit again.
     */
    public void stop() {
        LogUtils.info(TAG, "calling stop to stop.");
        stopSession();
    }
}

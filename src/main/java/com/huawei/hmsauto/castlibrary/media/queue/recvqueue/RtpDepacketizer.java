/*
 * Turns received RTP packets into elementary-stream frames for a cast receiver's video and audio
 * queues. doRtpDepacketizer checks the fixed RTP header and reads the sequence number, timestamp,
 * SSRC, the optional CSRC list and a custom header extension, then routes the payload by payload
 * type. Video payloads are buffered until a marked packet closes the frame, while audio payloads
 * are parsed one per packet. Both then go through PES header parsing, optional AES-CTR decryption
 * and PesPacket construction. Sequence numbers, rotation, extension mode and the timestamp wrap
 * count live in fields shared across calls, so each instance follows one stream and its results
 * depend on the order packets are fed in.
 */
package com.huawei.hmsauto.castlibrary.media.queue.recvqueue;

import com.huawei.hmsauto.castlibrary.common.network.AesAlgorithm;
import com.huawei.hmsauto.castlibrary.media.manager.sink.MediaListener;
import com.huawei.hmsauto.castlibrary.utils.CommonUtil;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigDecimal;

/**
 * Holds one stream's depacketizing state. The listener receives format errors, SSRC changes,
 * losses, CSRC lists and extension data, and the queues receive finished PesPacket objects.
 */
public class RtpDepacketizer {
    // identification string
    private static final String TAG = "Media-RtpDepacketizer";

    /**
     * Returned by getRtpFrameLength for a null, empty or under-12-byte frame; the caller stops on
     * it.
     */
    private static final int GET_RTPFRAMELENGTH_FAIL = -1;

    /**
     * Returned by byteArrayToInt on null, empty or too-short input, or on a size outside 1 to 4.
     */
    private static final int BYTEARRAY_TO_INT_FAIL = -1;

    /**
     * Signals that the header extension could not be read; doRtpDepacketizer then drops the
     * packet.
     */
    private static final int HUAWEIRTPEXPAND_DEPACKETIZER_FAIL = -1;

    /**
     * Signals a CSRC list that does not fit in the frame; the packet is dropped.
     */
    private static final int RTP_CSRC_DEPACKETIZER_FAIL = -1;

    /**
     * Returned by byteArrayToLong on bad input or on any size other than the 5-byte PTS field.
     */
    private static final long BYTEARRAY_TO_LONG_FAIL = -1;

    /**
     * Starting value for mRtpTimestamp before any packet has been read.
     */
    private static final int DEFAULT_VIDEOTIMESTAMP = -1;

    /**
     * Marks that no sequence number has been seen; the video and audio checks adopt the next
     * number they get.
     */
    private static final int DEFAULT_SEQNUMBER = -1;

    /**
     * Marks that no SSRC has been adopted yet; the first packet's SSRC replaces it.
     */
    private static final int DEFAULT_SSRCIDENTIFIER = -1;

    /**
     * Keeps the low four bits of the first header byte, which hold the CSRC count (0 to 15).
     */
    private static final int INT_TO_HALFBYTE = 0x0F;

    /**
     * Masks a signed byte to 0..255 before shifting, so 0x80 reads as 128, not -128.
     */
    private static final int BYTE_TO_INT = 0xFF;

    /**
     * Size of the rotation field in the 3-byte cache-mode extension, which follows the interval
     * field.
     */
    private static final int ORIENTATION_LENGTH_IN_CACHE = 1;

    /**
     * Size of the frame-interval field at the start of the 3-byte cache-mode extension.
     */
    private static final int DATA_INTERVAL_LENGTH_IN_CACHE = 2;

    private static final int BYTE_TO_BIT_OFFSET = 8;

    /**
     * Divides System.nanoTime by 1000 to get microseconds.
     */
    private static final long NANO_TO_MICRO_SECOND = 1000L;

    /**
     * The values 1 to 4 double as offsets and as the size case labels in byteArrayToInt.
     */
    private static final int BYTE_TO_INT_OFFSET1 = 1;

    private static final int BYTE_TO_INT_OFFSET2 = 2;

    private static final int BYTE_TO_INT_OFFSET3 = 3;

    private static final int BYTE_TO_INT_OFFSET4 = 4;

    private static final int ONE_BYTE_TO_INT = 1;

    private static final int TWO_BYTE_TO_INT = 2;

    private static final int THREE_BYTE_TO_INT = 3;

    private static final int FOUR_BYTE_TO_INT = 4;

    private static final int FIVE_BYTE_TO_LONG = 5;

    /**
     * Mask 0xFE drops the lowest bit of the third and fifth PTS bytes, which are marker bits in
     * the MPEG PES timestamp layout.
     */
    private static final int PTS_DECONVERT_POS1 = 0xFE;

    /**
     * Mask applied to the first PTS byte before that byte is shifted left by 29.
     */
    private static final int PTS_DECONVERT_POS2 = 6;

    /**
     * Shift distances that pack the five PTS bytes into one value: left by 29, 22, 14 and 7, and
     * right by 1 for the last byte.
     */
    private static final int PTS_DECONVERT_OFFSET1 = 1;

    private static final int PTS_DECONVERT_OFFSET2 = 7;

    private static final int PTS_DECONVERT_OFFSET3 = 14;

    private static final int PTS_DECONVERT_OFFSET4 = 22;

    private static final int PTS_DECONVERT_OFFSET5 = 29;

    /**
     * updateOffset treats a change of offset larger than this as a jump and records a difference
     * of 0 instead.
     */
    private static final int MAX_DIFF_CHECK_FLIP = 1000;

    // Rtp VERSION
    private static final int RTP_VERSION = 2;

    // Rtp filler offset
    private static final int RTP_FILLER_OFFSET = 5;

    // Rtp marker offset
    private static final int RTP_MARK_FLAG_OFFSET = 7;

    // Rtp version offset
    private static final int RTP_VERSION_OFFSET = 6;

    // Rtp extension flag
    private static final int RTP_EXTENSION_FLAG_OFFSET = 4;

    // Rtp payload type offset
    private static final int RTP_PT_OFFSET = 0x7F;

    // Minimum Rtp header length
    private static final int RTP_HEADER_ADDITIONAL_LENGTH = 12;

    /**
     * Bytes of the fixed RTP header (flags, marker/type, sequence, timestamp, SSRC) that come
     * before any CSRC entries.
     */
    private static final int RTP_HEAD_FIXED_LENGTH = 12;

    // Per Rtp Csrc length
    private static final int RTP_PER_CSRC_LENGTH = 4;

    // Rtp Extension length
    private static final int RTP_EXTENSION_HEADER_LENGTH = 2;

    /**
     * A mode-1 extension payload length must be a multiple of this many bytes.
     */
    private static final int RTP_LENGTH_TRANSFORM = 4;

    /**
     * Size of the profile field at the start of the extension, read as the extension mode, which
     * must be 1 or 2.
     */
    private static final int RTP_PROFILE_SPECIFIC_IDENTIFIER_LENGTH = 2;

    private static final int RTP_HEAD_HEAD_LEN = 1;

    private static final int RTP_HEAD_FLAG_POS = 1;

    private static final int RTP_SEQUENCE_NUMBER_POS = 2;

    private static final int RTP_SEQUENCE_NUMBER_LEN = 2;

    // Rtp extension length value
    private static final int RTP_EXTENSION_INFO_LENGTH = 2;

    private static final int RTP_TIMESTAMP_POS = 4;

    private static final int RTP_TIMESTAMP_LEN = 4;

    // Rtp SrcID pos
    private static final int RTP_SSRC_POS = 8;

    // Rtp SrcID length
    private static final int RTP_SSRC_LEN = 4;

    // PES Header length
    private static final int PES_HEADER_LENGTH = 14;

    // PES start code length
    private static final int PES_HEADER_IDENTIFIER_LENGTH = 3;

    // PES Identifier
    private static final int PES_HEADER_IDENTIFIER = 1;

    // PES packet length field size
    private static final int PES_PAYLOAD_IDENTIFIER_LENGTH = 2;

    // PES Timestamp Length
    private static final int PES_TIMESTAMP_LEN = 5;

    // PES OPTION
    private static final int PES_NOENCRYPTION_FLAG = 0x84;

    // PES non Extension
    private static final int PES_NOEXTENSION_FLAG = 0x80;

    // PES PrivateDate Flag
    private static final int PES_PRIVATE_DATA_FLAG = 142;

    // Rtp extension part identifier
    private static final int RTP_EXTENSION_PART_HEADER_IDENTIFIER = 0x1001;

    /**
     * Mode-1 extension data opens with a three-byte identifier compared against
     * RTP_EXTENSION_PART_HEADER_IDENTIFIER; a one-byte part length (3 minus 2) follows it.
     */
    private static final int RTP_EXTENSION_PART_HEADER_IDENTIFIER_LENGTH = 3;

    // Rtp extension display length
    private static final int RTP_EXTENSION_DISPLAY_LENGTH = 2;

    // rotation mask
    private static final int RTP_EXTENSION_GETROTATION = 0xF0;

    /**
     * Mask 12 keeps bits 2 and 3 of the state byte; the navigation bar counts as shown only when
     * they read exactly 8.
     */
    private static final int RTP_EXTENSION_GETNAVIGATIONBAR = 12;

    /**
     * Rotation in degrees; 0 is also the result for any high-nibble value not listed below.
     */
    private static final int RTP_EXPAND_ROTATION0 = 0;

    /**
     * High-nibble values 16, 32 and 64 of the state byte map to 270, 180 and 90 degrees.
     */
    private static final int RTP_EXPAND_ROTATION270_VALUE = 16;

    private static final int RTP_EXPAND_ROTATION180_VALUE = 32;

    private static final int RTP_EXPAND_ROTATION90_VALUE = 64;

    private static final int RTP_EXPAND_ROTATION90 = 90;

    private static final int RTP_EXPAND_ROTATION180 = 180;

    private static final int RTP_EXPAND_ROTATION270 = 270;

    private static final int RTP_EXPAND_NAVIGATIONBAR_SHOWING = 8;

    // PES header bytes before the payload counted by the length field
    private static final int PES_LENGTH_GAP = 6;

    /**
     * Multiplier 1,000,000 / 90,000 that turns 90 kHz RTP ticks into microseconds; 90000 ticks
     * give 999999.99, kept as 999999 by longValue.
     */
    private static final double TIMESTAMP_DEFIX_90KHZ_TRANS = 11.111111;

    /**
     * PTS ticks are scaled by 100 / 9 in integer arithmetic, multiplying first so nothing is lost
     * to early division: 90000 ticks give 1000000 microseconds.
     */
    private static final long TIMESTAMP_DEFIX_90KHZ1 = 100L;

    private static final long TIMESTAMP_DEFIX_90KHZ2 = 9L;

    // depacketize relevant operation of video interval
    private static final int RTP_MAX_SEQUENCE_NUMBER = 65000;

    /**
     * Interval written into video packets when the received interval exceeds
     * SOURCE_FRAME_INTERVAL_THRESHOLD.
     */
    private static final int VIDEO_SOURCE_FRAME_STANDARD_INTERVAL_30FPS = 33;

    // depacketize relevant operation of audio interval
    private static final int AAC_AUDIO_SOURCE_FRAME_STANDARD_INTERVAL = 23;

    // depacketize relevant operation of decryption
    private static final long DECRYPTION_MAX_COST = 4;

    // PES TIMESTAMP_WRAP_SHIFT_OFFSET
    private static final int PES_TIMESTAMP_WRAP_SHIFT_OFFSET = 32;

    // PES TIMESTAMP_WRAP_OFFSET
    private static final long PES_TIMESTAMP_WRAP_MIN_OFFSET = 90000L;

    /**
     * Smallest mode-1 extension payload accepted; it guarantees that the state byte at index 8
     * exists.
     */
    private static final int RTP_EXPAND_MINIMUM_LENGTH = 12;

    //Queue to store VideoFrame, AudioFrame
    private CarLinkRecvQueue mCastVideoQueue = null;
    /**
     * Stays null with the three-argument constructor, in which case audio frames are parsed and
     * decrypted but never queued.
     */
    private CastAudioQueue mCastAudioQueue = null;

    //Listener for translating depacketize information
    private MediaListener mRtpDepacketListener = null;

    //Flag denoting whether the rtp csrc has been transfer to service or not.
    private boolean isRtpCsrcCallback = true;

    //Flag denoting whether the rtp extension has been transfer to service or not.
    private boolean isRtpExpandCallback = true;

    /**
     * Payload type 96 is routed to video splicing and 97 to per-packet audio parsing; any other
     * type is logged and dropped.
     */
    private static final int RTP_PAYLOAD_TYPE_VIDEO = 96;

    private static final int RTP_PAYLOAD_TYPE_AUDIO = 97;

    /**
     * A received frame interval above this is replaced by the standard video or audio interval; 60
     * itself is kept.
     */
    private static final int SOURCE_FRAME_INTERVAL_THRESHOLD = 60;

    /**
     * A cache-mode extension must be exactly this long: 2 interval bytes and 1 rotation byte.
     */
    private static final int RTP_EXPAND_CONTENT_TOTAL_LENGTH_IN_CACHE = 3;

    /**
     * RTP timestamp of the latest packet in microseconds, copied into each PesPacket built after
     * it.
     */
    private long mRtpTimestamp = DEFAULT_VIDEOTIMESTAMP;

    /**
     * Last video sequence number accepted; reset to -1 by notifyRtpDepacketizerPlaying.
     */
    private int latestVideoSeqNumber = DEFAULT_SEQNUMBER;

    /**
     * Last audio sequence number seen; used only for loss logging and not reset by any method
     * here.
     */
    private int mLastAudioSeqNumber = DEFAULT_SEQNUMBER;

    /**
     * Frame interval from the latest cache-mode extension; it is applied only while
     * mRtpExpandIdentifier is 2.
     */
    private int mSourceFrameInterval = 0;

    // 1: current mode, 2: cache mode
    private int mRtpExpandIdentifier = 1;

    //Value of rtp ssrc identifier
    private int ssrcIdentifier = DEFAULT_SSRCIDENTIFIER;

    /**
     * Collects the video payloads of the current frame until a marked packet arrives;
     * rtpVideoSplices creates it when it is null.
     */
    private ByteArrayOutputStream videoBaos = null;

    /**
     * Private copy of the session key; when null, doEsDecryption passes ES data through
     * undecrypted.
     */
    private byte[] mSessionKeys;

    /**
     * Set by solveRtpPacketNumber on a sequence gap and cleared once the frame buffer has been
     * restarted.
     */
    private boolean isLostRtpVideoPacket = false;

    /**
     * Sequence number of the previous 1000-multiple checkpoint, or -1 before the first checkpoint.
     */
    private int lastVideoRtpPacketAnalyze = -1;

    /**
     * Count of in-order video packets since the last checkpoint.
     */
    private int rtpVideoPacketAnalyze = 0;

    private static final int RTP_PACKET_ANALYZE_FREQUENCY = 1000;

    /**
     * Last offset given to updateOffset; 0 means no baseline is stored.
     */
    private long mTimeSyncOffset = 0L;

    /**
     * Absolute change between the last two offsets, or 0 when that change exceeded
     * MAX_DIFF_CHECK_FLIP.
     */
    private long mDiffLastOff = 0L;

    /**
     * Degrees (0, 90, 180, 270) from mode-1 extensions, or the raw byte from a cache-mode
     * extension; written into mode-2 packets.
     */
    private int mRotation = RTP_EXPAND_ROTATION0;

    private boolean isNavigationBarShowing = false;

    /**
     * True until the first mode-1 display state is stored; that first state is kept without being
     * reported.
     */
    private boolean isFirstFrame = true;

    /**
     * Monotonic receive time of the current packet in microseconds.
     */
    private long mPacketReceiveTime = 0;

    private long mPacketNetDelayTime = 0;

    /**
     * Raw 90 kHz PTS of the previous PES header decoded by byteArrayToLong, used to spot
     * wraparound.
     */
    private long lastPesTimestamp = 0;

    /**
     * How many times the PTS has wrapped; each wrap adds 2^32 ticks to later timestamps.
     */
    private long pesTimestampWrapCount = 0;

    /**
     * Wall-clock milliseconds at the start of the latest doRtpDepacketizer call, set even if that
     * packet is then rejected.
     */
    private long lastRecvPacketTime = 0;

    /**
     * Parameterized Constructor.
     *
     * @param castVideoQueue video frame queue
     * @param rtpListener    depacketize result callback listener
     * @param sessionKeys    decryption key
     */
    public RtpDepacketizer(CarLinkRecvQueue castVideoQueue, MediaListener rtpListener,
                           byte[] sessionKeys) {
        // Each argument is checked on its own, so a null queue or listener only leaves that field
        // null; later queue writes and callbacks test for null.
        if (castVideoQueue != null) {
            mCastVideoQueue = castVideoQueue;
        } else {
            LogUtils.error(TAG, "ERROR : Rtp depacketizer with null receive queue");
        }
        if (rtpListener != null) {
            mRtpDepacketListener = rtpListener;
        } else {
            LogUtils.error(TAG, "ERROR : Rtp depacketizer with null depacket listener");
        }
        if (sessionKeys != null) {
            // The key array is cloned, so stopRtpDepacketizer can wipe this copy without touching
            // the caller's array.
            mSessionKeys = sessionKeys.clone();
            LogUtils.debug(TAG, "Rtp depacketizer set session key");
        } else {
            LogUtils.error(TAG, "ERROR : Rtp depacketizer with null session keys");
        }
    }

    /**
     * Parameterized Constructor.
     *
     * @param castVideoQueue audio and video frame queue
     * @param castAudioQueue audio frame queue
     * @param rtpListener    depacketize result callback listener
     * @param sessionKeys    decryption key
     */
    public RtpDepacketizer(CarLinkRecvQueue castVideoQueue, CastAudioQueue castAudioQueue,
                           MediaListener rtpListener, byte[] sessionKeys) {
        LogUtils.info(TAG, "RtpDepacketizer constructor in");
        // Needs both the video queue and the listener; if either is null the constructor returns
        // with every field at its default and no key stored. The audio queue may be null.
        if (castVideoQueue != null && rtpListener != null) {
            mCastVideoQueue = castVideoQueue;
            mCastAudioQueue = castAudioQueue;
            mRtpDepacketListener = rtpListener;
        } else {
            LogUtils.error(TAG, "RtpDepacketizer construct error: parameter is invalid");
            return;
        }
        if (sessionKeys != null) {
            mSessionKeys = sessionKeys.clone();
            LogUtils.info(TAG, "RtpDepacketizer set session key");
        } else {
            LogUtils.warn(TAG, "sessionKey is null");
        }
    }

    /**
     * doRtpDepacketizer Public Method.
     *
     * @param rtpFrame      received rtp packet data
     * @param netDelayTime  packet network delay
     * @throws IndexOutOfBoundsException index out of bound exception
     * @throws IOException               IO exception
     */
    public synchronized void doRtpDepacketizer(byte[] rtpFrame, long netDelayTime)
            throws IndexOutOfBoundsException, IOException {
        // Receive time and delay are stamped first, so every PesPacket built from this packet
        // carries them.
        updateNetDelayAndReciveTime(netDelayTime);
        int rtpFrameLength = getRtpFrameLength(rtpFrame);
        if (rtpFrameLength == GET_RTPFRAMELENGTH_FAIL) {
            return;
        }
        int currIndex = 0;
        // Byte 0 holds the version (bits 7-6), padding (bit 5), extension (bit 4) and CSRC count
        // (bits 3-0).
        int rtpHeader = (rtpFrame[currIndex] & BYTE_TO_INT);
        currIndex++;
        if (!judgeRtpHeader(rtpHeader)) {
            return;
        }
        // Determine whether it is the last slice or not
        boolean isRtpMark = ((rtpFrame[currIndex] >> RTP_MARK_FLAG_OFFSET & 1) == 1);
        LogUtils.data(TAG, "FrameDebug: isRtpMark = " + isRtpMark);
        // A marked packet re-arms the one-shot CSRC and extension callbacks before they are parsed
        // below, so this packet's CSRC list and extension can be reported.
        if (isRtpMark) {
            isRtpCsrcCallback = true;
            isRtpExpandCallback = true;
        }
        // Timestamp and SSRC are read from fixed offsets 4 and 8, which the 12-byte minimum length
        // keeps in bounds.
        doRtpTimeStampDepacketizer(rtpFrame);
        doRtpSsrcDepacketizer(rtpFrame);
        // After the header byte the index is 1; adding the sequence, timestamp and SSRC sizes plus
        // the marker/type byte (1+2+4+4) lands on 12, the start of the CSRC list.
        currIndex += RTP_HEAD_HEAD_LEN + RTP_SEQUENCE_NUMBER_LEN + RTP_TIMESTAMP_LEN + RTP_SSRC_LEN;
        //rtpCSRCDepacketizer
        int rtpCSRCLength = doRtpCsrcDepacketizer(rtpFrame, rtpFrameLength, rtpHeader);
        if (rtpCSRCLength == RTP_CSRC_DEPACKETIZER_FAIL) {
            return;
        }
        // Example: a CSRC count of 2 moves the index from 12 to 20.
        currIndex += rtpCSRCLength;
        // Bit 4 of byte 0 says whether the custom extension follows the CSRC list.
        int rtpExpandFlag = (rtpHeader >> RTP_EXTENSION_FLAG_OFFSET) & 1;
        LogUtils.data(TAG, "FrameDebug: rtpExpandFlag = " + rtpExpandFlag);
        int rtpExpandLength = 0;
        if (rtpExpandFlag == 1) {
            rtpExpandLength = doHuaweiRtpExpandDepacketizer(rtpFrame, currIndex, rtpFrameLength);
            if (rtpExpandLength == HUAWEIRTPEXPAND_DEPACKETIZER_FAIL) {
                return;
            }
        }
        // Example: an extension with 8 payload bytes adds 4 + 8 = 12, so with no CSRCs the payload
        // starts at index 24.
        currIndex += rtpExpandLength;
        // The payload is whatever follows the headers; an empty one is reported as a format error.
        int rtpPayloadLength = rtpFrameLength - currIndex;
        if (rtpPayloadLength <= 0) {
            String rtpExceptionMsg = "ERROR : rtp payload is unavailable " + rtpPayloadLength;
            notifyFormatError(rtpExceptionMsg);
            return;
        }

        byte[] data遍历数据流 = new byte[rtpPayloadLength];
        System.arraycopy(rtpFrame, currIndex, data遍历数据流, 0, rtpPayloadLength);
        LogUtils.byteData(TAG, "FrameDebug: rtpPayloads = ", data遍历数据流);
        // Sequence number from bytes 2-3 as an unsigned value from 0 to 65535.
        int seqNumber = byteArrayToInt(rtpFrame, RTP_SEQUENCE_NUMBER_POS, RTP_SEQUENCE_NUMBER_LEN);
        // Payload type is the low seven bits of byte 1; the marker bit above it is masked off.
        int payloadType = rtpFrame[1] & RTP_PT_OFFSET;
        LogUtils.data(TAG, "FrameDebug: seqNumber = " + seqNumber + ", payloadType = " + payloadType);
        if (payloadType == RTP_PAYLOAD_TYPE_VIDEO) {
            // Loss statistics run after splicing, so the in-order counter already includes this
            // packet.
            rtpVideoSplices(isRtpMark, payloadType, seqNumber, data遍历数据流);
            analyzePacketLoss(seqNumber);
        } else if (payloadType == RTP_PAYLOAD_TYPE_AUDIO) {
            parseRtpAudioPacket(payloadType, seqNumber, data遍历数据流);
        } else {
            LogUtils.error(TAG, "wrong payload type: {}", payloadType);
        }
    }

    /**
     * Get receice packet time.
     *
     * @return long
     */
    public long getLastRecvPacketTime() {
        return lastRecvPacketTime;
    }

    private void updateNetDelayAndReciveTime(long netDelayTime) {
        // Wall clock for getLastRecvPacketTime; the monotonic value below is what goes into
        // PesPacket.
        lastRecvPacketTime = System.currentTimeMillis();
        // in micro second
        mPacketReceiveTime = System.nanoTime() / NANO_TO_MICRO_SECOND;
        mPacketNetDelayTime = netDelayTime;
    }

    /**
     * notifyRtpDepacketizerPlaying Public Method.
     */
    public synchronized void notifyRtpDepacketizerPlaying() {
        LogUtils.debug(TAG, "notify rtp depacketizer playing");
        // Clears the video state so the next video packet starts a fresh sequence and frame; audio
        // sequence, SSRC, extension mode and PTS wrap count are left as they are.
        latestVideoSeqNumber = DEFAULT_SEQNUMBER;
        isLostRtpVideoPacket = false;
        mRotation = RTP_EXPAND_ROTATION0;
        isNavigationBarShowing = false;
        // Re-arming isFirstFrame makes the next mode-1 display state be stored without a listener
        // callback.
        isFirstFrame = true;
        try {
            if (videoBaos != null) {
                videoBaos.close();
                videoBaos = null;
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : notify rtp depacketizer playing exception");
            videoBaos = null;
        }
    }

    /**
     * updateOffset Public Method.
     *
     * @param mediaTimeOffset time offset
     */
    public void updateOffset(long mediaTimeOffset) {
        LogUtils.debug(TAG, "RTCP stored offset " + mediaTimeOffset);
        // The first nonzero offset becomes the baseline; a 0 argument while nothing is stored
        // leaves it at 0.
        if (mTimeSyncOffset == 0) {
            mTimeSyncOffset = mediaTimeOffset;
        } else {
            // Later calls record the absolute change. Example: stored 5000 and new 5400 give 400;
            // a following 7000 gives 1600, which exceeds 1000 and is recorded as 0.
            if (mediaTimeOffset > mTimeSyncOffset) {
                mDiffLastOff = mediaTimeOffset - mTimeSyncOffset;
            } else {
                mDiffLastOff = mTimeSyncOffset - mediaTimeOffset;
            }

            mDiffLastOff = (mDiffLastOff > MAX_DIFF_CHECK_FLIP) ? 0 : mDiffLastOff;
            mTimeSyncOffset = mediaTimeOffset;
        }
    }

    /**
     * stopRtpDepacketizer Public Method.
     */
    public synchronized void stopRtpDepacketizer() {
        LogUtils.info(TAG, "stopRtpDepacketizer");
        try {
            // Closing a ByteArrayOutputStream has no effect, so the buffer stays in place until
            // notifyRtpDepacketizerPlaying or the next marked frame replaces it.
            if (videoBaos != null) {
                videoBaos.close();
            }
        } catch (IOException e) {
            LogUtils.error(TAG, "ERROR : notifyRtpDepacketizerPlaying");
            videoBaos = null;
        }
        // Overwrites every key byte with zero in place; the array stays non-null and keeps its
        // length.
        if (mSessionKeys != null) {
            System.arraycopy(new byte[mSessionKeys.length], 0, mSessionKeys, 0, mSessionKeys.length);
            LogUtils.info(TAG, "RtpDepacketizer set session key null");
        }
    }

    private void analyzePacketLoss(int seqNumber) {
        // Runs only on sequence numbers divisible by 1000, so each report covers the span since
        // the previous checkpoint.
        if (seqNumber % RTP_PACKET_ANALYZE_FREQUENCY != 0) {
            return;
        }
        // The first checkpoint only records its start; later ones log how many in-order packets
        // arrived since. Example: checkpoints 1000 then 2000 with 997 counted packets log 997.
        if (lastVideoRtpPacketAnalyze == -1) {
            lastVideoRtpPacketAnalyze = seqNumber;
        } else {
            StringBuilder strBuild = new StringBuilder();
            strBuild.append("lastVideoRtpPacketAnalyze : ");
            strBuild.append(lastVideoRtpPacketAnalyze);
            strBuild.append(", currVideoRtpPacketNum : ");
            strBuild.append(seqNumber);
            strBuild.append(", recv ");
            strBuild.append(rtpVideoPacketAnalyze);
            strBuild.append(" ordered VideoPacket in total 1000 packets!");
            LogUtils.info(TAG, strBuild.toString());
            lastVideoRtpPacketAnalyze = seqNumber;
        }
        // The counter is reset at every checkpoint, including the first.
        rtpVideoPacketAnalyze = 0;
    }

    private void parseRtpAudioPacket(int payloadType, int seqNumber, byte[] dataByte) {
        audioPacketLossAnalysis(seqNumber);
        doPesDepacketizer(payloadType, dataByte);
    }

    private void audioPacketLossAnalysis(int seqNumber) {
        // Tracks audio continuity for logging only; no listener callback is made. Example: 41 then
        // 42 advances, 41 then 45 logs a loss and jumps to 45, and 64999 then 0 counts as
        // consecutive because RTP_MAX_SEQUENCE_NUMBER is the wrap point.
        if (mLastAudioSeqNumber == -1) {
            mLastAudioSeqNumber = seqNumber;
        } else if (seqNumber == mLastAudioSeqNumber + 1) {
            mLastAudioSeqNumber += 1;
        } else if ((seqNumber == 0) && (mLastAudioSeqNumber + 1 == RTP_MAX_SEQUENCE_NUMBER)) {
            mLastAudioSeqNumber = 0;
        } else {
            LogUtils.error(TAG, "audio packet loss, last received seqNum: {}, current received seqNum: {}", mLastAudioSeqNumber, seqNumber);
            mLastAudioSeqNumber = seqNumber;
        }
    }

    private synchronized void rtpVideoSplices(boolean isRtpMark, int payloadType, int seqNumber, byte[] videoData) throws IOException {
        // The buffer is created on first use and again after notifyRtpDepacketizerPlaying set it
        // to null.
        if (videoBaos == null) {
            videoBaos = new ByteArrayOutputStream();
        }
        //Determine the number of packet loss
        solveRtpPacketNumber(seqNumber);
        //On packet loss the cached data is discarded and caching restarts from the current packet
        if (!isLostRtpVideoPacket) {
            videoBaos.write(videoData, 0, videoData.length);
        } else {
            // On a gap the partial frame is discarded and the buffer restarts with this packet.
            solveRtpPacketLoss(seqNumber);
            videoBaos.write(videoData, 0, videoData.length);
        }
        //Only when the mark bit is 1 does the depacketizing process start
        if (!isRtpMark) {
            return;
        }
        if (!isLostRtpVideoPacket) {
            doPesDepacketizer(payloadType, videoBaos.toByteArray());
        }
        // After a marked packet the sequence and loss state are reset and a fresh buffer is opened
        // for the next frame.
        latestVideoSeqNumber = seqNumber;
        isLostRtpVideoPacket = false;
        videoBaos.close();
        videoBaos = null;
        videoBaos = new ByteArrayOutputStream();
    }

    private void solveRtpPacketNumber(int seqNumber) {
        //A packet loss is already pending, the sequence number is not checked
        if (isLostRtpVideoPacket) {
            // Example: with latest 100, seq 101 is in order; seq 105 reports a loss from 100 to
            // 105 and sets latest to 105; a late seq 98 reports a loss and leaves latest at 100
            // here, though solveRtpPacketLoss then sets it to 98.
            return;
        } else if (seqNumber == latestVideoSeqNumber + 1) {
            //Consecutive packet, the cached sequence number is updated
            latestVideoSeqNumber = latestVideoSeqNumber + 1;
            rtpVideoPacketAnalyze++;
        } else if (latestVideoSeqNumber == -1) {
            latestVideoSeqNumber = seqNumber;
            rtpVideoPacketAnalyze++;
        } else if ((seqNumber == 0) && (latestVideoSeqNumber + 1 == RTP_MAX_SEQUENCE_NUMBER)) {
            latestVideoSeqNumber = 0;
            rtpVideoPacketAnalyze++;
        } else {
            //If there is a packet loss, the loss will be notified
            notifyLossPacket(ssrcIdentifier, latestVideoSeqNumber, seqNumber);
            //On the other hand, if the received packet sequence number is larger, the cache is updated
            if (seqNumber > latestVideoSeqNumber) {
                latestVideoSeqNumber = seqNumber;
            }
            //A packet loss occurs at this time
            isLostRtpVideoPacket = true;
        }
    }

    private void solveRtpPacketLoss(int seqNumber) throws IOException {
        //Discard the cached data and update the cached sequence number
        LogUtils.info(TAG, "solveRtpPacketLoss in, seqNumber is " + seqNumber);
        // Adopting the new number makes the next packet's continuity check start from here.
        latestVideoSeqNumber = seqNumber;
        //Empty the packet loss flag bits and clear the video cache
        isLostRtpVideoPacket = false;
        videoBaos.close();
        videoBaos = null;
        videoBaos = new ByteArrayOutputStream();
    }

    /**
     * Checks the rtp frame and returns its length, or GET_RTPFRAMELENGTH_FAIL if it is invalid.
     *
     * @param dataArray originalData
     */
    private int getRtpFrameLength(byte[] dataArray) {
        if (dataArray == null || dataArray.length == 0) {
            String rtpExceptionMsg = "ERROR : doRtpDepacketizer, rtpFrame is null";
            notifyFormatError(rtpExceptionMsg);
            return GET_RTPFRAMELENGTH_FAIL;
        }
        // Anything shorter than the 12-byte fixed header is rejected, so the fixed-offset reads
        // that follow stay in bounds.
        int dataArrayLength = dataArray.length;
        // Not a valid rtp data frame.
        if (dataArrayLength < RTP_HEADER_ADDITIONAL_LENGTH) {
            String rtpExceptionMsg = "ERROR : rtpFrame is Too short to be valid RTP header";
            notifyFormatError(rtpExceptionMsg);
            return GET_RTPFRAMELENGTH_FAIL;
        }
        return dataArrayLength;
    }

    private boolean judgeRtpHeader(int currHeader) {
        /*
         * version:Rtp version, always 0x02.
         */
        int version = currHeader >> RTP_VERSION_OFFSET;
        // Example: header byte 0x80 shifts to 2 and passes; 0x40 gives 1 and is rejected.
        if (version != RTP_VERSION) {
            String exceptInfo = "ERROR : Unsupported rtp version : ";
            notifyFormatError(exceptInfo + version);
            return false;
        }
        /*
         * filler:Here apointed that nonsupport filler flag.
         */
        boolean isFuller = ((currHeader >> RTP_FILLER_OFFSET & 1) != 0);
        // Packets with the padding bit set are rejected, since no padding is stripped from the
        // payload.
        if (isFuller) {
            String exceptInfo = "ERROR : Unsupported for rtp fill";
            notifyFormatError(exceptInfo);
            return false;
        }
        return true;
    }

    private int doRtpCsrcDepacketizer(byte[] rtpFrame, int rtpFrameLength, int currRtpHeader) {
        // CSRC count is the low four bits of the header
        int csrcLength = currRtpHeader & INT_TO_HALFBYTE;
        if (csrcLength <= 0) {
            return 0;
        }
        // Each CSRC takes 4 bytes, and the check needs at least one byte after the list: a count
        // of 2 needs a frame longer than 20 bytes.
        int rtpCSRCTotalLength = csrcLength * RTP_PER_CSRC_LENGTH;
        if (RTP_HEAD_FIXED_LENGTH + rtpCSRCTotalLength >= rtpFrameLength) {
            String exceptInfo = "ERROR : want to read rtpCSRC, rtpCsrclength is : ";
            notifyFormatError(exceptInfo + csrcLength + ", rtpFrameLength is : " + rtpFrameLength);
            return RTP_CSRC_DEPACKETIZER_FAIL;
        }
        // CSRCs are read and reported only while the one-shot flag is armed; the list length is
        // returned either way so the payload offset stays right.
        if (isRtpCsrcCallback) {
            int[] csrcArray = new int[csrcLength];
            for (int i = 0; i < csrcLength; i++) {
                csrcArray[i] = byteArrayToInt(rtpFrame, RTP_HEAD_FIXED_LENGTH + i * RTP_PER_CSRC_LENGTH, RTP_PER_CSRC_LENGTH);
            }
            notifyRecvCsrc(csrcArray);
            isRtpCsrcCallback = false;
        }
        return rtpCSRCTotalLength;
    }

    private void doRtpTimeStampDepacketizer(byte[] rtpFrame) {
        // The 32-bit timestamp is widened as unsigned, so 0xFFFFFFFF becomes 4294967295 rather
        // than -1.
        long currVideoTimestamp = Integer.toUnsignedLong(byteArrayToInt(rtpFrame, RTP_TIMESTAMP_POS, RTP_TIMESTAMP_LEN));
        // 90 kHz ticks to microseconds
        BigDecimal zoomInTransFormTimestamp = new BigDecimal(currVideoTimestamp);
        // BigDecimal of a double keeps that double's exact binary value; the product is truncated
        // by longValue, so 90000 ticks yield 999999.
        BigDecimal zoomInTransFormOffset = new BigDecimal(TIMESTAMP_DEFIX_90KHZ_TRANS);
        BigDecimal resultTimestamp = zoomInTransFormTimestamp.multiply(zoomInTransFormOffset);
        mRtpTimestamp = resultTimestamp.longValue();
        LogUtils.data(TAG, "FrameDebug: mRtpTimestamp = " + mRtpTimestamp);
    }

    private void doRtpSsrcDepacketizer(byte[] rtpFrame) {
        int currSSRCIdentifier = byteArrayToInt(rtpFrame, RTP_SSRC_POS, RTP_SSRC_LEN);
        // The first SSRC seen is adopted; a different one is reported while the stored one is
        // kept, so each later packet with that other SSRC is reported again.
        if (currSSRCIdentifier == ssrcIdentifier) {
            return;
        } else if (ssrcIdentifier == DEFAULT_SSRCIDENTIFIER) {
            LogUtils.info(TAG, "recv ssrcIdentifier" + currSSRCIdentifier);
            ssrcIdentifier = currSSRCIdentifier;
        } else {
            notifyErrorSsrc(currSSRCIdentifier, ssrcIdentifier);
        }
    }

    private void doPesDepacketizer(int payloadType, byte[] pesFrame) throws IndexOutOfBoundsException {
        if (pesFrame == null || pesFrame.length == 0) {
            String pesExceptionMsg = "ERROR : doPesDepacketizer, pesFrame is null";
            notifyFormatError(pesExceptionMsg);
            return;
        }
        // ES data starts at byte 14 unless a PES extension follows: 3-byte start code, one byte
        // not read here, 2-byte length, two flag bytes, a header-length byte and the 5-byte PTS.
        int pesFrameLength = pesFrame.length;
        //Judgment of minimum length of PES packet (under option)
        int pesHeaderCurrIndex = PES_HEADER_LENGTH;
        // Not a valid pes data frame.

        if (pesFrameLength < PES_HEADER_LENGTH) {
            String exceptionMessage = "ERROR : pesFrame is Too short to be valid PES header";
            notifyFormatError(exceptionMessage);
            return;
        }
        // Judgement of PES_HEADER_IDENTIFIER.
        int pesHeaderIndex = 0;
        // The first three bytes must form the value 1, the 00 00 01 start code prefix.
        int currPESHeader = byteArrayToInt(pesFrame, pesHeaderIndex, PES_HEADER_IDENTIFIER_LENGTH);
        if (currPESHeader != PES_HEADER_IDENTIFIER) {
            String exceptionMessage = "ERROR : pes header is illegal, currPESHeader is : ";
            notifyFormatError(exceptionMessage + currPESHeader + ", PES_HEADER_IDENTIFIER is : " + PES_HEADER_IDENTIFIER);
            return;
        }

        //Judgement of PES Length
        pesHeaderIndex = PES_LENGTH_GAP - PES_PAYLOAD_IDENTIFIER_LENGTH;
        // The length at bytes 4-5 counts everything after byte 5, so it must equal the frame
        // length minus 6; 0 skips the check. Example: a 200-byte frame needs 194.
        int pesLength = byteArrayToInt(pesFrame, pesHeaderIndex, PES_PAYLOAD_IDENTIFIER_LENGTH);
        if (pesLength + PES_LENGTH_GAP != pesFrameLength && pesLength != 0) {
            String exceptionMessage = "ERROR : pes length is illegal, pesLength is : ";
            String sepMessage = ", pesFrameLength is : ";
            notifyFormatError(exceptionMessage + pesLength + sepMessage + pesFrameLength);
            return;
        }

        //Judgement of OPTION Flag
        pesHeaderIndex = PES_LENGTH_GAP;
        // Byte 6 must equal PES_NOENCRYPTION_FLAG exactly, or the frame is rejected.
        int pesFlag = (pesFrame[pesHeaderIndex] & BYTE_TO_INT);
        pesHeaderIndex++;
        if (pesFlag != PES_NOENCRYPTION_FLAG) {
            notifyFormatError("ERROR : pesFlag is illegal, pesFlag is : " + pesFlag);
            return;
        }

        //Judgement of Extension Flag
        pesFlag = (pesFrame[pesHeaderIndex] & BYTE_TO_INT);
        pesHeaderIndex++;
        // Byte 7 must have its top bit set for the PTS path; its lowest bit says whether a private
        // extension follows the PTS.
        if ((pesFlag & PES_NOEXTENSION_FLAG) == PES_NOEXTENSION_FLAG) {
            boolean hasRtpExtension = ((pesFlag & 1) == 1);
            int pesHeadLength = (pesFrame[pesHeaderIndex] & BYTE_TO_INT);
            pesHeaderIndex++;
            // The PTS is parsed before the extension decision, so wrap tracking sees every PES
            // header that reaches this point.
            long pesTimeStamp = parsePts(pesFrame, pesHeaderIndex);
            if (pesHeadLength <= 0) {
                LogUtils.data(TAG, "no PESExpand");
            } else if (!hasRtpExtension) {
                LogUtils.data(TAG, "no PESExpand");
            } else {
                // The ES offset moves past the extension by its length plus one, even when
                // doPesExpandDepacketizer returned early on a check. Example: length 10 moves the
                // start from 14 to 25.
                doPesExpandDepacketizer(pesFrame, pesHeaderCurrIndex, pesHeadLength, pesFrameLength);
                pesHeaderCurrIndex += pesHeadLength + BYTE_TO_INT_OFFSET1;
            }
            doEsDecryption(payloadType, pesTimeStamp, pesHeaderCurrIndex, pesFrame);
        } else {
            notifyFormatError("ERROR : pesFlag is illegal, pesFlag is : " + (pesFlag & BYTE_TO_INT));
        }
    }

    private void doPesExpandDepacketizer(byte[] pesFrame, int pesHeaderCurrIndex, int pesExpandLength, int pesFrameLength) {
        // The extension starts at byte 14 and may not run past the end of the frame.
        if (pesHeaderCurrIndex + pesExpandLength > pesFrameLength) {
            StringBuilder strBuild = new StringBuilder();
            strBuild.append("ERROR : pesExpand is illegal, pesExpandLength is : ");
            strBuild.append(pesExpandLength);
            strBuild.append(", current Index is");
            strBuild.append(pesHeaderCurrIndex);
            strBuild.append(", pesFrameLength is : ");
            strBuild.append(pesFrameLength);
            notifyFormatError(strBuild.toString());
            return;
        }

        //Judgement of PES_EXPAND_Identifier.
        int pesExpandIdentifier = (pesFrame[pesHeaderCurrIndex] & BYTE_TO_INT);
        pesHeaderCurrIndex++;

        if (pesExpandIdentifier != PES_PRIVATE_DATA_FLAG) {
            String exceptInfo = "ERROR : pesExpand is illegal, pesExpandIdentifier should be : ";
            notifyFormatError(exceptInfo + PES_PRIVATE_DATA_FLAG + ", current pesExpandIdentifier is" + pesExpandIdentifier);
            return;
        }

        // Judgement PESExpandLength
        if (pesExpandLength == BYTE_TO_INT_OFFSET1) {
            notifyFormatError("ERROR : pesExpand is illegal, PESExpandLength is : " + pesExpandLength);
            return;
        }

        byte[] pesExpandData = new byte[pesExpandLength - BYTE_TO_INT_OFFSET1];
        // analysis pes Extend Data
        System.arraycopy(pesFrame, pesHeaderCurrIndex, pesExpandData, 0, pesExpandLength - BYTE_TO_INT_OFFSET1);
        if (mRtpDepacketListener != null) {
            LogUtils.info(TAG, "onRecvPesExpand");
            mRtpDepacketListener.onRecvPesExpand(pesExpandData);
        }
    }

    private void doEsDecryption(int payloadType, long pesTimeStamp, int pesHeaderCurrIndex, byte[] pesFrame) {
        // No es data to process
        if (pesFrame == null || pesFrame.length == 0) {
            notifyFormatError("ERROR : esFrame is null, unable to encrypt");
            return;
        }
        // Everything from the computed offset to the end is the ES frame; an offset at or past the
        // end is a format error.
        int esFrameLength = pesFrame.length - pesHeaderCurrIndex;
        // Not a valid es data frame
        if (esFrameLength <= 0) {
            notifyFormatError("ERROR : esFrame is illegal, start : " + pesHeaderCurrIndex + ", esFrame.length is : " + pesFrame.length);
            return;
        }
        byte[] esFrame = new byte[esFrameLength];
        System.arraycopy(pesFrame, pesHeaderCurrIndex, esFrame, 0, esFrameLength);
        LogUtils.byteData(TAG, "FrameDebug: esEncryptionFrames = ", esFrame);
        // Decryption applies to audio and video alike whenever a key array is held.
        if (mSessionKeys != null) {
            // Need to dencrypt.
            LogUtils.data(TAG, "FrameDebug: need to decrypt");
            esFrame = decryptVideoData(esFrame);
        }
        PesPacket pesPkt = buildPesPacket(esFrame, pesTimeStamp, payloadType);
        // A frame whose queue is null is built and then dropped.
        if (payloadType == RTP_PAYLOAD_TYPE_VIDEO && mCastVideoQueue != null) {
            mCastVideoQueue.putFrame(pesPkt);
            LogUtils.data(TAG, "FrameDebug: putVideoFrame done, pts: " + pesTimeStamp + ", esFrame length: " + esFrame.length);
        } else if (payloadType == RTP_PAYLOAD_TYPE_AUDIO && mCastAudioQueue != null) {
            mCastAudioQueue.putFrame(pesPkt);
            LogUtils.data(TAG, "FrameDebug: putAudioFrame done, pts: " + pesTimeStamp + ", esFrame length: " + esFrame.length);
        }
    }

    private long parsePts(byte[] pesFrame, int pesHeaderCurrIndex) {
        // Mode 2 reads the 5 bytes through CommonUtil.byteArrayToLong; every other mode uses the
        // local decoder, which also tracks wraparound and converts to microseconds.
        if (mRtpExpandIdentifier == 2) {
            return CommonUtil.byteArrayToLong(pesFrame, pesHeaderCurrIndex, PES_TIMESTAMP_LEN);
        } else {
            return byteArrayToLong(pesFrame, pesHeaderCurrIndex, PES_TIMESTAMP_LEN);
        }
    }

    private PesPacket buildPesPacket(byte[] data, long pesTimeStamp, int payloadType) {
        // Every packet carries the ES data, PES time, latest RTP time, receive time and network
        // delay.
        PesPacket pesPkt = new PesPacket(data, pesTimeStamp, mRtpTimestamp, mPacketReceiveTime, mPacketNetDelayTime);
        pesPkt.setRtpExpandIdentifier(mRtpExpandIdentifier);
        // Mode-1 packets carry no interval or orientation; only other modes set them.
        if (mRtpExpandIdentifier == 1) {
            return pesPkt;
        }
        if (payloadType == RTP_PAYLOAD_TYPE_VIDEO) {
            // Example: an interval of 80 on a video packet becomes 33, while one of 60 is kept.
            if (mSourceFrameInterval > SOURCE_FRAME_INTERVAL_THRESHOLD) {
                //Do fault tolerance operation, if video frame interval is too large, make them to 30fps
                LogUtils.warn(TAG, "video source packet interval is too large: {}", mSourceFrameInterval);
                pesPkt.setSourceFrameInterval(VIDEO_SOURCE_FRAME_STANDARD_INTERVAL_30FPS);
            } else {
                pesPkt.setSourceFrameInterval(mSourceFrameInterval);
            }
        } else if (payloadType == RTP_PAYLOAD_TYPE_AUDIO) {
            if (mSourceFrameInterval > SOURCE_FRAME_INTERVAL_THRESHOLD) {
                //Do fault tolerance operation, if audio frame interval is too large, use the standard AAC frame interval
                LogUtils.warn(TAG, "audio source packet interval is too large: {}", mSourceFrameInterval);
                pesPkt.setSourceFrameInterval(AAC_AUDIO_SOURCE_FRAME_STANDARD_INTERVAL);
            } else {
                pesPkt.setSourceFrameInterval(mSourceFrameInterval);
            }
        }
        pesPkt.setOrientation(mRotation);
        return pesPkt;
    }

    private byte[] decryptVideoData(byte[] data) {
        long decryptStartTime = System.currentTimeMillis();
        // Each call is timed; a decryption slower than 4 ms is logged as an error, but its result
        // is still returned.
        byte[] decryptData = AesAlgorithm.aesCtrDecrypt(data, mSessionKeys);
        long decryptEndTime = System.currentTimeMillis();
        long costTime = decryptEndTime - decryptStartTime;
        if (costTime > DECRYPTION_MAX_COST) {
            String noticeMsg = "NOTICE : solve decryptMsg cost : {} ms, shoule less than {} ms!";
            LogUtils.error(TAG, noticeMsg, costTime, DECRYPTION_MAX_COST);
        }
        return decryptData;
    }

    private int doHuaweiRtpExpandDepacketizer(byte[] rtpFrame, int currIndex, int rtpFrameLength) {
        // Layout: a 2-byte mode, a 2-byte payload length in bytes, then the payload; each bound
        // check needs at least one byte after the part it covers.
        int expandIdentifierRightBound = currIndex + RTP_PROFILE_SPECIFIC_IDENTIFIER_LENGTH;
        int expandPayloadRightBound = expandIdentifierRightBound + RTP_EXTENSION_INFO_LENGTH;
        if (expandPayloadRightBound >= rtpFrameLength) {
            String exceptInfo = "ERROR : want to read huawei rtp expand, currIndex is : ";
            notifyFormatError(exceptInfo + currIndex + ", rtpFrameLength is: " + rtpFrameLength);
            return HUAWEIRTPEXPAND_DEPACKETIZER_FAIL;
        }
        // The mode is stored before it is validated and stays in effect for later packets that
        // carry no extension.
        mRtpExpandIdentifier = byteArrayToInt(rtpFrame, currIndex, RTP_PROFILE_SPECIFIC_IDENTIFIER_LENGTH);
        LogUtils.data(TAG, "FrameDebug: mRtpExpandIdentifier = " + mRtpExpandIdentifier);
        if (mRtpExpandIdentifier != 1 && mRtpExpandIdentifier != 2) {
            notifyFormatError("doHuaweiRtpExpandDepacketizer error, mRtpExpandIdentifier: " + mRtpExpandIdentifier);
            return HUAWEIRTPEXPAND_DEPACKETIZER_FAIL;
        }
        int mHuaweiRtpExpandLength = byteArrayToInt(rtpFrame, expandIdentifierRightBound, RTP_EXTENSION_INFO_LENGTH);
        LogUtils.data(TAG, "FrameDebug: mHuaweiRtpExpandLength = " + mHuaweiRtpExpandLength);
        currIndex = expandPayloadRightBound;
        // Example: an extension at index 12 with length 8 needs a frame longer than 24 bytes; the
        // method then returns 12.
        if (currIndex + mHuaweiRtpExpandLength >= rtpFrameLength) {
            StringBuilder strBuild = new StringBuilder();
            strBuild.append("ERROR : want to read huawei rtp expand payload, mHuaweiRtpExpandLength is : ");
            strBuild.append(mHuaweiRtpExpandLength);
            strBuild.append(", currIndex is : ");
            strBuild.append(currIndex);
            strBuild.append(", rtpFrameLength is : ");
            strBuild.append(rtpFrameLength);
            notifyFormatError(strBuild.toString());
            return HUAWEIRTPEXPAND_DEPACKETIZER_FAIL;
        }
        byte[] expandPacket = new byte[mHuaweiRtpExpandLength];
        System.arraycopy(rtpFrame, currIndex, expandPacket, 0, mHuaweiRtpExpandLength);
        // identifier (2 bytes) + length (2 bytes) + payload
        int rtpExpandTotalLength = RTP_PROFILE_SPECIFIC_IDENTIFIER_LENGTH + RTP_EXTENSION_INFO_LENGTH + mHuaweiRtpExpandLength;
        //Analysis of rtp Extensions
        if (isRtpExpandCallback) {
            // Extension data is parsed only while the one-shot flag is armed, but the total length
            // is returned in every case so the payload offset is right.
            if (mRtpExpandIdentifier == 1) {
                huaweiRtpExpandDepacketizer(expandPacket);
            } else if (mRtpExpandIdentifier == 2) {
                parseRtpExpandInCacheMode(expandPacket);
            }
            isRtpExpandCallback = false;
        }
        LogUtils.data(TAG, "FrameDebug: rtpExpandTotalLength = " + rtpExpandTotalLength);
        return rtpExpandTotalLength;
    }

    private void parseRtpExpandInCacheMode(byte[] expandPacket) {
        LogUtils.byteData(TAG, "FrameDebug: expandPacket = ", expandPacket);
        int expandLength = expandPacket.length;
        // Any length other than 3 is logged and ignored, leaving the previous interval and
        // rotation in place.
        if (expandLength != RTP_EXPAND_CONTENT_TOTAL_LENGTH_IN_CACHE) {
            LogUtils.error(TAG, "parseRtpExpandInCacheMode error, the length of expand is illegal");
            return;
        }
        int sourceFrameIntervalRightBound = DATA_INTERVAL_LENGTH_IN_CACHE;
        mSourceFrameInterval = CommonUtil.byteArrayToInt(expandPacket,
                0, sourceFrameIntervalRightBound);
        // The rotation byte is stored as read, without the degree mapping used in mode 1.
        mRotation = CommonUtil.byteArrayToInt(expandPacket,
                sourceFrameIntervalRightBound, ORIENTATION_LENGTH_IN_CACHE);
        LogUtils.data(TAG, "FrameDebug: mSourceFrameInterval = " + mSourceFrameInterval + ", mRotation=" + mRotation);
    }

    private void huaweiRtpExpandDepacketizer(byte[] expandPacket) throws IndexOutOfBoundsException {
        //judgement whether the call parameters are valid
        if (expandPacket == null || expandPacket.length == 0) {
            notifyFormatError("ERROR : huaweiRtpExpandDepacketizer, expandPacket is null");
            return;
        }
        int huaweiRtpExpandLength = expandPacket.length;
        // Example: 12 or 16 bytes pass; 10 or 14 are rejected.
        if (huaweiRtpExpandLength < RTP_EXPAND_MINIMUM_LENGTH || huaweiRtpExpandLength % RTP_LENGTH_TRANSFORM != 0) {
            notifyFormatError("ERROR : RtpExpandLength is illegal, length is : " + huaweiRtpExpandLength);
            return;
        }

        //judgement of Rtp Extension Identifier
        int currIndex = 0;
        // Bytes 0-2 form the identifier; byte 3 is the part length, which must be at least 1.
        int currIdentifier = byteArrayToInt(expandPacket, currIndex, RTP_EXTENSION_PART_HEADER_IDENTIFIER_LENGTH);
        currIndex += RTP_EXTENSION_PART_HEADER_IDENTIFIER_LENGTH;
        if (currIdentifier != RTP_EXTENSION_PART_HEADER_IDENTIFIER) {
            String exceptInfo = "ERROR : RTP_EXTENSION_PART_HEADER_IDENTIFIER format is illegal, expect : ";
            notifyFormatError(exceptInfo + RTP_EXTENSION_PART_HEADER_IDENTIFIER + ", but recv" + currIdentifier);
            return;
        }

        //judgement of RtpExtesion Length
        int rtpExtensionPartLength = byteArrayToInt(expandPacket, currIndex, RTP_EXTENSION_PART_HEADER_IDENTIFIER_LENGTH - BYTE_TO_INT_OFFSET2);
        currIndex += RTP_EXTENSION_PART_HEADER_IDENTIFIER_LENGTH - BYTE_TO_INT_OFFSET2;
        if (rtpExtensionPartLength < BYTE_TO_INT_OFFSET1) {
            notifyFormatError("ERROR : RtpExpandPartLength is illegal, part length is : " + rtpExtensionPartLength);
            return;
        }

        // The part fields start at index 4.
        huaweiRtpExpandDepacketizer2(currIndex, expandPacket, huaweiRtpExpandLength);
    }

    private void huaweiRtpExpandDepacketizer2(int currIndex, byte[] expandPacket, int huaweiRtpExpandLength) {
        //parse IsOrientation
        int isOrientationIdentifier = byteArrayToInt(expandPacket, currIndex, RTP_EXTENSION_INFO_LENGTH);
        currIndex += RTP_EXTENSION_INFO_LENGTH + RTP_EXTENSION_DISPLAY_LENGTH;
        if (currIndex >= huaweiRtpExpandLength) {
            String exceptInfo = "ERROR : RTP_EXTENSION_PART format is illegal, currIndex is ";
            notifyFormatError(exceptInfo + currIndex + ", Total HuaweiRtpExpandLength is " + huaweiRtpExpandLength);
            return;
        }
        //filter the rotation degree
        int huaweiRotation = RTP_EXPAND_ROTATION0;
        // The high nibble selects the rotation. Example: state byte 0x48 gives 0x40, so 90
        // degrees, and 0x48 & 12 = 8 marks the navigation bar as shown.
        int tmpRotated = expandPacket[currIndex] & RTP_EXTENSION_GETROTATION;
        switch (tmpRotated) {
            case RTP_EXPAND_ROTATION270_VALUE:
                huaweiRotation = RTP_EXPAND_ROTATION270;
                break;
            case RTP_EXPAND_ROTATION180_VALUE:
                huaweiRotation = RTP_EXPAND_ROTATION180;
                break;
            case RTP_EXPAND_ROTATION90_VALUE:
                huaweiRotation = RTP_EXPAND_ROTATION90;
                break;
            default:
                break;
        }
        if (currIndex >= huaweiRtpExpandLength) {
            String exceptInfo = "ERROR : RTP_EXTENSION_PART format is illegal, currIndex is ";
            notifyFormatError(exceptInfo + currIndex + ", Total Length is " + huaweiRtpExpandLength);
            return;
        }
        //filter the status of navigation bar
        boolean isShowing = ((expandPacket[currIndex] & RTP_EXTENSION_GETNAVIGATIONBAR) == RTP_EXPAND_NAVIGATIONBAR_SHOWING);
        // An unchanged rotation and bar state are not reported again.
        if (huaweiRotation == mRotation && isShowing == isNavigationBarShowing && !isFirstFrame) {
            return;
        }
        mRotation = huaweiRotation;
        isNavigationBarShowing = isShowing;
        LogUtils.info(TAG, "onRecvHuaweiRtpExpand, Rotation is : " + mRotation + ", IsNavigationbarShowing : " + isNavigationBarShowing + ", IsFirstFrame : " + isFirstFrame);
        // The first state after construction or notifyRtpDepacketizerPlaying is stored without a
        // callback; only later changes reach the listener.
        if (isFirstFrame) {
            isFirstFrame = false;
            return;
        }
        if (mRtpDepacketListener != null) {
            mRtpDepacketListener.onRecvHuaweiRtpExpand(isOrientationIdentifier, huaweiRotation, isShowing);
        }
    }

    private int byteArrayToInt(byte[] byteArray, int index, int byteSize) throws IndexOutOfBoundsException {
        if (byteArray == null || byteArray.length == 0) {
            notifyFormatError("ERROR : byteArrayToInt fail, byteArray is null");
            return BYTEARRAY_TO_INT_FAIL;
        }
        // Bounds are checked before reading, so a read past the end returns -1 instead of
        // throwing.
        if (index + byteSize > byteArray.length) {
            notifyFormatError("ERROR : byteArrayToInt fail, byteArray is too short");
            return BYTEARRAY_TO_INT_FAIL;
        }
        int retValue = 0;
        // Bytes are combined big-endian. Example: bytes 0x01 0x02 with size 2 give 258. A 4-byte
        // value with its top bit set comes back negative.
        switch (byteSize) {
            case BYTE_TO_INT_OFFSET1:
                retValue = (byteArray[index] & BYTE_TO_INT);
                break;
            case BYTE_TO_INT_OFFSET2:
                retValue = (byteArray[index] & BYTE_TO_INT) << (BYTE_TO_BIT_OFFSET);
                retValue |= (byteArray[index + BYTE_TO_INT_OFFSET1] & BYTE_TO_INT);
                break;
            case BYTE_TO_INT_OFFSET3:
                retValue = ((byteArray[index] & BYTE_TO_INT) << (BYTE_TO_BIT_OFFSET * BYTE_TO_INT_OFFSET2));
                retValue |= ((byteArray[index + BYTE_TO_INT_OFFSET1] & BYTE_TO_INT) << (BYTE_TO_BIT_OFFSET));
                retValue |= (byteArray[index + BYTE_TO_INT_OFFSET2] & BYTE_TO_INT);
                break;
            case BYTE_TO_INT_OFFSET4:
                retValue = (byteArray[index] & BYTE_TO_INT) << (BYTE_TO_BIT_OFFSET * BYTE_TO_INT_OFFSET3);
                retValue = retValue | ((byteArray[index + BYTE_TO_INT_OFFSET1] & BYTE_TO_INT) << (BYTE_TO_BIT_OFFSET * BYTE_TO_INT_OFFSET2));
                retValue = retValue | ((byteArray[index + BYTE_TO_INT_OFFSET2] & BYTE_TO_INT) << (BYTE_TO_BIT_OFFSET));
                retValue = retValue | (byteArray[index + BYTE_TO_INT_OFFSET3] & BYTE_TO_INT);
                break;
            default:
                return BYTEARRAY_TO_INT_FAIL;
        }
        return retValue;
    }

    private long byteArrayToLong(byte[] byteArray, int index, int byteSize) throws IndexOutOfBoundsException {
        if (byteArray == null || byteArray.length == 0) {
            notifyFormatError("ERROR : byteArrayToLong fail, byteArray is null");
            return BYTEARRAY_TO_LONG_FAIL;
        }
        if (index + byteSize > byteArray.length) {
            notifyFormatError("ERROR : byteArrayToLong fail, byteArray is too short");
            return BYTEARRAY_TO_LONG_FAIL;
        }
        long retValue = 0L;
        switch (byteSize) {
            case PES_TIMESTAMP_LEN:
                // The PTS bits are spread over 5 bytes with marker bits between them; each mask
                // keeps a byte's timestamp bits and each shift lines them up, and the last byte is
                // shifted right to drop its marker.
                retValue = ((long) (byteArray[index] & PTS_DECONVERT_POS2)) << PTS_DECONVERT_OFFSET5;
                retValue = retValue | (((long) (byteArray[index + BYTE_TO_INT_OFFSET1] & BYTE_TO_INT)) << PTS_DECONVERT_OFFSET4);
                retValue = retValue | (((long) (byteArray[index + BYTE_TO_INT_OFFSET2] & PTS_DECONVERT_POS1)) << PTS_DECONVERT_OFFSET3);
                retValue = retValue | (((long) (byteArray[index + BYTE_TO_INT_OFFSET3] & BYTE_TO_INT)) << PTS_DECONVERT_OFFSET2);
                retValue = retValue | ((long) ((byteArray[index + BYTE_TO_INT_OFFSET4] & PTS_DECONVERT_POS1) >> PTS_DECONVERT_OFFSET1));

                // pes timestamp wrap adjust
                if ((lastPesTimestamp > retValue) && ((lastPesTimestamp - retValue) > PES_TIMESTAMP_WRAP_MIN_OFFSET)) {
                    pesTimestampWrapCount++;
                    LogUtils.data(TAG, "pes timestamp wrap count = " + pesTimestampWrapCount);
                }

                // Smaller backward steps update the baseline without counting a wrap.
                lastPesTimestamp = retValue;
                // calculate total timestamp with wrap
                long pesTimestampWithWrap = retValue + (pesTimestampWrapCount << PES_TIMESTAMP_WRAP_SHIFT_OFFSET);

                // 90 kHz ticks to microseconds: 100 / 9 = 1000000 / 90000
                retValue = pesTimestampWithWrap * TIMESTAMP_DEFIX_90KHZ1 / TIMESTAMP_DEFIX_90KHZ2;

                break;
            default:
                return BYTEARRAY_TO_LONG_FAIL;
        }
        return retValue;
    }

    private void notifyFormatError(String msg) {
        // Every format error is logged at info level and forwarded to the listener if one exists.
        LogUtils.info(TAG, msg);
        if (mRtpDepacketListener != null && msg != null) {
            mRtpDepacketListener.onPacketFormatError(msg);
        }
    }

    private void notifyErrorSsrc(int currSSrc, int ssrcId) {
        // Both the log and the callback happen only when a listener exists.
        if (mRtpDepacketListener != null) {
            LogUtils.error(TAG, "ERROR : recv error SSRC indentifier : " + currSSrc);
            mRtpDepacketListener.onRecvErrorSsrc(currSSrc, ssrcId);
        }
    }

    private void notifyLossPacket(int oldSsrc, int oldRecvNumber, int currRecvNum) {
        // The loss is logged even when no listener is set.
        StringBuilder strBuild = new StringBuilder();
        strBuild.append("ERROR : ssrc id : ");
        strBuild.append(oldSsrc);
        strBuild.append(", oldRecvNumber : ");
        strBuild.append(oldRecvNumber);
        strBuild.append(", currRecvNum : ");
        strBuild.append(currRecvNum);
        LogUtils.error(TAG, strBuild.toString());
        if (mRtpDepacketListener != null) {
            mRtpDepacketListener.onLossPacket(oldSsrc, oldRecvNumber, currRecvNum);
        }
    }

    private void notifyRecvCsrc(int[] csrcArray) {
        // An empty array is reported as a format error instead of a CSRC callback.
        if (csrcArray == null || csrcArray.length == 0) {
            notifyFormatError("notifyRecvCsrc, but csrcArray is null");
            return;
        }
        if (mRtpDepacketListener != null) {
            LogUtils.info(TAG, "recv CSRC indentifier, length is" + csrcArray.length);
            mRtpDepacketListener.onRecvCsrc(csrcArray);
        }
    }
}

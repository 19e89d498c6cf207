/*
 * Builds and parses one framed message: a 24-byte header holding timestamp, sequence number, type,
 * length, major and minor version and compress type, followed by a payload. The byte-array
 * constructor decodes a received frame. To send, a caller picks a set...Command method to fix the
 * type and payload, calls initSendCommand to stamp the time and sequence number, then calls
 * toByteArray to serialise. The layout toByteArray writes matches the offsets the constructor
 * reads. None of the command methods set msgLen, so it holds whatever setMsgLen or parsing last
 * stored, and zero otherwise.
 */
package com.huawei.ads.mobile.sdk.net.data.signal;

import com.huawei.ads.mobile.sdk.net.constant.MsgTypeEnum;
import com.huawei.ads.mobile.util.AdsArraysUtil;
import com.huawei.ads.mobile.util.AdsLibUtil;
import com.huawei.ads.sdk.mobile.net.proto.AvpAppHeartbeatOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.CloudEncryptOperationOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.CommUserConfig;
import com.huawei.ads.sdk.mobile.net.proto.DciHeartBeat;
import com.huawei.ads.sdk.mobile.net.proto.RtsaRmtCtrlCmdOuterClass;
import com.huawei.ads.sdk.mobile.net.proto.VehicleDataNotifyOuterClass;

import java.util.Arrays;

/**
 * MsgEpa
 *
 */
public class MsgEpa {
    public long stamp;
    public int seqNo;
    public short msgType;
    public short msgLen;
    /**
     * These defaults (version 3.0, compress type 0) apply to newly built messages; parsing
     * overwrites them unless the buffer is too short.
     */
    public short majorVersion = 3;
    public short minorVersion = 0;
    public byte compressType = 0;
    /**
     * Bytes after the 24-byte header; on a new object it stays null until a command method or
     * setPayload assigns it.
     */
    public byte[] payload;

    public MsgEpa() {
    }

    public MsgEpa(byte[] buffer) {
        // A buffer shorter than the 24-byte header is ignored, leaving every field at its default:
        // stamp 0, majorVersion 3, payload null.
        if (buffer.length < 24) {
            return;
        }
        // Fields are read in order from fixed offsets: stamp from 0 to 7, seqNo from 8 to 11, type
        // from 12 to 13, length from 14 to 15 and the two versions from 16 to 19, each slice
        // decoded by the matching AdsArraysUtil converter.
        this.stamp = AdsArraysUtil.convertHLong(Arrays.copyOfRange(buffer, 0, 8));
        this.seqNo = AdsArraysUtil.convertHInt(Arrays.copyOfRange(buffer, 8, 12));
        this.msgType = AdsArraysUtil.convertHShort(Arrays.copyOfRange(buffer, 12, 14));
        this.msgLen = AdsArraysUtil.convertHShort(Arrays.copyOfRange(buffer, 14, 16));
        this.majorVersion = AdsArraysUtil.convertHShort(Arrays.copyOfRange(buffer, 16, 18));
        this.minorVersion = AdsArraysUtil.convertHShort(Arrays.copyOfRange(buffer, 18, 20));
        // Byte 20 is the compress type; bytes 21 to 23 are padding and are skipped.
        this.compressType = buffer[20];
        // Everything from offset 24 on becomes the payload whatever msgLen says; a buffer of
        // exactly 24 bytes gives an empty payload.
        this.payload = Arrays.copyOfRange(buffer, 24, buffer.length);
    }

    public int getCompressType() {
        return compressType;
    }

    public short getMajorVersion() {
        return majorVersion;
    }

    public short getMinorVersion() {
        return minorVersion;
    }

    /**
     * The stored short is widened to int with its sign, so a header value above 32767 comes back
     * negative.
     */
    public int getMsgLen() {
        return msgLen;
    }

    public int getMsgType() {
        return msgType;
    }

    public byte[] getPayload() {
        return payload;
    }

    public int getSeqNo() {
        return seqNo;
    }

    public long getStamp() {
        return stamp;
    }

    /**
     * Takes the shared sequence number from AdsLibUtil and advances that counter modulo 65535; for
     * example, this message gets 65534 and the stored counter wraps to 0.
     */
    public void initSendCommand() {
        stamp = System.currentTimeMillis();
        seqNo = AdsLibUtil.seqNo;
        AdsLibUtil.seqNo = (seqNo + 1) % 65535;
    }

    public void setCarInfoReqCommand(CommUserConfig.QueryConfigRequest request) {
        msgType = (short) MsgTypeEnum.ReqCarResp.getValue();
        payload = request.toByteArray();
    }

    public void setCompressType(byte compressType) {
        this.compressType = compressType;
    }

    /**
     * set E2E remote control command
     *
     * @param operation Operation
     */
    public void setE2ERpaCommand(CloudEncryptOperationOuterClass.CloudEncryptOperation operation) {
        // A null operation leaves the payload null, unlike setE2ESync and setVersionCommand, which
        // fall back to an empty array.
        msgType = (short) MsgTypeEnum.RtsaE2ERmtCtrCmd.getValue();
        if (operation == null) {
            payload = null;
            return;
        }
        payload = operation.toByteArray();
    }

    /**
     * set E2E sync request command
     *
     * @param operation operation
     */
    public void setE2ESync(CloudEncryptOperationOuterClass.CloudEncryptOperation operation) {
        msgType = (short) MsgTypeEnum.RtsaE2ESyncRequest.getValue();
        if (operation == null) {
            payload = new byte[0];
            return;
        }
        payload = operation.toByteArray();
    }

    /**
     * set Major Version
     *
     * @param majorVersion majorVersion
     */
    public void setMajorVersion(short majorVersion) {
        this.majorVersion = majorVersion;
    }

    /**
     * set Minor version
     *
     * @param minorVersion minorVersion
     */
    public void setMinorVersion(short minorVersion) {
        this.minorVersion = minorVersion;
    }

    /**
     * set Msg Length
     *
     * @param msgLen msgLen
     */
    public void setMsgLen(short msgLen) {
        this.msgLen = msgLen;
    }

    /**
     * set MsgType
     *
     * @param msgType msgType
     */
    public void setMsgType(short msgType) {
        this.msgType = msgType;
    }

    /**
     * set Null Payload
     *
     * @param msgType msgType
     */
    public void setNullPayloadCommand(int msgType) {
        // The raw code is given as int and cut to short; the payload is emptied rather than kept
        // from an earlier command.
        this.msgType = (short) msgType;
        payload = new byte[0];
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    /**
     * set state data request command
     *
     * @param msg msg
     */
    public void setReqCommand(DciHeartBeat.MciHeartBeat msg) {
        // msg must be non-null, since toByteArray is called on it directly.
        msgType = (short) MsgTypeEnum.RtsaStateDataReq.getValue();
        this.payload = msg.toByteArray();
    }

    /**
     * Set RPA command
     *
     * @param operation operation
     */
    public void setRpaCommand(RtsaRmtCtrlCmdOuterClass.RtsaRmtCtrlCmd operation) {
        // Same null handling as setE2ERpaCommand: the type is still set, but the payload becomes
        // null.
        msgType = (short) MsgTypeEnum.RtsaRmtCtrlCmd.getValue();
        if (operation == null) {
            payload = null;
            return;
        }
        payload = operation.toByteArray();
    }

    /**
     * set Sequence Number
     *
     * @param seqNo seqNo
     */
    public void setSeqNo(int seqNo) {
        this.seqNo = seqNo;
    }

    /**
     * set timestamp
     */
    public void setStamp(long stamp) {
        this.stamp = stamp;
    }

    /**
     * Start video command
     */
    public void setStartVideoCommand() {
        msgType = (short) MsgTypeEnum.StartVideoReq.getValue();
        payload = new byte[0];
    }

    /**
     * Stop video command
     */
    public void setStopVideCommand() {
        msgType = (short) MsgTypeEnum.StopVideoReq.getValue();
        payload = new byte[0];
    }

    /**
     * SetVersionRequest Command
     *
     * @param versionReq versionReq
     */
    public void setVersionCommand(VehicleDataNotifyOuterClass.VersionReq versionReq) {
        msgType = (short) MsgTypeEnum.RtsaVersionRequest.getValue();
        if (versionReq == null) {
            payload = new byte[0];
            return;
        }
        this.payload = versionReq.toByteArray();
    }

    /**
     * Set Vpd Heart Command
     *
     * @param avpAppHeartbeat avpAppHeartbeat
     */
    public void setVpdHeartCommand(AvpAppHeartbeatOuterClass.AvpAppHeartbeat avpAppHeartbeat) {
        msgType = (short) MsgTypeEnum.VPD_HEART.getValue();
        if (avpAppHeartbeat == null) {
            payload = new byte[0];
            return;
        }
        payload = avpAppHeartbeat.toByteArray();
    }

    public byte[] toByteArray() {
        // Appends the header fields in the order and widths the parsing constructor reads, then
        // the compress byte, three zero padding bytes and the payload; for example, a 10-byte
        // payload gives a 34-byte frame.
        return AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.concat(AdsArraysUtil.hLong(this.stamp), AdsArraysUtil.hInt(this.seqNo)), AdsArraysUtil.hShort(this.msgType)), AdsArraysUtil.hShort(this.msgLen)), AdsArraysUtil.hShort(this.majorVersion)), AdsArraysUtil.hShort(this.minorVersion)), new byte[]{this.compressType}), new byte[3]), this.payload);
    }
}

/*
 * Mutable holder that pairs an encoded byte payload with an output array of short samples. It also
 * keeps an input length, output length, output buffer size, frame type and bfi value, and nothing
 * here ties those numbers to the array sizes. toString prints only the first 15 payload bytes as
 * hex but prints the whole output array.
 */
package com.huawei.ivcs.cloudliving.data.bean;

import java.util.Arrays;

public class OpusAudioBean {
    private static final int PRINT_BYTE_LIMIT = 15;
    private int bfi;
    private int frameType;
    private int inputLength;
    private int outputBufSize;
    private short[] outputData;
    private int outputLength;
    private byte[] payload;

    /**
     * Payloads of fewer than 15 bytes print as an empty string, the same as a null payload.
     */
    private static String printFirst15BytesOfPayload(byte[] payload) {
        if (payload == null || payload.length < 15) {
            return "";
        }
        StringBuilder hexString = new StringBuilder();
        // Masking with 255 turns the signed byte into 0..255, so %02X prints two uppercase hex
        // digits: byte -1 prints FF and byte 10 prints 0A. Only bytes 0 to 14 are read, so longer
        // payloads are cut off.
        for (int i = 0; i < 15; i++) {
            hexString.append(String.format("%02X", Integer.valueOf(payload[i] & 255))).append(" ");
        }
        // Drops the trailing space added after the last byte, so the 15 bytes give 44 characters
        // (30 digits and 14 spaces).
        if (hexString.length() > 0) {
            hexString.setLength(hexString.length() - 1);
        }
        return hexString.toString();
    }

    public int getBfi() {
        return this.bfi;
    }

    public int getFrameType() {
        return this.frameType;
    }

    public int getInputLength() {
        return this.inputLength;
    }

    public int getOutputBufSize() {
        return this.outputBufSize;
    }

    public short[] getOutputData() {
        return this.outputData;
    }

    public int getOutputLength() {
        return this.outputLength;
    }

    public byte[] getPayload() {
        return this.payload;
    }

    public void setBfi(int bfi) {
        this.bfi = bfi;
    }

    public void setFrameType(int frameType) {
        this.frameType = frameType;
    }

    public void setInputLength(int inputLength) {
        this.inputLength = inputLength;
    }

    public void setOutputBufSize(int outputBufSize) {
        this.outputBufSize = outputBufSize;
    }

    /**
     * The array is stored by reference, so later writes to the caller's array show up in
     * getOutputData and toString.
     */
    public void setOutputData(short[] outputData) {
        this.outputData = outputData;
    }

    public void setOutputLength(int outputLength) {
        this.outputLength = outputLength;
    }

    public void setPayload(byte[] payload) {
        this.payload = payload;
    }

    @Override
    public String toString() {
        // Arrays.toString prints "null" for a missing outputData and every element otherwise.
        return "OpusAudioBean{bfi=" + this.bfi + ", payload=" + printFirst15BytesOfPayload(this.payload) + ", inputLength=" + this.inputLength + ", outputData=" + Arrays.toString(this.outputData) + ", outputLength=" + this.outputLength + ", outputBufSize=" + this.outputBufSize + ", frameType=" + this.frameType + '}';
    }
}

/*
 * Turns a stream of Opus frames into 16-bit PCM, which it plays through an AudioTrack and also
 * returns as shorts. Frames go through onReceive. A frame that starts with CSD_MARKER carries the
 * codec setup data, and the first such frame that parses starts the decoder through init. Until
 * then, ordinary audio frames are dropped and null is returned; once started, each one goes to
 * decode. The decoder, the track and the counters are plain fields, so calls are expected from one
 * thread; stop logs the counters and releases the track and then the decoder.
 */
package com.elvatra.ivcs.cloudlive.audio;

import android.media.AudioFormat;
import android.media.AudioManager;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.huawei.business.basebiz.log.BaseLogHelper;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;
import java.util.concurrent.atomic.AtomicBoolean;

public class NewOpusDecoder {
    private static final String TAG = "NewOpusDecoder";
    private static final byte[] CSD_MARKER = {0x00, (byte) 0xFF, 0x00, (byte) 0xFF};
    private MediaCodec decoder;
    private AudioTrack audioTrack;
    private Thread decodeThread;
    private AtomicBoolean isDecodeStart = new AtomicBoolean(false);
    private byte[] cachedCSD0;
    private long startTime;
    private int receiveOpusFrameCount = 0;
    private int decodePcmFrameCount = 0;
    private long decodePcmStartTime = 0;

    /**
     * Reads four bytes as a big-endian int; for example, bytes 00 00 01 02 give 258. It throws
     * when fewer than four bytes remain after offset.
     */
    private static int bytesToInt(byte[] bytes, int offset) {
        if (bytes == null || bytes.length < offset + 4) {
            throw new IllegalArgumentException("Invalid byte array or offset");
        }
        return ((bytes[offset] & 0xFF) << 24) |
                ((bytes[offset + 1] & 0xFF) << 16) |
                ((bytes[offset + 2] & 0xFF) << 8) |
                (bytes[offset + 3] & 0xFF);
    }

    /**
     * Each pair is low byte then high byte. The low byte is masked to 0..255 and the high byte
     * keeps its sign, so 0x34 0x12 gives 0x1234, and 0x00 0xFF gives -256.
     */
    public static short[] bytesToShortsLittleEndian(byte[] bytes) {
        if (bytes.length % 2 != 0) {
            throw new IllegalArgumentException("字节数组长度必须是偶数");
        }
        short[] shorts = new short[bytes.length / 2];
        for (int i = 0; i < shorts.length; i++) {
            shorts[i] = (short) ((bytes[i * 2] & 0xFF) | (bytes[i * 2 + 1] << 8));
        }
        return shorts;
    }

    /**
     * A frame shorter than the four-byte marker can never match, so it is rejected before any
     * indexing.
     */
    private boolean isCSDFrame(byte[] frame) {
        if (frame.length < CSD_MARKER.length) return false;
        for (int i = 0; i < CSD_MARKER.length; i++) {
            if (frame[i] != CSD_MARKER[i]) return false;
        }
        return true;
    }

    /**
     * Expects the layout marker, then a 4-byte big-endian length, then that many CSD bytes, which
     * is what OpusAudioEncoder.sendFrame writes. For a 20-byte frame the length may be at most 20
     * - 4 - 4 = 12. Any failure, including a frame too short to hold the length, is caught and
     * yields null.
     */
    private byte[] parseCSDFromFrame(byte[] frame) {
        try {
            int offset = CSD_MARKER.length;
            int csdLength = bytesToInt(frame, offset);
            if (csdLength < 0 || csdLength > frame.length - offset - 4) {
                throw new IllegalArgumentException("Invalid csd length: " + csdLength);
            }
            byte[] csd = new byte[csdLength];
            System.arraycopy(frame, offset + 4, csd, 0, csdLength);
            return csd;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public void play() {
        audioTrack.play();
    }

    /**
     * Returns the PCM of every output buffer ready after queuing this frame, joined in order; for
     * example, two 1920-byte buffers give 1920 shorts. Returns null for empty input, when nothing
     * is ready yet, or on IllegalStateException.
     */
    public short[] decode(byte[] opusData) {
        try {
            MediaCodec.BufferInfo info = new MediaCodec.BufferInfo();
            if (opusData == null || opusData.length == 0) {
                BaseLogHelper.getInstance().e(TAG, "opusData in invalid data! ");
                return null;
            }
            // A timeout of -1 waits with no limit for a free input slot, so this call can hold the
            // caller until the codec frees one.
            int inputBufferIndex = decoder.dequeueInputBuffer(-1); // 阻塞等待
            if (inputBufferIndex >= 0) {
                ByteBuffer inputBuffer = decoder.getInputBuffer(inputBufferIndex);
                inputBuffer.clear();
                inputBuffer.put(opusData);
                // The presentation time is the current time in microseconds, the unit MediaCodec
                // expects.
                decoder.queueInputBuffer(inputBufferIndex, 0, opusData.length, System.nanoTime() / 1000, 0);
            }
            // Drains every output buffer that is ready, without waiting, so decoded output can
            // trail input by one or more frames but ready buffers do not stay queued.
            short[] result = null;
            int outputBufferIndex = decoder.dequeueOutputBuffer(info, 0);
            while (outputBufferIndex != MediaCodec.INFO_TRY_AGAIN_LATER) {
                if(outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED)
                {
                    BaseLogHelper.getInstance().i(TAG, "INFO_OUTPUT_FORMAT_CHANGED");
                    // Restarts the decode timer that stop logs alongside decodePcmFrameCount.
                    decodePcmStartTime = System.currentTimeMillis();
                }
                if (outputBufferIndex >= 0) {
                    ByteBuffer outputBuffer = decoder.getOutputBuffer(outputBufferIndex);
                    final byte[] pcm = new byte[info.size];
                    outputBuffer.get(pcm);
                    // In MODE_STREAM this write hands the PCM to the track for playback, as well
                    // as returning it to the caller.
                    audioTrack.write(pcm, 0, info.size);
                    decodePcmFrameCount++;
                    short[] shortArray = bytesToShortsLittleEndian(pcm);
                    // The buffer is handed back to the codec only after its bytes have been copied
                    // out into pcm.
                    decoder.releaseOutputBuffer(outputBufferIndex, false);
                    if (result == null) {
                        result = shortArray;
                    } else {
                        int oldLength = result.length;
                        result = Arrays.copyOf(result, oldLength + shortArray.length);
                        System.arraycopy(shortArray, 0, result, oldLength, shortArray.length);
                    }
                }
                outputBufferIndex = decoder.dequeueOutputBuffer(info, 0);
            }
            if (result != null) {
                return result;
            } else {
                BaseLogHelper.getInstance().e(TAG, "outputBufferIndex invalid");
            }
        } catch (IllegalStateException e) {
            e.printStackTrace();
            BaseLogHelper.getInstance().e(TAG, "stateException : " + e.getMessage());
        }

        return null;
    }

    /**
     * Sets up a 48 kHz stereo Opus decoder with cachedCSD0 as csd-0, so it must run only after a
     * CSD frame has been parsed. It then builds a streaming 16-bit track from the same rate and
     * channel count.
     */
    public void init() {
        try {
            MediaFormat format2 = MediaFormat.createAudioFormat("audio/opus", 48000, 2);
            format2.setInteger(MediaFormat.KEY_BIT_RATE, 64000);
            format2.setByteBuffer("csd-0", ByteBuffer.wrap(cachedCSD0));
            BaseLogHelper.getInstance().i(TAG, "format2 ：" + format2);
            decoder = MediaCodec.createDecoderByType("audio/opus");
            BaseLogHelper.getInstance().i(TAG, "decoder name ：" + decoder.getName());
            decoder.configure(format2, null, null, 0);
            decoder.start();
            int sampleRate = format2.getInteger(MediaFormat.KEY_SAMPLE_RATE);
            int channelCount = format2.getInteger(MediaFormat.KEY_CHANNEL_COUNT);
            int channelConfig = (channelCount == 1) ? AudioFormat.CHANNEL_OUT_MONO : AudioFormat.CHANNEL_OUT_STEREO;
            int bufferSize = AudioTrack.getMinBufferSize(sampleRate, channelConfig, AudioFormat.ENCODING_PCM_16BIT);
            audioTrack = new AudioTrack(AudioManager.STREAM_MUSIC, sampleRate, channelConfig,
                    AudioFormat.ENCODING_PCM_16BIT, bufferSize, AudioTrack.MODE_STREAM);
            // The thread only runs play, which starts the track; stop later joins it.
            decodeThread = new Thread(this::play);
            decodeThread.start();
            // The flag is set only after every step has succeeded. An IOException leaves it false,
            // so the next CSD frame calls init again.
            isDecodeStart.set(true);
            BaseLogHelper.getInstance().i(TAG, "decoder start");
        } catch (IOException e) {
            e.printStackTrace();

        }
    }

    /**
     * startTime is taken at the first frame received, and it feeds the duration that stop logs.
     */
    public short[] onReceive(byte[] frame) {
        if(receiveOpusFrameCount <= 0)
        {
            startTime = System.currentTimeMillis();
        }
        receiveOpusFrameCount++;
        if (isCSDFrame(frame)) {
            cachedCSD0 = parseCSDFromFrame(frame);
            int csdLength = cachedCSD0 != null ? cachedCSD0.length : 0;
            String hexStr = Arrays.toString(cachedCSD0);
            // Later CSD frames only replace cachedCSD0; a decoder that is already running is not
            // reconfigured.
            if ((!isDecodeStart.get()) && cachedCSD0 != null) {
                init();
            }
            return null;

        } else {
            if (isDecodeStart.get()) {
                return decode(frame);
            }
        }
        return null;
    }

    /**
     * Each resource is null-checked, so stop can run before init has created them. The fields are
     * nulled afterwards.
     */
    public void stop() {
        BaseLogHelper.getInstance().i(TAG, "decoder stop");
        BaseLogHelper.getInstance().i(TAG, "receiveOpusFrameCount : " + receiveOpusFrameCount + " time: " + (System.currentTimeMillis() - startTime));
        BaseLogHelper.getInstance().i(TAG, "DecodePcmFrameCount : " + decodePcmFrameCount + " time: " + (System.currentTimeMillis() - decodePcmStartTime));
        if (decodeThread != null) {
            try {
                decodeThread.join();
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        decodeThread = null;
        if (audioTrack != null) {
            audioTrack.stop();
            audioTrack.release();
            audioTrack = null;
        }
        if (decoder != null) {
            decoder.stop();
            decoder.release();
            decoder = null;
        }
    }
}

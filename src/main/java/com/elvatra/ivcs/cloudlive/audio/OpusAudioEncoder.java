/*
 * Records microphone PCM on a worker thread and encodes it to Opus. Each encoded frame goes to an
 * OnOpusCodecListener. OpusAudioEncoder owns at most one Codec thread at a time: start replaces
 * any running one, and stop only sets its stop flag, leaving the thread to release the recorder
 * and encoder once its loop ends. Every 50 frames, once the encoder's csd-0 is known, the listener
 * also receives a setup frame in the marker-length-data layout that NewOpusDecoder parses.
 */
package com.elvatra.ivcs.cloudlive.audio;

import android.media.AudioFormat;
import android.media.AudioRecord;
import android.media.MediaCodec;
import android.media.MediaFormat;
import android.media.MediaRecorder;

import com.huawei.business.basebiz.log.BaseLogHelper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.Arrays;

public class OpusAudioEncoder {
    private static final String TAG = "OpusAudioEncoder";

    private Codec codec;

    private final Object encodeLock = new Object();


    /**
     * Reports false when no Codec exists; otherwise it reports whether that thread is currently
     * inside its encode loop.
     */
    public boolean isCodec() {
        if (codec == null) {
            return false;
        }

        return codec.isCodec();
    }

    /**
     * stop is called inside the same lock, which Java monitors allow again on the same thread, so
     * the old thread is flagged before the new one starts.
     */
    public void start(final OnOpusCodecListener onOpusCodecListener) {
        synchronized (encodeLock) {
            BaseLogHelper.getInstance().i(TAG, "OpusAudioEncoder start ! ");
            stop();
            codec = new Codec();
            codec.setOnOpusCodecListener(onOpusCodecListener);
            codec.start();
        }
    }

    /**
     * Does not wait for the thread. The current blocking read finishes, and then the thread
     * releases its resources itself.
     */
    public void stop() {
        synchronized (encodeLock) {
            if (codec != null) {
                codec.stopCodec();
                codec = null;
            }
        }

    }

    /**
     * The thread that owns the recorder and the encoder. Everything from init through release
     * happens inside run, on this thread.
     */
    public static class Codec extends Thread {
        private MediaCodec audioCodec;
        private AudioRecord audioRecord;
        private OnOpusCodecListener onOpusCodecListener;
        private byte[] csd0;
        private long startTime;

        /**
         * Number of audio frames sent between repeated CSD frames. A receiver that joins
         * mid-stream can therefore start decoding within 50 frames.
         */
        private static final int CSD_INTERVAL_FRAMES = 50;
        private static final byte[] CSD_MARKER = {0x00, (byte) 0xFF, 0x00, (byte) 0xFF};
        private String mime = MediaFormat.MIMETYPE_AUDIO_OPUS;
        private int audioSource = MediaRecorder.AudioSource.MIC;
        private int sampleRateInHz = 48000;
        private int channelConfig = AudioFormat.CHANNEL_IN_STEREO;
        private int audioFormat = AudioFormat.ENCODING_PCM_16BIT;
        private int bitrate = 64000;
        private int maxInputSize = 4096;
        /**
         * Volatile because stopCodec writes it from another thread while the loop here reads it.
         */
        private volatile boolean isStop = false;
        private boolean isCodec = false;
        private boolean isFormatChange = false;
        private int bufferSizeInByte;
        private int frameCount = 0;
        private int sendOpusFrameCount = 0;

        public Codec() {
            isStop = false;
        }

        public Codec(String mime, int audioSource, int sampleRateInHz, int channelConfig, int audioFormat, int bitrate, int maxInputSize) {
            this.mime = mime;
            this.audioSource = audioSource;
            this.sampleRateInHz = sampleRateInHz;
            this.channelConfig = channelConfig;
            this.audioFormat = audioFormat;
            this.bitrate = bitrate;
            this.maxInputSize = maxInputSize;
        }

        public void setOnOpusCodecListener(OnOpusCodecListener onOpusCodecListener) {
            this.onOpusCodecListener = onOpusCodecListener;
        }

        /**
         * On IOException both objects are nulled, so codec returns at once and the thread ends
         * without recording.
         */
        private void init() {
            // Halving the minimum buffer size gives smaller, more frequent reads; the recorder
            // itself gets the full minimum, below which it fails to initialise.
            bufferSizeInByte = AudioRecord.getMinBufferSize(sampleRateInHz, channelConfig, audioFormat) / 2;
            audioRecord = new AudioRecord(audioSource, sampleRateInHz, channelConfig, audioFormat, bufferSizeInByte * 2);
            try {
                audioCodec = MediaCodec.createEncoderByType(mime);
                MediaFormat mediaFormat = MediaFormat.createAudioFormat(mime, sampleRateInHz, 2);
                mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 3200);
                mediaFormat.setInteger(MediaFormat.KEY_BIT_RATE, bitrate);
                mediaFormat.setInteger(MediaFormat.KEY_FRAME_RATE, 50);
                mediaFormat.setInteger(MediaFormat.KEY_MAX_INPUT_SIZE, 4096);
                audioCodec.configure(mediaFormat, null, null, MediaCodec.CONFIGURE_FLAG_ENCODE);
                startTime = System.currentTimeMillis();
                sendOpusFrameCount = 0;
            } catch (IOException e) {
                e.printStackTrace();
                audioRecord.release();
                audioRecord = null;
                audioCodec = null;
            }
        }

        /**
         * Stops and releases the recorder before the encoder. Clearing isCodec makes isCodec
         * report false once the thread is done.
         */
        private void release() {
            BaseLogHelper.getInstance().i(TAG, "OpusAudioEncoder release audioRecord ：" + audioRecord + " audioCodec : " + audioCodec);
            BaseLogHelper.getInstance().i(TAG, "sendOpusFrameCount ：" + sendOpusFrameCount + " time : " + (System.currentTimeMillis() - startTime));
            if (audioRecord != null) {
                audioRecord.stop();
                audioRecord.release();
                audioRecord = null;
            }
            if (audioCodec != null) {
                audioCodec.stop();
                audioCodec.release();
                audioCodec = null;
            }
            isCodec = false;
            isFormatChange = false;
        }

        /**
         * For example, at frameCount 0, 50, 100 and so on, a CSD frame goes out just before the
         * audio frame. A 10-byte csd0 makes an 18-byte CSD frame: marker, then 00 00 00 0A, then
         * the data. If csd0 is still null at that count, no CSD frame is sent until the next
         * multiple of 50.
         */
        private void sendFrame(byte[] opusFrame) {
            if (frameCount % CSD_INTERVAL_FRAMES == 0 && csd0 != null) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                try {
                    baos.write(CSD_MARKER);
                    baos.write(intToBytes(csd0.length));
                    baos.write(csd0);
                    byte[] csdFrame = baos.toByteArray();
                    if (onOpusCodecListener != null) {
                        onOpusCodecListener.onOpusCodec(csdFrame);
                    }
                    BaseLogHelper.getInstance().i(TAG, "已发送周期性CSD，帧计数：" + frameCount);

                } catch (IOException e) {
                    e.printStackTrace();
                }
            }

            // frameCount only advances when a listener is set, so the 50-frame spacing counts
            // delivered frames.
            if (onOpusCodecListener != null) {
                frameCount++;
                onOpusCodecListener.onOpusCodec(opusFrame);
            }
        }

        /**
         * Big-endian, matching bytesToInt in NewOpusDecoder.
         */
        private byte[] intToBytes(int value) {
            return new byte[]{
                    (byte) (value >>> 24),
                    (byte) (value >>> 16),
                    (byte) (value >>> 8),
                    (byte) value
            };
        }

        /**
         * Each pass reads one chunk of PCM, queues it if an input slot is free without waiting,
         * then takes at most one output without waiting. A chunk that finds no free slot is not
         * queued.
         */
        private void codec() {
            if (audioRecord == null || audioCodec == null) {
                BaseLogHelper.getInstance().i(TAG, "OpusAudioEncoder codec audioRecord " + audioRecord + " audioCodec : " + audioCodec);
                return;
            }
            audioRecord.startRecording();
            audioCodec.start();
            MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
            isCodec = true;
            while (!isStop) {
                // A new direct buffer every pass, since its contents are copied into the codec
                // input right after the read.
                ByteBuffer pcmData = ByteBuffer.allocateDirect(bufferSizeInByte);
                int length = audioRecord.read(pcmData, bufferSizeInByte); // 会阻塞线程，直到读取到 bufferSizeInByte 字节数据
                int inputBufferIndex = audioCodec.dequeueInputBuffer(0);
                if (inputBufferIndex >= 0) {
                    ByteBuffer inputBuffer = audioCodec.getInputBuffer(inputBufferIndex);
                    inputBuffer.clear();
                    inputBuffer.put(pcmData);
                    audioCodec.queueInputBuffer(inputBufferIndex, 0, length, System.nanoTime() / 1000, 0);
                }
                int outputBufferIndex = audioCodec.dequeueOutputBuffer(bufferInfo, 0);
                // The encoder reports csd-0 through its output format. The bytes are copied out
                // here for sendFrame to repeat periodically.
                if (outputBufferIndex == MediaCodec.INFO_OUTPUT_FORMAT_CHANGED) {
                    MediaFormat newFormat = audioCodec.getOutputFormat();
                    ByteBuffer byteBuffer = newFormat.getByteBuffer("csd-0");
                    if (byteBuffer != null) {
                        csd0 = new byte[byteBuffer.remaining()];
                        byteBuffer.get(csd0);
                        byteBuffer.clear();
                        BaseLogHelper.getInstance().i(TAG, " csd byteBuffer ：" + Arrays.toString(csd0));

                    }

                }

                if (outputBufferIndex >= 0) {
                    ByteBuffer outputBuffer = audioCodec.getOutputBuffer(outputBufferIndex);
                    if (outputBuffer != null) {
                        byte[] opusFrame = null;

                        // Zero-size outputs carry no audio and are not sent or counted, but the
                        // buffer is still released below.
                        if (bufferInfo.size > 0) {
                            opusFrame = new byte[bufferInfo.size];
                            outputBuffer.get(opusFrame);
                            outputBuffer.clear();
                            sendFrame(opusFrame);
                            sendOpusFrameCount++;
                        }
                    }
                    audioCodec.releaseOutputBuffer(outputBufferIndex, false);
                }
            }
            // Cleanup runs on this thread after the loop sees isStop, so no other thread touches
            // the recorder or codec while they are released.
            release();
        }

        public boolean isCodec() {
            return isCodec;
        }

        public void stopCodec() {
            this.isStop = true;
        }

        /**
         * Calls init and then codec in turn, keeping the blocking reads off the thread that called
         * start.
         */
        @Override
        public void run() {
            super.run();
            init();
            codec();
        }
    }


    /**
     * Called on the Codec thread with both audio frames and CSD frames. Receivers can tell them
     * apart by the leading 00 FF 00 FF marker.
     */
    public interface OnOpusCodecListener {
        void onOpusCodec(byte[] opusBytesArray);
    }
}

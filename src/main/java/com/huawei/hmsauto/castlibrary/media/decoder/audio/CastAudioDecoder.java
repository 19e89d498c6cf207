/*
 * Decodes AAC audio frames pulled from a CastAudioQueue and plays the PCM through a streaming
 * AudioTrack. Calls must come in order: createDecoder, then configureMediaFormat (which also
 * builds the track), then startAudioDecode, then playAudioTrack to make the track audible; stop
 * ends it all. The caller's thread and the decode thread share the codec, the track and the
 * volatile isRunning flag. The decode thread alternates between queueing one frame and draining
 * whatever output is ready. Configure, queueing, write and decode failures are reported as HiView
 * events when AnalysisData supplies one.
 */
package com.huawei.hmsauto.castlibrary.media.decoder.audio;

import android.media.AudioAttributes;
import android.media.AudioFormat;
import android.media.AudioTrack;
import android.media.MediaCodec;
import android.media.MediaFormat;

import com.huawei.android.app.HiEvent;
import com.huawei.android.app.HiView;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.CastAudioQueue;
import com.huawei.hmsauto.castlibrary.media.queue.recvqueue.PesPacket;
import com.huawei.hmsauto.castlibrary.utils.AnalysisData;
import com.huawei.hmsauto.castlibrary.utils.LogUtils;

import java.io.IOException;
import java.nio.ByteBuffer;

/**
 * Decodes projected audio (AAC frames with ADTS headers, 48 kHz stereo) with MediaCodec on its own
 * thread, which takes frames from the audio queue and writes the PCM output to an AudioTrack.
 */
public class CastAudioDecoder {
    private static final String TAG = "CastAudioDecoder";

    private static final String MIME = MediaFormat.MIMETYPE_AUDIO_AAC;

    private static final int SAMPLE_RATE = 48000;

    private static final int CHANNEL_COUNT = 2;

    /**
     * Waits at most 10 ms for a free input buffer and for the first output buffer of each drain
     * pass.
     */
    private static final long TIMEOUT_US = 10000L;

    private static final int EVENT_CODE = 953720403;

    private final CastAudioQueue mCastAudioQueue;

    private MediaCodec mDecoder;

    private AudioTrack mAudioTrack;

    private Thread mDecodeThread;

    /**
     * Written by startAudioDecode and stop on the caller's thread and read by the decode loop, so
     * it is volatile to make the stop visible to the loop.
     */
    private volatile boolean isRunning = false;

    public CastAudioDecoder(CastAudioQueue castAudioQueue) {
        mCastAudioQueue = castAudioQueue;
    }

    /**
     * Puts the sub-code 102 on the event and sends it; it is the callback used when configure
     * fails. The two report methods below work the same way with 104 (track write failed) and 105
     * (input or decode failure).
     */
    public static void reportConfigureEvent(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_AV_EVENT", 102);
        HiView.report(hiEvent);
    }

    public static void reportOutputEvent(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_AV_EVENT", 104);
        HiView.report(hiEvent);
    }

    public static void reportDecodeFrameEvent(HiEvent hiEvent) {
        hiEvent.putInt("PROJECTION_AV_EVENT", 105);
        HiView.report(hiEvent);
    }

    /**
     * On failure mDecoder stays null, so configureMediaFormat and startAudioDecode both refuse to
     * run.
     */
    public boolean createDecoder() {
        try {
            mDecoder = MediaCodec.createDecoderByType(MIME);
            return true;
        } catch (IOException | IllegalArgumentException e) {
            LogUtils.error(TAG, "createDecoder error: {}", e.getMessage());
            return false;
        }
    }

    /**
     * Configures the codec and builds the AudioTrack; the track stays paused until playAudioTrack.
     */
    public boolean configureMediaFormat() {
        if (mDecoder == null) {
            LogUtils.error(TAG, "configureMediaFormat error: decoder is null");
            return false;
        }
        MediaFormat format = MediaFormat.createAudioFormat(MIME, SAMPLE_RATE, CHANNEL_COUNT);
        // The frames keep their ADTS headers, so the codec reads the stream parameters from each
        // frame.
        format.setInteger(MediaFormat.KEY_IS_ADTS, 1);
        try {
            mDecoder.configure(format, null, null, 0);
        } catch (IllegalStateException | IllegalArgumentException e) {
            LogUtils.error(TAG, "configure error: {}", e.getMessage());
            // The method returns before the AudioTrack is built, so a later startAudioDecode sees
            // a null track and refuses.
            AnalysisData.getHiEvent(EVENT_CODE).ifPresent(CastAudioDecoder::reportConfigureEvent);
            return false;
        }
        // getMinBufferSize returns a negative error code when it cannot work out a size; the
        // Math.max below raises that, or any size under 4096 bytes, to 4096. For example, a
        // minimum of 3840 gives 4096, and 7680 stays 7680.
        int bufferSize = AudioTrack.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_OUT_STEREO,
            AudioFormat.ENCODING_PCM_16BIT);
        mAudioTrack = new AudioTrack.Builder()
            .setAudioAttributes(new AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_MEDIA)
                .setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
                .build())
            .setAudioFormat(new AudioFormat.Builder()
                .setSampleRate(SAMPLE_RATE)
                .setChannelMask(AudioFormat.CHANNEL_OUT_STEREO)
                .setEncoding(AudioFormat.ENCODING_PCM_16BIT)
                .build())
            .setBufferSizeInBytes(Math.max(bufferSize, 4096))
            .setTransferMode(AudioTrack.MODE_STREAM)
            .build();
        return true;
    }

    public boolean startAudioDecode() {
        // Both are set only after createDecoder and configureMediaFormat have succeeded.
        if (mDecoder == null || mAudioTrack == null) {
            LogUtils.error(TAG, "startAudioDecode error: not configured");
            return false;
        }
        try {
            mDecoder.start();
        } catch (IllegalStateException e) {
            LogUtils.error(TAG, "start error: {}", e.getMessage());
            return false;
        }
        // The flag is set before the thread starts; otherwise the loop's first check could see
        // false and end at once.
        isRunning = true;
        mDecodeThread = new Thread(this::decodeLoop, "CastAudioDecode");
        mDecodeThread.start();
        return true;
    }

    /**
     * takeFrame returns null when it was woken with an empty queue, so the loop just asks again.
     */
    private void decodeLoop() {
        // The codec and track are read once, so stop() clearing the fields cannot hand this
        // thread a null; a released codec throws IllegalStateException, which ends the loop.
        MediaCodec decoder = mDecoder;
        AudioTrack audioTrack = mAudioTrack;
        MediaCodec.BufferInfo bufferInfo = new MediaCodec.BufferInfo();
        while (isRunning) {
            PesPacket frame = mCastAudioQueue.takeFrame();
            // stop may clear the flag while this thread waits in takeFrame; checking again here
            // keeps the loop from touching a codec that stop is about to release.
            if (!isRunning) {
                break;
            }
            try {
                // When there is no frame, nothing is queued, but output is still drained, so audio
                // that has already been decoded keeps reaching the track.
                if (frame != null && frame.getEsFrame() != null) {
                    queueFrame(decoder, frame);
                }
                drainOutput(decoder, audioTrack, bufferInfo);
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "decode error: {}", e.getMessage());
                AnalysisData.getHiEvent(EVENT_CODE).ifPresent(CastAudioDecoder::reportDecodeFrameEvent);
                break;
            }
        }
    }

    private void queueFrame(MediaCodec decoder, PesPacket frame) {
        int inputIndex = decoder.dequeueInputBuffer(TIMEOUT_US);
        // A negative index means no buffer came free within 10 ms; that frame is lost and is not
        // retried.
        if (inputIndex < 0) {
            LogUtils.warn(TAG, "no input buffer, frame dropped");
            return;
        }
        ByteBuffer inputBuffer = decoder.getInputBuffer(inputIndex);
        byte[] data = frame.getEsFrame();
        // A frame larger than the buffer is not copied, but the index is still queued as an empty
        // buffer carrying the frame's pts so the codec gets the buffer back. For example, a
        // 3000-byte frame in a 2048-byte buffer is queued with size 0.
        if (inputBuffer == null || inputBuffer.capacity() < data.length) {
            decoder.queueInputBuffer(inputIndex, 0, 0, frame.getPts(), 0);
            AnalysisData.getHiEvent(EVENT_CODE).ifPresent(CastAudioDecoder::reportDecodeFrameEvent);
            return;
        }
        inputBuffer.clear();
        inputBuffer.put(data);
        decoder.queueInputBuffer(inputIndex, 0, data.length, frame.getPts(), 0);
    }

    private void drainOutput(MediaCodec decoder, AudioTrack audioTrack, MediaCodec.BufferInfo bufferInfo) {
        // Only this first call waits; later calls pass a timeout of 0, so a pass takes only what
        // is ready. Any negative index, including a format change notice, ends the pass.
        int outputIndex = decoder.dequeueOutputBuffer(bufferInfo, TIMEOUT_US);
        while (outputIndex >= 0) {
            ByteBuffer outputBuffer = decoder.getOutputBuffer(outputIndex);
            if (outputBuffer != null && bufferInfo.size > 0) {
                // Copies exactly size bytes from offset into a new array, because AudioTrack.write
                // takes a byte array.
                byte[] pcm = new byte[bufferInfo.size];
                outputBuffer.position(bufferInfo.offset);
                outputBuffer.get(pcm);
                // A negative return is a write error; it is reported, and the buffer is still
                // released below.
                if (audioTrack.write(pcm, 0, pcm.length) < 0) {
                    AnalysisData.getHiEvent(EVENT_CODE).ifPresent(CastAudioDecoder::reportOutputEvent);
                }
            }
            // Every dequeued output buffer is released, including empty ones, or the codec would
            // run out of output buffers.
            decoder.releaseOutputBuffer(outputIndex, false);
            outputIndex = decoder.dequeueOutputBuffer(bufferInfo, 0);
        }
    }

    public void playAudioTrack() {
        // Calls play only when the track is not already playing; pause below only pauses a playing
        // track.
        if (mAudioTrack != null && mAudioTrack.getPlayState() != AudioTrack.PLAYSTATE_PLAYING) {
            mAudioTrack.play();
        }
    }

    public void pauseAudioTrack() {
        if (mAudioTrack != null && mAudioTrack.getPlayState() == AudioTrack.PLAYSTATE_PLAYING) {
            mAudioTrack.pause();
        }
    }

    public void setAudioTrackVolume(float volume) {
        if (mAudioTrack != null) {
            mAudioTrack.setVolume(volume);
        }
    }

    /**
     * Stops the thread first so nothing touches the codec or the track while they are released.
     */
    public void stop() {
        // Clearing the flag first makes the loop leave on its next check. The interrupt and join
        // then wait for the thread to end before the codec is released under it.
        isRunning = false;
        if (mDecodeThread != null) {
            mDecodeThread.interrupt();
            try {
                mDecodeThread.join();
            } catch (InterruptedException e) {
                // Restores the caller's interrupt status, which catching the exception cleared.
                Thread.currentThread().interrupt();
            }
            mDecodeThread = null;
        }
        if (mDecoder != null) {
            try {
                // A failing stop is only logged, so release and the track cleanup still run.
                mDecoder.stop();
            } catch (IllegalStateException e) {
                LogUtils.error(TAG, "stop decoder error: {}", e.getMessage());
            }
            mDecoder.release();
            mDecoder = null;
        }
        if (mAudioTrack != null) {
            mAudioTrack.release();
            // With the field null, playAudioTrack, pauseAudioTrack and setAudioTrackVolume do
            // nothing, and a new start needs createDecoder and configureMediaFormat again.
            mAudioTrack = null;
        }
    }
}

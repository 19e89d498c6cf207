/*
 * Plays haptic effect files. play stops any current playback, records the file and its parameters
 * in the shared PlaybackState, then calls prepare and start. prepare reads the file on the
 * executor and posts its text to the handler as MSG_LOADED, while start posts MSG_START, so
 * loading and starting both pass through the handler's queue. stop removes queued start and loop
 * messages and stops the backend. release also shuts the executor down and quits the handler
 * thread.
 */
package app.core;

import android.os.HandlerThread;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;

/**
 * Plays haptic effect files through a {@link HapticPlayback} backend. Control runs on its own
 * handler thread; effect files are read on the executor.
 */
public final class ThreadedHapticPlayer implements HapticEngine {
    public ExecutorService executor;
    public PlaybackState state;
    public HapticPlayback backend;
    public HandlerThread handlerThread;
    public PlayerHandler handler;

    @Override
    public void play(String fileName, int repeat, int delay, int amplitude, int frequency) {
        stop();
        state.fileName = fileName;
        state.repeat = repeat;
        state.delay = delay;
        state.amplitude = amplitude;
        state.frequency = frequency;
        // The amplitude (0..255) scales the effect's intensities; 0 or less keeps them as written.
        state.intensityScale = amplitude > 0 ? Math.min(255, amplitude) / 255.0F : 1.0F;
        state.effect = null;
        prepare();
        start();
    }

    @Override
    public boolean isPlaying() {
        return state.playing;
    }

    @Override
    public void prepare() {
        final String fileName = state.fileName;
        // With no file set, or after release has shut the executor down, nothing is read and no
        // MSG_LOADED is sent.
        if (fileName == null || executor.isShutdown()) {
            return;
        }
        executor.execute(() -> {
            String effect = read(fileName);
            // A read failure sends nothing, so the handler never receives a null effect.
            if (effect != null) {
                handler.obtainMessage(PlayerHandler.MSG_LOADED, effect).sendToTarget();
            }
        });
    }

    @Override
    public void release() {
        stop();
        executor.shutdown();
        // quitSafely lets messages already due be handled before the thread's looper stops.
        handlerThread.quitSafely();
    }

    @Override
    public void reset() {
        stop();
        state.fileName = null;
        state.effect = null;
        state.intensityScale = 1.0F;
    }

    @Override
    public void start() {
        handler.sendEmptyMessage(PlayerHandler.MSG_START);
    }

    @Override
    public void stop() {
        // Removing queued MSG_START and MSG_LOOP keeps an earlier start or repeat from firing
        // after stop.
        handler.removeMessages(PlayerHandler.MSG_START);
        handler.removeMessages(PlayerHandler.MSG_LOOP);
        state.pendingStart = false;
        state.playing = false;
        backend.stop();
    }

    /**
     * The effect file's text; null when it can't be read.
     */
    static String read(String fileName) {
        try {
            InputStream in = new FileInputStream(new File(fileName));
            try {
                java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
                byte[] buffer = new byte[4096];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                // The whole file is decoded as UTF-8; a missing or unreadable file returns null
                // after the stack trace is printed.
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            } finally {
                in.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * The effect with each event's Intensity multiplied by scale; unchanged at 1.0 or when it is
     * not an effect that {@link HapticEffects} reads.
     */
    static String scale(String effect, float scale) {
        if (effect == null || scale == 1.0F) {
            return effect;
        }
        try {
            // Only events holding a Parameters object are changed. An event with no Intensity is
            // taken as 100, so with scale 0.5 it becomes 50.
            JSONObject root = new JSONObject(HapticEffects.resolveEffect(effect));
            JSONArray pattern = root.getJSONArray("Pattern");
            for (int i = 0; i < pattern.length(); i++) {
                JSONObject event = pattern.getJSONObject(i).optJSONObject("Event");
                JSONObject parameters = event == null ? null : event.optJSONObject("Parameters");
                if (parameters != null) {
                    parameters.put("Intensity", Math.round(parameters.optInt("Intensity", 100) * scale));
                }
            }
            return root.toString();
        } catch (Exception e) {
            // Any parse failure returns the effect unscaled.
            return effect;
        }
    }

    /** How long the effect plays, in ms; 0 when it can't be read. */
    static long durationOf(String effect) {
        List<Long> timings = new ArrayList<>();
        try {
            // Only the timings list is kept; the amplitudes parsed alongside are discarded, and
            // the duration is the sum of the timings.
            HapticEffects.parseWaveform(timings, new ArrayList<Integer>(), HapticEffects.resolveEffect(effect));
        } catch (Exception e) {
            return 0L;
        }
        long total = 0L;
        for (Long timing : timings) {
            total += timing;
        }
        return total;
    }
}

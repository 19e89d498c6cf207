/*
 * Records microphone audio to an MPEG-4 file with AAC encoding, one recording per process at a
 * time, because the running recorder, its file, start time and callback are static fields.
 * startRecord checks the option, the RECORD_AUDIO permission and whether a recording runs,
 * reporting each problem through onFailed, then configures, prepares and starts a MediaRecorder
 * and stores it only on success. stopRecord takes that stored state, clears it, stops and releases
 * the recorder, and reports to the callback given to startRecord. Both methods are synchronized on
 * the class.
 */
package com.huawei.hh.audiorecorder;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;
import android.media.MediaRecorder;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.huawei.hh.audiorecorder.bean.HHAudioRecorderOption;
import com.huawei.hh.audiorecorder.interfaces.IHHAudioRecorderCallback;

import java.io.File;
import java.io.IOException;

/**
 * Records from the microphone into an AAC file, one recording at a time: startRecord begins,
 * stopRecord ends it and reports the file and its length.
 */
public final class HHAudioRecorder {
    /** Failure code: no output file was given. */
    public static final int ERROR_INVALID_PARAM = 1;

    /** Failure code: the app may not record audio. */
    public static final int ERROR_NO_PERMISSION = 2;

    /** Failure code: another recording is running. */
    public static final int ERROR_BUSY = 3;

    /** Failure code: the recorder could not start or stop. */
    public static final int ERROR_RECORDER = 4;

    private static MediaRecorder recorder;

    private static File recordFile;

    private static long startTime;

    private static IHHAudioRecorderCallback recordCallback;

    private HHAudioRecorder() {
    }

    public static synchronized void startRecord(Activity activity, HHAudioRecorderOption option,
        IHHAudioRecorderCallback callback) {
        // A null option or empty path fails here; the callback is used without a null check, so it
        // must be given.
        if (option == null || TextUtils.isEmpty(option.getFilePath())) {
            callback.onFailed(ERROR_INVALID_PARAM, "file path is empty");
            return;
        }
        if (ContextCompat.checkSelfPermission(activity, Manifest.permission.RECORD_AUDIO)
            != PackageManager.PERMISSION_GRANTED) {
            callback.onFailed(ERROR_NO_PERMISSION, "no record audio permission");
            return;
        }
        if (recorder != null) {
            callback.onFailed(ERROR_BUSY, "recording is running");
            return;
        }
        File file = new File(option.getFilePath());
        File dir = file.getParentFile();
        // Missing parent folders are made first; a path with no parent folder skips this.
        if (dir != null && !dir.isDirectory()) {
            dir.mkdirs();
        }
        MediaRecorder mediaRecorder = new MediaRecorder();
        try {
            // The setter order is the one MediaRecorder needs: source, then format, then encoder
            // and its settings, then output file, prepare and start.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC);
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4);
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC);
            mediaRecorder.setAudioEncodingBitRate(option.getAudioBitRate());
            mediaRecorder.setAudioSamplingRate(option.getAudioSampleRate());
            mediaRecorder.setAudioChannels(option.getAudioChannels());
            mediaRecorder.setOutputFile(file.getPath());
            mediaRecorder.prepare();
            mediaRecorder.start();
        } catch (IOException | RuntimeException e) {
            // The half-set recorder is released and nothing is stored, so a later startRecord is
            // not reported as busy.
            mediaRecorder.release();
            callback.onFailed(ERROR_RECORDER, e.getMessage());
            return;
        }
        recorder = mediaRecorder;
        recordFile = file;
        recordCallback = callback;
        // elapsedRealtime keeps counting through deep sleep and ignores wall-clock changes, so the
        // reported length holds even if the clock is set.
        startTime = SystemClock.elapsedRealtime();
        callback.onStart();
    }

    public static synchronized void stopRecord() {
        if (recorder == null) {
            return;
        }
        MediaRecorder mediaRecorder = recorder;
        IHHAudioRecorderCallback callback = recordCallback;
        File file = recordFile;
        // Length runs from start to this call, e.g. started at 10000 ms and stopped at 13500 ms
        // gives 3500.
        long duration = SystemClock.elapsedRealtime() - startTime;
        // State is cleared before stop, so a failing stop still frees the recorder for the next
        // startRecord; release runs in finally on both paths.
        recorder = null;
        recordCallback = null;
        recordFile = null;
        try {
            mediaRecorder.stop();
        } catch (RuntimeException e) {
            // stop throws when no valid audio was captured, such as right after start.
            callback.onFailed(ERROR_RECORDER, e.getMessage());
            return;
        } finally {
            mediaRecorder.release();
        }
        callback.onFinish(file, duration);
    }
}

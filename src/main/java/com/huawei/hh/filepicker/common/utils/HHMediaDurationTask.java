/*
 * Reads a picked media file's duration off the main thread and delivers it to a callback.
 * doInBackground calls HHFilePickerUtils.getDuration and keeps any IOException in err.
 * onPostExecute then calls onFailure with it, or onResponse with the millisecond value and its
 * formatted text.
 */
package com.huawei.hh.filepicker.common.utils;

import android.os.AsyncTask;

import com.huawei.hh.filepicker.interfaces.callback.HHMediaDurationCallback;
import com.huawei.hh.filepicker.model.HHPickFile;

import java.io.File;
import java.io.IOException;

/**
 * HHMediaDurationTask
 */
public class HHMediaDurationTask extends AsyncTask<Void, Void, Integer> {
    private final HHPickFile mHHPickFile;

    private final HHMediaDurationCallback mCallback;

    /**
     * Written on the worker thread in doInBackground and read in onPostExecute; AsyncTask orders
     * the two calls.
     */
    private Exception err;

    /**
     * HHMediaDurationTask
     *
     * @param hHPickFile hHPickFile
     * @param callback callback
     */
    public HHMediaDurationTask(HHPickFile hHPickFile, HHMediaDurationCallback callback) {
        mHHPickFile = hHPickFile;
        mCallback = callback;
    }

    /**
     * doInBackground
     *
     * @param voids voids
     * @return Integer
     */
    @Override
    public Integer doInBackground(Void... voids) {
        err = null;
        int duration = 0;
        try {
            // A new File is built from the picked file's path; only IOException is captured, and
            // other exceptions propagate.
            duration = HHFilePickerUtils.getDuration(new File(mHHPickFile.getFile().getPath()));
        } catch (IOException exception) {
            this.err = exception;
        }
        return duration;
    }

    @Override
    public void onPostExecute(Integer value) {
        super.onPostExecute(value);
        if (this.err != null) {
            mCallback.onFailure(err);
        } else {
            mCallback.onResponse(value, HHFilePickerUtils.getDurationText(value));
        }
    }
}

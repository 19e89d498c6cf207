/*
 * Runs a dedicated background thread with its own Looper. Every message sent to its Handler is
 * logged by its what code and then passed to the callback given at construction. The constructor
 * starts the thread, so the Handler is ready as soon as the object exists.
 */
package com.huawei.business.cloudlight.work;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import androidx.annotation.NonNull;

import com.huawei.core.base.utils.Logger;

public final class LooperThread extends HandlerThread {
    private static final String TAG = "LooperThread";

    @NonNull
    private final Handler.Callback mCallback;

    @NonNull
    private final Handler mHandler;

    public LooperThread(String name, @NonNull Handler.Callback callback) {
        super(name);
        // start() must come before getLooper(), which blocks until the new thread has prepared its
        // Looper.
        start();

        this.mCallback = callback;

        this.mHandler = new Handler(getLooper()) {
            @Override
            public void handleMessage(@NonNull Message msg) {
                super.handleMessage(msg);
                Logger.d(TAG, "handleMessage() what=" + msg.what);
                mCallback.handleMessage(msg);
            }
        };
    }

    public @NonNull
    Handler getThreadHandler() {
        return mHandler;
    }
}

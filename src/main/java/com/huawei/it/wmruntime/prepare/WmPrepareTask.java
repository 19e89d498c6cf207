/*
 * Holds one lazily created WmSandbox for a sandbox key and drives it through preparation and
 * release. start queues an idle-time call that creates the sandbox on the application context and
 * loads the options, unless readySandbox already created one. release destroys the sandbox unless
 * it is in state 3. Once released, the task refuses to create another sandbox.
 */
package com.huawei.it.wmruntime.prepare;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.os.Looper;

import androidx.annotation.Keep;

import com.huawei.it.wmcore.WmCore;
import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmcore.log.WmLog;
import com.huawei.it.wmruntime.view.WmSandbox;

/**
 * WmPrepareTask
 */
@Keep
public class WmPrepareTask {
    private static final String TAG = "wema:runtime:WmPrepareTask";

    private WmSandbox mSandbox;

    /**
     * Set only by a successful release and never reset, so a released task cannot be restarted.
     */
    private boolean mReleased = false;

    private String mKey;

    public WmPrepareTask(String key) {
        this.mKey = key;
    }

    public static boolean doStart(WmPrepareTask instance, WmOptions options) {
        return instance.startSandbox(options);
    }

    private boolean startSandbox(WmOptions options) {
        if (mReleased) {
            WmLog.i(TAG, "start: " + mKey + ", already released");
            return false;
        }
        // If a sandbox already exists, for instance one created by an update before the idle call
        // ran, the options it loaded are left as they are.
        if (mSandbox == null) {
            WmLog.i(TAG, "start: " + mKey);
            readySandbox(WmCore.getApplicationContext());
            mSandbox.loadWm(options);
        }
        // Returning false from every path makes the idle handler be removed after its first run.
        return false;
    }

    public String getKey() {
        return mKey;
    }

    public WmSandbox getSandbox() {
        return mSandbox;
    }

    public int getSandboxState() {
        return mSandbox == null ? 0 : mSandbox.getSandboxState();
    }

    public boolean isReleased() {
        return this.mReleased;
    }

    public WmSandbox readySandbox(Context context) {
        if (mReleased) {
            WmLog.i(TAG, "readySandbox: " + mKey + ", already released");
            return null;
        }
        if (mSandbox == null) {
            WmLog.i(TAG, "readySandbox: " + mKey + ", " + context.getClass().getName());
            // MutableContextWrapper lets the sandbox's base context be replaced later through
            // setBaseContext.
            MutableContextWrapper cw = new MutableContextWrapper(context);
            mSandbox = new WmSandbox(cw);
        }
        return mSandbox;
    }

    public boolean release() {
        if (mSandbox == null) {
            WmLog.i(TAG, "release success: " + mKey + ", mSandbox is not ready");
            mReleased = true;
            return true;
        }
        // state 3: sandbox is attached
        if (mSandbox.getSandboxState() == 3) {
            WmLog.e(TAG, "release fail: " + mKey + ", mSandbox is attached");
            return false;
        }
        WmLog.i(TAG, "release: " + mKey + ", mSandbox to destroy");
        mSandbox.destroy();
        mSandbox = null;
        mReleased = true;
        return true;
    }

    /**
     * Must be called on a thread that has a Looper; Looper.myQueue fails otherwise.
     */
    public void start(WmOptions options) {
        // runs once when the looper is idle
        Looper.myQueue().addIdleHandler(() -> doStart(this, options));
    }
}

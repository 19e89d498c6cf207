/*
 * Wraps android.os.Trace's traceBegin and traceEnd, which take a tag mask. Both methods are looked
 * up by reflection and cached in static fields shared by all instances. Each instance fixes one
 * tag mask at construction. If the lookup fails, both methods stay null and every call becomes a
 * no-op. Each traceBegin should be matched by a traceEnd.
 */
package com.huawei.ads.glrender;

import android.os.Trace;

import com.huawei.ads.embed.LogUtil2;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class GLSysTrace {
    /**
     * Single-bit masks, so several tags can be combined with bitwise OR into one trace type.
     */
    public static final long TRACE_TAG_GRAPHICS = 1L << 1;
    public static final long TRACE_TAG_INPUT = 1L << 2;
    public static final long TRACE_TAG_VIEW = 1L << 3;
    public static final long TRACE_TAG_ACTIVITY_MANAGER = 1L << 6;
    public static final long TRACE_TAG_APP = 1L << 12;

    private static final String TAG = "SysTrace";

    private final long mTraceType;

    private static Method mTraceBegin = null;
    private static Method mTraceEnd = null;

    public GLSysTrace(long traceType) {
        mTraceType = traceType;

        // The class lock lets concurrently built instances perform the lookup once and share the
        // result.
        synchronized (GLSysTrace.class) {
            // Look up Trace.traceBegin and Trace.traceEnd by reflection
            if (mTraceBegin == null || mTraceEnd == null) {
                try {
                    mTraceBegin = Trace.class.getMethod("traceBegin", long.class, String.class);
                    mTraceBegin.setAccessible(true);

                    mTraceEnd = Trace.class.getMethod("traceEnd", long.class);
                    mTraceEnd.setAccessible(true);
                } catch (NoSuchMethodException e) {
                    // Both are cleared so that neither method is ever used without its pair.
                    mTraceBegin = null;
                    mTraceEnd = null;
                    LogUtil2.e(TAG, "get trace method error : " + e.getMessage());
                }
            }
        }
    }

    public void traceBegin(String value) {
        try {
            if (mTraceBegin != null) {
                // The methods are static, so the Trace.class receiver is ignored.
                // InvocationTargetException carries any exception thrown inside the traced call.
                mTraceBegin.invoke(Trace.class, mTraceType, value);
            }
        } catch (IllegalAccessException e) {
            LogUtil2.e(TAG, "traceBegin error : " + e.getMessage());
        } catch (InvocationTargetException e) {
            LogUtil2.e(TAG, "traceBegin error : " + e.getMessage());
        }
    }

    public void traceEnd() {
        try {
            if (mTraceEnd != null) {
                // Ends the most recent section opened on this thread; the tag mask is passed
                // again.
                mTraceEnd.invoke(Trace.class, mTraceType);
            }
        } catch (IllegalAccessException e) {
            LogUtil2.e(TAG, "traceEnd error : " + e.getMessage());
        } catch (InvocationTargetException e) {
            LogUtil2.e(TAG, "traceEnd error : " + e.getMessage());
        }
    }
}

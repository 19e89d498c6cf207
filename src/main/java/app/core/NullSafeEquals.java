package app.core;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;

import com.bumptech.glide.util.Util;

import java.util.Collection;
import java.util.List;

/**
 * Glide's Util (equality, thread and bitmap-size helpers) under the name these files use; each member hands on to
 * the library, and the hex tables are the ones its digest callers fill from.
 */
public final class NullSafeEquals {
    public static final char[] hexDigits = "0123456789abcdef".toCharArray();
    public static final char[] CHARS = hexDigits;
    public static final char[] sha256Chars = new char[64];
    private static volatile Handler mainHandler;

    private NullSafeEquals() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Util.bothNullOrEqual(first, second);
    }

    public static void check() {
        Util.assertMainThread();
    }

    public static <T> List<T> snapshot(Collection<T> other) {
        return Util.getSnapshot(other);
    }

    public static int getBitmapByteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static int byteSize(Bitmap bitmap) {
        return Util.getBitmapByteSize(bitmap);
    }

    public static Handler mainHandler() {
        if (mainHandler == null) {
            synchronized (NullSafeEquals.class) {
                if (mainHandler == null) {
                    mainHandler = new Handler(Looper.getMainLooper());
                }
            }
        }
        return mainHandler;
    }
}

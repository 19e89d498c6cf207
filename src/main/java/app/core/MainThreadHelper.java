/*
 * Holds a Handler bound to the main looper, for posting work to the UI thread, and a shared
 * HashMap.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Timer;
import java.util.concurrent.ConcurrentHashMap;

public abstract class MainThreadHelper {
    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    public static final HashMap cache = new HashMap();

    static {
        new ConcurrentHashMap();
        Runtime.getRuntime().availableProcessors();
        new Timer();
    }
}

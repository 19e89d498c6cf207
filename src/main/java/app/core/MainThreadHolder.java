/*
 * Builds a HandlerScheduler once, at class load, around a Handler on the main looper, and
 * publishes it as the static mainExecutor.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class MainThreadHolder {
    public static final HandlerScheduler mainExecutor;

    static {
        Looper mainLooper = Looper.getMainLooper();
        Handler handler = new Handler(mainLooper);
        DefaultValue defaultValue = AndroidSchedulers.scheduler;
        mainExecutor = new HandlerScheduler(handler);
    }
}

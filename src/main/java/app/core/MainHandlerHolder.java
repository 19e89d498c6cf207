/*
 * Holds one shared ContentChangeObserver built on a main-looper Handler, created when the class
 * loads.
 */
package app.core;

import android.os.Handler;
import android.os.Looper;

public abstract class MainHandlerHolder {
    public final static ContentChangeObserver mainHandler = new ContentChangeObserver(new Handler(Looper.getMainLooper()));
}

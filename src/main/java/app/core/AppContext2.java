package app.core;

import android.content.Context;

/**
 * The application context for helpers that are handed none: the Application that the start
 * stores in AppHolder.mApplication.
 */
public final class AppContext2 {
    private AppContext2() {
    }

    public static Context get() {
        return AppHolder.mApplication;
    }

    public static Context getContext() {
        return AppHolder.mApplication;
    }

    public static Context getAppContext() {
        return AppHolder.mApplication;
    }

    /**
     * The no-op instance of the named class (its static getNoop) when that class is on the
     * classpath, else the given fallback.
     */
    public static Object loadOrDefault(Object fallback, String className) {
        try {
            return Class.forName(className).getMethod("getNoop").invoke(null);
        } catch (ReflectiveOperationException | LinkageError e) {
            return fallback;
        }
    }
}

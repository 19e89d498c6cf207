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
}

package app.core;

import android.app.Application;
import android.content.Context;

/**
 * The application under the name some callers read: the same fields as AppHolder (mApplication,
 * application), with getters for it.
 */
public abstract class AppContext extends AppHolder {
    public static Application get() {
        return mApplication;
    }

    public static Application getApplication() {
        return mApplication;
    }

    public static Context getContext() {
        return mApplication;
    }
}

package app.core;

import android.content.Context;

/**
 * Application context recorded when the map key is first read (CommonUtils.getApiKey).
 */
public final class ContextHolder {
    public static volatile Context appContext;

    private ContextHolder() {
    }
}

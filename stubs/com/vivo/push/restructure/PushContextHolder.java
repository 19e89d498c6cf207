// Stand-in for com.vivo.push.restructure.PushContextHolder of the vivo push SDK (not served by any registry): holds
// the application context the push items read.
package com.vivo.push.restructure;

import android.content.Context;

public final class PushContextHolder {
    private static final PushContextHolder INSTANCE = new PushContextHolder();

    private volatile Context context;

    private PushContextHolder() {
    }

    public static PushContextHolder getInstance() {
        return INSTANCE;
    }

    public void setContext(Context context) {
        this.context = context == null ? null : context.getApplicationContext();
    }

    public Context getContext() {
        return context;
    }
}

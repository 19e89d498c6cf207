/*
 * Runnable that calls one of two static AppCompatDelegate methods with the stored context: mode 0
 * picks a, and any other mode picks b.
 */
package app.core;

import android.content.Context;

import androidx.appcompat.app.AppCompatDelegate;

public final class ThemeRunnable implements Runnable {
    public final int mode;
    public final Context context;

    public ThemeRunnable(Context context, int mode) {
        this.mode = mode;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        Context context = this.context;
        switch (mode) {
            case 0:
                AppCompatDelegate.a(context);
                return;
            default:
                AppCompatDelegate.b(context);
                return;
        }
    }
}

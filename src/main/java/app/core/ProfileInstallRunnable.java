/*
 * Runnable that runs one of two ProfileInstallerInitializer steps on a stored Context, chosen by
 * the action code, so the step can be posted to a thread or handler.
 */
package app.core;

import android.content.Context;

import androidx.profileinstaller.ProfileInstallerInitializer;

public final class ProfileInstallRunnable implements Runnable {
    public final int action;
    public final Context context;

    public ProfileInstallRunnable(Context context, int i) {
        this.action = i;
        this.context = context;
    }

    @Override
    public final void run() {
        Context context = this.context;
        // Action 0 runs c; any other value runs b.
        switch (this.action) {
            case 0:
                ProfileInstallerInitializer.c(context);
                return;
            default:
                ProfileInstallerInitializer.b(context);
                return;
        }
    }
}

/*
 * Runs one of two static AutoCloser operations on a stored AutoCloser, chosen by an integer fixed
 * at construction: mode 0 calls AutoCloser.a, and any other value calls AutoCloser.b.
 */
package app.core;

import androidx.room.AutoCloser;

public final class AutoCloserRunnable implements Runnable {
    public final int mode;
    public final AutoCloser closer;

    public AutoCloserRunnable(AutoCloser autoCloser, int mode) {
        this.mode = mode;
        this.closer = autoCloser;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        AutoCloser autoCloser = this.closer;
        // Only 0 is tested, so negative or large modes all take the default branch.
        switch (mode) {
            case 0:
                AutoCloser.a(autoCloser);
                return;
            default:
                AutoCloser.b(autoCloser);
                return;
        }
    }
}

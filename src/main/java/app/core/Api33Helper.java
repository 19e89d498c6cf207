package app.core;

import android.content.pm.PackageManager;

/**
 * Calls that exist only from API 33 (Android 13), kept apart so that older releases never load
 * them.
 */
public final class Api33Helper {
    private Api33Helper() {
    }

    /** No flags: the package's basic info. */
    public static PackageManager.PackageInfoFlags packageInfoFlags() {
        return PackageManager.PackageInfoFlags.of(0);
    }
}

/*
 * Returns the app's version name from package info as a zero-argument lambda, shared through the
 * INSTANCE singleton.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.pm.PackageInfo;

import java.util.Objects;

public final class AppVersionProvider extends Lambda implements ValueSupplier3 {
    public static final AppVersionProvider INSTANCE = new AppVersionProvider();

    public AppVersionProvider() {
        super(0);
    }

    @Override
    public final String invoke() {
        PackageInfo info = AppInfo2.getPackageInfo(AppInfo2.INSTANCE, null, null, 3);
        // Throws NullPointerException instead of returning null when package info is unavailable.
        Objects.requireNonNull(info);
        return info.versionName;
    }
}

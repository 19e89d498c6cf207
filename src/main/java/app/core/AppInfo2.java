/*
 * Looks up installed-package information through the platform package manager and exposes app
 * version values held as Lazy objects. isInstalled routes through getPackageInfo with the
 * default-context bit set, so the application held by AppHolder is used. A package that is not
 * found yields null instead of an exception.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.LazyKt;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import kotlin.Lazy;

public final class AppInfo2 {
    public final boolean isInstalled(String appPackageName) {
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        return AppInfo2.getPackageInfo(this, null, appPackageName, 1) != null;
    }

    /**
     * Bit 1 of i replaces context with AppHolder.application, and bit 2 replaces appPackageName
     * with that context's own package name. For example, i = 1 (as isInstalled passes) keeps the
     * given name but uses the application. The instance argument is only checked for null via
     * getClass().
     */
    public static PackageInfo getPackageInfo(AppInfo2 instance, Context context, String appPackageName, int i) {
        if ((i & 1) != 0) {
            context = AppHolder.application;
            // An unset application fails here with an uninitialized-property exception before any
            // lookup is made.
            if (context == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
        }
        if ((i & 2) != 0) {
            appPackageName = context.getPackageName();
            Intrinsics.checkNotNullExpressionValue(appPackageName, "context.packageName");
        }
        instance.getClass();
        PackageInfo packageInfo = null;
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(appPackageName, "appPackageName");
        PackageManager packageManager = context.getPackageManager();
        try {
            // API 33 and later take the flags object built by Api33Helper; older versions use the
            // int overload with no flags.
            if (Build.VERSION.SDK_INT >= 33) {
                packageInfo = packageManager.getPackageInfo(appPackageName, Api33Helper.packageInfoFlags());
            } else {
                packageInfo = packageManager.getPackageInfo(appPackageName, 0);
            }
        } catch (PackageManager.NameNotFoundException ignored) {

        }
        // Stays null when the lookup throws NameNotFoundException, which is swallowed.
        return packageInfo;
    }

    /**
     * Reads the Lazy version name and fails if the provider produced null.
     */
    public static String getVersionName() {
        Object value = lazyVersionName.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "<get-versionName>(...)");
        return (String) value;
    }

    public static final AppInfo2 INSTANCE = new AppInfo2();

    public static final Lazy versionCode = LazyKt.lazy(VersionCodeProvider.INSTANCE);
    public static final Lazy lazyVersionName = LazyFactory.lazy(AppVersionProvider.INSTANCE);

}

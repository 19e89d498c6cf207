/*
 * Supplies the app's version code as a Long through one shared, stateless Kotlin function
 * instance.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.os.Build;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VersionCodeProvider extends Lambda implements Function0 {
  public static final VersionCodeProvider INSTANCE = new VersionCodeProvider();

  @Override
  public final Long invoke() {
    AppInfo2 appInfo2 = AppInfo2.INSTANCE;
    PackageInfo packageInfo = AppInfo2.getPackageInfo(appInfo2, null, null, 3);
    Intrinsics.checkNotNull(packageInfo);
    // API 28 and later expose the full 64-bit getLongVersionCode; older releases fall back to the
    // deprecated int versionCode, widened to long.
    return Long.valueOf(Build.VERSION.SDK_INT >= 28 ? packageInfo.getLongVersionCode() : (long) packageInfo.versionCode);
  }

  public VersionCodeProvider() {
    super(0);
  }
}

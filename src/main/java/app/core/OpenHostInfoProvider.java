/*
 * Supplies host-app details through the SDK's OpenHostInfoService. The app name, version code and
 * version name come from AppInfo2, the device id from DeviceInfo2, and the channel is a fixed
 * string. The install id, app id and update version code are empty strings, and extraInfo is null.
 */
package app.core;

import android.content.pm.PackageInfo;
import android.util.SparseArray;

import com.bytedance.sdk.open.aweme.core.OpenHostInfoService;
import kotlin.jvm.internal.Intrinsics;

public final class OpenHostInfoProvider implements OpenHostInfoService {
    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getInstallId() {
        return "";
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getAppId() {
        return "";
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getAppName() {
        PackageInfo packageInfo = AppInfo2.getPackageInfo(AppInfo2.INSTANCE, null, null, 3);
        // Throws if no package info comes back, so getAppName fails rather than returning null.
        Intrinsics.checkNotNull(packageInfo);
        // The name is the application label as loaded through the app's package manager, not the
        // package name.
        return packageInfo.applicationInfo.loadLabel(AppHolder.application.getPackageManager()).toString();
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getChannel() {
        return "qiankun-app";
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getVersionCode() {
        AppInfo2 appInfo = AppInfo2.INSTANCE;
        // The version code is read through getValue() as a Number and rendered from its long
        // value, e.g. 1203 becomes "1203".
        return String.valueOf(((Number) AppInfo2.versionCode.getValue()).longValue());
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getUpdateVersionCode() {
        return "";
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getVersionName() {
        AppInfo2 appInfo = AppInfo2.INSTANCE;
        return AppInfo2.getVersionName();
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public SparseArray extraInfo() {
        return null;
    }

    @Override  // com.bytedance.sdk.open.aweme.core.OpenHostInfoService
    public String getDeviceId() {
        return DeviceInfo2.getDeviceId();
    }
}

/*
 * Applies custom day and night logo icons to a map. For each variant that has both a file name and
 * a URL, it can start a download keyed for MD5 caching, and then asks the map delegate, if it is
 * still reachable, to switch its logo style. Day is handled before night, and the two are
 * independent; both use the host's context and weak delegate reference.
 */
package app.core;

import android.text.TextUtils;

import com.autonavi.amap.mapcore.AMapEngineUtils;
import com.autonavi.base.amap.api.mapcore.IAMapDelegate;

import java.lang.ref.WeakReference;

public final class LogoIconUpdateTask extends RunnableTask {

    /**
     * Supplies the context for downloads and the weak reference to the map delegate. Because the
     * delegate is reached only through that reference, a map that has been collected is skipped.
     */
    public final MapHelper host;
    public final String dayFileName;
    public final String dayUrl;
    /**
     * Decides whether downloads start, and is also the flag passed to changeLogoIconStyle.
     */
    public final boolean downloadEnabled;
    public final String dayMd5;
    public final String nightFileName;
    public final String nightUrl;
    public final String nightMd5;

    public LogoIconUpdateTask(MapHelper mapHelper, String str, String str2, boolean z, String str3, String str4, String str5, String str6) {
        this.host = mapHelper;
        this.dayFileName = str;
        this.dayUrl = str2;
        this.downloadEnabled = z;
        this.dayMd5 = str3;
        this.nightFileName = str4;
        this.nightUrl = str5;
        this.nightMd5 = str6;
    }

    @Override
    public final void runTask() {
        // The day variant is handled only when both its file name and URL are non-empty; otherwise
        // it gets neither a download nor a style change.
        if (!TextUtils.isEmpty(dayFileName) && !TextUtils.isEmpty(dayUrl)) {
            String name = AMapEngineUtils.LOGO_CUSTOM_ICON_DAY_NAME;
            if (downloadEnabled) {
                DownloadInfo request = new DownloadInfo(dayUrl, dayFileName, dayMd5, name);
                // The cache key pairs a shared group name with a per-variant entry, which keeps
                // the day and night MD5 records apart.
                request.cacheKey = new ObjectHolder("amap_web_logo", "md5_day");
                DownloadEnv.init();
                new LogoDownloader(host.context, request).start();
            }
            // The style change runs even when downloading is off; it then passes false, with index
            // 0 for day.
            if (host.delegateRef != null && ((WeakReference) host.delegateRef).get() != null) {
                ((IAMapDelegate) ((WeakReference) host.delegateRef).get()).changeLogoIconStyle(name, downloadEnabled, 0);
            }
        }
        // Night follows the same rules, with its own MD5 key and index 1.
        if (!TextUtils.isEmpty(nightFileName) && !TextUtils.isEmpty(nightUrl)) {
            String name = AMapEngineUtils.LOGO_CUSTOM_ICON_NIGHT_NAME;
            if (downloadEnabled) {
                DownloadInfo request = new DownloadInfo(nightUrl, nightFileName, nightMd5, name);
                request.cacheKey = new ObjectHolder("amap_web_logo", "md5_night");
                DownloadEnv.init();
                new LogoDownloader(host.context, request).start();
            }
            if (host.delegateRef != null && ((WeakReference) host.delegateRef).get() != null) {
                ((IAMapDelegate) ((WeakReference) host.delegateRef).get()).changeLogoIconStyle(name, downloadEnabled, 1);
            }
        }
    }
}

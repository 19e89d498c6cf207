/*
 * Handles a web view download request for WebActivity. Attachment downloads are handed to the
 * shared thread pool as an ActionRunnable2 carrying the URL, the activity and the binding.
 * Anything else is opened with an ACTION_VIEW intent built from the URL. When no app can take that
 * intent, the ActivityNotFoundException is logged and the call returns normally.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

import com.huawei.core.base.utils.ThreadPool;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;

public final class WebDownloadListener implements DownloadListener {
    public final WebActivity activity;
    public final H5WebActivityBinding binding;

    public WebDownloadListener(WebActivity webActivity, H5WebActivityBinding h5WebActivityBinding) {
        this.activity = webActivity;
        this.binding = h5WebActivityBinding;
    }

    @Override
    public final void onDownloadStart(String str, String str2, String str3, String str4, long j) {
        int i = WebActivity.DEFAULT_FLAG;
        WebActivity webActivity = this.activity;
        Intrinsics.checkNotNullParameter(webActivity, "this$0");
        H5WebActivityBinding h5WebActivityBinding = this.binding;
        Intrinsics.checkNotNullParameter(h5WebActivityBinding, "$this_apply");
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.log("WebActivity", "onDownloadStart()", StringFormatter.concat("url=", str));
        // When the third argument starts with "attachment", the download runs on the thread pool;
        // otherwise the URL is handed to an external viewer.
        if (str3 != null && str3.trim().regionMatches(true, 0, "attachment", 0, "attachment".length())) {
            ThreadPool.getInstance().execute(new ActionRunnable2(str, 7, (Object) webActivity, (Object) h5WebActivityBinding));
            return;
        }
        // Only this branch requires a non-null url; a null one fails the check here before any
        // parsing.
        Intrinsics.checkNotNullExpressionValue(str, "url");
        Uri parse = Uri.parse(str);
        Intrinsics.checkNotNullExpressionValue(parse, "parse(this)");
        Intent intent = new Intent("android.intent.action.VIEW", parse);
        try {
            webActivity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Logger2.exception("WebActivity", "WebDownload()", e, false);
        }
    }
}

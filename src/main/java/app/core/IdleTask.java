/*
 * Runs one of two jobs when the looper's message queue goes idle, chosen by kind. Kind 0 starts a
 * prepare task with its options and returns that call's result. Any other kind loads a URL in a
 * new WebView. The return value of queueIdle tells the queue whether to keep the handler; the
 * WebView branch returns false, so it runs only once.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.MessageQueue;
import android.webkit.WebView;

import com.huawei.it.wmcore.beans.WmOptions;
import com.huawei.it.wmruntime.prepare.WmPrepareTask;

import java.io.Serializable;

public final class IdleTask implements MessageQueue.IdleHandler {
    public final int kind;
    public final Object payload;
    public final Serializable extra;

    public IdleTask(Object payload, Serializable extra, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.extra = extra;
    }

    @Override
    public final boolean queueIdle() {
        int kind = this.kind;
        Serializable extra = this.extra;
        Object payload = this.payload;
        switch (kind) {
            case 0:
                return WmPrepareTask.doStart((WmPrepareTask) payload, (WmOptions) extra);
            default:
                {
                    Context context = (Context) payload;
                    String url = (String) extra;
                    Intrinsics.checkNotNullParameter(context, "$context");
                    Intrinsics.checkNotNullParameter(url, "$url");
                    WebView view = new WebView(context);
                    // -1 is WebSettings.LOAD_DEFAULT, the normal cache policy.
                    view.getSettings().setCacheMode(-1);
                    view.loadUrl(url);
                    // After 10 seconds, a TaskRunnable2 holding the WebView runs on the main
                    // thread.
                    new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable2(view, 0), 10000L);
                    return false;
                }
        }
    }
}

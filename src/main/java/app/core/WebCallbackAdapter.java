/*
 * Completion callback for web bridge calls, with its behavior chosen by mode. onComplete sends
 * modes 1 and 2 to handleMapResult and every other mode to handleVoidResult. Both handlers throw
 * if resultCode is null, run the base onComplete first, and then act through the host bridge. Mode
 * 0 clears the web view's history and loads the stored url. The other void modes send a data-less
 * BaseResp tagged with url back through the host. The map modes hide the loading indicator, show a
 * fixed toast for any resultCode other than "0", and send a BaseResp that carries the map.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.webkit.WebView;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.model.base.BaseResp;
import com.elvatra.qiankun.model.base.CallbackAdapter;

import java.util.Map;

public final class WebCallbackAdapter extends CallbackAdapter {
    /**
     * Bridge whose target page is reloaded or answered when a call completes.
     */
    public final WebJsBridge host;
    /**
     * For mode 0 this is the address to load; for the other modes it goes with each response sent
     * through the host.
     */
    public final String url;
    public final int mode;

    public WebCallbackAdapter(WebJsBridge host, String url, int mode) {
        super();
        this.mode = mode;
        this.host = host;
        this.url = url;
    }

    public final void handleVoidResult(String resultCode, String message, Void data) {
        switch (this.mode) {
            case 0:
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                super.onComplete(resultCode, message, data);
                // Mode 0 needs host.target to be a WebActivity; if it has no web view, the history
                // clear is skipped but the url is still loaded.
                WebView webView = ((WebActivity) this.host.target).getWebView();
                if (webView != null) {
                    webView.clearHistory();
                }
                // The load goes through host.target, not through the web view fetched above.
                this.host.target.loadUrl(this.url);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                super.onComplete(resultCode, message, data);
                this.host.sendResponse(new BaseResp<>(resultCode, message, null, null, 8, null), this.url);
                break;
            default:
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                super.onComplete(resultCode, message, data);
                this.host.sendResponse(new BaseResp<>(resultCode, message, null, null, 8, null), this.url);
                break;
        }
    }

    public final void handleMapResult(String resultCode, String message, Map map) {
        switch (this.mode) {
            case 1:
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                super.onComplete(resultCode, message, map);
                this.host.hideLoading();
                // For example, resultCode "0" sends the response with no toast, while "1" or "-1"
                // shows the toast first and then sends the response.
                if (!Intrinsics.areEqual(resultCode, "0")) {
                    this.host.toast("分享取消");
                }
                this.host.sendResponse(new BaseResp<>(resultCode, message, map, null, 8, null), this.url);
                break;
            default:
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                super.onComplete(resultCode, message, map);
                this.host.hideLoading();
                if (!Intrinsics.areEqual(resultCode, "0")) {
                    this.host.toast("分享取消");
                }
                this.host.sendResponse(new BaseResp<>(resultCode, message, map, null, 8, null), this.url);
                break;
        }
    }

    @Override
    public final void onComplete(String resultCode, String message, Object data) {
        // A (Void) cast succeeds only for null, so modes 0, 3 and above expect data to be null,
        // while modes 1 and 2 expect a Map or null.
        switch (this.mode) {
            case 0:
                handleVoidResult(resultCode, message, (Void) data);
                return;
            case 1:
                handleMapResult(resultCode, message, (Map) data);
                return;
            case 2:
                handleMapResult(resultCode, message, (Map) data);
                return;
            case 3:
                handleVoidResult(resultCode, message, (Void) data);
                return;
            default:
                handleVoidResult(resultCode, message, (Void) data);
                return;
        }
    }
}

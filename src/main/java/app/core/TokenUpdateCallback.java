/*
 * Serves two modes picked by the constructor used. In mode 0, success goes to a boolean event
 * listener along with the stored string and flag. In mode 1, completion can tell the activity's
 * web page that the token changed and then runs an optional completion function. In each mode, the
 * other event gets the adapter's default handling.
 */
package app.core;

import android.webkit.WebView;

import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.h5.databinding.H5WebActivityBinding;
import com.elvatra.qiankun.model.base.CallbackAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class TokenUpdateCallback extends CallbackAdapter {
    // 0: 成功时通知 listener；1: 完成后通知网页 token 已更新
    public final int kind;
    public final boolean flag;
    /**
     * owner and argument hold different types in each mode and are cast back in the matching
     * branch, so kind must agree with what the constructor stored.
     */
    public final Object owner;
    public final Object argument;

    public TokenUpdateCallback(BooleanEventListener booleanEventListener, String str, boolean z) {
        this.kind = 0;
        this.owner = booleanEventListener;
        this.argument = str;
        this.flag = z;
    }

    public TokenUpdateCallback(boolean z, WebActivity activity, ValueSupplier3 onDone) {
        this.kind = 1;
        this.flag = z;
        this.owner = activity;
        this.argument = onDone;
    }

    @Override
    public final void onComplete(String resultCode, String msg, Object obj) {
        switch (this.kind) {
            case 1: {
                Intrinsics.checkNotNullParameter(resultCode, "resultCode");
                super.onComplete(resultCode, msg, obj);
                // When the flag is set, the page's tokenUpdated function is called through
                // JavaScript; the call is skipped without error when the binding or the web view
                // is missing.
                if (this.flag) {
                    H5WebActivityBinding viewBinding = ((WebActivity) this.owner).getViewBinding();
                    if (viewBinding != null) {
                        WebView webView = viewBinding.webView;
                        if (webView != null) {
                            webView.evaluateJavascript("tokenUpdated()", new JsResultCallback("tokenUpdated"));
                        }
                    }
                }
                // The completion function runs even when the script was skipped or the flag is
                // false; a null function is ignored.
                ValueSupplier3 onDone = (ValueSupplier3) this.argument;
                if (onDone != null) {
                    onDone.invoke();
                }
                return;
            }
            default:
                // Mode 0 only needs the adapter's default completion.
                super.onComplete(resultCode, msg, obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                ((BooleanEventListener) this.owner).onChanged((String) this.argument, this.flag);
                return;
            default:
                // Mode 1 only needs the adapter's default success handling.
                super.onSuccess(obj);
                return;
        }
    }
}

/*
 * Finishes a request that runs behind a loading indicator. Both outcomes hide the indicator on the
 * optional host. Failure then shows a load-failed toast, and success opens the returned string as
 * a web page with the stored title.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.model.base.Callback;

public final class LoadingCallback implements Callback {
    /**
     * May be null. In that case no indicator or toast is touched, but a successful result still
     * opens the page.
     */
    public final ToastHost host;
    public final Context context;
    public final String title;

    public LoadingCallback(ToastHost toastHost, Context context, String str) {
        this.host = toastHost;
        this.context = context;
        this.title = str;
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onFailure(String str, String str2) {
        ToastHost toastHost = this.host;
        if (toastHost != null) {
            toastHost.hideLoading();
        }
        if (toastHost != null) {
            toastHost.toast(R.string.load_failed, 0);
        }
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Object obj) {
        // The result must be a String; any other type throws ClassCastException.
        String str2 = (String) obj;
        ToastHost toastHost = this.host;
        if (toastHost != null) {
            toastHost.hideLoading();
        }
        AppHelper.openWebPage(this.context, str2, this.title, 24);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Object obj, boolean z10) {
        // Both remaining overloads cast the result to String and defer to the interface's default
        // implementations.
        Callback.DefaultImpls.onSuccess(this, (String) obj, z10);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccessWithHashCode(Object obj, String str2) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, str2);
    }
}

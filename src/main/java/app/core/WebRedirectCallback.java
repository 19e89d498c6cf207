/*
 * Callback that receives a URL. It first hides the activity's loading indicator. It then opens the
 * URL in a web page titled with the driving test string, or shows a fixed message toast when the
 * URL is empty. On failure it shows a network error toast if no connection is detected, and the
 * fixed message otherwise.
 */
package app.core;

import android.content.Context;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.Router;
import kotlin.jvm.internal.Intrinsics;

public final class WebRedirectCallback implements Callback {
    @Override
    public final void onSuccess(Object obj, boolean forceStop) {
        // The two-argument overload forwards to the interface's default implementation, with the
        // value cast to String.
        Callback.DefaultImpls.onSuccess(this, (String) obj, forceStop);
    }

    @Override
    public final void onSuccess(Object result) {
        String url = (String) result;
        BindingActivity activity = this.activity;
        // The activity may be null, in which case hiding the loader and toasts are skipped;
        // navigation uses the context instead.
        if (activity != null) {
            activity.hideLoading();
        }

        // Null or empty URLs skip navigation and fall through to the toast.
        if (url != null && url.length() != 0) {
            Router.INSTANCE.web(this.context, url, this.context.getString(R.string.my_driving_test));
            return;
        }

        if (activity != null) {
            activity.toast("\u656c\u8bf7\u671f\u5f85", 0);
        }

    }

    @Override
    public final void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        BindingActivity activity = this.activity;
        if (activity != null) {
            activity.hideLoading();
        }

        // The connection is checked when the failure arrives, to choose between the network error
        // toast and the fixed message.
        if (!NetworkUtils2.isConnected()) {
            if (activity != null) {
                activity.toast(R.string.network_error, 0);
            }
        } else if (activity != null) {
            activity.toast("\u656c\u8bf7\u671f\u5f85", 0);
        }

    }

    public WebRedirectCallback(BindingActivity activity, Context context) {
        this.activity = activity;
        this.context = context;
    }

    @Override
    public final void onSuccessWithHashCode(Object obj, String hash) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, hash);
    }

    public final BindingActivity activity;
    public final Context context;
}

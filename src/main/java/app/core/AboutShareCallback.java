/*
 * Turns the result of a request made for an AboutFragment into feedback on that fragment. Both
 * success and failure first hide the fragment's loading indicator. Success treats the result as a
 * URL string and opens it as a web page with a fixed title. Failure shows the network error string
 * when no connection is detected, and a fixed failure message otherwise.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class AboutShareCallback implements Callback {
    public final AboutFragment fragment;

    public AboutShareCallback(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onFailure(String resultCode, String str) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        AboutFragment aboutFragment = this.fragment;
        aboutFragment.hideLoading();
        // Connectivity is checked when the failure arrives, so a failure while offline shows the
        // network error string instead of the generic message.
        if (!NetworkUtils2.isNetworkConnected()) {
            aboutFragment.toast(R.string.network_error, 0);
            return;
        }
        aboutFragment.toast("查询失败", 0);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Object result, boolean z) {
        // The cast to String runs before the default implementation is reached, so a result of any
        // other type throws ClassCastException here.
        Callback.DefaultImpls.onSuccess(this, (String) result, z);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(Object resultData) {
        String url = (String) resultData;
        AboutFragment aboutFragment = this.fragment;
        aboutFragment.hideLoading();
        AppHelper.openWebPage(aboutFragment.getActivity(), url, "第三方信息共享清单", 24);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccessWithHashCode(Object obj, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, hashCode);
    }
}

/*
 * Handles the result of a request whose success value is a URL string. On success it opens that
 * URL as a web page with a fixed title from the fragment's activity. On failure it shows a toast
 * that separates being offline from other failures. Both paths hide the fragment's loading
 * indicator first.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.model.base.Callback;

public final class AboutCallback implements Callback<String> {
    public final AboutFragment fragment;

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(String str, boolean z) {
        Callback.DefaultImpls.onSuccess(this, str, z);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccessWithHashCode(String str, String str2) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, str, str2);
    }

    public AboutCallback(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onSuccess(String url) {
        AboutFragment fragment = this.fragment;
        fragment.hideLoading();
        AppHelper.openWebPage(fragment.getActivity(), url, "星河应用社区管理规定", 24);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public final void onFailure(String resultCode, String message) {
        AboutFragment fragment = this.fragment;
        fragment.hideLoading();
        // Connectivity is checked when the failure arrives, so resultCode and message never change
        // the text shown.
        if (!NetworkUtils2.isConnected()) {
            fragment.toast(R.string.network_error, 0);
        } else {
            fragment.toast("查询失败", 0);
        }
    }
}

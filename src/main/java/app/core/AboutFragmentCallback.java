/*
 * Handles the result of a request made from the about screen. On success it hides the fragment's
 * loading indicator and opens the returned string as a web page titled 隐私声明. On failure it hides
 * loading and shows a network-error or 查询失败 toast. The other success variants go to the
 * interface's default implementations.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.model.base.Callback;

public final class AboutFragmentCallback implements Callback {

    public final AboutFragment fragment;

    public AboutFragmentCallback(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSuccess(Object o) {
        String result = (String) o;
        AboutFragment fragment = this.fragment;
        fragment.hideLoading();
        AppHelper.openWebPage(fragment.getActivity(), result, "隐私声明", 24);
    }

    @Override
    public final void onSuccess(Object o, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (String) o, z);
    }

    @Override
    public final void onFailure(String resultCode, String s) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        AboutFragment fragment = this.fragment;
        fragment.hideLoading();
        // Connectivity is checked when the failure arrives, so the message reflects the network
        // state at that moment, not when the request was sent.
        if (!NetworkUtils2.isConnected()) {
            fragment.toast(R.string.network_error, 0);
        } else {
            fragment.toast("查询失败", 0);
        }
    }

    @Override
    public final void onSuccessWithHashCode(Object o, String s) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) o, s);
    }
}

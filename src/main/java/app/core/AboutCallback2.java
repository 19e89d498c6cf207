/*
 * Handles the outcome of a request made from an about screen. Every callback first hides the
 * fragment's loading state, then shows a toast or opens a web page built from the string result.
 * Results arrive as Object and are cast to String, so any other type fails with
 * ClassCastException.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class AboutCallback2 implements Callback {
    public final AboutFragment fragment;

    public AboutCallback2(AboutFragment aboutFragment) {
        this.fragment = aboutFragment;
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onFailure(String str, String str2) {
        Intrinsics.checkNotNullParameter(str, "resultCode");
        AboutFragment aboutFragment = this.fragment;
        aboutFragment.hideLoading();
        // A failure while offline shows the shared network-error string. Any other failure shows a
        // fixed query-failed message.
        if (!NetworkUtils2.isConnected()) {
            aboutFragment.toast(R.string.network_error, 0);
        } else {
            aboutFragment.toast("查询失败", 0);
        }
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onSuccess(Object obj, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (String) obj, z);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onSuccessWithHashCode(Object obj, String str2) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, str2);
    }

    @Override // com.elvatra.qiankun.model.base.Callback
    public void onSuccess(Object obj) {
        String str = (String) obj;
        AboutFragment aboutFragment = this.fragment;
        aboutFragment.hideLoading();
        AppHelper.openWebPage(aboutFragment.getActivity(), str, "个人信息收集清单", 24);
    }
}

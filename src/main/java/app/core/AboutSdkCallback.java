/*
 * Handles the result of a request made from the about screen. On success it hides the fragment's
 * loading indicator and opens the returned string as a web page titled as the third-party SDK
 * list. On failure it hides loading and shows a toast.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.model.base.Callback;

public final class AboutSdkCallback implements Callback {
	public final AboutFragment fragment;

	public AboutSdkCallback(AboutFragment aboutFragment) {
		this.fragment = aboutFragment;
	}

	@Override
	public final void onSuccess(Object value, boolean flag) {
		Callback.DefaultImpls.onSuccess(this, (String) value, flag);
	}

	@Override
	public final void onSuccessWithHashCode(Object value, String hashCode) {
		Callback.DefaultImpls.onSuccessWithHashCode(this, (String) value, hashCode);
	}

	@Override
	public final void onFailure(String resultCode, String message) {
		Intrinsics.checkNotNullParameter(resultCode, "resultCode");
		AboutFragment aboutFragment = this.fragment;
		aboutFragment.hideLoading();
		// The failure toast depends on connectivity: a query-failed text when a network is
		// connected, the network error resource when offline.
		if (NetworkUtils2.isConnected()) {
			aboutFragment.toast("查询失败", 0);
		} else {
			aboutFragment.toast(R.string.network_error, 0);
		}
	}

	@Override
	public final void onSuccess(Object value) {
		String content = (String) value;
		AboutFragment aboutFragment = this.fragment;
		aboutFragment.hideLoading();
		AppHelper.openWebPage(aboutFragment.getActivity(), content, "第三方SDK列表", 24);
	}
}

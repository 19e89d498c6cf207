/*
 * Sends the result of a web request back to the WebJsBridge. Both outcomes hide the bridge's
 * loading indicator. A success also launches ResultHandlerBlock on the main dispatcher in the
 * activity's lifecycle scope, so it is cancelled along with that lifecycle.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.LifecycleOwnerKt;

import com.elvatra.qiankun.common.activity.BaseActivity;
import com.elvatra.qiankun.h5.WebActivity;
import com.elvatra.qiankun.model.base.Callback;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

public final class WebCallback implements Callback {
	public final WebJsBridge host;

	public WebCallback(WebJsBridge webJsBridge) {
		this.host = webJsBridge;
	}

	@Override
	public final void onSuccess(Object result) {
		// A null result becomes an empty string, so ResultHandlerBlock never receives null.
		String str = (String) result;
		WebJsBridge webJsBridge = this.host;
		webJsBridge.hideLoading();
		if (str == null) {
			str = "";
		}
		// The bridge target is cast to WebActivity, whose getBind supplies the BaseActivity that
		// owns the coroutine scope; getClass throws if the target is null.
		PresenterBase activity = (WebActivity) webJsBridge.target;
		activity.getClass();
		BaseActivity baseActivity = (BaseActivity) activity.getBind();
		BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(baseActivity), Dispatchers.getMain(), CoroutineStart.DEFAULT, new ResultHandlerBlock(str, baseActivity, webJsBridge, null));
	}

	@Override
	public final void onSuccess(Object result, boolean flag) {
		// The flag and hash variants use Callback's default implementations, passing the result
		// cast to String.
		Callback.DefaultImpls.onSuccess(this, (String) result, flag);
	}

	@Override
	public final void onFailure(String str, String str2) {
		WebJsBridge webJsBridge = this.host;
		// A null resultCode throws here, before the loading indicator is hidden.
		Intrinsics.checkNotNullParameter(str, "resultCode");
		webJsBridge.hideLoading();
	}

	@Override
	public final void onSuccessWithHashCode(Object result, String hash) {
		Callback.DefaultImpls.onSuccessWithHashCode(this, (String) result, hash);
	}
}

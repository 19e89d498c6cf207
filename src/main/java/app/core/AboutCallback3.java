/*
 * Callback for a request made from the about screen. On success it calls hideLoading on the
 * fragment and opens the returned string as a web page in the fragment's activity. On failure it
 * calls hideLoading and shows a toast whose text depends on whether a network is connected.
 */
package app.core;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.model.base.Callback;
import kotlin.jvm.internal.Intrinsics;

public final class AboutCallback3 implements Callback {
  public final AboutFragment fragment;


  public AboutCallback3(AboutFragment fragment) {
         super();
    this.fragment = fragment;
   }

  @Override
  public final void onSuccess(Object obj) {
    // The result is cast to String, so a result of any other type throws ClassCastException.
    String url = (String)obj;
    AboutFragment aboutFragment = fragment;
    aboutFragment.hideLoading();
    AppHelper.openWebPage(aboutFragment.getActivity(), url, "用户协议", 24);
  }

  @Override
  public final void onSuccess(Object obj, boolean flag) {
    // The result is cast to String before it goes to the interface default, so another type fails
    // here.
    Callback.DefaultImpls.onSuccess(this, (String) obj, flag);
  }

  @Override
  public final void onFailure(String resultCode, String errorMessage) {
    // A null resultCode is rejected before the loading state is touched.
    Intrinsics.checkNotNullParameter(resultCode, "resultCode");
    AboutFragment aboutFragment = fragment;
    aboutFragment.hideLoading();
    // NetworkUtils2.isConnected reads the global application and throws if it was never set. Its
    // answer picks between the network-error resource and the fixed query-failure text.
    if (!NetworkUtils2.isConnected()) {
      aboutFragment.toast(R.string.network_error, 0);
    } else {
      aboutFragment.toast("查询失败", 0);
    }
  }

  @Override
  public final void onSuccessWithHashCode(Object obj, String hashCode) {
    Callback.DefaultImpls.onSuccessWithHashCode(this, (String) obj, hashCode);
  }
}

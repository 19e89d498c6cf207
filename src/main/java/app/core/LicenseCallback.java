/*
 * Handles the result of the open-source license request for the About screen. Both outcomes first
 * hide the loading indicator. Failure shows either a network-error toast or a generic failure
 * message, depending on connectivity. Success opens the returned string in a web page with a fixed
 * title.
 */
package app.core;

import android.widget.Toast;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.function.AboutFragment;
import com.elvatra.qiankun.model.base.Callback;

/**
 * Callback for license request.
 */
public final class LicenseCallback implements Callback {
    public final AboutFragment fragment;

    public LicenseCallback(AboutFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onFailure(String resultCode, String resultMsg) {
        AboutFragment fragment = this.fragment;
        fragment.hideLoading();
        // Connectivity is checked when the failure arrives. A lost network gets the network-error
        // string; any other failure gets the fixed text.
        if (!NetworkUtils2.isNetworkAvailable()) {
            fragment.toast(R.string.network_error, Toast.LENGTH_SHORT);
        } else {
            fragment.toast("查询失败", Toast.LENGTH_SHORT);
        }
    }

    @Override
    public final void onSuccess(Object o) {
        String data = (String) o;
        AboutFragment fragment = this.fragment;
        fragment.hideLoading();
        // The success payload must be a String; any other type makes the cast throw
        // ClassCastException.
        AppHelper.openWebPage(fragment.getActivity(), data, "开源代码许可协议", 24);
    }

    /**
     * Both overloads cast the payload to String and hand it to the interface's default
     * implementations.
     */
    @Override
    public final void onSuccess(Object o, boolean z) {
        Callback.DefaultImpls.onSuccess(this, (String) o, z);
    }

    @Override
    public final void onSuccessWithHashCode(Object o, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, (String) o, hashCode);
    }
}

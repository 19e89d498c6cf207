/*
 * Handles the response to a receiver-address lookup on the settings screen. A non-empty body is
 * opened through the in-app web router under the receiver-address title. Otherwise the user sees a
 * coming-soon toast or a network error. Both paths hide the loading indicator first and do nothing
 * once the fragment's view binding is null.
 */
package app.core;

import android.view.View;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.mine.settings.SettingsFragment;
import com.elvatra.qiankun.model.base.Callback;
import com.elvatra.qiankun.model.base.Router;
import kotlin.jvm.internal.Intrinsics;

public final class ReceiverAddressCallback implements Callback<String> {
    public final SettingsFragment settingsFragment;

    public final View view;

    public ReceiverAddressCallback(SettingsFragment settingsFragment, View view) {
        this.settingsFragment = settingsFragment;
        this.view = view;
    }

    @Override
    public void onSuccess(String str, boolean z) {
        Callback.DefaultImpls.onSuccess(this, str, z);
    }

    @Override
    public void onSuccessWithHashCode(String str, String hashCode) {
        Callback.DefaultImpls.onSuccessWithHashCode(this, str, hashCode);
    }

    /**
     * Offline devices get the network-error string; any other failure shows the coming-soon text,
     * and the message is ignored.
     */
    @Override
    public void onFailure(String resultCode, String message) {
        Intrinsics.checkNotNullParameter(resultCode, "resultCode");
        SettingsFragment settingsFragment = this.settingsFragment;
        // A null binding skips everything, including hideLoading.
        if (settingsFragment.getViewBinding() == null) {
            return;
        }
        settingsFragment.hideLoading();
        if (!NetworkUtils2.isConnected()) {
            settingsFragment.toast(R.string.network_error, 0);
        } else {
            settingsFragment.toast("敬请期待", 0);
        }
    }

    @Override
    public void onSuccess(String body) {
        SettingsFragment settingsFragment = this.settingsFragment;
        if (settingsFragment.getViewBinding() == null) {
            return;
        }
        settingsFragment.hideLoading();
        // A null or empty body has no page to open and shows the coming-soon text instead.
        if (body == null || body.length() == 0) {
            settingsFragment.toast("敬请期待", 0);
        } else {
            // The body is used as the page address, titled with the receiver-address label.
            Router.INSTANCE.web(this.view.getContext(), body, "收货地址");
        }
    }
}

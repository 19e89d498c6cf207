/*
 * Zero-argument Kotlin Lambda (arity 0 passed to super) used as a ValueSupplier3 for the dialog's
 * binding.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.LayoutInflater;

import com.elvatra.qiankun.base.databinding.DialogLayoutWificonnectBinding;

/**
 * Inflates the view of a WifiConnectDialog from its context.
 */
public final class WifiConnectBindingFactory extends Lambda implements ValueSupplier3 {
    final WifiConnectDialog dialog;

    public WifiConnectBindingFactory(WifiConnectDialog dialog) {
        super(0);
        this.dialog = dialog;
    }

    @Override
    public final DialogLayoutWificonnectBinding invoke() {
        // Each call inflates a new view tree, so a caller needing one shared view must keep the
        // result.
        return DialogLayoutWificonnectBinding.inflate(LayoutInflater.from(this.dialog.context));
    }
}

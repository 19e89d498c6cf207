package app.core;

import android.content.DialogInterface;

import com.huawei.ads.embed.GpsManager;
import com.huawei.ads.embed.GuidanceDialog;

import java.lang.ref.WeakReference;

/**
 * Dismiss listener whose target and action are chosen by selector; selector 0 (and any other
 * value) takes target as GpsManager's weak reference to its location guidance dialog and clears it.
 */
public final class DismissCallbacks implements DialogInterface.OnDismissListener {
    public final Object target;
    public final int selector;

    public DismissCallbacks(Object target, int selector) {
        this.target = target;
        this.selector = selector;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        GpsManager.clearDialogReference((WeakReference<GuidanceDialog>) target, dialog);
    }
}

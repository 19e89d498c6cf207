package app.core;

import com.evteren.hwsdk.ui.ScannerActivity;
import com.huawei.hms.hmsscankit.RemoteView;

/**
 * Hands out the scanner page's current scan view, or null before it is made.
 */
public final class RemoteViewGetter implements ValueSupplier3<RemoteView> {
    private final ScannerActivity activity;

    public RemoteViewGetter(ScannerActivity activity) {
        this.activity = activity;
    }

    @Override
    public RemoteView invoke() {
        return activity.remoteView;
    }
}

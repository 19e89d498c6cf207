package app.core;

import android.graphics.Rect;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.evteren.hwsdk.databinding.ActivityScanBinding;
import com.evteren.hwsdk.ui.ScannerActivity;
import com.huawei.ads.embed.CalcPathResultObserver;
import com.huawei.ads.embed.FavoritesListCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScanBase;

import java.util.List;

/**
 * A deferred call posted to a view or the main thread; kind picks what runs with owner and arg:
 * 18 loads the "javascript:" URL arg in the JsBridge's WebView, 20 sets up the scanner's camera
 * view once its frame is laid out (arg is the saved state), 24 hands the favourites list to its
 * callback and 29 the calculated routes to their observer.
 */
public final class ReflectiveRunnable implements Runnable {
    public final int kind;
    public final Object owner;
    public final Object arg;

    public ReflectiveRunnable(int kind, Object owner, Object arg) {
        this.kind = kind;
        this.owner = owner;
        this.arg = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 18:
                ((JsBridge) this.owner).webView.loadUrl((String) this.arg);
                return;
            case 20:
                startScanView((ScannerActivity) this.owner, (Bundle) this.arg);
                return;
            case 24:
                FavoritesListCallback.notifyFavorites((FavoritesListCallback) this.owner, (List) this.arg);
                return;
            case 29:
                CalcPathResultObserver.runSwitchFloorAndResetRoutes((CalcPathResultObserver) this.owner, (List) this.arg);
                return;
            default:
                return;
        }
    }

    /**
     * The scan area is the whole laid-out frame; QR codes are scanned continuously, and the first
     * non-empty result goes back through the activity (SwitchingCallback.onResult).
     */
    private static void startScanView(ScannerActivity activity, Bundle savedInstanceState) {
        FrameLayout scope = activity.getBinding().flScanScope;
        Rect area = new Rect(0, 0, scope.getWidth(), scope.getHeight());
        RemoteView remoteView = new RemoteView.Builder().setContext(activity).setBoundingBox(area)
                .setContinuouslyScan(true).setFormat(HmsScanBase.QRCODE_SCAN_TYPE).build();
        activity.remoteView = remoteView;
        remoteView.onCreate(savedInstanceState);
        remoteView.setOnResultCallback(new SwitchingCallback(20, activity, remoteView));
        // The light callback initView sets when a view already exists, set here for the new one.
        remoteView.setOnLightVisibleCallback(new SwitchingCallback(16, NoOpBooleanConsumer.INSTANCE, activity));
        scope.addView(remoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }
}

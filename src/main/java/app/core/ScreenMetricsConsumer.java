package app.core;

import android.util.DisplayMetrics;

import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlServer;

import java.util.function.Consumer;

/**
 * Forwards display metrics to one of three static RemoteControlServer handlers.
 */
public final class ScreenMetricsConsumer implements Consumer {
    // Selects which server handler receives the display metrics
    public final int metricsKind;
    public final RemoteControlServer server;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.metricsKind;
        RemoteControlServer remoteControlServer = this.server;
        // Throws ClassCastException when the argument is not a DisplayMetrics.
        DisplayMetrics displayMetrics = (DisplayMetrics) obj;
        // Kind 0 goes to c, 1 goes to a, and any other value goes to b.
        switch (i) {
            case 0:
                RemoteControlServer.c(remoteControlServer, displayMetrics);
                return;
            case 1:
                RemoteControlServer.a(remoteControlServer, displayMetrics);
                return;
            default:
                RemoteControlServer.b(remoteControlServer, displayMetrics);
                return;
        }
    }

    public ScreenMetricsConsumer(RemoteControlServer remoteControlServer, int i) {
        this.metricsKind = i;
        this.server = remoteControlServer;
    }
}

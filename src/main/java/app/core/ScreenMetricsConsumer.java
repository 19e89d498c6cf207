/*
 * Consumer that hands each DisplayMetrics value to one of three apply methods on a
 * RemoteControlServer, with the method picked by the kind given at construction.
 */
package app.core;

import android.util.DisplayMetrics;

import com.huawei.hmsauto.castlibrary.remotecontrol.server.RemoteControlServer;

import java.util.function.Consumer;

public final class ScreenMetricsConsumer implements Consumer {
    // Selects which server handler receives the display metrics
    public final int metricsKind;
    public final RemoteControlServer server;

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.metricsKind;
        RemoteControlServer remoteControlServer = this.server;
        // The cast means an argument that is not DisplayMetrics fails before any server method
        // runs.
        DisplayMetrics displayMetrics = (DisplayMetrics) obj;
        // Kind 0 applies the virtual, 1 the default and any other value the initial metrics.
        switch (i) {
            case 0:
                remoteControlServer.applyVirtualDisplayMetrics(displayMetrics);
                return;
            case 1:
                remoteControlServer.applyDefaultDisplayMetrics(displayMetrics);
                return;
            default:
                remoteControlServer.applyInitDisplayMetrics(displayMetrics);
                return;
        }
    }

    /**
     * Server and kind are fixed for each instance, so every server handler needs its own consumer.
     */
    public ScreenMetricsConsumer(RemoteControlServer remoteControlServer, int i) {
        this.metricsKind = i;
        this.server = remoteControlServer;
    }
}

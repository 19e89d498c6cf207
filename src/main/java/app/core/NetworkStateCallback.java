/*
 * Connectivity callback whose mode picks its behaviour for network gain and loss. Mode 0 resets
 * the network details cached in GestureListenerBase's static fields, which are shared by
 * everything that reads them: each value goes back to its unknown state and each loaded flag to
 * false. Every other mode wraps the event in a NetworkChangeTask, passing true when a network
 * becomes available and false when it is lost, and posts it to the main thread.
 */
package app.core;

import android.net.ConnectivityManager;
import android.net.Network;

public final class NetworkStateCallback extends ConnectivityManager.NetworkCallback {
    public final int mode;
    public final Object owner;

    public NetworkStateCallback(Object owner, int mode) {
        super();
        this.mode = mode;
        this.owner = owner;
    }

    // Mode 0 clears the cached network state; other modes post the change to the main handler.
    @Override
    public final void onAvailable(Network network) {
        switch (this.mode) {
            case 0 -> {
                super.onAvailable(network);
                // Each value is reset together with its loaded flag, -1 for the numeric types and
                // an empty string for the names, so no flag claims a value that has just been
                // cleared.
                GestureListenerBase.networkType = -1;
                GestureListenerBase.networkTypeLoaded = false;
                GestureListenerBase.mobileType = -1;
                GestureListenerBase.mobileTypeLoaded = false;
                GestureListenerBase.networkName = "";
                GestureListenerBase.networkNameLoaded = false;
                GestureListenerBase.carrierName = "";
                GestureListenerBase.carrierNameLoaded = false;
            }
            default -> {
                // Posting through Glide's utility moves the handling onto the main thread,
                // whatever thread delivered the callback.
                NetworkChangeTask runnable = new NetworkChangeTask(this, true, 0);
                com.bumptech.glide.util.Util.postOnUiThread(runnable);
            }
        }
    }

    @Override
    public final void onLost(Network network) {
        switch (this.mode) {
            case 0 -> {
                super.onLost(network);
                // Loss clears exactly the same fields as gain, so any change in network makes the
                // cached details count as unloaded.
                GestureListenerBase.networkType = -1;
                GestureListenerBase.networkTypeLoaded = false;
                GestureListenerBase.mobileType = -1;
                GestureListenerBase.mobileTypeLoaded = false;
                GestureListenerBase.networkName = "";
                GestureListenerBase.networkNameLoaded = false;
                GestureListenerBase.carrierName = "";
                GestureListenerBase.carrierNameLoaded = false;
            }
            default -> {
                NetworkChangeTask runnable = new NetworkChangeTask(this, false, 0);
                com.bumptech.glide.util.Util.postOnUiThread(runnable);
            }
        }
    }
}

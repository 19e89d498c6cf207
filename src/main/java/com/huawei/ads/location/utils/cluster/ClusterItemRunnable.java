/*
 * Carries one cluster item and an action code, so that a clustering callback for that item can be
 * posted to a handler and run there.
 */
package com.huawei.ads.location.utils.cluster;

public final class ClusterItemRunnable implements Runnable {
    public final int type;

    public final ClusterItem item;

    public ClusterItemRunnable(ClusterItem pos, int tp) {
        type = tp;
        item = pos;
    }

    @Override
    public final void run() {
        // Codes 0 and 1 end in onUnClustered, and codes 2, 3 and any other value end in
        // onClustered.
        switch (type) {
            case 0:
                ClusterManager.SignClusterHandler.unClusterItemForCalculate(item);
                break;
            case 1:
                ClusterManager.SignClusterHandler.unClusterItemForZoom(item);
                break;
            case 2:
                item.onClustered();
                break;
            case 3:
            default:
                item.onClustered();
                break;
        }
    }
}

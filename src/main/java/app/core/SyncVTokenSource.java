package app.core;

import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;

/**
 * Supplier of the vtoken request source: each get() builds a fresh postVToken(true) call of the
 * client, so a deferred single subscribing it sends a new request each time.
 */
public final class SyncVTokenSource implements BaseCallback2 {
    public final WebApiClient client;
    public final int kind;

    public SyncVTokenSource(WebApiClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return WebApiClient.callSyncPostVToken(this.client);
    }
}

/*
 * Forwards an accepted item to one of three fixed handlers, binding a target, a request id and a
 * payload at construction. Kinds 0 and 1 report a network error to a remote-control result
 * callback; any other kind adds a cloud item through a WorkManager.
 */
package app.core;

import com.huawei.business.cloudlight.work.WorkManager;
import com.huawei.business.cloudlight.work.model.CldVideoInfo;
import com.huawei.businessui.baseui.remotectrl.IRemoteCtrlResultCallback;
import com.huawei.businessui.baseui.remotectrl.RemoteCtrlHelper;

import java.util.Set;
import java.util.function.Consumer;

public final class RemoteCtrlConsumer implements Consumer {
    public final int kind;
    public final Object target;
    public final long requestId;
    public final Object payload;

    /**
     * Arguments arrive as target, id, payload, kind, in a different order from the field
     * declarations.
     */
    public RemoteCtrlConsumer(Object obj, long j, Object obj2, int i) {
        this.kind = i;
        this.target = obj;
        this.requestId = j;
        this.payload = obj2;
    }

    @Override // java.util.function.Consumer
    public final void accept(Object obj) {
        int i = this.kind;
        long j = this.requestId;
        Object obj2 = this.payload;
        Object obj3 = this.target;
        // The casts depend on kind. For 0 and 1, target must be a String, payload a Throwable and
        // the item an IRemoteCtrlResultCallback. Otherwise target is a WorkManager, payload a Set
        // and the item a CldVideoInfo.
        switch (i) {
            case 0:
                RemoteCtrlHelper.notifyNetworkError((String) obj3, j, (Throwable) obj2, (IRemoteCtrlResultCallback) obj);
                return;
            case 1:
                RemoteCtrlHelper.notifyNetworkErrorFallback((String) obj3, j, (Throwable) obj2, (IRemoteCtrlResultCallback) obj);
                return;
            default:
                ((WorkManager) obj3).addItemFromCloud(j, (Set) obj2, (CldVideoInfo) obj);
                return;
        }
    }
}

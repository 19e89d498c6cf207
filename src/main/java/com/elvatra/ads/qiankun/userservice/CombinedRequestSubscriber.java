/*
 * Turns a finished request's data into a callback on the listener inherited from BaseSubscriber. A
 * successful BaseDataPack delivers its payload to onSuccess. A failed one calls notify with 2 and
 * the exception the pack generates.
 */
package com.elvatra.ads.qiankun.userservice;

import com.elvatra.ads.qiankun.userservice.common.net.BaseDataPack;
import com.elvatra.ads.qiankun.userservice.common.net.BaseSubscriber;
import com.elvatra.ads.qiankun.userservice.common.net.interfaces.CombinedRequestListener;

public final class CombinedRequestSubscriber extends BaseSubscriber {
    @Override
    public final void handleData(Object data) {
        // The cast runs before the listener check, so data that is not a BaseDataPack throws
        // ClassCastException even when no listener is set.
        BaseDataPack pack = (BaseDataPack) data;
        // With no listener the pack is dropped silently.
        if (this.listener != null) {
            if (pack.isSuccess()) {
                ((CombinedRequestListener) this.listener).onSuccess(pack.getData());
            } else {
                ((CombinedRequestListener) this.listener).notify(2, pack.generateException());
            }
        }
    }
}

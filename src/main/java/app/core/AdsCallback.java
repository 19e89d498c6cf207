/*
 * A single source that, on subscribe, passes its observer to one of two UAvpManagement emitters,
 * chosen by the id fixed at construction.
 */
package app.core;

import com.huawei.ads.uavp.controlcommon.UAvpManagement;

public final class AdsCallback implements SourceSingle {
    public final int switchId;

    public AdsCallback(int i) {
        this.switchId = i;
    }

    @Override
    public final void subscribe(SingleObserver emitter) {
        // Id 0 emits the success response; any other id, not just 1, emits the empty success.
        switch (this.switchId) {
            case 0:
                UAvpManagement.emitSuccessResponse(emitter);
                return;
            default:
                UAvpManagement.emitEmptySuccess(emitter);
                return;
        }
    }
}

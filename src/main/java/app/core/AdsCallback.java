package app.core;

import com.huawei.ads.uavp.controlcommon.adsGive;

/**
 * Emitter source whose response is chosen by switchId; 0 emits the success response, any other
 * value emits an empty success.
 */
public final class AdsCallback implements EmitterSubscriber {
    public final int switchId;

    public AdsCallback(int i) {
        this.switchId = i;
    }

    @Override
    public final void subscribe(ResponseEmitter emitter) {
        switch (this.switchId) {
            case 0:
                adsGive.emitSuccessResponse(emitter);
                return;
            default:
                adsGive.emitEmptySuccess(emitter);
                return;
        }
    }
}

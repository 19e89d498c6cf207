/*
 * Wraps one path-calculation request so that subscribing runs it. Each subscribe call passes the
 * stored manager, request, flag and two booleans, plus the subscriber's emitter, to the static
 * UAvpManagement.syncCertOldAndCalc.
 */
package app.core;

import com.huawei.ads.embed.PathCalcRequest;
import com.huawei.ads.uavp.controlcommon.UAvpManagement;

public final class AdsGiveCallback implements OnSubscribe {
    public final UAvpManagement ads;
    public final PathCalcRequest request;
    /**
     * A boxed Boolean, so it may be null; it is passed on unchanged.
     */
    public final Boolean flag;
    public final boolean primary;
    public final boolean secondary;

    public AdsGiveCallback(UAvpManagement ads, PathCalcRequest pathCalcRequest, Boolean flag, boolean primary, boolean secondary) {
        this.ads = ads;
        this.request = pathCalcRequest;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Nothing is cached between calls, so every subscription starts a new call with the same
     * captured values.
     */
    @Override
    public final void subscribe(Emitter resultEvent) {
        UAvpManagement ads = this.ads;
        Boolean flag = this.flag;
        UAvpManagement.syncCertOldAndCalc(this.request, ads, resultEvent, flag, this.primary, this.secondary);
    }
}

package app.core;

import com.huawei.ads.embed.PathCalcRequest;
import com.huawei.ads.uavp.controlcommon.adsGive;

/**
 * Holds the request, the optional flag and two booleans, so that one result can be passed with
 * them to the certificate sync and calculation step.
 */
public final class AdsGiveCallback implements ResultListener {
    public final adsGive ads;
    public final PathCalcRequest request;
    /**
     * Boxed flag, so it may be null, and it is passed on unchanged.
     */
    public final Boolean flag;
    public final boolean primary;
    public final boolean secondary;

    public AdsGiveCallback(adsGive ads, PathCalcRequest pathCalcRequest, Boolean flag, boolean primary, boolean secondary) {
        this.ads = ads;
        this.request = pathCalcRequest;
        this.flag = flag;
        this.primary = primary;
        this.secondary = secondary;
    }

    @Override
    public final void onResult(ResultEvent resultEvent) {
        adsGive ads = this.ads;
        Boolean flag = this.flag;
        adsGive.syncCertOldAndCalc(this.request, ads, resultEvent, flag, this.primary, this.secondary);
    }
}

package app.core;

import com.huawei.ads.embed.BuilderCallback;
import com.huawei.ads.embed.NetRequest;
import com.huawei.ads.uavp.servicecommon.core.net.adsGive;

import java.util.concurrent.Callable;

/**
 * Runs one request against adsRequest and returns that call's result unchanged. Variants 0 to 4
 * pick the named requests, and any other value, including a negative one, runs the entry map
 * query.
 */
public final class AdsRequestCallable implements Callable {
    // Selects which request this callable performs.
    public final int variant;
    public final BuilderCallback adListener;
    public final NetRequest adRequest;
    public final adsGive adsRequest;

    public AdsRequestCallable(adsGive adsRequest, NetRequest adRequest, BuilderCallback adListener, int variant) {
        this.variant = variant;
        this.adsRequest = adsRequest;
        this.adRequest = adRequest;
        this.adListener = adListener;
    }

    @Override
    public final Object call() {
        Object result;
        adsGive adsRequest = this.adsRequest;
        BuilderCallback adListener = this.adListener;
        NetRequest adRequest = this.adRequest;
        switch (this.variant) {
            case 0:
                result = adsGive.invokePostQueryLatestAvpPath(adsRequest, adRequest, adListener);
                break;
            case 1:
                result = adsGive.invokePostCalculateAvpPath(adsRequest, adRequest, adListener);
                break;
            case 2:
                result = adsGive.invokeQueryFusionConditions(adsRequest, adRequest, adListener);
                break;
            case 3:
                result = adsGive.invokePostClearCloudVpdRoute(adsRequest, adRequest, adListener);
                break;
            case 4:
                result = adsGive.invokePostCalculateSvsPath(adsRequest, adRequest, adListener);
                break;
            default:
                result = adsGive.invokePostEntryMapQueryAvpPath(adsRequest, adRequest, adListener);
                break;
        }
        return result;
    }
}

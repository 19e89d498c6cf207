/*
 * Defers one of six web API calls so it can be run later as a Callable, for example on an
 * executor. The constructor captures the client, request and callback, and call() hands all three
 * unchanged to the static WebApiClient method picked by variant. It returns that method's result
 * as is.
 */
package app.core;

import com.huawei.ads.embed.BuilderCallback;
import com.huawei.ads.embed.NetRequest;
import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;

import java.util.concurrent.Callable;

public final class AdsRequestCallable implements Callable {
    // Selects which request this callable performs.
    public final int variant;
    public final BuilderCallback adListener;
    public final NetRequest adRequest;
    public final WebApiClient adsRequest;

    public AdsRequestCallable(WebApiClient adsRequest, NetRequest adRequest, BuilderCallback adListener, int variant) {
        this.variant = variant;
        this.adsRequest = adsRequest;
        this.adRequest = adRequest;
        this.adListener = adListener;
    }

    @Override
    public final Object call() {
        Object result;
        WebApiClient adsRequest = this.adsRequest;
        BuilderCallback adListener = this.adListener;
        NetRequest adRequest = this.adRequest;
        // Values 0 to 4 each pick a specific call. Any other value, including negative ones, falls
        // through to the entry-map query, so that call is also the fallback for out-of-range
        // variants.
        switch (this.variant) {
            case 0:
                result = WebApiClient.callPostQueryLatestAvpPath(adsRequest, adRequest, adListener);
                break;
            case 1:
                result = WebApiClient.callPostCalculateAvpPath(adsRequest, adRequest, adListener);
                break;
            case 2:
                result = WebApiClient.callQueryFusionConditions(adsRequest, adRequest, adListener);
                break;
            case 3:
                result = WebApiClient.callPostClearCloudVpdRoute(adsRequest, adRequest, adListener);
                break;
            case 4:
                result = WebApiClient.callPostCalculateSvsPath(adsRequest, adRequest, adListener);
                break;
            default:
                result = WebApiClient.callPostEntryMapQueryAvpPath(adsRequest, adRequest, adListener);
                break;
        }
        return result;
    }
}

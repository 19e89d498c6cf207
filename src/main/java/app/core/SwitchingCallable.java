package app.core;

import com.huawei.ads.uavp.servicecommon.core.net.adsGive;

import java.util.Map;
import java.util.concurrent.Callable;

/**
 * One Callable type covers nine requests; kind selects which one runs, and any value outside 0 to
 * 7 runs the RTSA token V2 request.
 */
public final class SwitchingCallable implements Callable {
    public final int kind;
    public final Map secondMap;
    public final Map firstMap;
    public final adsGive adapter;

    public SwitchingCallable(adsGive adapter, Map firstMap, Map secondMap, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
    }

    @Override
    public final Object call() {
        // firstMap is always passed before secondMap, whatever the request.
        adsGive ctx = this.adapter;
        Map map = this.secondMap;
        Map map2 = this.firstMap;
        switch(this.kind) {
        case 0: return adsGive.invokeAgreementChargeReport(ctx, map2, map);
        case 1: return adsGive.invokePostAddUAvpCollectionMapV4(ctx, map2, map);
        case 2: return adsGive.invokePostAddUAvpCollectionWithSid(ctx, map2, map);
        case 3: return adsGive.invokePostRtsaToken(ctx, map2, map);
        case 4: return adsGive.invokeGetAgreementContentAll(ctx, map2, map);
        case 5: return adsGive.invokePostVToken(ctx, map2, map);
        case 6: return adsGive.invokePostUpdateUAvpCollectionMapV4(ctx, map2, map);
        case 7: return adsGive.invokePostUpdateUAvpCollectionWithSid(ctx, map2, map);
        default: return adsGive.invokePostRtsaTokenV2(ctx, map2, map);
        }
    }
}

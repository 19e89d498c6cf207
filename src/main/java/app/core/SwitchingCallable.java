/*
 * Defers one WebApiClient request until call(), with kind choosing which method runs. The chosen
 * method always receives firstMap first and secondMap second, whatever order the fields are
 * declared in.
 */
package app.core;

import com.huawei.ads.uavp.servicecommon.core.net.WebApiClient;

import java.util.Map;
import java.util.concurrent.Callable;

public final class SwitchingCallable implements Callable {
    public final int kind;
    public final Map secondMap;
    public final Map firstMap;
    public final WebApiClient adapter;

    public SwitchingCallable(WebApiClient adapter, Map firstMap, Map secondMap, int kind) {
        this.kind = kind;
        this.adapter = adapter;
        this.firstMap = firstMap;
        this.secondMap = secondMap;
    }

    @Override
    public final Object call() throws Exception {
        WebApiClient ctx = this.adapter;
        Map map = this.secondMap;
        Map map2 = this.firstMap;
        // Kinds 0 to 7 each select their own method. Any other value, such as 8 or -1, falls
        // through to invokePostRTSATokenV2, and its result or exception goes back to the caller of
        // call().
        switch(this.kind) {
        case 0: return ctx.invokeReportAgreementInfo(map2, map);
        case 1: return ctx.invokePostAddUAvpCollectionMapV4(map2, map);
        case 2: return ctx.invokePostAddUAvpCollectionWithSid(map2, map);
        case 3: return ctx.invokePostRTSAToken(map2, map);
        case 4: return ctx.invokeGetAgreementContentAll(map2, map);
        case 5: return ctx.invokePostVToken(map2, map);
        case 6: return ctx.invokePostUpdateUAvpCollectionMapV4(map2, map);
        case 7: return ctx.invokePostUpdateUAvpCollectionWithSid(map2, map);
        default: return ctx.invokePostRTSATokenV2(map2, map);
        }
    }
}

package app.core;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.uavp.sdksource.view.SourceSdkBaseUAvpActivity;

/**
 * Success callback of a parking-page request, chosen by kind: 6 follows a confirmed
 * cancel-favorite and redraws the favorite spots on the map.
 */
public final class ArCallbackAdapter implements SimpleCallback2 {
    public final SourceSdkBaseUAvpActivity activity;
    public final int kind;

    public ArCallbackAdapter(SourceSdkBaseUAvpActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void callback() {
        if (kind == 6) {
            SourceSdkBaseUAvpActivity.refreshMapFavoriteInfo(activity);
        }
    }
}

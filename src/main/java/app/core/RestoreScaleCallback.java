package app.core;

import com.huawei.ads.embed.SimpleCallback2;
import com.huawei.ads.embed.WebShareController;
import com.huawei.ads.uavp.sdksource.view.vpdfragment.SdMapFragment;
import com.huawei.ads.uavp.viewcommon.uavpmap.MapHolder;

/**
 * Callback whose action is chosen by kind: 0 reports a finished share to a WebShareController,
 * 1 lets an SdMapFragment ask for the location permission again, 2 restores a MapHolder's map
 * view to its normal scale.
 */
public final class RestoreScaleCallback implements SimpleCallback2 {
    public final Object target;
    public final int kind;

    public RestoreScaleCallback(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void callback() {
        switch (kind) {
            case 0:
                WebShareController.notifyShareSuccess((WebShareController) target);
                break;
            case 1:
                SdMapFragment.resetRequestingPermission((SdMapFragment) target);
                break;
            default:
                MapHolder.dispatchRestoreNormalScale((MapHolder) target);
                break;
        }
    }
}

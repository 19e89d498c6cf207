/*
 * Callback that applies one camera-mode change on the CameraManager it holds, picked by the action
 * number fixed at construction.
 */
package app.core;

import com.huawei.ads.uavp.viewcommon.uavpmap.CameraManager;

public final class CameraAction implements com.huawei.ads.embed.SimpleCallback2 {
    /**
     * Final, so an instance always makes the same camera change each time it is called back.
     */
    public final int action;
    public final CameraManager manager;

    public CameraAction(CameraManager manager, int action) {
        this.action = action;
        this.manager = manager;
    }

    @Override
    public final void callback() {
        int action = this.action;
        CameraManager camera = this.manager;
        // Codes 0 to 7 each select their own static helper (for example, 4 calls
        // invokeSelfPersonCenteredModeOne); any other value, negatives included, falls to
        // invokeSelfCarCenteredModeZero.
        switch (action) {
            case 0:
                CameraManager.invokeChargeParkFinishModeZero(camera);
                break;
            case 1:
                CameraManager.invokeOverviewModeZero(camera);
                break;
            case 2:
                CameraManager.invokeSetOverviewModeOne(camera);
                break;
            case 3:
                CameraManager.invokeOverviewModeOneAlt(camera);
                break;
            case 4:
                CameraManager.invokeSelfPersonCenteredModeOne(camera);
                break;
            case 5:
                CameraManager.invokeNaviPointCenteredModeZero(camera);
                break;
            case 6:
                CameraManager.invokeNaviPointCenteredModeOne(camera);
                break;
            case 7:
                CameraManager.invokeDeviceDrawModeZero(camera);
                break;
            default:
                CameraManager.invokeSelfCarCenteredModeZero(camera);
                break;
        }
    }
}

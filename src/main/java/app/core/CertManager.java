package app.core;

import com.huawei.business.basebiz.bean.UserInfoCache;
import com.huawei.business.basebiz.bean.Vehicle;
import com.huawei.business.remotecontrol.protect.RemoteProtectManager;

/**
 * Certificate state of the current vehicle after an SMS-verified certificate apply.
 */
public final class CertManager {
    private CertManager() {
    }

    /**
     * The newly applied certificate has not reached the car yet, so it is marked unsent and the
     * next remote-control command carries it. Without a current vehicle nothing changes.
     */
    public static void refreshCert() {
        Vehicle curVehicle = UserInfoCache.getInstance().curVehicle();
        if (curVehicle == null) {
            Logger.i("CertManager", "refreshCert: no current vehicle");
            return;
        }
        RemoteProtectManager.getInstance().setCertStatus(curVehicle.getVehicleId(), false);
    }
}

package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.ApiFactory;
import com.huawei.business.remotecontrol.protect.rsp.AbilityBeanResp;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remote-protect abilities per vehicle (or meeting) id when each request names its EnvConfig;
 * RemoteAbilityCallback fills the cache and the encrypted prefs copy.
 */
public final class MultiRemoteAbilitiesManager {
    private static volatile MultiRemoteAbilitiesManager instance;

    public final Map<Long, AbilityBeanResp> abilities = new ConcurrentHashMap<>();

    private MultiRemoteAbilitiesManager() {
    }

    public static MultiRemoteAbilitiesManager getInstance() {
        if (instance == null) {
            synchronized (MultiRemoteAbilitiesManager.class) {
                if (instance == null) {
                    instance = new MultiRemoteAbilitiesManager();
                }
            }
        }
        return instance;
    }

    /**
     * @param callback told of the outcome, may be null; on success it gets null and reads the
     *                 ability from {@link #abilities}
     */
    public void loadRemoteProtectAbility(EnvConfig envConfig, long vehicleId, ICallback<Void, BasicError> callback) {
        ApiFactory.getRemoteCtrlMng().isSupportRCProtect(envConfig, vehicleId,
            new RemoteAbilityCallback(this, vehicleId, callback));
    }
}

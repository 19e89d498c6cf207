/*
 * Runnable that defers one of two cloud-live calls, using the helper and environment config
 * captured at construction: mode 0 leaves the room and any other mode stops.
 */
package app.core;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.cloudlive.api.CloudLiveHelper;

public final class CloudLiveInitTask implements Runnable {
    public final int mode;
    public final CloudLiveHelper cloudLive;
    public final EnvConfig envConfig;

    public CloudLiveInitTask(CloudLiveHelper cloudLiveHelper, EnvConfig envConfig, int i) {
        this.mode = i;
        this.cloudLive = cloudLiveHelper;
        this.envConfig = envConfig;
    }

    @Override
    public final void run() {
        int i = this.mode;
        EnvConfig envConfig = this.envConfig;
        CloudLiveHelper cloudLiveHelper = this.cloudLive;
        // Only 0 is singled out, so 1 or any other value, including a negative one, falls through
        // to the stop call.
        switch (i) {
            case 0:
                CloudLiveHelper.delegateLeaveRoom(cloudLiveHelper, envConfig);
                return;
            default:
                CloudLiveHelper.delegateStop(cloudLiveHelper, envConfig);
                return;
        }
    }
}

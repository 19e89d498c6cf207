/*
 * Runnable that stores an AttributeStatusTracker, an EnvConfig and an int mode, and passes that
 * EnvConfig to the tracker's poll method whenever run is called.
 */
package app.core;

import com.huawei.business.basebiz.retrofit.config.EnvConfig;

public final class ConfigTask implements Runnable {
    public final int mode;
    public final AttributeStatusTracker target;
    public final EnvConfig config;

    public ConfigTask(AttributeStatusTracker target, EnvConfig environmentConfig, int mode) {
        this.mode = mode;
        this.target = target;
        this.config = environmentConfig;
    }

    @Override
    public final void run() {
        EnvConfig environmentConfig = this.config;
        AttributeStatusTracker target = this.target;
        // Modes 0 and 1 and any other value all reach the same poll(environmentConfig) call, so
        // mode does not change what run does.
        switch (this.mode) {
            case 0:
                target.poll(environmentConfig);
                break;
            case 1:
                target.poll(environmentConfig);
                break;
            default:
                target.poll(environmentConfig);
        }
    }
}

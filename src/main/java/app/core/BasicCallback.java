/*
 * Extends ICallback with a getter for the environment configuration and two more error hooks,
 * named for fatal and retry errors.
 */
package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;

public interface BasicCallback extends ICallback {
    EnvConfig envConfig();

    void onFatalError(BasicError error);

    void onRetryError(BasicError error);
}

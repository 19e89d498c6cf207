/*
 * Implements RemoteDataSource for one sentry-mode switch. getDataBean builds the command body, and
 * clear sends the request through the remote-control service. The owner's wrapper routes the
 * answer to callback. Both methods read only the final fields set in the constructor.
 */
package app.core;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.bean.SentryModeParamBean;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;

/**
 * Remote command that opens or closes sentry mode for one vehicle, with no level.
 */
public final class ConfigRequestCallback implements RemoteDataSource {
    public final ApiHolder owner;
    public final boolean open;
    public final EnvConfig envConfig;
    public final long vehicleId;
    public final ICallback callback;

    public ConfigRequestCallback(ApiHolder owner, boolean open, EnvConfig envConfig, long vehicleId, ICallback callback) {
        this.owner = owner;
        this.open = open;
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
        this.callback = callback;
    }

    @Override
    public final BaseDataBean getDataBean() {
        SentryModeParamBean param = new SentryModeParamBean();
        SentryModeParamBean.SentryMode sentryMode = new SentryModeParamBean.SentryMode();
        // When open is true the command type is OPEN_SENTRY's command; when it is false,
        // CLOSE_SENTRY's.
        sentryMode.cmdType = open ? SentryModeParamBean.SentryCmdType.OPEN_SENTRY.getCmd()
                : SentryModeParamBean.SentryCmdType.CLOSE_SENTRY.getCmd();
        param.sentryMode = sentryMode;
        return param;
    }

    /**
     * With an environment config the service is built with token refresh; otherwise the default
     * instance is used.
     */
    @Override
    public final void clear() {
        // The null check on envConfig chooses between the two service factories.
        RetrofitRemoteControlService service = envConfig != null
                ? RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                : RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        // enqueue sends the request asynchronously. wrapCallback is given the vehicle id and
        // envConfig along with the caller's callback, and null and false as its last two
        // arguments. The third argument of updateSentryMode is passed as null.
        service.updateSentryMode(vehicleId, open, null).enqueue(owner.wrapCallback(vehicleId, callback, envConfig, null, false));
    }
}

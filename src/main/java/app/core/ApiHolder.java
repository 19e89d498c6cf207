package app.core;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.command.RemoteCtrlManagerImpl;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;

import retrofit2.Callback;

/**
 * Remote-control helper of the vehicle-control screens: the remote-control manager, reached with
 * the command's own data source and its callback wrapper.
 */
public final class ApiHolder extends RemoteCtrlManagerImpl {
    /**
     * Whether a remote-control timeout is reported as a business error (code -1) rather than as a
     * network timeout.
     */
    public static boolean reportAsBusinessError = true;

    /**
     * Wraps the callback of a sent command: with polling, the command's result is queried until
     * it is known or the time runs out.
     */
    public final Callback<String> wrapCallback(long vehicleId, ICallback<Void, BasicError> listener, EnvConfig envConfig,
            String controlTag, boolean isNeedPolling) {
        return newRequestWithDefaultTimeout(controlTag, vehicleId, isNeedPolling, listener);
    }

    public final Callback<String> wrap(long vehicleId, ICallback<Void, BasicError> listener, EnvConfig envConfig,
            String controlTag, boolean isNeedPolling) {
        return wrapCallback(vehicleId, listener, envConfig, controlTag, isNeedPolling);
    }

    /**
     * Sends the command of the given remote-control type, through the protection (certificate)
     * checks when they are enabled.
     */
    public final void sendRemoteControl(EnvConfig envConfig, long vehicleId, String rcType,
            ICallback<Void, BasicError> listener, RemoteDataSource source) {
        runProtectedCommand(vehicleId, rcType, listener, new ProtectedAction<BaseDataBean>() {
            @Override
            public BaseDataBean buildParam() {
                return source.getDataBean();
            }

            @Override
            public void execute2() {
                source.clear();
            }
        });
    }
}

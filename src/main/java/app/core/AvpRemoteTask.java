/*
 * Sends one remote AVP on/off command for a device. getDataBean describes the command as a
 * parameter bean. clear builds the Retrofit service, creates the call and enqueues it, and the
 * response reaches the callback through the holder's wrapper.
 */
package app.core;

import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.bean.AVPParamBean;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;

import retrofit2.Call;

public final class AvpRemoteTask implements RemoteDataSource {

    public final ApiHolder handler;
    public final boolean enabled;
    public final EnvConfig config;
    public final long deviceId;
    public final ICallback callback;

    @Override
    public final BaseDataBean getDataBean() {
        AVPParamBean param = new AVPParamBean();
        // cmd is 1 when enabled and 2 when disabled; no other value is produced.
        param.cmd = enabled ? 1 : 2;
        return param;
    }

    @Override
    public final void clear() {
        RetrofitRemoteControlService api;
        EnvConfig env = config;
        // With an environment config, the service comes from RetrofitHelper's createWithRefresh
        // for that environment; without one, the default RetrofitUtils instance creates it.
        if (env != null) {
            api = RetrofitHelper.getInstance().createWithRefresh(env, RetrofitRemoteControlService.class);
        } else {
            api = RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        }
        Call<String> call = api.avp(deviceId, enabled);
        // enqueue runs the request asynchronously and returns at once; the wrapper gets the same
        // deviceId and config that were used to build the request.
        call.enqueue(handler.wrapCallback(deviceId, callback, config, null, false));
    }

    public AvpRemoteTask(long deviceId, MultiCallbackAdapter callback, EnvConfig config, ApiHolder handler, boolean enabled) {
        this.handler = handler;
        this.enabled = enabled;
        this.config = config;
        this.deviceId = deviceId;
        this.callback = callback;
    }
}

/*
 * Remote data source for updating one vehicle's sentry plan. getDataBean builds the sentry-mode
 * parameter from the plan, marked as an UPDATE. clear sends the update request through a Retrofit
 * service and routes the response through the owner's wrapped callback. Both use the plan given at
 * construction.
 */
package app.core;

import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.bean.SentryModeParamBean;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;

/**
 * Remote command that updates one vehicle's sentry plan with the edited plan; its result is
 * polled.
 */
public final class SentryPlanAction implements RemoteDataSource {
    public final ApiHolder owner;
    public final SentryPlanDetail plan;
    public final EnvConfig envConfig;
    public final long vehicleId;
    public final ICallback callback;

    public SentryPlanAction(ApiHolder owner, SentryPlanDetail plan, EnvConfig envConfig, long vehicleId, ICallback callback) {
        this.owner = owner;
        this.plan = plan;
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
        this.callback = callback;
    }

    @Override
    public final BaseDataBean getDataBean() {
        SentryModeParamBean param = new SentryModeParamBean();
        param.sentryMode = SentryModeParamBean.convertToSentryMode(BaseDataBean.E2EOperType.UPDATE, plan);
        // The plan id is copied onto the converted sentry mode after conversion, so the plan's id
        // ends up in the parameter.
        param.sentryMode.planId = plan.getId();
        return param;
    }

    @Override
    public final void clear() {
        // With an environment config, the service is created by RetrofitHelper.createWithRefresh
        // for that config; without one, it comes from the default RetrofitUtils instance.
        RetrofitRemoteControlService service = envConfig != null
                ? RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class)
                : RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        // The request is sent asynchronously. wrapCallback receives the vehicle id, the caller's
        // callback, the config, null and true, and ApiHolder decides how to use them.
        service.updateSentryPlan(vehicleId, plan.getId(), plan).enqueue(owner.wrapCallback(vehicleId, callback, envConfig, null, true));
    }
}

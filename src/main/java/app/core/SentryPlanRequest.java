/*
 * Builds and sends a request that turns a vehicle's sentry plan on or off. getDataBean builds the
 * parameter bean. When enabling, it converts the vehicle's first plan detail into an update
 * command carrying the given planId. When disabling, it builds a cancel-plan command. clear sends
 * the validity change through a Retrofit service and hands the response to the callback through
 * the converter's wrapper.
 */
package app.core;

import android.text.TextUtils;

import com.huawei.business.basebiz.bean.SentryPlanDetail;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.huawei.business.basebiz.net.callback.ICallback;
import com.huawei.business.basebiz.retrofit.RetrofitHelper;
import com.huawei.business.basebiz.retrofit.RetrofitUtils;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.business.remotecontrol.api.bean.SentryModeParamBean;
import com.huawei.business.remotecontrol.protect.bean.BaseDataBean;
import com.huawei.business.remotecontrol.retrofit.vctrl.RetrofitRemoteControlService;
import retrofit2.Call;

public final class SentryPlanRequest
        implements RemoteDataSource {
    public final ICallback callback;
    public final ApiHolder converter;
    public final VehicleInfo vehicleInfo;
    public final boolean enable;
    public final EnvConfig envConfig;
    public final String planId;
    public final long vehicleId;


    public SentryPlanRequest(
            long vehicleId, VehicleInfo vehicleInfo, ICallback iCallback,
            EnvConfig envConfig, ApiHolder dataConverter, String planId, boolean enable) {
        converter = dataConverter;
        this.planId = planId;
        this.enable = enable;
        this.vehicleInfo = vehicleInfo;
        this.envConfig = envConfig;
        this.vehicleId = vehicleId;
        callback = iCallback;

    }


    @Override
    public final BaseDataBean getDataBean() {
        // A null converter throws a NullPointerException here, before any bean is built.
        converter.getClass();
        SentryModeParamBean sentryModeParamBean = new SentryModeParamBean();
        if (enable) {
            // If any link is missing, from a null vehicleInfo to an empty plan list, the bean is
            // returned without sentryMode being assigned.
            if (vehicleInfo != null &&
                    vehicleInfo.getSentryPlan() != null &&
                    vehicleInfo.getSentryPlan().getSentryPlanList() != null &&
                    !vehicleInfo.getSentryPlan().getSentryPlanList().isEmpty()) {
                // Only the first plan in the list is used; any later plans are ignored.
                SentryPlanDetail sentryPlanDetail = vehicleInfo.getSentryPlan().getSentryPlanList().get(0);
                if (sentryPlanDetail != null) {
                    sentryModeParamBean.sentryMode = SentryModeParamBean.convertToSentryMode(BaseDataBean.E2EOperType.UPDATE, sentryPlanDetail);
                    // The planId is written after conversion, so it replaces any value the
                    // conversion set.
                    sentryModeParamBean.sentryMode.planId = planId;
                    // A scheduled switch is set to 1 only when both day and time are non-empty.
                    // For example, a start day with an empty start time leaves
                    // scheduledStartSwitch as the conversion left it.
                    if (!TextUtils.isEmpty(sentryPlanDetail.getStartDay()) && !TextUtils.isEmpty(sentryPlanDetail.getStartTime())) {
                        sentryModeParamBean.sentryMode.scheduledStartSwitch = 1;
                    }
                    if (!TextUtils.isEmpty(sentryPlanDetail.getEndDay()) && !TextUtils.isEmpty(sentryPlanDetail.getEndTime())) {
                        sentryModeParamBean.sentryMode.scheduledEndSwitch = 1;
                    }
                }
            }
        } else {
            // Disabling does not read vehicleInfo. The cancel command carries only the command
            // type, the update operation type and the planId.
            sentryModeParamBean.sentryMode = new SentryModeParamBean.SentryMode();
            sentryModeParamBean.sentryMode.cmdType = SentryModeParamBean.SentryCmdType.CANCEL_SENTRY_PLAN.getCmd();
            sentryModeParamBean.sentryMode.operType = BaseDataBean.E2EOperType.UPDATE.getType();
            sentryModeParamBean.sentryMode.planId = planId;
        }
        return sentryModeParamBean;
    }


    @Override
    public final void clear() {
        SentryPlanRequest sentryPlanRequest = this;
        EnvConfig envConfig = sentryPlanRequest.envConfig;
        // envConfig picks the client. A non-null value uses the refreshing helper for that
        // environment, and null uses the default factory.
        RetrofitRemoteControlService service = envConfig != null ? RetrofitHelper.getInstance().createWithRefresh(envConfig, RetrofitRemoteControlService.class) : RetrofitUtils.getInstance().create(RetrofitRemoteControlService.class);
        Call<String> call = service.setSentryPlanValidity(sentryPlanRequest.vehicleId, sentryPlanRequest.planId, sentryPlanRequest.enable);
        ApiHolder dataConverter = sentryPlanRequest.converter;
        ICallback iCallback = sentryPlanRequest.callback;
        EnvConfig envConfig2 = sentryPlanRequest.envConfig;
        // The call runs asynchronously. vehicleId, callback and envConfig go into the wrapper,
        // with null and true passed as fixed extra arguments.
        call.enqueue(dataConverter.wrap(sentryPlanRequest.vehicleId, iCallback, envConfig2, null, true));
    }
}

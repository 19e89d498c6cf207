/*
 * Handles the server reply for a departure plan request made from ConfigReserveActivity, where
 * actionType 0 means deleting the plan and any other value means updating it. Success, business
 * error and network error each re-enable remote control, hide the loading view, finish the
 * matching "deleteDeparturePlan" or "updateDeparturePlan" action in VehicleStatusStore and log
 * with the activity's tag. Success and network error also show a toast, and success closes the
 * activity when its view binding is present. Retry and fatal errors only pass the error to
 * SafeCodeHelper with DEPARTURE_PLAN, whatever the type.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;

public final class ConfigReserveCallback implements BasicCallback {
    public final int actionType;
    public final ConfigReserveActivity activity;

    public ConfigReserveCallback(ConfigReserveActivity activity, int i) {
        super();
        this.actionType = i;
        this.activity = activity;
    }

    /**
     * Both branches take the same steps; only the action name, the toast text and the log label
     * differ.
     */
    public final void handleSuccess(Void aVoid) {
        int i = this.actionType;
        ConfigReserveActivity conActivity = this.activity;
        if (i == 0) {
            PermissionChecker.setRemoteCtrlEnable(true);
            conActivity.hideLoading();
            VehicleStatusStore.INSTANCE.finishAction("deleteDeparturePlan");
            toastMessage(R.string.vehicle_ctrl_prepare_delete);
            // finish is skipped when getViewBinding returns null.
            if (conActivity.getViewBinding() != null) {
                conActivity.finish();
            }
            Logger2 logger = Logger2.INSTANCE;
            String parmaT = conActivity.tag;
            logger.info(parmaT, "[deleteDeparturePlan] onSuccess");
            return;
        }
        conActivity.hideLoading();
        PermissionChecker.setRemoteCtrlEnable(true);
        VehicleStatusStore.INSTANCE.finishAction("updateDeparturePlan");
        toastMessage(R.string.vehicle_ctrl_prepare_reserve_config);
        if (conActivity.getViewBinding() != null) {
            conActivity.finish();
        }
        Logger2 logger = Logger2.INSTANCE;
        String parmaT = conActivity.tag;
        logger.info(parmaT, "[updateDeparturePlan] onSuccess");

    }

    // Shows the string resource as a toast, or an empty toast when resources are unavailable
    private void toastMessage(int id) {
        String s = "";
        Context context = ApplicationWrapper.mApplication;
        // With mApplication unset this throws the Kotlin uninitialized-property exception instead
        // of showing anything.
        if (context == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        if (context.getResources() != null) {
            Context context1 = ApplicationWrapper.mApplication;
            if (context1 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                throw null;
            }
            s = context1.getString(id);
        }
        activity.toast(s, 0);
    }

    @Override
    public EnvConfig envConfig() {
        return null;
    }

    @Override
    public void onRetryError(BasicError basicError) {
        // Both branches make the same call, so actionType has no effect here or in onFatalError.
        int i = this.actionType;
        if (i != 0) {
            SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.DEPARTURE_PLAN);
            return;
        }
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.DEPARTURE_PLAN);

    }

    @Override
    public void onFatalError(BasicError basicError) {
        int i = this.actionType;
        if (i != 0) {
            SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.DEPARTURE_PLAN);
            return;
        }
        SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.DEPARTURE_PLAN);

    }

    @Override
    public void onBusinessError(BasicError basicError) {
        int actionType1 = this.actionType;
        ConfigReserveActivity activity = this.activity;

        if (actionType1 == 0) {
            // Hands this callback and the error to the business error handler first, then runs the
            // same clean-up as the other outcomes.
            DialogBuilder.handleBusinessError(this, basicError);
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.finishAction("deleteDeparturePlan");
            Logger2 logger = Logger2.INSTANCE;
            String activityNameT = activity.tag;
            logger.info(activityNameT, "[deleteDeparturePlan] onBusinessError");
            return;
        } else {
            DialogBuilder.handleBusinessError(this, basicError);
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.finishAction("updateDeparturePlan");
            Logger2 logger = Logger2.INSTANCE;
            String activityNameT = activity.tag;
            logger.info(activityNameT, "[updateDeparturePlan] onBusinessError");
        }
    }

    @Override
    public void onNetworkError(Throwable throwable) {
        int i = this.actionType;
        ConfigReserveActivity conActivity = this.activity;
        if (i == 0) {
            PermissionChecker.setRemoteCtrlEnable(true);
            conActivity.hideLoading();
            VehicleStatusStore.INSTANCE.finishAction("deleteDeparturePlan");
            // The text comes from the base module's network_error string, not the vehicle control
            // resources.
            toastMessage(com.elvatra.qiankun.base.R.string.network_error);
            Logger2 logger = Logger2.INSTANCE;
            String strP = conActivity.tag;
            logger.info(strP, "[deleteDeparturePlan] onNetworkError");
            return;
        }
        PermissionChecker.setRemoteCtrlEnable(true);
        conActivity.hideLoading();
        VehicleStatusStore.INSTANCE.finishAction("updateDeparturePlan");
        toastMessage(com.elvatra.qiankun.base.R.string.network_error);
        Logger2 logger = Logger2.INSTANCE;
        String strP = conActivity.tag;
        logger.info(strP, "[updateDeparturePlan] onNetworkError");

    }


    @Override
    public void onSuccess(Object result) {
        ConfigReserveCallback callBackActivity = this;

        // Casts the result to Void, so anything other than null or a Void throws
        // ClassCastException; both branches call handleSuccess, which does its own branching on
        // actionType.
        Void data = (Void) result;
        int i = actionType;
        if (i != 0) {
            callBackActivity.handleSuccess(data);
        } else {
            callBackActivity.handleSuccess(data);
        }

    }


}

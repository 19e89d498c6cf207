/*
 * Serves as one network callback for five vehicle-control requests, with type choosing both the
 * request and the class that target is cast to: 0 a BindingActivity (charge plan), 1 a
 * ChargeLimitHolder (charge limit), 2 a BuildReservePlanActivity (add departure plan), 3 a
 * ReserveItemAdapter (enable departure plan), and any other value a TwoArgFunction (window). For
 * types 0 to 3, the success, business-error and network-error paths each re-enable remote control,
 * hide loading and mark the named request complete in VehicleStatusStore. Retry and fatal errors
 * mostly just pass the error to SafeCodeHelper.
 */
package app.core;

import android.content.Context;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.huawei.businessui.baseui.utils.ResUtils;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerReserveBinding;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.adapter.ReserveItemAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class ControlCallback2 implements BasicCallback {
    /**
     * Its runtime class must match type as described above; a mismatched pair fails with
     * ClassCastException at the first cast in any callback.
     */
    public final Object target;
    // Selects which vehicle operation this callback reports for.
    public final int type;

    public ControlCallback2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    /**
     * Runs the success steps for the current type; onSuccess calls it with the result cast to
     * Void, and the value itself is never read.
     */
    public final void handleSuccess(Void result) {
        Object target = this.target;
        Context context;
        switch (this.type) {
            case 1:
                PermissionChecker.setRemoteCtrlEnable(true);
                ((ChargeLimitHolder) target).activity.hideLoading();
                // The same request key appears in this type's business-error and network-error
                // branches, so every outcome of setChargePercentageMax calls complete with one
                // name.
                VehicleStatusStore.INSTANCE.complete("setChargePercentageMax");
                ToastHelper.show(null, "充电上限设置成功", 0, 5);
                return;
            case 2:
                BuildReservePlanActivity buildReservePlanActivity = (BuildReservePlanActivity) target;
                buildReservePlanActivity.hideLoading();
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.complete("addDeparturePlan");
                int resId = R.string.vehicle_ctrl_prepare_reserve_config;
                context = AppHolder.mApplication;
                // AppHolder.mApplication must be set before this runs; otherwise Kotlin's
                // uninitialized-property exception is thrown, and the throw null after it is never
                // reached.
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                String message;
                // With no Resources available, the toast text falls back to an empty string
                // instead of a string lookup.
                if (context.getResources() == null) {
                    message = "";
                } else {
                    context = AppHolder.mApplication;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    String string = context.getString(resId);
                    Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                    message = string;
                }
                buildReservePlanActivity.toast(message, 0);
                // The activity closes only while its view binding is present, and only after the
                // toast call has already run.
                if (buildReservePlanActivity.getViewBinding() != null) {
                    buildReservePlanActivity.finish();
                }
                Logger2.INSTANCE.log(buildReservePlanActivity.logTag, "[addDeparturePlan] onSuccess");
                return;
            case 3:
                PermissionChecker.setRemoteCtrlEnable(true);
                ReserveItemAdapter adapter = (ReserveItemAdapter) target;
                adapter.activity.hideLoading();
                VehicleStatusStore.INSTANCE.complete("setDeparturePlanEnable");
                ToastHelper.show(Integer.valueOf(R.string.vehicle_ctrl_prepare_close), null, 0, 6);
                Logger2.INSTANCE.log(adapter.tag, "[setDeparturePlanEnable] onSuccess");
                return;
            default:
                // On success the window function gets (false, true); retry errors pass (true,
                // false), and business or network errors pass (false, false), so the two flags
                // tell the three outcomes apart.
                Logger2.INSTANCE.log("RemoteCtrlHelper", "[startCtrlWindow] onSuccess");
                ((TwoArgFunction) target).invoke(Boolean.FALSE, Boolean.TRUE);
                return;
            case 0:
                ((BindingActivity) target).hideLoading();
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.complete("updateChargePlan");
                ToastHelper.show(null, "预约设置成功", 0, 5);
                Logger2.INSTANCE.log("ChargeHelper", "[updateChargePlan] onSuccess");
                return;
        }
    }

    @Override
    public final EnvConfig envConfig() {
        return null;
    }

    @Override
    public final void onRetryError(BasicError basicError) {
        // For types 0 to 3, retry errors only pass the error to SafeCodeHelper, mapped to CHARGE
        // for 0 and 1 and to DEPARTURE_PLAN for 2 and 3. Loading, remote-control state and
        // VehicleStatusStore are not touched in this method.
        switch (this.type) {
            case 1:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CHARGE);
                return;
            case 2:
            case 3:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.DEPARTURE_PLAN);
                return;
            default:
                ((TwoArgFunction) this.target).invoke(Boolean.TRUE, Boolean.FALSE);
                return;
            case 0:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CHARGE);
                return;
        }
    }

    @Override
    public final void onFatalError(BasicError basicError) {
        // Same type-to-control mapping as retry errors, except that the default type maps to
        // WINDOW and its function is not called.
        switch (this.type) {
            case 1:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CHARGE);
                return;
            case 2:
            case 3:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.DEPARTURE_PLAN);
                return;
            default:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.WINDOW);
                return;
            case 0:
                SafeCodeHelper.handleErrorCode(basicError, VehicleControlType.CHARGE);
                return;
        }
    }

    @Override
    public final void onBusinessError(BasicError basicError) {
        Object target = this.target;
        switch (this.type) {
            case 1:
                // Each branch hands the error to DialogBuilder together with this callback. Type 2
                // re-enables remote control before that call, while the others do so afterwards.
                DialogBuilder.handleBusinessError(this, basicError);
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeLimitHolder chargeLimitHolder = (ChargeLimitHolder) target;
                chargeLimitHolder.activity.hideLoading();
                VehicleStatusStore.INSTANCE.complete("setChargePercentageMax");
                // reset on the charge-limit holder runs only on business and network errors, never
                // on success.
                chargeLimitHolder.reset();
                return;
            case 2:
                PermissionChecker.setRemoteCtrlEnable(true);
                DialogBuilder.handleBusinessError(this, basicError);
                BuildReservePlanActivity buildReservePlanActivity = (BuildReservePlanActivity) target;
                buildReservePlanActivity.hideLoading();
                VehicleStatusStore.INSTANCE.complete("addDeparturePlan");
                Logger2.INSTANCE.log(buildReservePlanActivity.logTag, "[addDeparturePlan] onBusinessError");
                return;
            case 3:
                DialogBuilder.handleBusinessError(this, basicError);
                PermissionChecker.setRemoteCtrlEnable(true);
                ReserveItemAdapter adapter = (ReserveItemAdapter) target;
                adapter.activity.hideLoading();
                VehicleStatusStore.INSTANCE.complete("setDeparturePlanEnable");
                Logger2.INSTANCE.log(adapter.tag, "[setDeparturePlanEnable] onBusinessError");
                return;
            default:
                Logger2.INSTANCE.log("RemoteCtrlHelper", "[startCtrlWindow] onBusinessError");
                DialogBuilder.handleBusinessError(this, basicError);
                ((TwoArgFunction) target).invoke(Boolean.FALSE, Boolean.FALSE);
                return;
            case 0:
                DialogBuilder.handleBusinessError(this, basicError);
                ((BindingActivity) target).hideLoading();
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.complete("updateChargePlan");
                Logger2.INSTANCE.log("ChargeHelper", "[updateChargePlan] onBusinessError");
                return;
        }
    }

    @Override
    public final void onNetworkError(Throwable error) {
        Object target = this.target;
        Context context;
        // Every type shows the shared network_error text. Types 0, 1 and 3 and the default use
        // ToastHelper, while type 2 uses the activity's own toast.
        switch (this.type) {
            case 1:
                PermissionChecker.setRemoteCtrlEnable(true);
                ChargeLimitHolder chargeLimitHolder = (ChargeLimitHolder) target;
                chargeLimitHolder.activity.hideLoading();
                VehicleStatusStore.INSTANCE.complete("setChargePercentageMax");
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                chargeLimitHolder.reset();
                return;
            case 2:
                PermissionChecker.setRemoteCtrlEnable(true);
                BuildReservePlanActivity buildReservePlanActivity = (BuildReservePlanActivity) target;
                buildReservePlanActivity.hideLoading();
                VehicleStatusStore.INSTANCE.complete("addDeparturePlan");
                int resId = com.elvatra.qiankun.base.R.string.network_error;
                // Same lookup rules as the success path: a missing application throws, and missing
                // Resources gives an empty message.
                context = AppHolder.mApplication;
                if (context == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                    throw null;
                }
                String message;
                if (context.getResources() == null) {
                    message = "";
                } else {
                    context = AppHolder.mApplication;
                    if (context == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                    String string = context.getString(resId);
                    Intrinsics.checkNotNullExpressionValue(string, "ApplicationWrapper.getContext().getString(id)");
                    message = string;
                }
                // Unlike the success path, the activity is not finished here, so it stays open
                // after a network failure.
                buildReservePlanActivity.toast(message, 0);
                Logger2.INSTANCE.log(buildReservePlanActivity.logTag, "[addDeparturePlan] onNetworkError");
                return;
            case 3:
                PermissionChecker.setRemoteCtrlEnable(true);
                ReserveItemAdapter adapter = (ReserveItemAdapter) target;
                adapter.activity.hideLoading();
                VehicleStatusStore.INSTANCE.complete("setDeparturePlanEnable");
                ToastHelper.show(Integer.valueOf(com.elvatra.qiankun.base.R.string.network_error), null, 0, 6);
                Logger2.INSTANCE.log(adapter.tag, "[setDeparturePlanEnable] onNetworkError");
                return;
            default:
                Logger2.INSTANCE.log("RemoteCtrlHelper", "[startCtrlWindow] onNetworkError");
                ((TwoArgFunction) target).invoke(Boolean.FALSE, Boolean.FALSE);
                ToastHelper.show(Integer.valueOf(com.elvatra.qiankun.base.R.string.network_error), null, 0, 6);
                return;
            case 0:
                ((BindingActivity) target).hideLoading();
                PermissionChecker.setRemoteCtrlEnable(true);
                VehicleStatusStore.INSTANCE.complete("updateChargePlan");
                ToastHelper.show(null, ResUtils.getString(com.elvatra.qiankun.base.R.string.network_error), 0, 5);
                Logger2.INSTANCE.log("ChargeHelper", "[updateChargePlan] onNetworkError");
                return;
        }
    }

    @Override
    public final void onSuccess(Object result) {
        // Every branch makes the same call, so type only matters inside handleSuccess. The cast to
        // Void succeeds only when result is null, since Void has no instances.
        switch (this.type) {
            case 1:
                handleSuccess((Void) result);
                return;
            case 2:
                handleSuccess((Void) result);
                return;
            case 3:
                handleSuccess((Void) result);
                return;
            case 4:
                handleSuccess((Void) result);
                return;
            default:
                handleSuccess((Void) result);
                return;
        }
    }
}

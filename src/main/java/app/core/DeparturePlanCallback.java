/*
 * Handles the results of the immediate departure plan requests made from ConfigImmediateActivity,
 * where type selects the request: 0 is add, 1 is delete and any other value is update, as the
 * request keys show. Each success, business-error and network-error path re-enables remote
 * control, hides the loading indicator and ends the matching request in VehicleStatusStore.
 * Successes and network errors also show a toast, and business errors go to
 * DialogBuilder.handleBusinessError. Successes also close the activity while its view binding is
 * present. Retry and fatal errors only go to SafeCodeHelper with the departure plan control type.
 */
package app.core;

import android.content.Context;

import com.huawei.business.basebiz.net.BasicError;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.vehicle_ctrl.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerImmediateBinding;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;
import kotlin.jvm.internal.Intrinsics;

public final class DeparturePlanCallback implements BasicCallback {
   /**
    * Request selector: 0 is add, 1 is delete and anything else is update. It picks both the toast
    * text and the VehicleStatusStore key.
    */
   public final int type;
   public final ConfigImmediateActivity activity;

   public DeparturePlanCallback(ConfigImmediateActivity activity, int type) {
      this.type = type;
      this.activity = activity;
   }

   // Success handling for the delete (1) and update (other) requests
   public final void onPlanSuccess(Void v) {
      int type = this.type;
      // Stays empty when the application has no resources, so the toast then shows an empty
      // string.
      String a = "";
      ConfigImmediateActivity activity = this.activity;
      switch (type) {
         case 1: {
            // Runs before the application lookup below, so this call happens even when that lookup
            // throws.
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.endRequest("deleteNowDeparturePlan");
            int resId = R.string.vehicle_ctrl_prepare_delete;
            // The application must be set before any callback arrives. A null
            // AppHolder.application throws UninitializedPropertyAccessException, and the throw
            // null after it is never reached.
            Context context = AppHolder.application;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }

            // The resources are checked on the first read of AppHolder.application, and getString
            // runs on a second read, which is checked for null again.
            if (context.getResources() != null) {
               Context context1 = AppHolder.application;
               if (context1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                  throw null;
               }

               // getString resolves resId to the localized text; the non-null check throws if that
               // yields null.
               a = context1.getString(resId);
               Intrinsics.checkNotNullExpressionValue(a, "ApplicationWrapper.getContext().getString(id)");
            }

            activity.toast(a, 0);
            // A null view binding leaves the activity open, while the toast is still shown.
            if (activity.getViewBinding() != null) {
               activity.finish();
            }

            Logger2.INSTANCE.infoArgs(activity.logTag, "[deleteNowDeparturePlan] onSuccess");
            return;
         }
         // Update requests land here: the toast uses the same immediate-config text as add, while
         // the store key is updateNowDeparturePlan.
         default: {
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.endRequest("updateNowDeparturePlan");
            int resId = R.string.vehicle_ctrl_prepare_immediate_config;
            Context context = AppHolder.application;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }

            if (context.getResources() != null) {
               Context context1 = AppHolder.application;
               if (context1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                  throw null;
               }

               a = context1.getString(resId);
               Intrinsics.checkNotNullExpressionValue(a, "ApplicationWrapper.getContext().getString(id)");
            }

            activity.toast(a, 0);
            if (activity.getViewBinding() != null) {
               activity.finish();
            }

            Logger2.INSTANCE.infoArgs(activity.logTag, "[addNowDeparturePlan] onSuccess");
            return;
         }
      }
   }

   @Override
   public final EnvConfig envConfig() {
      // No per-request environment configuration is supplied.
      return null;
   }

   @Override
   public final void onRetryError(BasicError error) {
     // All three types route the error the same way; nothing here hides loading, re-enables remote
     // control or ends the request.
     int mode = this.type;
     switch (mode) {
        case 0:
           SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
           return;
        case 1:
           SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
           return;
        default:
           SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
     }
   }

   @Override
   public final void onSuccess(Object res) {
      // Add is handled inline because its body is cast to String, and any other body type throws
      // ClassCastException. Delete and update share onPlanSuccess, which branches on type again to
      // pick the toast text and the request key.
      switch (this.type) {
         case 0: {
            String result = (String) res;
            ConfigImmediateActivity activity = this.activity;
            activity.hideLoading();
            // In the add path the loader is hidden before remote control is re-enabled; both
            // happen before the application lookup.
            PermissionChecker.setRemoteCtrlEnable(true);
            VehicleStatusStore.INSTANCE.endRequest("addNowDeparturePlan");
            int resId = R.string.vehicle_ctrl_prepare_immediate_config;
            Context context = AppHolder.application;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }

            String a;
            if (context.getResources() == null) {
               a = "";
            } else {
               Context context1 = AppHolder.application;
               if (context1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                  throw null;
               }

               a = context1.getString(resId);
               Intrinsics.checkNotNullExpressionValue(a, "ApplicationWrapper.getContext().getString(id)");
            }

            activity.toast(a, 0);
            if (activity.getViewBinding() != null) {
               activity.finish();
            }

            Logger2.INSTANCE.infoArgs(activity.logTag, "[addNowDeparturePlan] onSuccess");
            return;
         }
         case 1:
            onPlanSuccess((Void) res);
            return;
         default:
            onPlanSuccess((Void) res);
            return;
      }
   }

   @Override
   public final void onFatalError(BasicError error) {
      // Each type is treated the same way as in onRetryError.
      int mode = this.type;
      switch (mode) {
         case 0:
            SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
            return;
         case 1:
            SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
            return;
         default:
            SafeCodeHelper.handleErrorCode(error, VehicleControlType.DEPARTURE_PLAN);
      }
   }

   @Override
   public final void onBusinessError(BasicError error) {
      int mode = this.type;
      ConfigImmediateActivity activity = this.activity;
      switch (mode) {
         // Add and update re-enable remote control before handing the error to DialogBuilder,
         // while delete does it afterwards. The error handling receives this callback along with
         // the error.
         case 0:
            PermissionChecker.setRemoteCtrlEnable(true);
            DialogBuilder.handleBusinessError(this, error);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.endRequest("addNowDeparturePlan");
            Logger2.INSTANCE.infoArgs(activity.logTag, "[addNowDeparturePlan] onBusinessError");
            return;
         case 1:
            DialogBuilder.handleBusinessError(this, error);
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            // Delete ends its request under deleteNowDeparturePlan, the same key its success path
            // uses.
            VehicleStatusStore.INSTANCE.endRequest("deleteNowDeparturePlan");
            Logger2.INSTANCE.infoArgs(activity.logTag, "[deleteNowDeparturePlan] onBusinessError");
            return;
         default:
            PermissionChecker.setRemoteCtrlEnable(true);
            DialogBuilder.handleBusinessError(this, error);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.endRequest("updateNowDeparturePlan");
            Logger2.INSTANCE.infoArgs(activity.logTag, "[addNowDeparturePlan] onBusinessError");
      }
   }

   @Override
   public final void onNetworkError(Throwable throwable) {
      int mode = this.type;
      // Network failures show the shared network_error text and, unlike successes, never finish
      // the activity.
      String message = "";
      ConfigImmediateActivity activity = this.activity;
      switch (mode) {
         case 0: {
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.endRequest("addNowDeparturePlan");
            // The string comes from the base module's resources, not this module's R.
            int resId = com.elvatra.qiankun.base.R.string.network_error;
            Context context = AppHolder.application;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }

            if (context.getResources() != null) {
               Context context1 = AppHolder.application;
               if (context1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                  throw null;
               }

               message = context1.getString(resId);
               Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
            }

            activity.toast(message, 0);
            Logger2.INSTANCE.infoArgs(activity.logTag, "[addNowDeparturePlan] onNetworkError");
            return;
         }
         case 1: {
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.endRequest("deleteNowDeparturePlan");
            int resId = com.elvatra.qiankun.base.R.string.network_error;
            Context context = AppHolder.application;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }

            if (context.getResources() != null) {
               Context context1 = AppHolder.application;
               if (context1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                  throw null;
               }

               message = context1.getString(resId);
               Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
            }

            activity.toast(message, 0);
            Logger2.INSTANCE.infoArgs(activity.logTag, "[deleteNowDeparturePlan] onNetworkError");
            return;
         }
         default: {
            PermissionChecker.setRemoteCtrlEnable(true);
            activity.hideLoading();
            VehicleStatusStore.INSTANCE.endRequest("updateNowDeparturePlan");
            int resId = com.elvatra.qiankun.base.R.string.network_error;
            Context context = AppHolder.application;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }

            if (context.getResources() != null) {
               Context context1 = AppHolder.application;
               if (context1 == null) {
                  Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                  throw null;
               }

               message = context1.getString(resId);
               Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
            }

            activity.toast(message, 0);
            Logger2.INSTANCE.infoArgs(activity.logTag, "[addNowDeparturePlan] onNetworkError");
            return;
         }
      }
   }
}

/*
 * Handles a click on ConfigReserveActivity's delete-plan control by showing a confirmation dialog;
 * the static helpers are that dialog's button actions. Confirming dismisses the dialog and calls
 * PermissionChecker.resetRemoteCtrl. If both the vehicle id and the plan id are set, it shows a
 * loading state and requests the deletion through the remote-control API with a
 * ConfigReserveCallback. Otherwise it re-enables remote control and shows a request-error toast.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigReserveActivity;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeletePlanClickAction extends Lambda implements Function1 {
   final ConfigReserveActivity activity;

   public final void invoke(View it) {
      Intrinsics.checkNotNullParameter(it, "it");
      AlertDialogBuilder builder = new AlertDialogBuilder(this.activity.getBindContext(), R.style.AlertDialog_Fullscreen_a50);
      ConfigReserveActivity activity = this.activity;
      builder.setMessage("确定删除备车计划？", 17);
      // -2 and -1 are DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE, which here are the
      // cancel and confirm buttons.
      builder.setButton(-2, "取消", new DialogClickListener3(6));
      builder.setButton(-1, "确定", new ConfigReserveClickListener(activity, 2));
      builder.show();
   }

   @Override
   public Object invoke(Object o) {
      invoke((View) o);
      return Unit.INSTANCE;
   }

   public DeletePlanClickAction(ConfigReserveActivity activity) {
      super(1);
      this.activity = activity;
   }

   // Entry points used by the dialog button listeners.
   public static void onCancelClick(DialogInterface dialog, int which) {
      dismissDialog(dialog, which);
   }

   public static void onConfirmClick(ConfigReserveActivity activity, DialogInterface dialog, int which) {
      confirmDeletePlan(activity, dialog, which);
   }

   public static final void dismissDialog(DialogInterface dialog, int which) {
      dialog.dismiss();
   }

   private static final void confirmDeletePlan(ConfigReserveActivity this$0, DialogInterface dialog, int which) {
      Intrinsics.checkNotNullParameter(this$0, "this$0");
      // The dialog is dismissed before the ids are checked, so it closes on both outcomes.
      dialog.dismiss();
      Long vin = this$0.vehicleId;
      Long planId = this$0.planId;
      PermissionChecker.resetRemoteCtrl();
      Logger2 logger = Logger2.INSTANCE;
      String tag = this$0.tag;
      String[] messages = new String[]{"deleteDeparturePlan"};
      logger.info(tag, messages);
      // Both ids are required. If either is null, no request is sent and the error branch runs
      // instead.
      if (vin != null && planId != null) {
         this$0.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
         VehicleStatusStore.INSTANCE.track("deleteDeparturePlan");
         ApiFactory.getRemoteCtrlMng().deleteDeparturePlan(vin, planId, new ConfigReserveCallback(this$0, 0));
      } else {
         // Only this branch sets remote control enabled again before reporting the error.
         PermissionChecker.setRemoteCtrlEnable(true);
         int messageId = R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error;
         Context application = ApplicationWrapper.mApplication;
         // An unset mApplication throws an uninitialized-property exception, so the following
         // throw null is never reached.
         if (application == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
         }
         String message;
         // When the resources are null, the toast text falls back to an empty string instead of
         // the resource message.
         if (application.getResources() == null) {
            message = "";
         } else {
            Context context = ApplicationWrapper.mApplication;
            if (context == null) {
               Intrinsics.throwUninitializedPropertyAccessException("mApplication");
               throw null;
            }
            message = context.getString(messageId);
            Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
         }
         this$0.toast(message, 0);
      }

   }
}

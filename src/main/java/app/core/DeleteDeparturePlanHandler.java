/*
 * Click handler that asks the user to confirm deleting the current departure plan. Invoking it
 * with a view builds a fullscreen alert with a cancel button and a confirm button. confirmDelete
 * dismisses the dialog, resets remote control and logs the action. It then either shows an error
 * toast when the activity has no vehicle id, or shows a loading state and sends the delete request
 * through the remote-control API, with a callback bound to the activity.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import com.huawei.business.remotecontrol.api.ApiFactory;
import com.elvatra.qiankun.base.BaseView;
import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.ConfigImmediateActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class DeleteDeparturePlanHandler extends Lambda implements Function1 {
    final ConfigImmediateActivity activity;

    public DeleteDeparturePlanHandler(ConfigImmediateActivity configImmediateActivity) {
        super(1);
        this.activity = configImmediateActivity;
    }

    public final void invoke(View view) {
        Intrinsics.checkNotNullParameter(view, "it");
        AlertDialogBuilder builder = new AlertDialogBuilder(this.activity.getBind_2(), Integer.valueOf(R.style.AlertDialog_Fullscreen_a50));
        ConfigImmediateActivity configImmediateActivity = this.activity;
        builder.setMessage("确定删除备车计划？", 17);
        // The values -2 and -1 are the standard DialogInterface negative and positive button ids,
        // so cancel takes the negative slot and confirm takes the positive one.
        builder.setButton(-2, "取消", new DialogClickListener3(3));
        builder.setButton(-1, "确定", new ConfigDialogClickListener(configImmediateActivity, 1));
        builder.show();
    }

    @Override
    public Object invoke(Object o) {
        invoke((View) o);
        return Unit.INSTANCE;
    }

    public static final void dismissDialog(DialogInterface dialogInterface, int i) {
        dialogInterface.dismiss();
    }

    /**
     * The dialog is dismissed before anything else, then the method branches on whether the
     * activity knows a vehicle id.
     */
    public static final void confirmDelete(ConfigImmediateActivity configImmediateActivity, DialogInterface dialogInterface, int i) {
        String message;
        Intrinsics.checkNotNullParameter(configImmediateActivity, "this$0");
        dialogInterface.dismiss();
        Long l = configImmediateActivity.vehicleId;
        // Remote control is reset before the request is made. The null-id branch below enables it
        // again, so a missing id leaves remote control usable.
        PermissionChecker.resetRemoteCtrl();
        Logger2 logger2 = Logger2.INSTANCE;
        String[] strArr = {"deleteNowDeparturePlan"};
        logger2.infoArgs(configImmediateActivity.logTag, strArr);
        // Without a vehicle id nothing is sent, and the user sees the plan-request error string
        // instead.
        if (l == null) {
            PermissionChecker.setRemoteCtrlEnable(true);
            int i2 = R.string.vehicle_ctrl_vehicle_prepare_get_plan_req_error;
            Context context = AppHolder.application;
            if (context != null) {
                // If the application has no resources, the toast message is an empty string. An
                // unset application context throws the uninitialised-property exception instead.
                if (context.getResources() == null) {
                    message = "";
                } else {
                    Context context2 = AppHolder.application;
                    if (context2 != null) {
                        message = context2.getString(i2);
                        Intrinsics.checkNotNullExpressionValue(message, "ApplicationWrapper.getContext().getString(id)");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("mApplication");
                        throw null;
                    }
                }
                configImmediateActivity.toast(message, 0);
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("mApplication");
            throw null;
        }
        // The loading state is shown and the request is recorded before the asynchronous delete
        // starts. The callback, built with the activity and mode 1, handles the reply.
        configImmediateActivity.showLoading(BaseView.State.REFRESH, "正在加载...", true, false, true);
        VehicleStatusStore.INSTANCE.recordRequest("deleteNowDeparturePlan");
        ApiFactory.getRemoteCtrlMng().deleteNowDeparturePlan(l, new DeparturePlanCallback(configImmediateActivity, 1));
    }
}

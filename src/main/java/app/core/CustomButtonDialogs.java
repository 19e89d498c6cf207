/*
 * Zero-argument Kotlin lambda that asks the user to confirm a mode switch for an air-cycle control
 * button. invoke reads the mode from the holder's state and shows a fullscreen dialog whose
 * question names the target mode, with cancel and confirm buttons. The static onCancelClick and
 * onConfirmClick entry points dismiss the dialog, then either refresh the button view or run the
 * supplied checkSafeCode action.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.content.DialogInterface;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehiclectrl.aircondition.widget.CustomButtonView;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.Unit;

public final class CustomButtonDialogs extends Lambda implements ValueSupplier3 {

    final AirCycleViewHolder remoteCtrlItem;

    final CustomButtonView buttonView;

    final ValueSupplier3 checkSafeCode;

    public CustomButtonDialogs(AirCycleViewHolder remoteCtrlItem, CustomButtonView view, ValueSupplier3 confirmAction) {
        super(0);
        this.remoteCtrlItem = remoteCtrlItem;
        this.buttonView = view;
        this.checkSafeCode = confirmAction;
    }

    @Override
    public Object invoke() {
        showSwitchDialog();
        return Unit.INSTANCE;
    }

    public final void showSwitchDialog() {
        VehicleControlType type;
        Integer num;
        String modeName = "通风";
        ActionState vehiclePropertyFragment = remoteCtrlItem.state;
        // Mode 1 in the holder's control type labels the target as heating; a null type, a null
        // mode or any other value keeps the ventilation label.
        if (!((type = vehiclePropertyFragment.type) == null || (num = type.getMode()) == null || num.intValue() != 1)) {
            modeName = "加热";
        }
        Integer themeResId = R.style.AlertDialog_Fullscreen_a50;
        AlertDialogBuilder dialog = new AlertDialogBuilder(buttonView.getContext(), themeResId);
        dialog.e();
        dialog.f("是否切换为" + modeName + "模式？", 17);
        // -2 and -1 equal Android's DialogInterface.BUTTON_NEGATIVE and BUTTON_POSITIVE values, so
        // cancel and confirm go into the negative and positive slots.
        dialog.d(-2, "取消", new ButtonClickListener(buttonView, 14));
        dialog.d(-1, "确定", new DialogClickListener4(4, checkSafeCode));
        dialog.h();
    }

    public static void onCancelClick(CustomButtonView view, DialogInterface di, int i) {
        dismissAndRefresh(view, di, i);
    }

    public static void onConfirmClick(ValueSupplier3 checkSafeCode, DialogInterface di, int i) {
        dismissAndConfirm(checkSafeCode, di, i);
    }

    private static final void dismissAndRefresh(CustomButtonView view, DialogInterface di, int i) {
        Intrinsics.checkNotNullParameter(view, "this$0");
        di.dismiss();
        // After a cancel, the button view is re-rendered from its current data.
        view.refreshView();
    }

    private static final void dismissAndConfirm(ValueSupplier3 checkSafeCode, DialogInterface dialogInterface, int i) {
        Intrinsics.checkNotNullParameter(checkSafeCode, "$checkSafeCode");
        dialogInterface.dismiss();
        // The confirm action runs only after the dialog has been dismissed.
        checkSafeCode.invoke();
    }
}

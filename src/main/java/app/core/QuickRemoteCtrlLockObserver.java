/*
 * Reacts to lock-or-trumpet operation values. Value 0 selects the center lock item and value 1 the
 * flash-and-honk item; for these it smooth-scrolls the quick remote control list to the item when
 * it is present. For any non-null value it posts a delayed DelayedScroll for the chosen type and
 * then clears the operation in the view model. The static helper clicks the item view of a given
 * type when its holder is currently bound.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class QuickRemoteCtrlLockObserver extends Lambda implements Function1 {
    final QuickPopupController controller;

    @Override
    public Object invoke(Object obj) {
        invoke((Integer) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(Integer num) {
        VehicleControlType vehicleControlType;
        // The value is logged before the null check, so null deliveries also appear in the log.
        Logger2.instance.debug("VehicleQuickRemoteCtrlVH", "lockOrTrumpetOperationLiveData value: " + num);
        // A null value returns before anything is scheduled or cleared, so a pending operation
        // stays in the view model.
        if (num == null) {
            return;
        }
        int iIntValue = num.intValue();
        if (iIntValue == 0) {
            int iFindPositionByType = this.controller.getAdapter().findPositionByType(VehicleControlType.CENTER_LOCK);
            // findPositionByType gives a negative position when the item is missing. The scroll is
            // skipped, but the type is still chosen and the delayed task still scheduled.
            if (iFindPositionByType >= 0) {
                this.controller.getBinding().recyclerQuickRc.smoothScrollToPosition(iFindPositionByType);
            }
            vehicleControlType = VehicleControlType.CENTER_LOCK;
        } else if (iIntValue != 1) {
            // Any value other than 0 or 1 still schedules the delayed task, with a null type, and
            // still clears the operation.
            vehicleControlType = null;
        } else {
            int iFindPositionByType2 = this.controller.getAdapter().findPositionByType(VehicleControlType.FLASH_HONK);
            if (iFindPositionByType2 >= 0) {
                this.controller.getBinding().recyclerQuickRc.smoothScrollToPosition(iFindPositionByType2);
            }
            vehicleControlType = VehicleControlType.FLASH_HONK;
        }
        // The DelayedScroll is posted with a 1600 ms delay after the smooth scroll has started,
        // while the clear on the next line runs immediately.
        PushInitializer.runOn(new DelayedScroll(4, this.controller, vehicleControlType), true, 1600L);
        VehicleControlManager.INSTANCE.getVehicleStatusViewModel().clearLockOrTrumpetOperation();
    }

    public QuickRemoteCtrlLockObserver(QuickPopupController quickPopupController) {
        super(1);
        this.controller = quickPopupController;
    }

    public static void clickItemOfType(QuickPopupController quickPopupController, VehicleControlType vehicleControlType) {
        scrollToVehicleControlBody(quickPopupController, vehicleControlType);
    }

    private static final void scrollToVehicleControlBody(QuickPopupController quickPopupController, VehicleControlType vehicleControlType) {
        Intrinsics.checkNotNullParameter(quickPopupController, "this$0");
        // Clicks only when the item's holder is currently laid out. A missing type or an
        // off-screen item yields no holder and is silently ignored.
        RecyclerView.ViewHolder viewHolderFindViewHolderForAdapterPosition = quickPopupController.getBinding().recyclerQuickRc.findViewHolderForAdapterPosition(quickPopupController.getAdapter().findPositionByType(vehicleControlType));
        if (viewHolderFindViewHolderForAdapterPosition != null) {
            View view = viewHolderFindViewHolderForAdapterPosition.itemView;
            if (view != null) {
                view.performClick();
            }
        }
    }
}

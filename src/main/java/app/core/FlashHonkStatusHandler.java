/*
 * Copies the loading flag of the flash honk entry from a list of LoadingItem states onto the
 * matching item in the quick control popup, then redraws that item. Only the first FLASH_HONK
 * entry counts; a null list, or a list without one, changes nothing.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FlashHonkStatusHandler extends Lambda implements Function1 {
    final QuickPopupController owner;

    public FlashHonkStatusHandler(QuickPopupController quickPopupController) {
        super(1);
        this.owner = quickPopupController;
    }

    public final void invoke(List<LoadingItem> list) {
        if (list == null) {
            return;
        }
        Iterator<LoadingItem> it = list.iterator();
        LoadingItem state;
        // Linear search; state ends null when the list has no flash honk entry.
        while (true) {
            if (!it.hasNext()) {
                state = null;
                break;
            }
            state = it.next();
            if (state.type == VehicleControlType.FLASH_HONK) {
                break;
            }
        }
        if (state == null) {
            return;
        }
        QuickPopupController quickPopupController = this.owner;
        boolean loading = state.loading;
        Logger2.INSTANCE.info("VehicleQuickRemoteCtrlVH", "[FLASH_HONK] loading status: " + loading);
        int position = quickPopupController.getAdapter().findPositionByType(VehicleControlType.FLASH_HONK);
        // When getItem yields no holder, or the holder has no state, the flag is dropped, but
        // notifyItemChanged still runs for the position.
        AirCycleViewHolder refreshRequest = quickPopupController.getAdapter().getItem(position);
        ActionState fd = refreshRequest == null ? null : refreshRequest.state;
        if (fd != null) {
            fd.loading = loading;
        }
        quickPopupController.getAdapter().notifyItemChanged(position);
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }
}

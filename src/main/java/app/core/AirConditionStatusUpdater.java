/*
 * Copies the air conditioner's loading flag from a list of LoadingItem entries into the first row
 * of the air-conditioning remote-control adapter, then redraws that row. The Object overload of
 * invoke casts its argument to List, forwards it to the typed overload and returns Unit. The
 * adapter comes from Registry.lazyHolder, and the fragment supplies only the log tag.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.elvatra.qiankun.vehiclectrl.aircondition.adapter.ACRemoteCtrlAdapter;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.ACFragment;
import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import java.util.Iterator;
import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AirConditionStatusUpdater extends Lambda implements Function1 {
    final ACFragment fragment;

    public final void invoke(List<LoadingItem> list) {
        LoadingItem controlItem;
        // A null list is ignored. An empty list, or one with no AIR_CONDITIONER entry, leaves
        // controlItem null, so nothing is logged or redrawn.
        if (list != null) {
            Iterator it = list.iterator();
            // The scan stops at the first AIR_CONDITIONER entry, so any later entries of that type
            // are ignored.
            while (true) {
                if (!it.hasNext()) {
                    controlItem = null;
                    break;
                }
                Object next = it.next();
                if (((LoadingItem) next).type == VehicleControlType.AIR_CONDITIONER) {
                    controlItem = (LoadingItem) next;
                    break;
                }
            }
            if (controlItem != null) {
                ACFragment aCFragment = fragment;
                Logger.INSTANCE.debug(aCFragment.getTAG(), "[AIR_CONDITIONER] loading status: " + controlItem.loading);
                ACRemoteCtrlAdapter aCRemoteCtrlAdapter = (ACRemoteCtrlAdapter) Registry.lazyHolder.getValue();
                AirCycleViewHolder item = (AirCycleViewHolder) aCRemoteCtrlAdapter.getItem(0);
                ActionState actionState = item != null ? item.state : null;
                // If row 0 is missing or has no state, the flag is not stored, yet row 0 is still
                // notified as changed below.
                if (actionState != null) {
                    actionState.loading = controlItem.loading;
                }
                aCRemoteCtrlAdapter.notifyItemChanged(0);
            }
        }
    }

    @Override
    public Object invoke(Object obj) {
        invoke((List) obj);
        return Unit.INSTANCE;
    }

    public AirConditionStatusUpdater(ACFragment aCFragment) {
        super(1);
        this.fragment = aCFragment;
    }
}

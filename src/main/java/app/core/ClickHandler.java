/*
 * One click listener class serves two adapters, chosen by mode. Mode 0 forwards the click to
 * ChargeStationSheetColAdapter.handleAppointClick with the stored position and TextView. Any other
 * mode treats the adapter as a BindingVehicleDialogAdapter. It records the item checkbox state for
 * the position, recomputes the dialog's select-all box from the recorded states, and enables the
 * sync button only while the adapter reports at least one selected vehicle.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.huawei.ads.uavp.sdksource.widget.adapter.ChargeStationSheetColAdapter;
import com.elvatra.qiankun.mine.databinding.MineBindingVehicleGridItemBinding;
import com.elvatra.qiankun.mine.function.myvehicle.dialog.BindingVehicleDialogAdapter;

import java.util.Collection;
import java.util.LinkedHashMap;

public final class ClickHandler implements View.OnClickListener {
    public final int mode;
    public final RecyclerView.Adapter adapter;
    public final int position;
    public final Object payload;

    /**
     * mode is the last parameter, and it decides what payload must be: a TextView for mode 0, an
     * item binding otherwise.
     */
    public ClickHandler(RecyclerView.Adapter adapter, int i, Object obj, int mode) {
        this.mode = mode;
        this.adapter = adapter;
        this.position = i;
        this.payload = obj;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ChargeStationSheetColAdapter.handleAppointClick((ChargeStationSheetColAdapter) this.adapter, this.position, (TextView) this.payload, view);
                return;
            default:
                BindingVehicleDialogAdapter dialogAdapter = (BindingVehicleDialogAdapter) this.adapter;
                MineBindingVehicleGridItemBinding binding = (MineBindingVehicleGridItemBinding) this.payload;
                int position = this.position;
                Intrinsics.checkNotNullParameter(dialogAdapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                LinkedHashMap checkedStates = dialogAdapter.checkedStates;
                // The key is the adapter position, so a later click on the same position
                // overwrites its earlier entry.
                checkedStates.put(Integer.valueOf(position), Boolean.valueOf(binding.cbComp.isChecked()));
                Collection vehicles = (Collection) dialogAdapter.vehicles;
                Intrinsics.checkNotNullParameter(vehicles, "<this>");
                // "select all" stays checked only while every index is checked
                boolean allChecked = true;
                IntProgression indices = new IntRange2(0, vehicles.size() - 1, 1);
                if (!(indices instanceof Collection) || !((Collection) indices).isEmpty()) {
                    IntProgressionIterator iterator = indices.iterator();
                    while (iterator.hasNext) {
                        // A position never recorded gives null, which is not TRUE, so it counts as
                        // unchecked. For example, three vehicles with only positions 0 and 1
                        // checked leave select-all off.
                        if (!Intrinsics.areEqual(checkedStates.get(iterator.nextInt()), Boolean.TRUE)) {
                            allChecked = false;
                            break;
                        }
                    }
                }
                dialogAdapter.dialogBinding.cbAll.setChecked(allChecked);
                BindingVehicleHolder bindingVehicleHolder = dialogAdapter.selectListener;
                // Without a select listener, only the select-all box is updated.
                if (bindingVehicleHolder != null) {
                    boolean btnEnabled = !bindingVehicleHolder.adapter.getSelectedVehicles().isEmpty();
                    bindingVehicleHolder.parent.binding().btnSync.setEnabled(btnEnabled);
                    return;
                }
                return;
        }
    }
}

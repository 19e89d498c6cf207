/*
 * Keeps the per-row checked state of a permissions list in step with its checkbox. Each click
 * stores the checkbox state for the row position in the adapter's checkedStates and then invokes
 * the adapter callback. The two constructors choose the mode, which differs only in whether the
 * listener flips the checkbox itself first.
 */
package app.core;

import android.view.View;
import android.widget.CompoundButton;

import com.elvatra.qiankun.mine.databinding.MineVehicleAuthorizePermissionItemBinding;
import com.elvatra.qiankun.mine.function.myvehicle.vehicleAuthorizeManagement.addAuthorize.PermissionsAdapter;
import kotlin.jvm.internal.Intrinsics;

public final class PermissionSwitchListener implements View.OnClickListener {
    /**
     * Set to 0 by the binding-first constructor and to 1 by the adapter-first one.
     */
    public final int mode;
    public final MineVehicleAuthorizePermissionItemBinding binding;
    public final PermissionsAdapter adapter;
    public final int position;

    public PermissionSwitchListener(MineVehicleAuthorizePermissionItemBinding binding, PermissionsAdapter adapter, int position) {
        this.mode = 0;
        this.binding = binding;
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        int position = this.position;
        MineVehicleAuthorizePermissionItemBinding binding = this.binding;
        PermissionsAdapter adapter = this.adapter;
        switch (mode) {
            // Mode 0 toggles the checkbox before recording it. For example, an unchecked box
            // becomes checked, and true is stored for this position.
            case 0:
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                CompoundButton compoundButton = binding.cbComp;
                compoundButton.setChecked(!compoundButton.isChecked());
                adapter.checkedStates.put(Integer.valueOf(position), binding.cbComp.isChecked());
                // The callback runs after the map update, so it sees the new state.
                adapter.callback.invoke();
                return;
            // Any other mode records the checkbox state as it already is, without toggling it.
            default:
                Intrinsics.checkNotNullParameter(adapter, "this$0");
                Intrinsics.checkNotNullParameter(binding, "$this_apply");
                adapter.checkedStates.put(Integer.valueOf(position), binding.cbComp.isChecked());
                adapter.callback.invoke();
                return;
        }
    }

    public PermissionSwitchListener(PermissionsAdapter adapter, int position, MineVehicleAuthorizePermissionItemBinding binding) {
        this.mode = 1;
        this.adapter = adapter;
        this.position = position;
        this.binding = binding;
    }
}

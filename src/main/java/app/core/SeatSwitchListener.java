package app.core;

import com.elvatra.qiankun.vehiclectrl.prepare.widget.PrepareConfigLayout;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding;

/**
 * Switch listener of the two seat rows of a reserved departure plan. A seat holds one mode, heat or
 * ventilation, so switching one row on switches the other row off; row 0 is seat heat and row 1 is
 * seat ventilation.
 */
public final class SeatSwitchListener implements OnSwitchChangedListener {
    public final VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding binding;
    public final int row;

    public SeatSwitchListener(VehicleCtrlLayoutPrepareVehicleConfigContainerReserveIncludingBinding binding, int row) {
        this.binding = binding;
        this.row = row;
    }

    @Override
    public void onSwitchChanged(boolean checked) {
        if (!checked) {
            return;
        }
        PrepareConfigLayout other = this.row == 0 ? this.binding.seatVentilationItem : this.binding.seatHeatItem;
        if (other.getSwitchState()) {
            other.setSwitchState(false);
        }
    }
}

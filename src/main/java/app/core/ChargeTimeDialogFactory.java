/*
 * Builds the AlertDialog that holds the charge reserve time picker's layout, using the picker's
 * activity and an optional theme resource id.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlPopviewChargeTimePickerBinding;
import com.elvatra.qiankun.vehiclectrl.charge.dialog.ReserveTimePickerDialog;
import kotlin.jvm.internal.Intrinsics;

public final class ChargeTimeDialogFactory extends Lambda implements ValueSupplier3 {
    final Integer themeResId;
    final ReserveTimePickerDialog picker;

    @Override
    public final AlertDialog invoke() {
        AlertDialog.Builder builder;
        // A null theme id uses the builder's default theme; otherwise the id is passed as the
        // dialog theme.
        if (this.themeResId == null) {
            builder = new AlertDialog.Builder(this.picker.getActivity());
        } else {
            builder = new AlertDialog.Builder(this.picker.getActivity(), this.themeResId.intValue());
        }
        // The root of the picker's binding becomes the dialog's whole content view.
        AlertDialog create = builder.setView(this.picker.binding.getValue().getRoot()).create();
        Intrinsics.checkNotNullExpressionValue(create, "builder.setView(binding.root).create()");
        return create;
    }

    public ChargeTimeDialogFactory(Integer num, ReserveTimePickerDialog reserveTimePickerDialog) {
        super(0);
        this.themeResId = num;
        this.picker = reserveTimePickerDialog;
    }
}

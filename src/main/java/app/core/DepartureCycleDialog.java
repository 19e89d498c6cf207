/*
 * Backs a departure-cycle picker with four rows: once, workdays, weekend and customize. The
 * constructor maps the incoming cycle string onto one marked row, then wires click listeners to
 * each row and to the cancel and ensure buttons. getSelectedCycle maps whichever row is marked
 * back to a string. The view binding and the AlertDialog are read through the two SynchronizedLazy
 * fields, so those fields must be assigned before anything calls getBinding or getDialog.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.DepartureCycleData;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PickerItemLayout;
import kotlin.jvm.internal.Intrinsics;

public final class DepartureCycleDialog {

    public StringPairConsumer callback;
    public final BindingActivity binding;
    public final String tag;
    /**
     * Incoming cycle string; the constructor matches it against the once number, "1,2,3,4,5" and
     * "6,7", and any other value, null included, selects the customize row.
     */
    public String selectedCycle;

    /**
     * Starts as the once entry's display name and is overwritten with the incoming string only
     * when the customize row is the one marked.
     */
    public String customCycle = DepartureCycleData.ONCE.getCycleName();
    public final SynchronizedLazy dialog;
    public final SynchronizedLazy bindingSynchronizedLazy;

    public DepartureCycleDialog(BindingActivity context, String selectedCycle) {
        // Theme for the AlertDialog, handed to DialogFactory below.
        Integer themeResId = R.style.AlertDialog_Fullscreen_a50;
        Intrinsics.checkNotNullParameter(context, "context");
        this.binding = context;
        this.selectedCycle = selectedCycle;
        this.tag = "DepartureCycleDialog";
        this.bindingSynchronizedLazy = LazyFactory.lazy(new DepartureCycleBindingFactory(this));
        // Both fields are final and must be assigned before getBinding runs in the next step,
        // since getBinding reads bindingSynchronizedLazy; moving the UI setup above these lines
        // would dereference a null field.
        this.dialog = LazyFactory.lazy(new DialogFactory(themeResId, this));

        // Initialize UI
        VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding binding = getBinding();
        String selected = this.selectedCycle;
        // Intrinsics.areEqual accepts null, so a null selectedCycle falls through every test to
        // the customize branch; for example, "1,3" marks pkCustomize and stores "1,3" as
        // customCycle, which getSelectedCycle later returns.
        if (Intrinsics.areEqual(selected, String.valueOf(DepartureCycleData.ONCE.getNum()))) {
            binding.pkOnce.setSelectVisibility(true);
        } else if (Intrinsics.areEqual(selected, "1,2,3,4,5")) {
            binding.pkWorkday.setSelectVisibility(true);
        } else if (Intrinsics.areEqual(selected, "6,7")) {
            binding.pkWeekend.setSelectVisibility(true);
        } else {
            binding.pkCustomize.setSelectVisibility(true);
            this.customCycle = selected;
        }
        PickerItemLayout pkOnce = binding.pkOnce;
        pkOnce.setTitle(DepartureCycleData.ONCE.getCycleName());
        // The last argument, 0 for once, 1 for workday and 2 for weekend, tells the three preset
        // rows apart inside the shared listener class, which also receives the row and the whole
        // binding.
        pkOnce.setOnClickListener(new DepartureCycleClickListener(pkOnce, binding, this, 0));

        PickerItemLayout pkWorkday = binding.pkWorkday;
        pkWorkday.setTitle(DepartureCycleData.WORK_DAY.getCycleName());
        pkWorkday.setOnClickListener(new DepartureCycleClickListener(pkWorkday, binding, this, 1));

        PickerItemLayout pkWeekend = binding.pkWeekend;
        pkWeekend.setTitle(DepartureCycleData.WEEKEND.getCycleName());
        pkWeekend.setOnClickListener(new DepartureCycleClickListener(pkWeekend, binding, this, 2));

        PickerItemLayout pkCustomize = binding.pkCustomize;
        pkCustomize.setTitle(DepartureCycleData.CUSTOMIZE.getCycleName());
        // Only the customize row gets the theme blue text and a different listener,
        // CustomizeClickAction wrapped in ClickListenerWrapper2.
        pkCustomize.setTextColor(R.color.theme_blue);
        pkCustomize.setOnClickListener(new ClickListenerWrapper2(new CustomizeClickAction(this), 1));
        // Cancel and ensure share one listener class, told apart by 0 and 1.
        binding.tvCancel.setOnClickListener(new DepartureCycleClickListener3(this, 0));
        binding.tvEnsure.setOnClickListener(new DepartureCycleClickListener3(this, 1));
    }

    /**
     * Returns the binding held by bindingSynchronizedLazy, cast to the layout's binding type;
     * every UI read and write in this class goes through it.
     */
    public final VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding getBinding() {

        return (VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding) this.bindingSynchronizedLazy.getValue();
    }

    /**
     * Reverses the constructor mapping, checked in the same order. With none of the first three
     * marked, returns customCycle, or the once number if that is null.
     */
    public final String getSelectedCycle() {
        String cycle;
        VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding binding = getBinding();
        if (binding.pkOnce.getSelectVisibility()) {
            cycle = String.valueOf(DepartureCycleData.ONCE.getNum());
        } else if (binding.pkWorkday.getSelectVisibility()) {
            cycle = "1,2,3,4,5";
        } else if (binding.pkWeekend.getSelectVisibility()) {
            cycle = "6,7";
        } else {
            cycle = this.customCycle;
            if (cycle == null) {
                cycle = String.valueOf(DepartureCycleData.ONCE.getNum());
            }
        }
        return cycle;
    }

    /**
     * Returns the AlertDialog held by the dialog field, which DialogFactory builds with the
     * fullscreen theme.
     */
    public final AlertDialog getDialog() {
        return (AlertDialog) this.dialog.getValue();
    }
}

/*
 * Each run builds a fresh full-screen picker whose checked rows are seeded from the parent
 * dialog's stored custom cycle. While the picker is open, its only state is each row's select
 * visibility, and ensure reads that back. Cancel drops any changes. Ensure rebuilds the cycle
 * string in day order and passes it on, so nothing reaches the parent until ensure is tapped.
 */
package app.core;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.elvatra.qiankun.base.R;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.WeekData;
import com.elvatra.qiankun.vehiclectrl.prepare.widget.PickerItemLayout;

import java.util.Arrays;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The departure-cycle dialog's customize item: a dialog with the seven week days (Monday = 1); its
 * ensure button hands the checked days as a list such as "1,3,5" to DepartureCycleListener.
 */
public final class CustomizeClickAction implements Function1<View, Unit> {
    public final DepartureCycleDialog dialog;

    public CustomizeClickAction(DepartureCycleDialog departureCycleDialog) {
        this.dialog = departureCycleDialog;
    }

    @Override
    public Unit invoke(View view) {
        Context context = view.getContext();
        VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding binding =
                VehicleCtrlLayoutPrepareVehicleDialogDepartureCustomsizeBinding.inflate(LayoutInflater.from(context));
        // Index i stands for day number i + 1, both when seeding the marks and when reading them
        // back.
        PickerItemLayout[] days = {binding.pkMonday, binding.pkTuesday, binding.pkWednesday, binding.pkThursday,
                binding.pkFriday, binding.pkSaturday, binding.pkSunday};
        String current = this.dialog.customCycle;
        // A null cycle checks nothing. Values are matched as exact strings, so "2,7" checks the
        // second and seventh rows.
        List<String> checked = current == null ? java.util.Collections.emptyList() : Arrays.asList(current.split(","));
        for (int i = 0; i < days.length; i++) {
            PickerItemLayout day = days[i];
            day.setTitle(WeekData.values()[i].getDate());
            day.setSelectVisibility(checked.contains(String.valueOf(i + 1)));
            // A tap only flips the row's mark. Nothing is saved until ensure.
            day.setOnClickListener(v -> day.setSelectVisibility(!day.getSelectVisibility()));
        }
        AlertDialog customDialog = new AlertDialog.Builder(context, R.style.AlertDialog_Fullscreen_a50)
                .setView(binding.getRoot()).create();
        binding.tvCancel.setOnClickListener(v -> customDialog.dismiss());
        binding.tvEnsure.setOnClickListener(v -> {
            customDialog.dismiss();
            StringBuilder cycle = new StringBuilder();
            // Rows are read in index order, so the result is ascending whatever the tap order. For
            // example, tapping 7 then 2 gives "2,7", and checking nothing gives "".
            for (int i = 0; i < days.length; i++) {
                if (days[i].getSelectVisibility()) {
                    if (cycle.length() > 0) {
                        cycle.append(',');
                    }
                    cycle.append(i + 1);
                }
            }
            new DepartureCycleListener(this.dialog).accept(null, cycle.toString());
        });
        customDialog.show();
        return Unit.INSTANCE;
    }
}

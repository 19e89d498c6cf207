/*
 * A one-argument Kotlin function object, bound to an overheat protection activity and a vehicle,
 * that redraws the activity's protection view from a ThermalProtection value. The generic invoke
 * casts its argument and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.view.View;

import com.elvatra.qiankun.explore.databinding.ExploreOverheatProtectionBinding;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import com.elvatra.qiankun.model.explore.ThermalProtection;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the overheat protection state: the loading view goes, the switch follows isOpen, the
 * activation temperatures show only while protection is on, and the one matching activeTemp
 * (35, 40 or 45, as OverheatClickListener sets them) is selected.
 */
public final class ThermalProtectionHandler extends Lambda implements Function1 {
    final ExploreOverheatProtectionActivity activity;
    final TspVehicle vehicle;

    public final void invoke(ThermalProtection protection) {
        // The loading view is hidden before the null checks, so it goes even when there is no
        // binding or no data to show.
        this.activity.hideLoading();
        ExploreOverheatProtectionBinding binding = this.activity.getViewBinding();
        if (binding == null || protection == null) {
            return;
        }
        boolean open = protection.isOpen();
        binding.tempProtectionSwitch.setChecked(open);
        // GONE rather than INVISIBLE, so the hidden group takes no layout space.
        binding.groupTempActivation.setVisibility(open ? View.VISIBLE : View.GONE);
        Integer activeTemp = protection.getActiveTemp();
        // A null activeTemp becomes 0, which matches none of 35, 40 or 45, so all three options
        // end up unselected.
        int temp = activeTemp != null ? activeTemp.intValue() : 0;
        binding.textTempActivationValue1.setSelected(temp == 35);
        binding.textTempActivationValue2.setSelected(temp == 40);
        binding.textTempActivationValue3.setSelected(temp == 45);
    }

    @Override
    public Object invoke(Object p1) {
        invoke((ThermalProtection) p1);
        return Unit.INSTANCE;
    }

    public ThermalProtectionHandler(ExploreOverheatProtectionActivity activity, TspVehicle vehicle) {
        super(1);
        this.activity = activity;
        this.vehicle = vehicle;
    }
}

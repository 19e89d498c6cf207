/*
 * Applies a chosen departure cycle to its DepartureCycleDialog. A null or empty cycle selects
 * "once" and stores its numeric code. A non-empty cycle string is stored as both the custom and
 * the selected cycle, then matched against the workday and weekend strings; anything else counts
 * as custom. Each path marks exactly one of the four picker items and clears the other three.
 */
package app.core;

import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding;
import com.elvatra.qiankun.vehiclectrl.prepare.constant.DepartureCycleData;
import kotlin.jvm.internal.Intrinsics;

public final class DepartureCycleListener implements StringPairConsumer {

    public final DepartureCycleDialog dialog;

    public DepartureCycleListener(DepartureCycleDialog departureCycleDialog) {
        this.dialog = departureCycleDialog;
    }

    /**
     * The first string argument is ignored; only customizeCycle decides the outcome.
     */
    @Override
    public final void accept(String str, String customizeCycle) {
        DepartureCycleDialog departureCycleDialog = this.dialog;
        // Null and "" are handled the same way.
        if (customizeCycle == null || customizeCycle.length() == 0) {
            String tag = departureCycleDialog.tag;
            Logger2 logger2 = Logger2.INSTANCE;
            logger2.log(tag, "selectOnce");
            VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding onceBinding = departureCycleDialog.getBinding();
            onceBinding.pkOnce.setSelectVisibility(true);
            onceBinding.pkWeekend.setSelectVisibility(false);
            onceBinding.pkWorkday.setSelectVisibility(false);
            onceBinding.pkCustomize.setSelectVisibility(false);
            // The selected cycle becomes the string form of the ONCE number; customCycle keeps its
            // previous value.
            departureCycleDialog.selectedCycle = String.valueOf(DepartureCycleData.ONCE.getNum());
            logger2.log(departureCycleDialog.tag, StringFormatter.join("[DepartureCycleDialog]customizeCycle.isNullOrEmpty(),myDepartureCycle:", departureCycleDialog.selectedCycle, ",selectOnce()"));
            return;
        }
        // Both fields hold the same string, so the saved selection and the custom text stay in
        // step.
        departureCycleDialog.customCycle = customizeCycle;
        departureCycleDialog.selectedCycle = customizeCycle;
        Logger2 logger2 = Logger2.INSTANCE;
        logger2.log(departureCycleDialog.tag, StringConcat.concat("[DepartureCycleDialog]customizeCycle:", customizeCycle, ";myDepartureCycle:", customizeCycle));
        String cycle = departureCycleDialog.customCycle;
        // The match is an exact string comparison: "1,2,3,4,5" means workday, while a reordered or
        // spaced form such as "5,4,3,2,1" ends up as custom.
        if (Intrinsics.areEqual(cycle, "1,2,3,4,5")) {
            String tag2 = departureCycleDialog.tag;
            logger2.log(tag2, "selectWorkday");
            VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding workdayBinding = departureCycleDialog.getBinding();
            workdayBinding.pkWorkday.setSelectVisibility(true);
            workdayBinding.pkOnce.setSelectVisibility(false);
            workdayBinding.pkWeekend.setSelectVisibility(false);
            workdayBinding.pkCustomize.setSelectVisibility(false);
        } else if (Intrinsics.areEqual(cycle, "6,7")) {
            String tag3 = departureCycleDialog.tag;
            logger2.log(tag3, "selectWeekend");
            VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding weekendBinding = departureCycleDialog.getBinding();
            weekendBinding.pkWeekend.setSelectVisibility(true);
            weekendBinding.pkOnce.setSelectVisibility(false);
            weekendBinding.pkWorkday.setSelectVisibility(false);
            weekendBinding.pkCustomize.setSelectVisibility(false);
        } else {
            String tag4 = departureCycleDialog.tag;
            logger2.log(tag4, "selectCustomize");
            VehicleCtrlLayoutPrepareVehicleDialogDepartureCycleBinding customizeBinding = departureCycleDialog.getBinding();
            customizeBinding.pkCustomize.setSelectVisibility(true);
            customizeBinding.pkOnce.setSelectVisibility(false);
            customizeBinding.pkWorkday.setSelectVisibility(false);
            customizeBinding.pkWeekend.setSelectVisibility(false);
        }
    }
}

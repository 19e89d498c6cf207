/*
 * Click handler for the prepare-vehicle page: starts BuildReservePlanActivity with the page's
 * vehicleId as an extra and logs the launch under the page's log tag.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import android.content.Intent;

import com.elvatra.qiankun.vehiclectrl.prepare.PrepareVehicleActivity;
import com.elvatra.qiankun.vehiclectrl.prepare.activity.BuildReservePlanActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** "Build plan" button of the prepare-vehicle page: opens the reserve plan editor for the page's vehicle. */
public final class BuildPlanEntryClick extends Lambda implements Function1 {
    final PrepareVehicleActivity activity;

    public BuildPlanEntryClick(PrepareVehicleActivity activity) {
        // Arity 1 for the Lambda base: the handler takes the clicked view, which it ignores.
        super(1);
        this.activity = activity;
    }

    @Override
    public Object invoke(Object view) {
        Intent intent = new Intent(this.activity, BuildReservePlanActivity.class);
        // An Intent extra is found only by its exact key, so the receiving side has to use this
        // same literal string.
        intent.putExtra("车辆ID", this.activity.vehicleId);
        Logger2.INSTANCE.log(this.activity.logTag, "[PrepareVehicleActivity] open BuildReservePlanActivity, vehicleId: " + this.activity.vehicleId);
        this.activity.startActivity(intent);
        return Unit.INSTANCE;
    }
}

package app.core;

import android.content.Intent;
import android.view.View;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;
import com.elvatra.qiankun.vehiclectrl.status.VehicleStatusActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click on the reminder bar of the main body row: opens the vehicle status page on its tire
 * pressure tab for a tire reminder, on its reminders tab otherwise.
 */
public final class RemindClickAction implements Function1<View, Unit> {
    final VehicleMainBodyViewHolder holder;
    final RemindItem remindItem;

    public RemindClickAction(VehicleMainBodyViewHolder holder, RemindItem remindItem) {
        this.holder = holder;
        this.remindItem = remindItem;
    }

    @Override
    public Unit invoke(View view) {
        Intent intent = new Intent(this.holder.context, VehicleStatusActivity.class);
        intent.putExtra("position", this.remindItem.controlType == VehicleControlType.TIRE ? 1 : 2);
        this.holder.context.startActivity(intent);
        return Unit.INSTANCE;
    }
}

package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Follows the vehicle model state on the main body row: the model area is clickable for a tire
 * alert once the model can be shown.
 */
public final class ModelFactoryObserver implements Function1<Object, Unit> {
    final VehicleMainBodyViewHolder holder;

    public ModelFactoryObserver(VehicleMainBodyViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public Unit invoke(Object state) {
        this.holder.updateModelClick(Boolean.TRUE.equals(this.holder.hasTireAlert), (ModelState) state);
        return Unit.INSTANCE;
    }
}

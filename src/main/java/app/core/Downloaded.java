/*
 * Model state that carries downloaded vehicle model data; its equality, hash and string form
 * depend only on that data.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class Downloaded extends ModelState {
    public final VehicleModelData modelData;

    public Downloaded(VehicleModelData modelData) {
        super();
        // Rejecting null here lets hashCode call modelData.hashCode() without a null check.
        Intrinsics.checkNotNullParameter(modelData, "modelData");
        this.modelData = modelData;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Downloaded)) {
            return false;
        }
        Downloaded ds = (Downloaded) o;
        if (!Intrinsics.areEqual(this.modelData, ds.modelData)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.modelData.hashCode();
    }

    @Override
    public final String toString() {
        return "Downloaded(modelData=" + this.modelData + ")";
    }
}

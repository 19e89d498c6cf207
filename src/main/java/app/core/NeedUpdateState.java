/*
 * ModelState value wrapping VehicleModelData, with equality, hashing and text based only on that
 * data.
 */
package app.core;
import kotlin.jvm.internal.Intrinsics;

public final class NeedUpdateState extends ModelState {
    public final VehicleModelData modelData;

    public NeedUpdateState(VehicleModelData vehicleModelData) {
        this.modelData = vehicleModelData;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // The class is final, so only other NeedUpdateState instances pass this check and are
        // compared by their modelData.
        if (!(obj instanceof NeedUpdateState)) {
            return false;
        }
        return Intrinsics.areEqual(this.modelData, ((NeedUpdateState) obj).modelData);
    }

    public int hashCode() {
        return this.modelData.hashCode();
    }

    public String toString() {
        return "NeedUpdate(modelData=" + this.modelData + ")";
    }
}

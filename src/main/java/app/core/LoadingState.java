/*
 * Mutable value pairing a vehicle control type with whether it is loading. equals and hashCode
 * both use the two fields, and toString prints them under the name LoadingData.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

public final class LoadingState {
    public VehicleControlType controlType;
    public boolean loading;

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoadingState)) {
            return false;
        }
        LoadingState loadingState = (LoadingState) obj;
        return this.controlType == loadingState.controlType && this.loading == loadingState.loading;
    }

    @Override
    public final int hashCode() {
        // The hash is the type's hash times 31, plus 1 when loading. A null controlType makes this
        // throw NullPointerException, although equals accepts it.
        return (this.controlType.hashCode() * 31) + (this.loading ? 1 : 0);
    }

    @Override
    public final String toString() {
        return "LoadingData(type=" + this.controlType + ", isLoading=" + this.loading + ")";
    }
}

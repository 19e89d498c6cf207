package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

/**
 * One control type's loading flag, as LoadingViewModel keeps them in its type list.
 */
public final class LoadingItem {
    public VehicleControlType type;
    public boolean loading;

    public final VehicleControlType getType() {
        return type;
    }

    public final boolean isLoading() {
        return loading;
    }
}

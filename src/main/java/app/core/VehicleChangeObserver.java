/*
 * LiveData observer that casts each changed value to TspVehicle and passes it, with the home
 * activity, to one of two static handlers: mode 0 goes to the home vehicle handler and any other
 * mode to the vehicle-change dispatcher. A value of another type throws ClassCastException, while
 * null passes the cast.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;
import com.elvatra.qiankunapp.home.HomeActivity;

public final class VehicleChangeObserver implements Observer {
    public final int mode;
    public final HomeActivity activity;

    public VehicleChangeObserver(HomeActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                HomeVehicleObserverFactory.onVehicleChanged(this.activity, (TspVehicle) obj);
                return;
            default:
                NotifyVehicleChangeObserver.dispatchVehicleChange(this.activity, (TspVehicle) obj);
                return;
        }
    }
}

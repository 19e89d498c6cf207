/*
 * LiveData observer that hands each new value to a ParkingActivity method picked by id. Id 0
 * passes the free-info list, 1 a claim-success string, and any other id the claiming-state
 * Boolean.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.ads.qiankun.userservice.ui.activities.ParkingActivity;

import java.util.List;

public final class ParkingObserver implements Observer {
    public final int id;
    public final ParkingActivity activity;

    public ParkingObserver(ParkingActivity parkingActivity, int i) {
        this.id = i;
        this.activity = parkingActivity;
    }

    @Override
    public final void onChanged(Object obj) {
        int i = this.id;
        ParkingActivity parkingActivity = this.activity;
        switch (i) {
            // Each branch casts the value, so the observer must be registered on LiveData of the
            // matching type, or it throws ClassCastException.
            case 0:
                parkingActivity.handleFreeInfoList((List) obj);
                return;
            case 1:
                parkingActivity.onClaimSucceeded((String) obj);
                return;
            default:
                parkingActivity.onClaimingStateChanged((Boolean) obj);
                return;
        }
    }
}

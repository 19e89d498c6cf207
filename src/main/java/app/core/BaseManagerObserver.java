/*
 * A LiveData observer that hands each changed value to one of two BaseManager callbacks, chosen by
 * the kind fixed at construction: kind 0 passes it on as a TspVehicle, and any other kind as an
 * Integer.
 */
package app.core;

import androidx.lifecycle.Observer;

import com.elvatra.qiankun.model.digitalkey.BaseManager;
import com.elvatra.qiankun.model.mine.vehicle.TspVehicle;

public final class BaseManagerObserver implements Observer {
    public final int kind;
    public final BaseManager manager;

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        int i = this.kind;
        BaseManager baseManager = this.manager;
        // The cast must match the LiveData this observer is attached to; a mismatched kind throws
        // ClassCastException on the first change.
        switch (i) {
            case 0:
                baseManager.onCurrentVehicleChanged((TspVehicle) obj);
                break;
            default:
                baseManager.onActivityCountChanged((Integer) obj);
                break;
        }
    }

    public BaseManagerObserver(BaseManager baseManager, int i) {
        this.kind = i;
        this.manager = baseManager;
    }
}

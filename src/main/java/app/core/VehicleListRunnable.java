/*
 * Runs one of two tip-refresh steps on a MyVehiclesFragment, chosen by the index fixed at
 * construction. The value 0 calls updateTipsAfterQuery, and any other value calls
 * updateTipsOnInit. Both are static calls that receive the fragment.
 */
package app.core;

import com.elvatra.qiankun.mine.function.myvehicle.MyVehiclesFragment;

public final class VehicleListRunnable implements Runnable {

    public final int action;

    public final MyVehiclesFragment fragment;

    public VehicleListRunnable(MyVehiclesFragment myVehiclesFragment, int i) {
        this.action = i;
        this.fragment = myVehiclesFragment;
    }

    @Override
    public final void run() {
        int i = this.action;
        MyVehiclesFragment this$0 = this.fragment;
        switch (i) {
            case 0:
                MyVehiclesFragment.updateTipsAfterQuery(this$0);
                return;
            default:
                MyVehiclesFragment.updateTipsOnInit(this$0);
                return;
        }
    }
}

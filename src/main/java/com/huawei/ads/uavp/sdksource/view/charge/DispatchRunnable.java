/*
 * A Runnable that carries a target object and a kind code. When run, it casts the target to the
 * type that kind expects and calls one static handler: kind 0 runs the orders-list RecyclerView
 * task, kinds 1 to 3 run the detail and settings listener tasks, and any other kind refreshes the
 * license-plate confirm button. A target that does not match its kind throws ClassCastException
 * only when run.
 */
package com.huawei.ads.uavp.sdksource.view.charge;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchRunnable implements Runnable {
    public final int kind;
    public final Object target;

    public DispatchRunnable(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0 :
                ChargeOrdersFragment$1.scheduleLoadItem((RecyclerView)target);
                return;
            case 1 :
                ChargingDetailFragment.DetailFragmentChargeTerminateResultListener.runSuccessUpdate
                        ((ChargingDetailFragment.DetailFragmentChargeTerminateResultListener)target);
                return;
            case 2 :
                ChargingSettingsFragment.ChargeAppointResultListener.runResetBtStateTask
                        ((ChargingSettingsFragment.ChargeAppointResultListener)target);
                return;
            case 3 :
                ChargingSettingsFragment.ChargeBeginListener.runBeginChargeSuccessTask
                        ((ChargingSettingsFragment.ChargeBeginListener)target);
                return;
            // Any kind other than 0 to 3, including negative values, falls through to here.
            default :
                ChargeLicensePlateEditingFragment.refreshConfirmButtonText
                        ((ChargeLicensePlateEditingFragment)target);
        }
    }
}

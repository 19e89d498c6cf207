/*
 * Runnable that calls one of three methods, picked by the selector fixed at construction: 0 calls
 * the listener's runClearInputText, 1 calls addLoadItem on an OrdersCollectionWidget, and any
 * other value runs LicensePlateEditingFragment.runDeferredAction.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

import com.huawei.ads.uavp.sdksource.view.adpter.OrdersCollectionWidget;

import androidx.recyclerview.widget.RecyclerView;

public final class DispatchRunnable implements java.lang.Runnable {
  public final int selector;
  public final java.lang.Object target;

  public DispatchRunnable(java.lang.Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @java.lang.Override
  public final void run() {
    // Each branch casts target on its own, so the object given at construction must match the type
    // its selector expects.
    switch (selector) {
        case 0:
            LicensePlateEditingFragment.onUnRegisterLicensePlatesListener.runClearInputText((LicensePlateEditingFragment.onUnRegisterLicensePlatesListener) target);
            break;
        case 1:
            ((OrdersCollectionWidget) target).addLoadItem();
            break;
        default:
            LicensePlateEditingFragment.runDeferredAction((LicensePlateEditingFragment) target);
            break;
    }
  }
}

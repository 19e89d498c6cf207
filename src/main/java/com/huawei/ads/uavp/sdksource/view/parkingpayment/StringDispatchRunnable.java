/*
 * Runnable that carries a String value with its target and selector and passes the value on when
 * run: selector 0 gives it to the listener's runSetProvinceInputText, and any other selector to
 * LicensePlateEditingFragment.applyInputText.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

public final class StringDispatchRunnable implements java.lang.Runnable {
  public final int selector;
  public final java.lang.Object target;
  public final java.lang.String value;

  public StringDispatchRunnable(java.lang.Object target, java.lang.String value, int selector) {
    this.selector = selector;
    this.target = target;
    this.value = value;
  }

  @java.lang.Override
  public final void run() {
    // value is forwarded unchanged, null included, and target is cast to the type its branch
    // needs.
    switch (selector) {
        case 0:
            LicensePlateEditingFragment.onUnRegisterLicensePlatesListener.runSetProvinceInputText((LicensePlateEditingFragment.onUnRegisterLicensePlatesListener) target, value);
            break;
        default:
            LicensePlateEditingFragment.applyInputText((LicensePlateEditingFragment) target, value);
            break;
    }
  }
}

/*
 * Turns a Callback3 result into a call on LicensePlateEditingFragment: selector 0 passes the
 * String result to the listener's runPostProvinceInputText, and any other selector passes it to
 * onInputTextResult, with target cast to the type that branch needs.
 */
package com.huawei.ads.uavp.sdksource.view.parkingpayment;

public final class DispatchCallback implements com.huawei.ads.embed.Callback3 {
  public final int selector;
  public final java.lang.Object target;

  public DispatchCallback(java.lang.Object target, int selector) {
    this.selector = selector;
    this.target = target;
  }

  @java.lang.Override
  public final void callback(java.lang.Object result) {
    // A target or result of the wrong type for the chosen branch fails with ClassCastException
    // when the cast runs.
    switch (selector) {
        case 0:
            LicensePlateEditingFragment.onUnRegisterLicensePlatesListener.runPostProvinceInputText((LicensePlateEditingFragment.onUnRegisterLicensePlatesListener) target, (java.lang.String) result);
            break;
        default:
            LicensePlateEditingFragment.onInputTextResult((LicensePlateEditingFragment) target, (java.lang.String) result);
            break;
    }
  }
}

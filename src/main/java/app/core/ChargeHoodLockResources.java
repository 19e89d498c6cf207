/*
 * Gathers Android resource ids for the quick charge hood lock control: its label string, two
 * colors from the base module, and icons for the opened and closed states.
 */
package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class ChargeHoodLockResources {
  public static final int quickChargeHoodLockText = R.string.vehicle_ctrl_quick_charge_hood_lock;
  public static final int themeBlueColor = com.elvatra.qiankun.base.R.color.theme_blue;
  public static final int black90Color = com.elvatra.qiankun.base.R.color.black_a90;
  public static final int chargeHoodLockOpenedIcon =
      R.drawable.vehicle_ctrl_ic_charge_hood_lock_opened;
  public static final int chargeHoodLockClosedIcon =
      R.drawable.vehicle_ctrl_ic_charge_hood_lock_closed;
}

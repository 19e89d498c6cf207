/*
 * Static holder of resource ids for the quick-cold air-conditioner control: a text, two colors and
 * open/closed icons, all assigned once in the static initializer.
 */
package app.core;

import com.elvatra.qiankun.vehicle_ctrl.R;

public final class VehicleCtrlResIds {
   public static final int blackA90Color;
   public static final int quickColdClosedIcon;
   public static final int quickColdOpenIcon;
   public static final int quickColdText;
   public static final int themeBlueColor;

   static {
      quickColdText = R.string.vehicle_ctrl_air_conditioner_quick_cold;
      // Both color ids come from the base module's R, while the text and icons come from the
      // vehicle_ctrl R.
      themeBlueColor = com.elvatra.qiankun.base.R.color.theme_blue;
      blackA90Color = com.elvatra.qiankun.base.R.color.black_a90;
      quickColdOpenIcon = R.drawable.vehicle_ctrl_ic_air_quick_cold_open;
      quickColdClosedIcon = R.drawable.vehicle_ctrl_ic_air_quick_cold_closed;
   }
}

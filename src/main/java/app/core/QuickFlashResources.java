/*
 * Resource ids for quick flash: its label string, a black color and the flash icon.
 */
package app.core;

import com.elvatra.qiankun.base.R;

public final class QuickFlashResources {
   public static final int QUICK_FLASH_TEXT = R.string.vehicle_ctrl_quick_flash;
   public static final int BLACK_COLOR = R.color.black_a90;
   public static final int FLASH_ICON = R.drawable.vehicle_ctrl_ic_flash;
}

/*
 * Keeps an air-conditioner screen's view pager in step with its tab layout: selecting a tab moves
 * the pager to the same index and logs that position.
 */
package app.core;

import com.google.android.material.tabs.TabLayout;
import com.elvatra.qiankun.base.BaseSupportActivity;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutAirConditionerBinding;
import com.elvatra.qiankun.vehiclectrl.aircondition.VehicleCtrlLayoutACActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AirConditionerTabListener extends TabListenerBase {
  public final VehicleCtrlLayoutACActivity activity;
  public final VehicleCtrlLayoutAirConditionerBinding binding;

  @Override
  public final void onTabSelected(TabLayout.Tab tab) {
    Intrinsics.checkNotNullParameter(tab, "tab");
    super.onTabSelected(tab);
    // For example, going from page 0 to page 1 scrolls smoothly because the distance is 1, while
    // jumping from page 0 to page 3 switches instantly because the distance is 3.
    int position = tab.getPosition();
    // Animate only when moving to an adjacent page.
    this.binding.viewPager.setCurrentItem(position, Math.abs((double) (this.binding.viewPager.getCurrentItem() - position)) <= 1.0);
    Logger2.INSTANCE.log(this.activity.getBind_2().getClass().getSimpleName(), StringFormatter.format("onSubTabSelected position : ", position));
  }

  /**
   * The third activity argument is not stored; only the binding and the air-conditioner activity
   * are kept.
   */
  public AirConditionerTabListener(VehicleCtrlLayoutAirConditionerBinding airConditionerBinding, VehicleCtrlLayoutACActivity vehicleCtrlLayoutACActivity, BaseSupportActivity baseSupportActivity) {
    super();
    this.binding = airConditionerBinding;
    this.activity = vehicleCtrlLayoutACActivity;
  }
}

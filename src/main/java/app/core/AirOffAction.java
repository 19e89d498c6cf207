/*
 * Kotlin no-argument callback that puts an air-conditioning control row into its off state when no
 * air-conditioning info is available. It logs that fact, shows a single switch-off icon and
 * disables both the icon and the gear control. invoke() runs invoke_2() and returns Unit to
 * satisfy the Function0 contract.
 */
package app.core;

import kotlin.collections.CollectionsKt;
import com.elvatra.qiankun.base.widget.button.CustomRatingButton;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreCarOperateAirBinding;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class AirOffAction extends Lambda implements Function0 {
   final ExploreCarOperateAirBinding binding;

   @Override
   public Object invoke() {
      invoke_2();
      return Unit.INSTANCE;
   }

   public final void invoke_2() {
      Logger2.INSTANCE.info("OperateListAdapter", "air condition info is null");
      CustomRatingButton ivIcon = this.binding.ivIcon;
      Intrinsics.checkNotNullExpressionValue(ivIcon, "invoke$lambda$0");
      List list = CollectionsKt.listOf(new ObjectPair(R.drawable.explore_car_switch_off, 0));
      int defaultMode = CustomRatingButton.DEFAULT_STATE;
      ivIcon.setImageResIds(0, list);
      ivIcon.setEnable(false);
      // "--°C" is shown in place of a temperature while the gear control is disabled.
      this.binding.gear.setLevelText("--°C");
      this.binding.gear.setEnable(false);
   }

   public AirOffAction(ExploreCarOperateAirBinding binding) {
      super(0);
      this.binding = binding;
   }
}

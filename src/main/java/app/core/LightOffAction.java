package app.core;

import kotlin.collections.CollectionsKt;
import com.elvatra.qiankun.base.widget.button.CustomRatingButton;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreCarOperateLightBinding;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

/**
 * Shows the light as switched off and unavailable when its info is null.
 */
public final class LightOffAction extends Lambda implements Function0 {
   final ExploreCarOperateLightBinding binding;

   @Override
   public Object invoke() {
      Logger2.INSTANCE.info("OperateListAdapter", "light info is null");
      CustomRatingButton ivIcon = this.binding.ivIcon;
      // A single off icon is set, then the button and the gear are disabled and the mode reads
      // "--".
      ivIcon.setImageResIds(0, CollectionsKt.listOf(new ObjectPair<Integer, Object>(R.drawable.explore_light_off, 0)));
      ivIcon.setEnable(false);
      this.binding.gear.setEnable(false);
      this.binding.tvModel.setText("--");
      return Unit.INSTANCE;
   }

   public LightOffAction(ExploreCarOperateLightBinding binding) {
      super(0);
      this.binding = binding;
   }
}

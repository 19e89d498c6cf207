/*
 * Receives an HVAC snapshot and writes it to the overheat protection screen. The outside
 * temperature is formatted into a string template, and the inside temperature is written directly
 * to the large number view. A null snapshot passes null temperatures to formatTemperature. Nothing
 * happens when the activity has no view binding.
 */
package app.core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreOverheatProtectionBinding;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

public final class OverheatHvacConsumer extends Lambda implements Function1 {
    final ExploreOverheatProtectionActivity this$0;

    public OverheatHvacConsumer(ExploreOverheatProtectionActivity exploreOverheatProtectionActivity) {
        super(1);
        this.this$0 = exploreOverheatProtectionActivity;
    }

    @Override
    public Object invoke(Object o) {
        invoke((VehicleInfo.Hvac) o);
        return Unit.INSTANCE;
    }

    public final void invoke(VehicleInfo.Hvac hvac) {
        ExploreOverheatProtectionBinding viewBinding = this.this$0.getViewBinding();
        // Without a binding there are no views to update, so the snapshot is discarded.
        if (viewBinding != null) {
            ExploreOverheatProtectionActivity exploreOverheatProtectionActivity = this.this$0;
            viewBinding.textTempOutcar.setText(exploreOverheatProtectionActivity.getString(R.string.explore_overheat_protection_temp_outcar, ExploreOverheatProtectionActivity.formatTemperature(exploreOverheatProtectionActivity, hvac != null ? hvac.getOutsideTemp() : null)));
            viewBinding.temperatureNumber.setText(ExploreOverheatProtectionActivity.formatTemperature(exploreOverheatProtectionActivity, hvac != null ? hvac.getInsideTemp() : null));
        }
    }
}

package app.core;

import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.explore.R;
import com.elvatra.qiankun.explore.databinding.ExploreOverheatProtectionBinding;
import com.elvatra.qiankun.explore.overheat.ExploreOverheatProtectionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Shows the car's inside temperature and the outside one from its HVAC status; a value the car
 * marks invalid, or a missing status, shows "--".
 */
public final class HvacStatusHandler extends LambdaBase implements Function1 {
    final ExploreOverheatProtectionActivity activity;

    public final void invoke(VehicleInfo.Hvac hvac) {
        ExploreOverheatProtectionBinding binding = this.activity.getViewBinding();
        if (binding == null) {
            return;
        }
        Integer inside = hvac != null && hvac.isInsideTempValid() ? hvac.getInsideTemp() : null;
        Integer outside = hvac != null && hvac.isOutsideTempValid() ? hvac.getOutsideTemp() : null;
        binding.temperatureNumber.setText(ExploreOverheatProtectionActivity.formatTemperature(this.activity, inside));
        binding.textTempOutcar.setText(this.activity.getString(R.string.explore_overheat_protection_temp_outcar,
                ExploreOverheatProtectionActivity.formatTemperature(this.activity, outside)));
    }

    @Override
    public Object invoke(Object p1) {
        invoke((VehicleInfo.Hvac) p1);
        return Unit.INSTANCE;
    }

    public HvacStatusHandler(ExploreOverheatProtectionActivity activity) {
        super(1);
        this.activity = activity;
    }
}

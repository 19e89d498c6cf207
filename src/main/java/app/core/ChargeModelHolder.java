package app.core;

import androidx.lifecycle.MutableLiveData;

import com.huawei.business.basebiz.bean.Charge;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.base.mvvm.BindingActivity;
import com.elvatra.qiankun.model.base.utils.MathUtils;
import com.elvatra.qiankun.model.vehiclecontrol.helper.ChargeHelper;
import com.elvatra.qiankun.vehicle_ctrl.databinding.VehicleCtrlLayoutChargeModelBinding;

/**
 * The charge screen's vehicle model section: SOC, battery heating, remaining electric range and
 * the SOC image, whose charging animation follows the charging flag through ChargeSocObserver.
 */
public final class ChargeModelHolder {
    public final String tag = "ChargeModelVH";
    public final BindingActivity activity;
    public final VehicleCtrlLayoutChargeModelBinding binding;
    /** Whether the vehicle charges, as the last update found it. */
    public final MutableLiveData<Boolean> charging = new MutableLiveData<>();

    public ChargeModelHolder(BindingActivity activity, VehicleCtrlLayoutChargeModelBinding binding) {
        this.activity = activity;
        this.binding = binding;
        if (binding != null) {
            charging.observe(activity, new FunctionObserver(new ChargeSocObserver(this), 6));
        }
    }

    /**
     * Shows the remaining electric range in the mileage standard the vehicle status names (1 WLTC,
     * 2 NEDC, 3 SUM, 4 CLTC; otherwise "--") and passes on the charging flag.
     */
    public final void updateModel(VehicleInfo.VehicleStatus vehicleStatus, Charge charge) {
        Integer remainMode = vehicleStatus != null ? vehicleStatus.getRemainingMimode() : null;
        Double mileage = null;
        if (charge != null && remainMode != null) {
            switch (remainMode) {
                case 1:
                    mileage = charge.getVcuWltcRemainingMileage();
                    break;
                case 2:
                    mileage = charge.getVcuNedcRemainingMileage();
                    break;
                case 3:
                    mileage = charge.getVcuSumRemainingMileage();
                    break;
                case 4:
                    mileage = charge.getVcuCltcRemainingMileage();
                    break;
                default:
                    break;
            }
        }
        mileage = ValueSanitizer.sanitize(mileage);
        Logger2.INSTANCE.log(tag, "[updateModel] remainMode: " + remainMode + ", mileage: " + mileage);
        if (binding != null) {
            binding.tvKm.setText(mileage != null ? MathUtils.INSTANCE.formatDoubleData(mileage) : "--");
        }
        charging.setValue(ChargeHelper.INSTANCE.isCharging(charge));
    }
}

package app.core;

import com.huawei.business.basebiz.bean.VehicleInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Observer body of FragranceHolder: each new HVAC value, or null, redraws the picker's selection.
 */
public final class HvacChangeListener extends Lambda implements Function1 {
    public final FragranceHolder holder;

    public HvacChangeListener(FragranceHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object hvac) {
        this.holder.updateUi((VehicleInfo.Hvac) hvac);
        return Unit.INSTANCE;
    }
}

/*
 * Observes climate-control state and passes each VehicleInfo.Hvac value to the air-conditioning
 * fragment's updateView; the generic invoke casts its argument and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.bean.VehicleInfo;
import com.elvatra.qiankun.vehiclectrl.aircondition.fragment.ACFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class HvacObserver extends Lambda implements Function1 {
	final ACFragment fragment;

	public HvacObserver(ACFragment aCFragment) {
		super(1);
		this.fragment = aCFragment;
	}

	@Override
	public Object invoke(Object value) {
		invoke((VehicleInfo.Hvac) value);
		return Unit.INSTANCE;
	}

	public final void invoke(VehicleInfo.Hvac hvac) {
		this.fragment.updateView(hvac);
	}
}

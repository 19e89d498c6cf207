/*
 * Stateless singleton function. Given an EnvConfig, it asks the safe-code view model of
 * VehicleControlManager to query the safe code for that config.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import com.huawei.business.basebiz.retrofit.config.EnvConfig;
import com.elvatra.qiankun.model.vehiclecontrol.VehicleControlManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SafeCodeQueryFn extends Lambda implements Function1 {
	public static final SafeCodeQueryFn INSTANCE = new SafeCodeQueryFn();

	@Override
	public Object invoke(Object o) {
		// Casts the argument to EnvConfig, so any other type throws ClassCastException.
		invoke((EnvConfig) o);
		return Unit.INSTANCE;
	}

	public final void invoke(EnvConfig it) {
		VehicleControlManager.INSTANCE.getSafeCodeViewModel().querySafeCode(it);
	}

	public SafeCodeQueryFn() {
		super(1);
	}
}

/*
 * Runs the flash-and-honk remote vehicle command as a no-argument Kotlin function: it notifies the
 * given callback, reports FLASH_HONK to the vehicle status store, then turns remote control on.
 */
package app.core;

import com.elvatra.qiankun.vehiclectrl.data.VehicleControlType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FlashHonkAction extends Lambda implements Function0 {
	final BooleanCallback2 actionCallback;

	@Override
	public Object invoke() {
		// The Function0 entry point delegates to the command and returns Unit.
		invoke2();
		return Unit.INSTANCE;
	}

	public final void invoke2() {
		sendFlashHonk();
	}

	public FlashHonkAction(BooleanCallback2 booleanCallback2) {
		super(0);
		this.actionCallback = booleanCallback2;
	}

	private void sendFlashHonk() {
		ChargeSdkConfig.notifyCallback(this.actionCallback);
		VehicleStatusStore statusStore = VehicleStatusStore.INSTANCE;
		VehicleControlType vehicleControlType = VehicleControlType.FLASH_HONK;
		statusStore.report(vehicleControlType);
		PermissionChecker.setRemoteCtrlEnable(true);
	}
}

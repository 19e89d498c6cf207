/*
 * Adapts a boolean result callback to a one-argument function. It unboxes the Boolean argument,
 * passes it to the wrapped callback, then turns remote control on and returns Unit.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActionCallbackLambda3 extends Lambda implements Function1 {
	final BooleanCallback2 onActionCallback;

	public ActionCallbackLambda3(BooleanCallback2 onActionCallback) {
		super(1);
		this.onActionCallback = onActionCallback;
	}

	@Override
	public Object invoke(Object value) {
		this.invoke(
			((Boolean) value).booleanValue()
		);
		return Unit.INSTANCE;
	}

	public final void invoke(boolean value) {
		BooleanCallback2 callback = this.onActionCallback;
		callback.onResult(value);
		// Runs after the callback whatever value was passed, so a false result still enables
		// remote control.
		PermissionChecker.setRemoteCtrlEnable(
			true
		);
	}
}

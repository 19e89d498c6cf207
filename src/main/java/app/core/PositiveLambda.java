/*
 * Zero-argument wrapper that runs the wrapped action and then returns Unit, discarding whatever
 * the action returned.
 */
package app.core;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class PositiveLambda extends Lambda implements ValueSupplier3 {

	final ValueSupplier3 doPositive;

	@Override
	public Object invoke() {
		invokePositive();
		return Unit.INSTANCE;
	}

	public final void invokePositive() {
		this.doPositive.invoke();
	}

	public PositiveLambda(ValueSupplier3 doPositive) {
		super(0);
		this.doPositive = doPositive;
	}
}

/*
 * A stateless one-argument function whose shared INSTANCE StandardKtKt registers as the
 * cancellation handler in execute; it ignores the Throwable and returns Unit.
 */
package com.elvatra.qiankun.model.base;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ExecuteCancelHandler extends Lambda implements Function1 {
	public static final ExecuteCancelHandler INSTANCE = new ExecuteCancelHandler();

	public ExecuteCancelHandler() {
		super(1);
	}

	public final void invoke(Throwable throwable) {
		// no-op on cancellation
	}

	@Override
	public Object invoke(Object o) {
		invoke((Throwable) o);
		return Unit.INSTANCE;
	}
}

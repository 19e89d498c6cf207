/*
 * Serves as the base of a reactive source: subclasses implement subscribeActual, and subscribe
 * checks the observer and routes every subscription through it. buffer wraps this source with the
 * shared buffer size, ofType chains two CastObservable stages that share one caster, and
 * subscribeWith wires two consumers into a LambdaObserver.
 */
package app.core;

import io.reactivex.rxjava3.exceptions.Exceptions;
import java.util.Objects;

public abstract class Observable2<T> implements ObservableSource {
	public final BufferedObservable buffer(DefaultValue defaultValue) {
		int i = ItemSource.bufferSize;
		ArgumentChecks.requirePositive(i, "bufferSize");
		return new BufferedObservable(this, defaultValue, i);
	}

	public abstract void subscribeActual(Subscriber subscriber);

	/** Passes on only the items of the given class, cast to it. */
	public final <U> Observable2<U> ofType(Class<U> clazz) {
		Objects.requireNonNull(clazz, "clazz is null");
		ClassCaster caster = new ClassCaster(clazz);
		return new CastObservable(new CastObservable(this, caster, 0), caster, 1);
	}

	public final LambdaObserver subscribeWith(Consumer2 onNextConsumer, Consumer2 onErrorConsumer) {
		IntContextKey key = CommonUtils3.traceIdKey;
		LambdaObserver k = new LambdaObserver(onNextConsumer, onErrorConsumer, key, CommonUtils3.requestIdKey);
		subscribe(k);
		return k;
	}

	public final void subscribe(Subscriber observer) {
		Objects.requireNonNull(observer, "observer is null");
		try {
			subscribeActual(observer);
		} catch (NullPointerException e) {
			throw e;
		} catch (Throwable e) {
			// Fatal errors are rethrown here; other throwables are reported, then wrapped as the
			// cause of a NullPointerException, the only exception type this method lets escape.
			Exceptions.throwIfFatal(e);
			ChargeSdkUtils.reportError(e);
			NullPointerException npe = new NullPointerException("Actually not, but can't throw other exceptions due to RS");
			npe.initCause(e);
			throw npe;
		}
	}
}

/*
 * Adapts an ApiCall into a reactive type chosen by boolean flags. The call is first wrapped in a
 * CallObservable, then optionally in a ResponseObservable. The first matching flag among flowable,
 * single, maybe and completable converts the result; with none of them set, the observable is
 * returned as is.
 */
package app.core;

import io.reactivex.rxjava3.internal.functions.ObjectHelper;
import io.reactivex.rxjava3.core.BackpressureStrategy;
import io.reactivex.rxjava3.internal.operators.observable.ObservableIgnoreElementsCompletable;

import java.lang.reflect.Type;
import java.util.Objects;

public final class RxCallAdapter implements ResponseAdapter {
	public final Type responseType;
	public final boolean isResult;
	public final boolean isBody;
	public final boolean isFlowable;
	public final boolean isSingle;
	public final boolean isMaybe;
	public final boolean isCompletable;

	@Override
	public final Type getResponseType() {
		return responseType;
	}

	// Wraps the call into the reactive type selected by the flags.
	@Override
	public final Object adapt(ApiCall call) {
		RxObservable observable = new CallObservable(call);
		// isResult takes priority over isBody; the mode passed is 1 for results and 0 for bodies.
		if (isResult) {
			observable = new ResponseObservable(observable, 1);
		} else if (isBody) {
			observable = new ResponseObservable(observable, 0);
		}

		// Flag order sets priority: isFlowable beats isSingle, which beats isMaybe, then
		// isCompletable.
		if (isFlowable) {
			// With the strategy fixed to MISSING, the switch takes its first case and returns the
			// plain ObservableToFlowable.
			BackpressureStrategy backpressureStrategy = BackpressureStrategy.MISSING;
			Objects.requireNonNull(backpressureStrategy, "strategy is null");
			ObservableToFlowable observableToFlowable = new ObservableToFlowable(observable, 1);
			ItemSource result = observableToFlowable;
			switch (backpressureStrategy) {
				case MISSING: {
					break;
				}
				case LATEST: {
					result = new ResultDispatcher(observableToFlowable, 1);
					break;
				}
				case DROP: {
					result = new ForwardingSubscriber(observableToFlowable);
					break;
				}
				case ERROR: {
					result = new ResultDispatcher(observableToFlowable, 0);
					break;
				}
				default: {
					int bufferSize = ItemSource.bufferSize;
					// verifyPositive throws IllegalArgumentException if the buffer size is zero or
					// negative.
					ObjectHelper.verifyPositive(bufferSize, "capacity");
					result = new EventForwarder(observableToFlowable, bufferSize);
					break;
				}
			}
			return result;
		}

		if (isSingle) {
			return new SingleWrapper(observable);
		}
		if (isMaybe) {
			return new MaybeWrapper(observable);
		}
		if (isCompletable) {
			return new ObservableIgnoreElementsCompletable(observable);
		}
		return observable;
	}

	public RxCallAdapter(Type responseType, boolean isResult, boolean isBody, boolean isFlowable, boolean isSingle, boolean isMaybe, boolean isCompletable) {
		this.responseType = responseType;
		this.isResult = isResult;
		this.isBody = isBody;
		this.isFlowable = isFlowable;
		this.isSingle = isSingle;
		this.isMaybe = isMaybe;
		this.isCompletable = isCompletable;
	}
}

/*
 * Wraps an upstream source and applies a scheduler in one of two ways chosen by the type code.
 * Type 0 hands the downstream observer a SubscribeOnObserver at once, schedules a DispatchTask and
 * stores the returned handle so disposal can cancel it. Any other type subscribes to the source
 * right away through a DisposableObserverGuard built with the scheduler.
 */
package app.core;

public final class SwitchingObservable extends SourcedObservable {
	public final int type;
	public final DefaultValue scheduler;

	public SwitchingObservable(
		ObservableSource source,
		DefaultValue scheduler,
		int type
	) {
		super(source);
		this.type = type;
		this.scheduler = scheduler;
	}

	@Override
	public final void subscribeActual(Subscriber observer) {
		int type = this.type;
		DefaultValue scheduler = this.scheduler;
		switch (type) {
			case 0: {
				SubscribeOnObserver parent = new SubscribeOnObserver(observer);
				// onSubscribe runs before scheduling, so the downstream can dispose even before
				// the task starts.
				observer.onSubscribe(parent);
				parent.setDisposable(
					scheduler.schedule(new DispatchTask(
						15,
						this,
						parent
					))
				);
				return;
			}
			default: {
				DisposableObserverGuard guard = new DisposableObserverGuard(
					observer,
					scheduler
				);
				((Observable2) this.source).subscribe(guard);
				return;
			}
		}
	}

	/**
	 * Observer of a subscribeOn: passes every signal down; disposing it disposes both the upstream
	 * and the scheduled subscribe task.
	 */
	static final class SubscribeOnObserver extends java.util.concurrent.atomic.AtomicReference<Disposable> implements Subscriber, Disposable {
		final Subscriber downstream;
		final java.util.concurrent.atomic.AtomicReference<Disposable> upstream = new java.util.concurrent.atomic.AtomicReference<>();

		SubscribeOnObserver(Subscriber downstream) {
			this.downstream = downstream;
		}

		@Override
		public void onSubscribe(Disposable d) {
			// Only the first upstream disposable is kept; a later one, or any arriving after
			// dispose, is disposed at once.
			if (!this.upstream.compareAndSet(null, d)) {
				d.dispose();
			}
		}

		@Override
		public void onNext(Object value) {
			this.downstream.onNext(value);
		}

		@Override
		public void onError(Throwable e) {
			this.downstream.onError(e);
		}

		@Override
		public void onComplete() {
			this.downstream.onComplete();
		}

		void setDisposable(Disposable d) {
			// If dispose already ran, the slot holds EmptyDisposable, so a task handle that
			// arrives late is disposed immediately.
			if (!compareAndSet(null, d)) {
				d.dispose();
			}
		}

		@Override
		public void dispose() {
			// Both slots are swapped to EmptyDisposable, so later onSubscribe or setDisposable
			// calls dispose whatever they receive.
			Disposable u = this.upstream.getAndSet(EmptyDisposable.INSTANCE);
			if (u != null) {
				u.dispose();
			}
			Disposable t = getAndSet(EmptyDisposable.INSTANCE);
			if (t != null) {
				t.dispose();
			}
		}

		@Override
		public boolean isDisposed() {
			// Checks only the task slot, which dispose always sets.
			return get() == EmptyDisposable.INSTANCE;
		}
	}
}

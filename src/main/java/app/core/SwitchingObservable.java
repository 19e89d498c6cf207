package app.core;

public final class SwitchingObservable extends SourcedObservable {
	public final int type;
	public final DefaultValue scheduler;

	public SwitchingObservable(
		Marker12 source,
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
		// Type 0 reports the subscription to the observer first, then schedules a task. The
		// disposable from that task is attached to the parent.
		switch (type) {
			case 0: {
				SubscribeOnObserver parent = new SubscribeOnObserver(observer);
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
			// Any other type subscribes to the source directly, through a guard that holds the
			// scheduler.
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
}

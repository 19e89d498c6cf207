/*
 * Subscribes a downstream subscriber to the upstream flowable, moving delivery onto the given
 * scheduler unless that scheduler is a DirectScheduler.
 */
package app.core;
import org.reactivestreams.Subscriber;

public final class ContentTransformer extends UpstreamFlowable {
	public final Scheduler count;
	public final boolean ordered;
	public final int source;

	public ContentTransformer(UpstreamSource upstream, Scheduler scheduler, int source) {
		super(upstream);
		this.count = scheduler;
		this.ordered = false;
		this.source = source;
	}

	@Override
	public final void emit(Subscriber subscriber) {
		if (this.count instanceof DirectScheduler) {
			((FlowableBase) this.upstream).subscribe(subscriber);
			return;
		}
		// Each subscription gets its own worker; ordered is always false here, and source is
		// passed through unchanged.
		SchedulerWorker worker = this.count.createWorker();
		((FlowableBase) this.upstream).subscribe(new ScheduledSubscriber(subscriber, worker, this.ordered, this.source));
	}
}

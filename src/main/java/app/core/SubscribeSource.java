/*
 * A FlowableSource that subscribes downstream to its upstream item source in one of two ways
 * chosen by kind. Kind 0 wraps the subscriber in an ItemEmitter with the extra object and the
 * flag. Every other kind takes a Scheduler from the object as a DefaultValue and runs the
 * subscription as a scheduled task. The constructor always sets the flag to true.
 */
package app.core;

public final class SubscribeSource extends FlowableSource {
    public final int kind;
    public final boolean flag;
    public final Object source;

    @Override
    public final void subscribeActual(Subscriber2 subscriber2) {
        int i = this.kind;
        boolean z = this.flag;
        // The superclass field and this class's field share the name source, so super.source is
        // the upstream and this.source is the extra object.
        ItemSource itemSource = super.source;
        Object obj = this.source;
        switch (i) {
            case 0:
                itemSource.subscribe(new ItemEmitter(subscriber2, obj, z));
                break;
            default:
                Scheduler schedulerScheduler = ((DefaultValue) obj).scheduler();
                ScheduledSubscriber scheduledSubscriber = new ScheduledSubscriber(subscriber2, schedulerScheduler, itemSource, z);
                // onSubscribe is called before scheduling, so the downstream already holds its
                // subscription when the scheduled task runs.
                subscriber2.onSubscribe(scheduledSubscriber);
                schedulerScheduler.schedule(scheduledSubscriber);
                break;
        }
    }

    public SubscribeSource(ItemSource itemSource, Object obj, int i) {
        super(itemSource);
        this.kind = i;
        this.source = obj;
        this.flag = true;
    }
}

/*
 * A flowable source that subscribes a downstream subscriber to its upstream ItemSource through one
 * of two subscriber wrappers, chosen by mode.
 */
package app.core;

public final class ResultDispatcher extends FlowableSource {
    public final int mode;

    public ResultDispatcher(ItemSource source, int i) {
        super(source);
        this.mode = i;
    }

    @Override
    public final void subscribeActual(Subscriber2 pr) {
        int i = this.mode;
        ItemSource c = this.source;
        // Mode 0 uses FirstModeSubscriber; every other value, negatives included, uses
        // SecondModeSubscriber.
        switch (i) {
            case 0:
                c.subscribe(new FirstModeSubscriber(pr));
                break;
            default:
                c.subscribe(new SecondModeSubscriber(pr));
                break;
        }
    }
}

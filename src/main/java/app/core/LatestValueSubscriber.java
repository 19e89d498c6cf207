/*
 * Holds only the newest value: each onNext overwrites the pending slot before draining, so an
 * undelivered earlier value is replaced.
 */
package app.core;

public final class LatestValueSubscriber extends ThrottlingSubscriber {
    private static final long serialVersionUID = 163080509307634843L;

    public LatestValueSubscriber(Subscriber2 subscriber) {
        super(subscriber);
    }

    @Override
    public void onNext(Object obj) {
        this.current.lazySet(obj);
        drain();
    }
}

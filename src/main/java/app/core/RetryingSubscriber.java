/*
 * Subscriber that cancels the receiver and then completes downstream on completion, and hands
 * every error to again instead of forwarding it.
 */
package app.core;

public final class RetryingSubscriber extends ProcessorSubscriber {
    private static final long serialVersionUID = -2680129890138081029L;

    public RetryingSubscriber(Subscriber2 subscriber, BaseHolder processor, Subscription subscription) {
        super(subscriber, processor, subscription);
    }

    @Override
    public void onComplete() {
        this.receiver.cancel();
        this.downstream.onComplete();
    }

    @Override
    public void onError(Throwable throwable) {
        // Errors are not passed downstream here; they go to again.
        again(throwable);
    }
}

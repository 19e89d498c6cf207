/*
 * Abstract item source that is also a subscriber and a queue subscription.
 */
package app.core;

public abstract class BaseHolder extends ItemSource implements Subscriber2, QueueSubscription2 {
}

package app.core;

/**
 * A Subscriber2 of the project's Rx copy that ItemSource operators and processors implement to take
 * items from an upstream ItemSource; it adds no members.
 */
public interface QueueSubscription2 extends Subscriber2 {
}

/*
 * Marker interface that extends QueueSubscription2 without adding members.
 */
package app.core;

public interface Handler2 extends QueueSubscription2 {
}

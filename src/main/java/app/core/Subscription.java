/*
 * Contract for cancelling, or asking for n more items.
 */
package app.core;

public interface Subscription {
    void cancel();

    void request(long n);
}

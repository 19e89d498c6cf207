/*
 * Subclasses SuspendBlockRunner and carries one BrandCallback, set at construction and never
 * replaced.
 */
package app.core;

public final class EventListenerHolder extends SuspendBlockRunner {
    public final BrandCallback listener;

    public EventListenerHolder(BrandCallback listener) {
        this.listener = listener;
    }
}

/*
 * Holds one shared, untyped ThreadLocal, giving each thread its own slot.
 */
package app.core;

public final class ThreadLocalHolder2 {
    public static final ThreadLocal threadLocal = new ThreadLocal();
}

/*
 * Holds the single shared SentinelType instance.
 */
package app.core;

public final class SentinelHolder implements SentinelType {

    public static final SentinelHolder INSTANCE = new SentinelHolder();
}

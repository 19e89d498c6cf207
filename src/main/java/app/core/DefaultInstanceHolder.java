/*
 * Holds one shared DefaultInstanceHolder in INSTANCE, created when the class is loaded.
 */
package app.core;

public final class DefaultInstanceHolder extends ActionBase {
    public static final DefaultInstanceHolder INSTANCE = new DefaultInstanceHolder();
}

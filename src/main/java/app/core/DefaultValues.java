/*
 * Exposes IoScheduler.INSTANCE as the shared DEFAULT value.
 */
package app.core;

public abstract class DefaultValues {
    public static final DefaultValue DEFAULT = IoScheduler.INSTANCE;
}

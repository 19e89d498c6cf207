/*
 * Exposes one shared DefaultHolderImpl instance, created when the interface is initialized.
 */
package app.core;

public interface DefaultHolder {
    public static final DefaultHolderImpl DEFAULT = new DefaultHolderImpl();
}

package app.core;

/**
 * The default DefaultHolder; DefaultHolder.DEFAULT is its one shared instance.
 */
public final class DefaultHolderImpl implements DefaultHolder {
}

/*
 * Mutable holder for a single Config reference, which starts out null.
 */
package app.core;

public final class ConfigHolder {
    public Config config;
}

/*
 * Holds a single ServiceImpl, created when this class initializes and shared by all callers.
 */
package app.core;

public abstract class ServiceHolder {
    public static final ServiceImpl instance = new ServiceImpl();
}

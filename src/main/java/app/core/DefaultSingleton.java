/*
 * Holds one shared instance of an ActionBase subclass that adds no members.
 */
package app.core;

public final class DefaultSingleton extends ActionBase {
    public static final DefaultSingleton INSTANCE = new DefaultSingleton();
}

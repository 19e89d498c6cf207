/*
 * Exposes a shared singleton ActionBase subclass that adds no members.
 */
package app.core;

public final class DefaultProvider extends ActionBase {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    public DefaultProvider() {
    }
}

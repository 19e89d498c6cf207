/*
 * Stateless LoadingHelper subclass with one shared INSTANCE and no overrides.
 */
package app.core;

public final class NoOpCallback extends LoadingHelper {
	public static final NoOpCallback INSTANCE = new NoOpCallback();
}

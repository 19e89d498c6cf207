package app.core;
import io.opentelemetry.context.ContextKey;

/**
 * A context element that can report the key it is stored under.
 */
public interface KeyHolder extends ContextSet {
	ContextKey getKey();
}

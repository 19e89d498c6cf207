/*
 * Singleton key object used to look up one element in a Kotlin CoroutineContext.
 */
package app.core;

public final class EmptyInstanceHolder implements kotlin.coroutines.CoroutineContext.Key {

		public static final EmptyInstanceHolder instance = new EmptyInstanceHolder();

	}

package app.core;

/**
 * One shared empty instance.
 */
public final class EmptyInstanceHolder implements Marker8 {

		public static final EmptyInstanceHolder instance = new EmptyInstanceHolder();

	}

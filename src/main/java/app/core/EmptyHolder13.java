/*
 * Holds one shared WrappedList over an immutable empty list.
 */
package app.core;

import java.util.Collections;

public abstract class EmptyHolder13 {
	public static final WrappedList EMPTY = new WrappedList(Collections.emptyList());
}

/*
 * Shared static map, created empty with zero initial capacity.
 */
package app.core;

import java.util.HashMap;

public abstract class LayoutIdMap {

    public static final HashMap layoutIds = new HashMap(0);
}

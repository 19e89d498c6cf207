/*
 * Holds one static HashMap shared across the process, which starts empty with initial capacity 0.
 */
package app.core;

import java.util.HashMap;

public abstract class RequestCache {
    public static final HashMap cache = new HashMap(0);
}

/*
 * Holds a single static HashMap shared by all users of the class.
 */
package app.core;

import java.util.HashMap;

public abstract class ObjectCache {
    public static final HashMap cache = new HashMap<>(0);
}

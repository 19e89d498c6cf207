/*
 * Shares one static Hashtable and one short value through class-level fields.
 */
package app.core;

import java.util.Hashtable;

public abstract class ConfigCache {
    public static final Hashtable cache = new Hashtable();
    public static short ctrlKey;
}

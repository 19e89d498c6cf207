/*
 * Holds a single shared DefaultStore, created when this class is first initialised.
 */
package app.core;

public abstract class LazyHolder2 {
    public static final DefaultStore instance = new DefaultStore();
}

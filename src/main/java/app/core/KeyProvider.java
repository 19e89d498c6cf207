package app.core;

/**
 * Gives the selection key of an adapter item (see SelectAdapter): equal keys mean the same item.
 */
public interface KeyProvider {
    Object key(int index, Object item);
}

package app.core;

/**
 * Returns the length of the array it is given.
 */
public interface Tag {
    int length(Object obj);
}

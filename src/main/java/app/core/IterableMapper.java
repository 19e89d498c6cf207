package app.core;

/**
 * Maps each element of a MappedIterable's source.
 */
public interface IterableMapper {
    Object map(Object element);
}

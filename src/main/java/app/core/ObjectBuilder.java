package app.core;

/**
 * Builds one object.
 */
public interface ObjectBuilder {
    Object buildObject();
}

package app.core;

/**
 * Turns one resource into another using the given options.
 */
public interface ResourceTransformation {
    Resource transformResource(Resource resource, ResourceOptions options);
}

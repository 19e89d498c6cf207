package app.core;

/**
 * Turns one resource into another using the given options.
 */
public interface ResourceTransformation {
    ResourceHolder transcode(ResourceHolder resource, DecodeOptions options);
}

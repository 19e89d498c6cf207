package app.core;

/**
 * A descriptor that DescriptorHolder compares and hashes by.
 */
public interface Descriptor {
    boolean equalsDescriptor(Descriptor other);

    int hashValue();
}

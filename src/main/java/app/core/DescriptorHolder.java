/*
 * Value wrapper whose equality, hash and text all come from its descriptor. equals accepts any
 * DescriptorHolder, so holders of different subclasses with equal descriptors compare equal. The
 * methods are final, so subclasses keep this behaviour.
 */
package app.core;

public abstract class DescriptorHolder {
    public final Descriptor descriptor;

    public DescriptorHolder(Descriptor descriptor) {
        this.descriptor = descriptor;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DescriptorHolder)) {
            return false;
        }
        return this.descriptor.equalsDescriptor(((DescriptorHolder) obj).descriptor);
    }

    public final int hashCode() {
        return this.descriptor.hashValue();
    }

    public final String toString() {
        return getClass().getSimpleName() + "{descriptor=" + this.descriptor + '}';
    }
}

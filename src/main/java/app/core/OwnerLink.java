package app.core;

/**
 * Back reference from a default PropertyKey's target to the key that owns it.
 */
public final class OwnerLink {
    public final PropertyKey owner;

    public OwnerLink(PropertyKey owner) {
        this.owner = owner;
    }
}

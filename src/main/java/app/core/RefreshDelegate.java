/*
 * BuilderProvider that forwards each provide call to the wrapped BuilderOwner and returns its
 * result unchanged.
 */
package app.core;

public final class RefreshDelegate implements BuilderProvider {
    public final BuilderOwner source;

    public RefreshDelegate(BuilderOwner builderOwner) {
        this.source = builderOwner;
    }

    @Override
    public final ProvidedBuilder provide() {
        return this.source.provide();
    }
}

/*
 * Immutable holder pairing a source class with a target class and the ResourceTransformation
 * stored alongside them.
 */
package app.core;

public final class ClassBinding {
    public final Class source;
    public final Class target;
    public final ResourceTransformation mapper;

    public ClassBinding(Class source, Class target, ResourceTransformation mapper) {
        this.source = source;
        this.target = target;
        this.mapper = mapper;
    }
}

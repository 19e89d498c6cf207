package app.core;

public interface NamedResolver {
    /**
     * Looks up a type by class name.
     */
    ResolvedType resolve(String className);
}

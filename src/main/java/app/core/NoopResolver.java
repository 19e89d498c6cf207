package app.core;

import com.fasterxml.jackson.core.type.ResolvedType;

/**
 * The resolver that the no-op tracer provider hands out for every name: it resolves nothing.
 */
public final class NoopResolver implements NamedResolver {
    public static final NoopResolver INSTANCE = new NoopResolver();

    private NoopResolver() {
    }

    @Override
    public ResolvedType resolve(String className) {
        return null;
    }
}

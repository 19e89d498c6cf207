package app.core;

import java.util.ArrayList;

/**
 * Shared static registry.
 */
public abstract class Registry {
    public static final SynchronizedLazy lazyHolder = LazyFactory.lazy(RegistryInitializer.INSTANCE);
    public static final ArrayList entries = new ArrayList();
}

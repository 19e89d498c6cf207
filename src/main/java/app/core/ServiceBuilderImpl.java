/*
 * Looks up a component by its key in the default scope of a resource registry. The same key and
 * scope serve both builder interfaces, and the stored object is cast to whichever type the caller
 * asks for.
 */
package app.core;

public final class ServiceBuilderImpl implements ResultBuilder2, ResolvedValue {
    public final ResourceRegistry factory;
    public final String key;

    public ServiceBuilderImpl(ResourceRegistry scopeAwareFactory, String str) {
        this.factory = scopeAwareFactory;
        this.key = str;
    }

    @Override
    public final ComponentFactory build() {
        return (ComponentFactory) this.factory.getOrCreate(ScopeTag.DEFAULT, this.key);
    }

    @Override
    public final BuildResult buildResult() {
        // A ClassCastException is thrown here if the registry's object for this key is not a
        // LoggerProviderInitializer.
        return (LoggerProviderInitializer) this.factory.getOrCreate(ScopeTag.DEFAULT, this.key);
    }
}

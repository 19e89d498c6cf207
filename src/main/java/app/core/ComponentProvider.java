/*
 * Hands out one shared SafeCodeHelper as the adapter and one shared DefaultReader as the reader,
 * whatever plugin name is asked for, so every caller gets the same two instances.
 */
package app.core;

public final class ComponentProvider implements ComponentFactory {
    public static final SafeCodeHelper storageAdapter = new SafeCodeHelper();
    public static final DefaultReader defaultReader = new DefaultReader();
    public static final ComponentProvider INSTANCE = new ComponentProvider();

    @Override // app.core.ComponentFactory
    public RequestBuilder getAdapter(String pluginName) {
        return storageAdapter;
    }

    @Override // app.core.ComponentFactory
    public Reader2 getReader(String pluginName) {
        return defaultReader;
    }
}

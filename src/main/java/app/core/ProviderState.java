/*
 * Mutable holder of a provider's session, config, context and enabled flag.
 */
package app.core;

import android.content.Context;

public final class ProviderState {
    public SessionHolder sessionHolder;
    public ProviderConfig config;
    public Context context;
    public boolean enabled;
}

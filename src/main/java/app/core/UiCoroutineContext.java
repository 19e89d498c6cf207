package app.core;

/**
 * Scope provider whose context is always the empty context.
 */
public final class UiCoroutineContext implements ScopeProvider {
    public static final UiCoroutineContext INSTANCE = new UiCoroutineContext();

    @Override
    public final CoroutineContext2 getCoroutineContext() {
        return EmptyContext.INSTANCE;
    }
}

package app.core;

public final class LazyHolder {
    /**
     * Built through LazyFactory.lazy, so the value is created on first access, not at
     * construction.
     */
    public final SynchronizedLazy lazyValue = LazyFactory.lazy(ApiServiceProvider.INSTANCE);

    /** The charging web service, built on first use. */
    public final ChargeService getApi() {
        return (ChargeService) lazyValue.getValue();
    }
}
